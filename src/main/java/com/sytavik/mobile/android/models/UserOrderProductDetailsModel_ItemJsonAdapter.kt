/*
 * Maps an order line item between JSON and UserOrderProductDetailsModel.Item through Moshi, using
 * the same name-table loop as the General adapter. Besides strings, Ints and Booleans, it hands
 * two nested structures to adapters fetched from Moshi. The details object goes to the Details
 * adapter. The children array is read as a list of Item, so each child passes through Moshi's Item
 * adapter and may carry its own children. Unknown keys are skipped and absent ones stay null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserOrderProductDetailsModel_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrderProductDetailsModel.Item>() {
  /**
   * The index order here must match the when branches in fromJson: children is 0 and visibility is
   * 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children", "details", "name",
      "price", "product_id", "product_type", "qty_ordered", "sku", "slug", "store_id", "thumb",
      "total_price", "url", "visibility")

  /**
   * Types.newParameterizedType builds the List<Item> type, so Moshi supplies a collection adapter
   * whose elements are decoded as Item objects.
   */
  private val nullableListOfNullableItemAdapter: JsonAdapter<List<UserOrderProductDetailsModel.Item>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      UserOrderProductDetailsModel.Item::class.java), emptySet(), "children")

  private val nullableDetailsAdapter: JsonAdapter<UserOrderProductDetailsModel.Item.Details?> =
      moshi.adapter(UserOrderProductDetailsModel.Item.Details::class.java, emptySet(), "details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "product_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visibility")

  /**
   * 55 is the exact length of the built text: 21 prefix characters, 33 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UserOrderProductDetailsModel.Item").append(')') }

  /**
   * Reads one Item object. price, qty_ordered and total_price stay strings and are never converted
   * to numbers here, while product_id and store_id must be readable as Ints or the parse fails.
   */
  override fun fromJson(reader: JsonReader): UserOrderProductDetailsModel.Item {
    reader.beginObject()
    var children: List<UserOrderProductDetailsModel.Item>? = null
    var details: UserOrderProductDetailsModel.Item.Details? = null
    var name: String? = null
    var price: String? = null
    var product_id: Int? = null
    var product_type: String? = null
    var qty_ordered: String? = null
    var sku: String? = null
    var slug: String? = null
    var store_id: Int? = null
    var thumb: String? = null
    var total_price: String? = null
    var url: String? = null
    var visibility: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reading children recurses: the list adapter consumes the whole array, including every
        // nested child object, before the loop takes the next key.
        0 -> children = nullableListOfNullableItemAdapter.fromJson(reader)
        1 -> details = nullableDetailsAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> price = nullableStringAdapter.fromJson(reader)
        4 -> product_id = nullableIntAdapter.fromJson(reader)
        5 -> product_type = nullableStringAdapter.fromJson(reader)
        6 -> qty_ordered = nullableStringAdapter.fromJson(reader)
        7 -> sku = nullableStringAdapter.fromJson(reader)
        8 -> slug = nullableStringAdapter.fromJson(reader)
        9 -> store_id = nullableIntAdapter.fromJson(reader)
        10 -> thumb = nullableStringAdapter.fromJson(reader)
        11 -> total_price = nullableStringAdapter.fromJson(reader)
        12 -> url = nullableStringAdapter.fromJson(reader)
        13 -> visibility = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserOrderProductDetailsModel.Item(
        children = children,
        details = details,
        name = name,
        price = price,
        product_id = product_id,
        product_type = product_type,
        qty_ordered = qty_ordered,
        sku = sku,
        slug = slug,
        store_id = store_id,
        thumb = thumb,
        total_price = total_price,
        url = url,
        visibility = visibility
    )
  }

  /**
   * Writes all fourteen keys in table order and hands children and details to their nested
   * adapters, so a child list is written out recursively in the same way.
   */
  override fun toJson(writer: JsonWriter, value_: UserOrderProductDetailsModel.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    nullableListOfNullableItemAdapter.toJson(writer, value_.children)
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.product_id)
    writer.name("product_type")
    nullableStringAdapter.toJson(writer, value_.product_type)
    writer.name("qty_ordered")
    nullableStringAdapter.toJson(writer, value_.qty_ordered)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("store_id")
    nullableIntAdapter.toJson(writer, value_.store_id)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("total_price")
    nullableStringAdapter.toJson(writer, value_.total_price)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("visibility")
    nullableBooleanAdapter.toJson(writer, value_.visibility)
    writer.endObject()
  }
}
