/*
 * Converts ProductDetailsSorlResponse.Price to and from a JSON object with old_price, price,
 * special_to_date and store, any of which may be missing or null. fromJson collects values into
 * locals by options index, skips unknown keys and builds the Price at the end. toJson writes the
 * four keys back in that same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_PriceJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsSorlResponse.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("old_price", "price",
      "special_to_date", "store")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "old_price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "special_to_date")

  /**
   * The capacity of 54 is 21 characters for the prefix, 32 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.Price").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.Price {
    var old_price: Double? = null
    var price: Double? = null
    var special_to_date: String? = null
    var store: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so {"price":1.0,"price":2.0} gives price
        // 2.0.
        0 -> old_price = nullableDoubleAdapter.fromJson(reader)
        1 -> price = nullableDoubleAdapter.fromJson(reader)
        2 -> special_to_date = nullableStringAdapter.fromJson(reader)
        3 -> store = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailsSorlResponse.Price(
        old_price = old_price,
        price = price,
        special_to_date = special_to_date,
        store = store
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.Price?) {
    // This method only writes objects, so Price values that may be null must go through
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("old_price")
    nullableDoubleAdapter.toJson(writer, value_.old_price)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("special_to_date")
    nullableStringAdapter.toJson(writer, value_.special_to_date)
    writer.name("store")
    nullableStringAdapter.toJson(writer, value_.store)
    writer.endObject()
  }
}
