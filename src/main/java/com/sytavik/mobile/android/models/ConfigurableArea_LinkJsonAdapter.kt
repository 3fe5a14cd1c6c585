/*
 * Converts a Link to and from a JSON object with optional "title" and "url" strings through one
 * shared nullable string adapter. Reading starts with both fields null, keeps the last value for
 * each matched key and skips the rest. Writing emits both keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigurableArea_LinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigurableArea.Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigurableArea.Link)"

  override fun fromJson(reader: JsonReader): ConfigurableArea.Link {
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurableArea.Link(
        title = title,
        url = url,
    )
  }

  /**
   * Passing a null Link throws instead of writing JSON null; as the message says, wrapping the
   * adapter in nullSafe() writes null instead.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigurableArea.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
