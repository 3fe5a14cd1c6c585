/*
 * Converts ProductDetailsSorlResponse.StockLabels to and from a JSON object with two nullable
 * strings, current and online. fromJson accepts the keys in any order, ignores unknown ones and
 * leaves absent keys null. toJson writes both keys, current first.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_StockLabelsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductDetailsSorlResponse.StockLabels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "online")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "current")

  /**
   * 60 = 21 characters for the prefix, 38 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.StockLabels").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.StockLabels {
    var current: String? = null
    var online: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Moshi's string reading returns a number in this position as its text, while an object or
        // array here throws JsonDataException.
        0 -> current = nullableStringAdapter.fromJson(reader)
        1 -> online = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailsSorlResponse.StockLabels(
        current = current,
        online = online
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.StockLabels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    nullableStringAdapter.toJson(writer, value_.current)
    writer.name("online")
    nullableStringAdapter.toJson(writer, value_.online)
    writer.endObject()
  }
}
