/*
 * Reads and writes ScanPayloadM2 as a JSON object with one sku key, using a nullable String
 * adapter from Moshi.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScanPayloadM2JsonAdapter(moshi: Moshi) : JsonAdapter<ScanPayloadM2>() {

  private val options: JsonReader.Options = JsonReader.Options.of("sku")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "sku")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScanPayloadM2").append(')') }

  override fun fromJson(reader: JsonReader): ScanPayloadM2 {
    var sku: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for sku and -1 for any other key, whose name and value are both
      // skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> sku = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScanPayloadM2(
        sku = sku
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScanPayloadM2?) {
    // Throws on a null payload; a null sku is accepted and passed to the String adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
