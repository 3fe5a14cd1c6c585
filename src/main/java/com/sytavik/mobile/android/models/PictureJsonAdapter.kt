/*
 * Converts Picture objects to and from JSON objects with Moshi, using seven fixed keys. fromJson
 * matches each key against the options table, sends its value through one of two shared child
 * adapters for Int and String, and builds a Picture from whatever was found. toJson goes the other
 * way and writes every key in a fixed order. Apart from the options table and the two adapters,
 * the instance holds no state, so it can be reused across calls.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PictureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Picture>() {
  /**
   * The index of each name here is what selectName returns, so this order must stay in step with
   * the branches in fromJson; for example "link" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("picture_id", "zone_id", "link",
      "position", "active", "name", "thumb")

  /**
   * It is requested for the boxed Integer class, so it is typed Int?, and this one instance serves
   * zone_id, position and active as well as picture_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "picture_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "link")

  /**
   * The capacity 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 7 for "Picture" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Picture").append(')')
  }

  /**
   * Keys may arrive in any order. A key that is absent leaves its field null, and a key that
   * repeats keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Picture {
      var picture_id: Int? = null
      var zone_id: Int? = null
      var link: String? = null
      var position: Int? = null
      var active: Int? = null
      var name: String? = null
      var thumb: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> picture_id = nullableIntAdapter.fromJson(reader)
              1 -> zone_id = nullableIntAdapter.fromJson(reader)
              2 -> link = nullableStringAdapter.fromJson(reader)
              3 -> position = nullableIntAdapter.fromJson(reader)
              4 -> active = nullableIntAdapter.fromJson(reader)
              5 -> name = nullableStringAdapter.fromJson(reader)
              6 -> thumb = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // This consumes the closing brace, so the caller's reader is left positioned after this
      // object.
      reader.endObject()
      return Picture(
          picture_id = picture_id,
          zone_id = zone_id,
          link = link,
          position = position,
          active = active,
          name = name,
          thumb = thumb
      )
  }

  override fun toJson(writer: JsonWriter, value_: Picture?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All seven keys are written even when a value is null; whether such a null pair appears in
      // the output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("picture_id")
      nullableIntAdapter.toJson(writer, value_.picture_id)
      writer.name("zone_id")
      nullableIntAdapter.toJson(writer, value_.zone_id)
      writer.name("link")
      nullableStringAdapter.toJson(writer, value_.link)
      writer.name("position")
      nullableIntAdapter.toJson(writer, value_.position)
      writer.name("active")
      nullableIntAdapter.toJson(writer, value_.active)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("thumb")
      nullableStringAdapter.toJson(writer, value_.thumb)
      writer.endObject()
  }
}
