/*
 * Reads and writes Price.Range as a JSON object keyed from, products and to, all three through one
 * nullable Int adapter. fromJson gathers the values in locals and builds the Range only after
 * endObject. toJson always writes the three keys in the same order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Price_RangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Price.Range>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "products", "to")

  /**
   * The name "from" only labels this adapter in Moshi error messages; the same adapter also reads
   * products and to.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from")

  /**
   * Capacity 33 matches the string length: 20 for GeneratedJsonAdapter plus 13 for (Price.Range).
   */
  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(Price.Range)") }

  override fun fromJson(reader: JsonReader): Price.Range {
    var from: Int? = null
    var products: Int? = null
    var to: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A number that is not a whole Int, such as 2.5, makes reading fail rather than being
        // rounded.
        0 -> from = nullableIntAdapter.fromJson(reader)
        1 -> products = nullableIntAdapter.fromJson(reader)
        2 -> to = nullableIntAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Price.Range(
        from = from,
        products = products,
        to = to
    )
  }

  override fun toJson(writer: JsonWriter, value_: Price.Range?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    nullableIntAdapter.toJson(writer, value_.from)
    writer.name("products")
    nullableIntAdapter.toJson(writer, value_.products)
    writer.name("to")
    nullableIntAdapter.toJson(writer, value_.to)
    writer.endObject()
  }
}
