/*
 * Converts ProductDetailsSorlResponse.Stock to and from JSON, using nullable strings, integers and
 * one float. fromJson walks the object once: it sends each known key to the matching delegate
 * adapter by its options index, skips the rest and builds Stock from the collected locals. toJson
 * writes the seven keys back in options order. Key styles are mixed, with stockAvailability in
 * camel case and the rest using underscores, and matching is exact.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_StockJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductDetailsSorlResponse.Stock>() {
  /**
   * Names match case-sensitively, so a key spelled "stock_availability" would not hit index 3 and
   * would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data_liv",
      "indicator_min_stock", "limit", "stockAvailability", "store", "value", "website_limit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "data_liv")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "indicator_min_stock")

  /**
   * The float adapter reads the number as a double and narrows it, so value keeps only about seven
   * significant digits; for example, 0.1 becomes the nearest float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "value")

  /**
   * 54 = 21 characters for the prefix, 32 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.Stock").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.Stock {
    var data_liv: String? = null
    var indicator_min_stock: Int? = null
    var limit: Int? = null
    var stockAvailability: String? = null
    var store: String? = null
    var value: Float? = null
    var website_limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_liv = nullableStringAdapter.fromJson(reader)
        1 -> indicator_min_stock = nullableIntAdapter.fromJson(reader)
        2 -> limit = nullableIntAdapter.fromJson(reader)
        3 -> stockAvailability = nullableStringAdapter.fromJson(reader)
        4 -> store = nullableStringAdapter.fromJson(reader)
        5 -> value = nullableFloatAdapter.fromJson(reader)
        6 -> website_limit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailsSorlResponse.Stock(
        data_liv = data_liv,
        indicator_min_stock = indicator_min_stock,
        limit = limit,
        stockAvailability = stockAvailability,
        store = store,
        value = value,
        website_limit = website_limit
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.Stock?) {
    // Writing a null Stock throws; wrap this adapter with nullSafe() wherever null is possible.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data_liv")
    nullableStringAdapter.toJson(writer, value_.data_liv)
    writer.name("indicator_min_stock")
    nullableIntAdapter.toJson(writer, value_.indicator_min_stock)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("stockAvailability")
    nullableStringAdapter.toJson(writer, value_.stockAvailability)
    writer.name("store")
    nullableStringAdapter.toJson(writer, value_.store)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value_.value)
    writer.name("website_limit")
    nullableIntAdapter.toJson(writer, value_.website_limit)
    writer.endObject()
  }
}
