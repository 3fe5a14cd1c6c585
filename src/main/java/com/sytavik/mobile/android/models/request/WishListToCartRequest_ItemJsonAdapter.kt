/*
 * Converts WishListToCartRequest.Item to and from a JSON object whose "id" key carries
 * wishlist_item_id, alongside quantity. Both fields are optional: an absent key or a JSON null
 * yields a null property, and unknown keys are skipped.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WishListToCartRequest_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WishListToCartRequest.Item>() {
  /**
   * Index 0 is the JSON name "id", not the Kotlin property name, so the wire key differs from
   * wishlist_item_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "wishlist_item_id")

  /**
   * Quantity is read as a Double, so a JSON value of 2 becomes 2.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "quantity")

  /**
   * 48 is 21 characters of prefix, plus 26 for the nested class name including its dot, plus 1
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WishListToCartRequest.Item").append(')') }

  override fun fromJson(reader: JsonReader): WishListToCartRequest.Item {
    var wishlist_item_id: Int? = null
    var quantity: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wishlist_item_id = nullableIntAdapter.fromJson(reader)
        1 -> quantity = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WishListToCartRequest.Item(
        wishlist_item_id = wishlist_item_id,
        quantity = quantity
    )
  }

  override fun toJson(writer: JsonWriter, value: WishListToCartRequest.Item?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The value is written under "id" so that fromJson reads it back into wishlist_item_id.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.wishlist_item_id)
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }
}
