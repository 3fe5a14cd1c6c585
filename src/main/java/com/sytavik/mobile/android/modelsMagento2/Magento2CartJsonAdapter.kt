/*
 * Converts a whole cart between a JSON object and a Magento2Cart with Moshi, using the same
 * pattern as the item adapter. Sub-adapters are resolved once per value type at construction,
 * reads match keys against a fixed table of 9 names, and writes emit those 9 keys in table order.
 * Each entry of items is handled by the adapter Moshi resolves for Magento2CartItem. All 9
 * properties are nullable, so absent or null keys leave them null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class Magento2CartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Magento2Cart>() {
  /**
   * Positions run from 0 for "code" to 8 for "total", and they must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "display_shipping_information", "items", "label", "shipping", "shipping_price",
      "short_description", "subtotal", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "display_shipping_information")

  /**
   * Its element type is nullable here, unlike the children list in the item adapter, so code that
   * reads items must handle null entries.
   */
  private val nullableListOfNullableMagento2CartItemAdapter: JsonAdapter<List<Magento2CartItem?>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, Magento2CartItem::class.java),
      emptySet(), "items")

  private val nullableMagento2CartShippingAdapter: JsonAdapter<Magento2CartShipping?> =
      moshi.adapter(Magento2CartShipping::class.java, emptySet(), "shipping")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "shipping_price")

  /**
   * The capacity 34 equals the 21 + 12 + 1 characters of the appended pieces.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Magento2Cart").append(')') }

  /**
   * Keys outside the table are skipped, a duplicate key keeps its last value, and an empty object
   * {} yields a cart with every property null.
   */
  public override fun fromJson(reader: JsonReader): Magento2Cart {
      var code: String? = null
      var display_shipping_information: Boolean? = null
      var items: List<Magento2CartItem?>? = null
      var label: String? = null
      var shipping: Magento2CartShipping? = null
      var shipping_price: Double? = null
      var short_description: String? = null
      var subtotal: Double? = null
      var total: Double? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> code = nullableStringAdapter.fromJson(reader)
          1 -> display_shipping_information = nullableBooleanAdapter.fromJson(reader)
          2 -> items = nullableListOfNullableMagento2CartItemAdapter.fromJson(reader)
          3 -> label = nullableStringAdapter.fromJson(reader)
          4 -> shipping = nullableMagento2CartShippingAdapter.fromJson(reader)
          5 -> shipping_price = nullableDoubleAdapter.fromJson(reader)
          6 -> short_description = nullableStringAdapter.fromJson(reader)
          7 -> subtotal = nullableDoubleAdapter.fromJson(reader)
          8 -> total = nullableDoubleAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // A whole value under an unknown key is discarded, nested content included, so later
            // keys stay aligned. This fails if the reader has failOnUnknown set.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return Magento2Cart(
          code = code,
          display_shipping_information = display_shipping_information,
          items = items,
          label = label,
          shipping = shipping,
          shipping_price = shipping_price,
          short_description = short_description,
          subtotal = subtotal,
          total = total
      )
  }

  /**
   * A null cart throws. Otherwise all nine keys are written in table order, and the writer's
   * serializeNulls setting decides whether null properties appear.
   */
  public override fun toJson(writer: JsonWriter, value_: Magento2Cart?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("display_shipping_information")
      nullableBooleanAdapter.toJson(writer, value_.display_shipping_information)
      writer.name("items")
      // Each element of items is written by the adapter Moshi resolved for Magento2CartItem.
      nullableListOfNullableMagento2CartItemAdapter.toJson(writer, value_.items)
      writer.name("label")
      nullableStringAdapter.toJson(writer, value_.label)
      writer.name("shipping")
      nullableMagento2CartShippingAdapter.toJson(writer, value_.shipping)
      writer.name("shipping_price")
      nullableDoubleAdapter.toJson(writer, value_.shipping_price)
      writer.name("short_description")
      nullableStringAdapter.toJson(writer, value_.short_description)
      writer.name("subtotal")
      nullableDoubleAdapter.toJson(writer, value_.subtotal)
      writer.name("total")
      nullableDoubleAdapter.toJson(writer, value_.total)
      writer.endObject()
  }
}
