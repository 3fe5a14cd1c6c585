/*
 * Maps RecommendedProducts to and from a one-key JSON object whose "items" value is handled by a
 * List<Item> adapter from Moshi. fromJson starts items as null, overwrites it on every "items"
 * match and skips every other key. toJson refuses a null value and always writes the "items" name.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendedProductsJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedProducts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  /**
   * 41 equals the length of "GeneratedJsonAdapter(RecommendedProducts)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RecommendedProducts").append(')') }

  override fun fromJson(reader: JsonReader): RecommendedProducts {
    var items: List<Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the enclosing reader resumes after this object.
    reader.endObject()
    return RecommendedProducts(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
