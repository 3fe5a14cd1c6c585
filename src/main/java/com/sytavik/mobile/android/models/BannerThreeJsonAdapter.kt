/*
 * Converts BannerThree values to and from JSON objects keyed zone_id and id, reusing one String
 * adapter for both. fromJson matches keys by their index in the options table and skips any
 * unknown pair. toJson emits the two names in that same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerThreeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerThree>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zone_id", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zone_id")

  /**
   * The capacity 33 equals the length of "GeneratedJsonAdapter(BannerThree)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BannerThree").append(')') }

  override fun fromJson(reader: JsonReader): BannerThree {
    var zone_id: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> zone_id = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still unread after selectName, so both it and its value are
          // skipped before the loop continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerThree(
        zone_id = zone_id,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerThree?) {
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
