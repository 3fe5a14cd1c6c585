/*
 * Converts between a JSON object and Ratings, mapping the keys "1" through "5" to r1 through r5.
 * fromJson reads names in any order into local nullable variables and builds Ratings only after
 * the closing brace, so absent keys stay null and a repeated key keeps its last value. toJson
 * writes all five keys back in fixed order through one shared Int adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingsJsonAdapter(moshi: Moshi) : JsonAdapter<Ratings>() {
  /**
   * selectName returns the position in this list, so index 0 ("1") fills r1 and index 4 ("5")
   * fills r5. Reordering these names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "r1")

  /**
   * 29 is the exact length of "GeneratedJsonAdapter(Ratings)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Ratings").append(')') }

  override fun fromJson(reader: JsonReader): Ratings {
    var r1: Int? = null
    var r2: Int? = null
    var r3: Int? = null
    var r4: Int? = null
    var r5: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> r1 = nullableIntAdapter.fromJson(reader)
        1 -> r2 = nullableIntAdapter.fromJson(reader)
        2 -> r3 = nullableIntAdapter.fromJson(reader)
        3 -> r4 = nullableIntAdapter.fromJson(reader)
        4 -> r5 = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name or at the closing brace.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Ratings(
        r1 = r1,
        r2 = r2,
        r3 = r3,
        r4 = r4,
        r5 = r5
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ratings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("1")
    nullableIntAdapter.toJson(writer, value_.r1)
    writer.name("2")
    nullableIntAdapter.toJson(writer, value_.r2)
    writer.name("3")
    nullableIntAdapter.toJson(writer, value_.r3)
    writer.name("4")
    nullableIntAdapter.toJson(writer, value_.r4)
    writer.name("5")
    nullableIntAdapter.toJson(writer, value_.r5)
    writer.endObject()
  }
}
