/*
 * Converts Products, a page of items with counts and scores, to and from a JSON object with Moshi.
 * fromJson matches each key against a name table, decodes the value into a local with a shared
 * Int, Double or item-list adapter, and builds Products once the object closes. toJson writes the
 * seven keys back in table order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Products>() {
  /**
   * selectName returns the position in this list, and each when branch in fromJson is keyed by
   * that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_item_count",
      "current_page_number", "item_count_per_page", "items", "max_score", "min_score",
      "total_item_count")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "current_item_count")

  /**
   * Built for List<Products.Item>, so each element is decoded by whatever adapter this Moshi
   * instance provides for Products.Item.
   */
  private val nullableListOfItemAdapter: JsonAdapter<List<Products.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Products.Item::class.java),
      emptySet(), "items")

  /**
   * Shared by max_score and min_score; the Int adapter above likewise serves all four count
   * fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "max_score")

  /**
   * 30 = 21 for "GeneratedJsonAdapter(" + 8 for "Products" + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Products").append(')')
    }

  override fun fromJson(reader: JsonReader): Products {
    var current_item_count: Int? = null
    var current_page_number: Int? = null
    var item_count_per_page: Int? = null
    var items: List<Products.Item>? = null
    var max_score: Double? = null
    var min_score: Double? = null
    var total_item_count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Missing keys stay null and a repeated key keeps its last value; an unknown key returns -1
      // with its name still unread.
      when (reader.selectName(options)) {
        0 -> current_item_count = nullableIntAdapter.fromJson(reader)
        1 -> current_page_number = nullableIntAdapter.fromJson(reader)
        2 -> item_count_per_page = nullableIntAdapter.fromJson(reader)
        3 -> items = nullableListOfItemAdapter.fromJson(reader)
        4 -> max_score = nullableDoubleAdapter.fromJson(reader)
        5 -> min_score = nullableDoubleAdapter.fromJson(reader)
        6 -> total_item_count = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Products(
        current_item_count = current_item_count,
        current_page_number = current_page_number,
        item_count_per_page = item_count_per_page,
        items = items,
        max_score = max_score,
        min_score = min_score,
        total_item_count = total_item_count
    )
  }

  override fun toJson(writer: JsonWriter, value_: Products?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null field's name is dropped when the writer does not serialize nulls, so absent and null
    // fields look the same in the output.
    writer.beginObject()
    writer.name("current_item_count")
    nullableIntAdapter.toJson(writer, value_.current_item_count)
    writer.name("current_page_number")
    nullableIntAdapter.toJson(writer, value_.current_page_number)
    writer.name("item_count_per_page")
    nullableIntAdapter.toJson(writer, value_.item_count_per_page)
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.name("max_score")
    nullableDoubleAdapter.toJson(writer, value_.max_score)
    writer.name("min_score")
    nullableDoubleAdapter.toJson(writer, value_.min_score)
    writer.name("total_item_count")
    nullableIntAdapter.toJson(writer, value_.total_item_count)
    writer.endObject()
  }
}
