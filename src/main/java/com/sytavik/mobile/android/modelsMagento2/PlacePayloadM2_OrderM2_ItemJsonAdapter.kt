/*
 * Converts JSON objects to and from PlacePayloadM2.OrderM2.Item, one line of an order, using
 * Moshi's streaming API. Three delegates are shared by type: Int for the two ids, String for name
 * and sku, and Double for the prices and quantity. fromJson scans keys by index into the options
 * table, skips unknown ones and builds an Item from whatever was present, leaving the rest null.
 * toJson emits all nine names in the same fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlacePayloadM2_OrderM2_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacePayloadM2.OrderM2.Item>() {
  /**
   * selectName returns the index of a name in this list, and it must line up with the when
   * branches. For example, "quantity" is 5 and "total_price_without_vat" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name",
      "parent_item_id", "price", "price_without_vat", "quantity", "sku", "total_price",
      "total_price_without_vat")

  /**
   * Used for both item_id and parent_item_id. A fractional JSON number such as 2.5 is rejected
   * rather than truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "item_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Also reads quantity, so fractional quantities such as 1.5 are accepted.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  /**
   * 21 prefix characters plus 27 for the type name plus 1 parenthesis gives the capacity of 49.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlacePayloadM2.OrderM2.Item").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacePayloadM2.OrderM2.Item {
    var item_id: Int? = null
    var name: String? = null
    var parent_item_id: Int? = null
    var price: Double? = null
    var price_without_vat: Double? = null
    var quantity: Double? = null
    var sku: String? = null
    var total_price: Double? = null
    var total_price_without_vat: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item_id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> parent_item_id = nullableIntAdapter.fromJson(reader)
        3 -> price = nullableDoubleAdapter.fromJson(reader)
        4 -> price_without_vat = nullableDoubleAdapter.fromJson(reader)
        5 -> quantity = nullableDoubleAdapter.fromJson(reader)
        6 -> sku = nullableStringAdapter.fromJson(reader)
        7 -> total_price = nullableDoubleAdapter.fromJson(reader)
        8 -> total_price_without_vat = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked for presence, so missing keys simply stay null in the built Item.
    return PlacePayloadM2.OrderM2.Item(
        item_id = item_id,
        name = name,
        parent_item_id = parent_item_id,
        price = price,
        price_without_vat = price_without_vat,
        quantity = quantity,
        sku = sku,
        total_price = total_price,
        total_price_without_vat = total_price_without_vat
    )
}

  /**
   * Throws on a null Item; the nullSafe wrapper is needed to write null.
   */
  override fun toJson(writer: JsonWriter, value_: PlacePayloadM2.OrderM2.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableIntAdapter.toJson(writer, value_.item_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent_item_id")
    nullableIntAdapter.toJson(writer, value_.parent_item_id)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("price_without_vat")
    nullableDoubleAdapter.toJson(writer, value_.price_without_vat)
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value_.quantity)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("total_price")
    nullableDoubleAdapter.toJson(writer, value_.total_price)
    writer.name("total_price_without_vat")
    nullableDoubleAdapter.toJson(writer, value_.total_price_without_vat)
    writer.endObject()
  }
}
