/*
 * Converts BannerItem values to and from JSON objects with seven keys, using Moshi adapters for
 * String, Boolean and Int that are looked up once in the constructor. When reading, each key is
 * matched against the options table by index, so that table and the when branches in fromJson must
 * stay in the same order. When writing, all seven names are emitted in one fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerItem>() {
  /**
   * The position of each name here is the number selectName returns. For example, "position" gives
   * 4, so reordering this list without renumbering the branches would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group",
      "identifier",
      "image",
      "is_active",
      "position",
      "title",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "group")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_active")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * The capacity 32 is the exact length of "GeneratedJsonAdapter(BannerItem)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BannerItem").append(')') }

  override fun fromJson(reader: JsonReader): BannerItem {
    var group: String? = null
    var identifier: String? = null
    var image: String? = null
    var is_active: Boolean? = null
    var position: Int? = null
    var title: String? = null
    var type: String? = null
    reader.beginObject()
    // A key missing from the input leaves its field null, and a key seen twice keeps its last
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> group = nullableStringAdapter.fromJson(reader)
        1 -> identifier = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        3 -> is_active = nullableBooleanAdapter.fromJson(reader)
        4 -> position = nullableIntAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unread. Skipping
          // only the name would leave its value to be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerItem(
        group = group,
        identifier = identifier,
        image = image,
        is_active = is_active,
        position = position,
        title = title,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.is_active)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
