/*
 * Converts BannerOne values to and from two-key JSON objects, with one String adapter shared by
 * both fields. fromJson fills zone_id and id from the index that selectName returns and drops any
 * other key. toJson always writes zone_id, then id.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerOneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerOne>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zone_id", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zone_id")

  /**
   * The capacity 31 is the length of "GeneratedJsonAdapter(BannerOne)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BannerOne").append(')') }

  override fun fromJson(reader: JsonReader): BannerOne {
    var zone_id: String? = null
    var id: String? = null
    reader.beginObject()
    // If a key is absent, its field stays null. If a key repeats, the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> zone_id = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name, because selectName
          // leaves an unmatched name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerOne(
        zone_id = zone_id,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerOne?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zone_id")
    nullableStringAdapter.toJson(writer, value_.zone_id)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
