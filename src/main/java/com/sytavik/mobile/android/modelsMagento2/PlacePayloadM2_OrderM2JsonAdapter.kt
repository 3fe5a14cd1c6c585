/*
 * Converts JSON objects to and from PlacePayloadM2.OrderM2 with Moshi's streaming reader and
 * writer. The constructor resolves one delegate adapter per value type from the given Moshi
 * instance, and fields of the same type share it. fromJson reads the keys in a single pass and
 * matches each against the options table by index. It fills local variables and then builds the
 * order, so a missing key leaves its field null. toJson writes the same ten names in a fixed
 * order, each value going through the matching delegate.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlacePayloadM2_OrderM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacePayloadM2.OrderM2>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson depend on it. For example, "order_id" is index 2 and "vat" is index 9, so reordering
   * or inserting names means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grand_total", "items", "order_id",
      "payment_fee", "shipping", "shop_name", "subtotal", "subtotal_without_vat", "increment_id",
      "vat")

  /**
   * Shared by all six Double fields (grand_total, payment_fee, shipping, subtotal,
   * subtotal_without_vat, vat). The boxed javaObjectType lets a JSON null come back as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "grand_total")

  /**
   * Built as a parameterized List type, so each array element is read through Moshi's adapter for
   * Item, and elements may be null.
   */
  private val nullableListOfNullableItemAdapter: JsonAdapter<List<PlacePayloadM2.OrderM2.Item?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlacePayloadM2.OrderM2.Item::class.java),
      emptySet(), "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order_id")

  /**
   * Reused for both shop_name and increment_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shop_name")

  /**
   * The capacity is the exact result length: 21 characters for the prefix, 22 for the type name
   * and 1 for the closing parenthesis, giving 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PlacePayloadM2.OrderM2").append(')')
  }

  /**
   * If a key appears twice, the later value overwrites the earlier one. Input that is not a JSON
   * object fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): PlacePayloadM2.OrderM2 {
    var grand_total: Double? = null
    var items: List<PlacePayloadM2.OrderM2.Item?>? = null
    var order_id: Int? = null
    var payment_fee: Double? = null
    var shipping: Double? = null
    var shop_name: String? = null
    var subtotal: Double? = null
    var subtotal_without_vat: Double? = null
    var increment_id: String? = null
    var vat: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> grand_total = nullableDoubleAdapter.fromJson(reader)
        1 -> items = nullableListOfNullableItemAdapter.fromJson(reader)
        2 -> order_id = nullableIntAdapter.fromJson(reader)
        3 -> payment_fee = nullableDoubleAdapter.fromJson(reader)
        4 -> shipping = nullableDoubleAdapter.fromJson(reader)
        5 -> shop_name = nullableStringAdapter.fromJson(reader)
        6 -> subtotal = nullableDoubleAdapter.fromJson(reader)
        7 -> subtotal_without_vat = nullableDoubleAdapter.fromJson(reader)
        8 -> increment_id = nullableStringAdapter.fromJson(reader)
        9 -> vat = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing here is required, so even an empty object {} yields an order whose fields are all
    // null.
    return PlacePayloadM2.OrderM2(
        grand_total = grand_total,
        items = items,
        order_id = order_id,
        payment_fee = payment_fee,
        shipping = shipping,
        shop_name = shop_name,
        subtotal = subtotal,
        subtotal_without_vat = subtotal_without_vat,
        increment_id = increment_id,
        vat = vat
    )
}

  /**
   * Only a non-null order can be written; nullable call sites need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PlacePayloadM2.OrderM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grand_total")
    nullableDoubleAdapter.toJson(writer, value_.grand_total)
    writer.name("items")
    nullableListOfNullableItemAdapter.toJson(writer, value_.items)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.order_id)
    writer.name("payment_fee")
    nullableDoubleAdapter.toJson(writer, value_.payment_fee)
    writer.name("shipping")
    nullableDoubleAdapter.toJson(writer, value_.shipping)
    writer.name("shop_name")
    nullableStringAdapter.toJson(writer, value_.shop_name)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, value_.subtotal)
    writer.name("subtotal_without_vat")
    nullableDoubleAdapter.toJson(writer, value_.subtotal_without_vat)
    writer.name("increment_id")
    nullableStringAdapter.toJson(writer, value_.increment_id)
    writer.name("vat")
    nullableDoubleAdapter.toJson(writer, value_.vat)
    writer.endObject()
  }
}
