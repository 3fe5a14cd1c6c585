/*
 * Converts ConfigurableArea.Image to and from a JSON object with three optional string keys, src,
 * title and url, all read and written through one shared nullable string adapter. Unknown keys are
 * skipped by name and value, so the reader stays positioned on the next entry. toJson requires a
 * non-null Image and always writes all three keys.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigurableArea_ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigurableArea.Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("src", "title", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "src")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigurableArea.Image)"

  override fun fromJson(reader: JsonReader): ConfigurableArea.Image {
    var src: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order given to options: 0 is src, 1 is title and 2 is url. A key such
      // as "alt" gives -1 and is discarded.
      when (reader.selectName(options)) {
        0 -> src = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurableArea.Image(
        src = src,
        title = title,
        url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigurableArea.Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("src")
    nullableStringAdapter.toJson(writer, value_.src)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
