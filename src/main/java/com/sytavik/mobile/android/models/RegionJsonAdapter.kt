/*
 * Translates Region to and from a JSON object keyed by its four property names. Two Moshi adapters
 * do the value work: an Int adapter for region_id, and one String adapter reused for country_id,
 * code and default_name. fromJson accepts keys in any order, skips unknown ones and leaves missing
 * ones null. toJson always writes the four keys in declaration order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
  /**
   * The indexes 0 to 3 returned by selectName match the when branches in fromJson, so both must
   * change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("region_id", "country_id", "code", "default_name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "region_id")

  /**
   * Although it is looked up under the name "country_id", this adapter also reads and writes code
   * and default_name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country_id")

  /**
   * 28 = 21 + 6 + 1, the length of "GeneratedJsonAdapter(Region)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Region").append(')') }

  override fun fromJson(reader: JsonReader): Region {
    var region_id: Int? = null
    var country_id: String? = null
    var code: String? = null
    var default_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> region_id = nullableIntAdapter.fromJson(reader)
        1 -> country_id = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        3 -> default_name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Region(
        region_id = region_id,
        country_id = country_id,
        code = code,
        default_name = default_name
    )
  }

  override fun toJson(writer: JsonWriter, value_: Region?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("region_id")
    nullableIntAdapter.toJson(writer, value_.region_id)
    writer.name("country_id")
    nullableStringAdapter.toJson(writer, value_.country_id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("default_name")
    nullableStringAdapter.toJson(writer, value_.default_name)
    writer.endObject()
  }
}
