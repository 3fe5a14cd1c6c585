/*
 * Reads and writes SearchResponse as a JSON object with the single key "data", whose value is
 * passed to the SearchData adapter obtained from Moshi.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSearchDataAdapter: JsonAdapter<SearchData?> =
      moshi.adapter(SearchData::class.java, emptySet(), "data")

  /**
   * The capacity of 36 equals the string's length: 21 characters of "GeneratedJsonAdapter(", 14 of
   * the class name, then the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }

  /**
   * A missing "data" key leaves data null; any other key is skipped along with its value, and a
   * repeated "data" key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): SearchResponse? {
      var nullableData: SearchData? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> nullableData = nullableSearchDataAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return SearchResponse(
          data = nullableData
      )
  }

  /**
   * Null input throws instead of being written; wrap this adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      nullableSearchDataAdapter.toJson(writer, value_.data)
      writer.endObject()
  }
}
