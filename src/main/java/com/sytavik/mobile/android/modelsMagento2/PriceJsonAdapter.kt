/*
 * Reads and writes Price as a JSON object keyed max, min and ranges. Both integers share one
 * nullable Int adapter. The array goes through a List of Price.Range adapter taken from the same
 * Moshi, so each range element is handled by Moshi's Price.Range adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Price>() {
  /**
   * Position in this list is what selectName returns: 0 for max, 1 for min and 2 for ranges.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max", "min", "ranges")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "max")

  private val nullableListOfNullableRangeAdapter: JsonAdapter<List<Price.Range?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Price.Range::class.java),
      emptySet(), "ranges")

  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Price)") }

  override fun fromJson(reader: JsonReader): Price {
    var max: Int? = null
    var min: Int? = null
    var ranges: List<Price.Range?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1, and its name and value are skipped. A missing key leaves its
      // field null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> max = nullableIntAdapter.fromJson(reader)
        1 -> min = nullableIntAdapter.fromJson(reader)
        2 -> ranges = nullableListOfNullableRangeAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Price(
        max = max,
        min = min,
        ranges = ranges
    )
  }

  override fun toJson(writer: JsonWriter, value_: Price?) {
    // Null input throws instead of writing null; wrap the adapter with nullSafe() to write JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max")
    nullableIntAdapter.toJson(writer, value_.max)
    writer.name("min")
    nullableIntAdapter.toJson(writer, value_.min)
    writer.name("ranges")
    nullableListOfNullableRangeAdapter.toJson(writer, value_.ranges)
    writer.endObject()
  }
}
