/*
 * Reads and writes Rating as a JSON object keyed count and score, sharing one nullable Int
 * adapter. fromJson returns a Rating even for {}, with both fields null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "score")

  /**
   * "count" only names this adapter in Moshi error messages; score is read with it too.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Rating)") }

  override fun fromJson(reader: JsonReader): Rating {
    var count: Int? = null
    var score: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> score = nullableIntAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rating(
        count = count,
        score = score
    )
  }

  override fun toJson(writer: JsonWriter, value_: Rating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    // Whether a null count is written as JSON null or its key is dropped depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("score")
    nullableIntAdapter.toJson(writer, value_.score)
    writer.endObject()
  }
}
