/*
 * Maps ScanPayload to and from a one-key JSON object with Moshi. The sku value goes through a
 * nullable String adapter that is looked up once from the supplied Moshi. fromJson reads every key
 * but keeps only sku and skips the rest, while toJson writes that one key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScanPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScanPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sku")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ScanPayload").append(')') }

  public override fun fromJson(reader: JsonReader): ScanPayload? {
    var sku: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is sku, the only entry in options, and any other key returns -1.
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
    // An object without sku, such as {}, gives ScanPayload(sku = null).
    return ScanPayload(
        sku = sku,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScanPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}
