/*
 * Converts Statuse to and from a JSON object with six keys: active as an integer and the rest as
 * strings. The constructor builds two Moshi adapters once, a nullable Int adapter and a nullable
 * String adapter that all five string keys share. fromJson fills one local per key by its index in
 * options and skips unknown keys, so a missing key just leaves that field null. toJson writes all
 * six keys back in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatuseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Statuse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active", "status",
      "status_detail", "status_icon", "status_label", "created_at")

  /**
   * Built for the boxed Integer type, so a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Statuse").append(')') }

  public override fun fromJson(reader: JsonReader): Statuse {
    var active: Int? = null
    var status: String? = null
    var status_detail: String? = null
    var status_icon: String? = null
    var status_label: String? = null
    var created_at: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of names in options: 0 is active, 1 status, and so on up to 5
      // created_at. Reordering options without updating these branches would store values in the
      // wrong fields.
      when (reader.selectName(options)) {
        0 -> active = nullableIntAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> status_detail = nullableStringAdapter.fromJson(reader)
        3 -> status_icon = nullableStringAdapter.fromJson(reader)
        4 -> status_label = nullableStringAdapter.fromJson(reader)
        5 -> created_at = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Statuse(
        active = active,
        status = status,
        status_detail = status_detail,
        status_icon = status_icon,
        status_label = status_label,
        created_at = created_at
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Statuse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableIntAdapter.toJson(writer, value_.active)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("status_detail")
    nullableStringAdapter.toJson(writer, value_.status_detail)
    writer.name("status_icon")
    nullableStringAdapter.toJson(writer, value_.status_icon)
    writer.name("status_label")
    nullableStringAdapter.toJson(writer, value_.status_label)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.endObject()
  }
}
