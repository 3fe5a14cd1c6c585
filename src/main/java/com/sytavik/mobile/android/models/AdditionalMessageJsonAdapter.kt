/*
 * Converts AdditionalMessage to and from a JSON object with keys hex and text, both handled by one
 * Moshi String adapter created at construction. Reading walks the object's keys, keeps the last
 * value seen for each known key and skips the rest. Writing emits both keys in a fixed order and
 * rejects a null message.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdditionalMessage>() {
  /**
   * selectName returns 0 for hex, 1 for text and -1 for any other key, and the when in fromJson
   * branches on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hex", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hex")

  /**
   * Capacity 39 is the label length: 21 prefix characters, 17 for the class name, and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdditionalMessage").append(')') }

  override fun fromJson(reader: JsonReader): AdditionalMessage {
    var hex: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hex = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdditionalMessage(
        hex = hex,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalMessage?) {
    // A null message throws instead of being written as JSON null; wrapping the adapter with
    // nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hex")
    nullableStringAdapter.toJson(writer, value_.hex)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
