/*
 * Serialises SplashData to and from a seven-key JSON object, sharing one Boolean, one String and
 * one Double adapter across properties. fromJson walks the object once, routing each recognised
 * key by its option index, skipping the rest and leaving missing properties null, while toJson
 * emits every key in declaration order. The reader must sit on an object start, and the writer
 * receives the whole object between beginObject and endObject.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SplashDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SplashData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active", "background_color",
      "display_time", "html_code", "last_updated", "end_date", "start_date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "background_color")

  /**
   * display_time goes through the boxed Double adapter, so a JSON 3 is read as 3.0 and a JSON null
   * stays null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "display_time")

  /**
   * Capacity 32 equals the output length: 21 characters of prefix, 10 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SplashData").append(')') }

  override fun fromJson(reader: JsonReader): SplashData {
    reader.beginObject()
    var active: Boolean? = null
    var background_color: String? = null
    var display_time: Double? = null
    var html_code: String? = null
    var last_updated: String? = null
    var end_date: String? = null
    var start_date: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> active = nullableBooleanAdapter.fromJson(reader)
        1 -> background_color = nullableStringAdapter.fromJson(reader)
        2 -> display_time = nullableDoubleAdapter.fromJson(reader)
        3 -> html_code = nullableStringAdapter.fromJson(reader)
        4 -> last_updated = nullableStringAdapter.fromJson(reader)
        5 -> end_date = nullableStringAdapter.fromJson(reader)
        6 -> start_date = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SplashData(
        active = active,
        background_color = background_color,
        display_time = display_time,
        html_code = html_code,
        last_updated = last_updated,
        end_date = end_date,
        start_date = start_date
    )
  }

  override fun toJson(writer: JsonWriter, value_: SplashData?) {
    if (value_ == null) {
      // A null SplashData is rejected here; callers needing null output must use the nullSafe
      // wrapper the message names, which writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    // Whether null properties appear in the output follows the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value_.background_color)
    writer.name("display_time")
    nullableDoubleAdapter.toJson(writer, value_.display_time)
    writer.name("html_code")
    nullableStringAdapter.toJson(writer, value_.html_code)
    writer.name("last_updated")
    nullableStringAdapter.toJson(writer, value_.last_updated)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.end_date)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.start_date)
    writer.endObject()
  }
}
