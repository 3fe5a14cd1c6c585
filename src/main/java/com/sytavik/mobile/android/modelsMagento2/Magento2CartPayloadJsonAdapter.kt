/*
 * Converts Magento2CartPayload to and from JSON objects for Moshi. fromJson matches each incoming
 * key to its position in a fixed name table, reads the value with a delegate adapter for that
 * type, and builds the data class once the object closes. toJson writes all nineteen keys in that
 * same order. The delegate adapters are resolved once from the supplied Moshi instance and reused
 * on every call, and fields of the same Kotlin type share one adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only to resolve delegate adapters at construction. Nothing is kept
 * between calls.
 */
class Magento2CartPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2CartPayload>() {
  /**
   * selectName returns a position in this list, so the order here must match the branches in
   * fromJson. For example, "grand_total" is index 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carts", "checkout_available", "checkout_method",
      "created_at", "customer_id", "device_source", "display_shipping_information", "entity_id",
      "grand_total", "is_active", "is_multishipping", "items", "items_count", "items_qty",
      "reference_code", "source_code", "subtotal", "total_shipping_price", "updated_at")

  /**
   * The last argument is the field name Moshi reports in errors. Elements are read by whatever
   * adapter Moshi has for Magento2Cart.
   */
  private val nullableListOfMagento2CartAdapter:
      JsonAdapter<List<Magento2Cart>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Cart::class.java), emptySet(),
      "carts")

  /**
   * javaObjectType requests boxed Boolean, so a JSON null reads as null instead of failing as a
   * primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "checkout_available")

  /**
   * Shared by all five String fields. The given field name is only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "checkout_method")

  /**
   * Boxed Int, shared by customer_id, device_source, entity_id and items_count, so JSON null
   * yields null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "customer_id")

  /**
   * Boxed Double, shared by grand_total, items_qty, subtotal and total_shipping_price.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "grand_total")

  /**
   * With element type Any, Moshi builds plain values for each item: maps, lists, strings, Doubles,
   * booleans or null.
   */
  private val nullableListOfAnyNullableAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "items")

  /**
   * Capacity 41 is 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Magento2CartPayload").append(')') }

  /**
   * Every local starts as null, so a key missing from the JSON leaves that property null. A key
   * seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Magento2CartPayload {
    var carts: List<Magento2Cart>? = null
    var checkout_available: Boolean? = null
    var checkout_method: String? = null
    var created_at: String? = null
    var customer_id: Int? = null
    var device_source: Int? = null
    var display_shipping_information: Boolean? = null
    var entity_id: Int? = null
    var grand_total: Double? = null
    var is_active: Boolean? = null
    var is_multishipping: Boolean? = null
    var items: List<Any?>? = null
    var items_count: Int? = null
    var items_qty: Double? = null
    var reference_code: String? = null
    var source_code: String? = null
    var subtotal: Double? = null
    var total_shipping_price: Double? = null
    var updated_at: String? = null

    // This throws if the next token is not an object start, so a top-level JSON null or array
    // fails here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carts = nullableListOfMagento2CartAdapter.fromJson(reader)
        1 -> checkout_available = nullableBooleanAdapter.fromJson(reader)
        2 -> checkout_method = nullableStringAdapter.fromJson(reader)
        3 -> created_at = nullableStringAdapter.fromJson(reader)
        4 -> customer_id = nullableIntAdapter.fromJson(reader)
        5 -> device_source = nullableIntAdapter.fromJson(reader)
        6 -> display_shipping_information = nullableBooleanAdapter.fromJson(reader)
        7 -> entity_id = nullableIntAdapter.fromJson(reader)
        8 -> grand_total = nullableDoubleAdapter.fromJson(reader)
        9 -> is_active = nullableBooleanAdapter.fromJson(reader)
        10 -> is_multishipping = nullableBooleanAdapter.fromJson(reader)
        11 -> items = nullableListOfAnyNullableAdapter.fromJson(reader)
        12 -> items_count = nullableIntAdapter.fromJson(reader)
        13 -> items_qty = nullableDoubleAdapter.fromJson(reader)
        14 -> reference_code = nullableStringAdapter.fromJson(reader)
        15 -> source_code = nullableStringAdapter.fromJson(reader)
        16 -> subtotal = nullableDoubleAdapter.fromJson(reader)
        17 -> total_shipping_price = nullableDoubleAdapter.fromJson(reader)
        18 -> updated_at = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader after this object, ready for an enclosing
    // adapter.
    reader.endObject()
    // The object is built only after every key has been read, so key order in the JSON does not
    // matter.
    return Magento2CartPayload(
        carts = carts,
        checkout_available = checkout_available,
        checkout_method = checkout_method,
        created_at = created_at,
        customer_id = customer_id,
        device_source = device_source,
        display_shipping_information = display_shipping_information,
        entity_id = entity_id,
        grand_total = grand_total,
        is_active = is_active,
        is_multishipping = is_multishipping,
        items = items,
        items_count = items_count,
        items_qty = items_qty,
        reference_code = reference_code,
        source_code = source_code,
        subtotal = subtotal,
        total_shipping_price = total_shipping_price,
        updated_at = updated_at
    )
  }

  /**
   * value_ is nullable only because of the JsonAdapter signature. A null value throws here instead
   * of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Magento2CartPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written whether or not it is set. A null property goes out as JSON null, which
    // the writer drops unless it serializes nulls.
    writer.name("carts")
    nullableListOfMagento2CartAdapter.toJson(writer, value_.carts)
    writer.name("checkout_available")
    nullableBooleanAdapter.toJson(writer, value_.checkout_available)
    writer.name("checkout_method")
    nullableStringAdapter.toJson(writer, value_.checkout_method)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("customer_id")
    nullableIntAdapter.toJson(writer, value_.customer_id)
    writer.name("device_source")
    nullableIntAdapter.toJson(writer, value_.device_source)
    writer.name("display_shipping_information")
    nullableBooleanAdapter.toJson(writer, value_.display_shipping_information)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("grand_total")
    nullableDoubleAdapter.toJson(writer, value_.grand_total)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.is_active)
    writer.name("is_multishipping")
    nullableBooleanAdapter.toJson(writer, value_.is_multishipping)
    writer.name("items")
    nullableListOfAnyNullableAdapter.toJson(writer, value_.items)
    writer.name("items_count")
    nullableIntAdapter.toJson(writer, value_.items_count)
    writer.name("items_qty")
    nullableDoubleAdapter.toJson(writer, value_.items_qty)
    writer.name("reference_code")
    nullableStringAdapter.toJson(writer, value_.reference_code)
    writer.name("source_code")
    nullableStringAdapter.toJson(writer, value_.source_code)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, value_.subtotal)
    writer.name("total_shipping_price")
    nullableDoubleAdapter.toJson(writer, value_.total_shipping_price)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    // Closes the object that was opened before the first name.
    writer.endObject()
  }
}
