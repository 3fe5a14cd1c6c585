/*
 * Converts Magento2Related to and from a JSON object with five optional keys. The nested adapters
 * come from the Moshi instance given at construction. fromJson matches each key by its index in
 * options and fills one local per key. toJson writes all five keys back in the same fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2RelatedJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Related>() {

  /**
   * selectName returns the index of a name in this list, so the numbered branches in fromJson must
   * follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id",
      "children", "name", "position", "products")

  /**
   * javaObjectType selects the boxed Integer adapter, so a JSON null reads as null instead of
   * failing as a primitive would; both category_id and position use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category_id")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
      emptySet(), "children")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfMagento2ProductAdapter: JsonAdapter<List<Magento2Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Product::class.java),
      emptySet(), "products")

  /**
   * The capacity 37 is the exact length: 21 prefix characters, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Magento2Related").append(')') }

  override fun fromJson(reader: JsonReader): Magento2Related {
    reader.beginObject()
    // Each local starts as null, so a missing key leaves its property null and a repeated key
    // keeps its last value.
    var category_id: Int? = null
    var children: List<String>? = null
    var name: String? = null
    var position: Int? = null
    var products: List<Magento2Product>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category_id = nullableIntAdapter.fromJson(reader)
        1 -> children = nullableListOfNullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> position = nullableIntAdapter.fromJson(reader)
        4 -> products = nullableListOfMagento2ProductAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Magento2Related(
        category_id = category_id,
        children = children,
        name = name,
        position = position,
        products = products
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2Related?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; Moshi's JsonWriter drops such name and
    // null pairs unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.category_id)
    writer.name("children")
    nullableListOfNullableStringAdapter.toJson(writer, value_.children)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("products")
    nullableListOfMagento2ProductAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
