/*
 * Maps a four-key JSON object onto SimpleCategoryData and back, using one string adapter for all
 * four properties. Reading walks the object's keys, assigns each known one by its index in the
 * name table and skips the rest. Writing emits the keys in table order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SimpleCategoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleCategoryData>() {
  /**
   * Index order here fixes the when branches in fromJson: id is 0 and url is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "thumb", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 40 characters: GeneratedJsonAdapter( is 21, SimpleCategoryData is 18, and the closing
   * parenthesis is 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SimpleCategoryData").append(')') }

  override fun fromJson(reader: JsonReader): SimpleCategoryData {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var thumb: String? = null
    var url: String? = null
    // Missing keys leave their local null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> thumb = stringAdapter.fromJson(reader)
        3 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SimpleCategoryData(
        id = id,
        name = name,
        thumb = thumb,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: SimpleCategoryData?) {
    // Null input is refused with an exception rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("thumb")
    stringAdapter.toJson(writer, value.thumb)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
