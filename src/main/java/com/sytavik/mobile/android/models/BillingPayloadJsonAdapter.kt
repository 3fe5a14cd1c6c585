/*
 * Converts BillingPayload to and from a JSON object using Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per distinct property type from the given Moshi, so all
 * double fields share one adapter and all string fields share another. fromJson stores each
 * recognised key in a local variable, skips unknown keys, and builds the payload once the object
 * closes. toJson writes all nine keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillingPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingPayload?>() {
  /**
   * The key order here sets the index that selectName returns in fromJson, so adding or reordering
   * a key means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("methods", "shipping_cost",
      "shipping_fee_label", "shipping_fee", "shipping_address_id", "billing_address_id",
      "items_count", "items_qty", "quote_store_id")

  private val nullablePaymentsMethodsAdapter: JsonAdapter<PaymentsMethods?> =
      moshi.adapter<PaymentsMethods?>(PaymentsMethods::class.java, emptySet(), "methods")

  /**
   * javaObjectType requests boxed java.lang.Double, and the Int adapter below works the same way,
   * so a JSON null reads back as null rather than failing as a primitive adapter would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "shipping_cost")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "shipping_fee_label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "items_count")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingPayload").append(')') }

  override fun fromJson(reader: JsonReader): BillingPayload {
    // Every local starts as null, so a key missing from the JSON leaves that property null instead
    // of raising an error. If a key appears twice, its last value is kept.
    var methods: PaymentsMethods? = null
    var shipping_cost: Double? = null
    var shipping_fee_label: String? = null
    var shipping_fee: Double? = null
    var shipping_address_id: String? = null
    var billing_address_id: String? = null
    var items_count: Int? = null
    var items_qty: Double? = null
    var quote_store_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> methods = nullablePaymentsMethodsAdapter.fromJson(reader)
        1 -> shipping_cost = nullableDoubleAdapter.fromJson(reader)
        2 -> shipping_fee_label = nullableStringAdapter.fromJson(reader)
        3 -> shipping_fee = nullableDoubleAdapter.fromJson(reader)
        4 -> shipping_address_id = nullableStringAdapter.fromJson(reader)
        5 -> billing_address_id = nullableStringAdapter.fromJson(reader)
        6 -> items_count = nullableIntAdapter.fromJson(reader)
        7 -> items_qty = nullableDoubleAdapter.fromJson(reader)
        8 -> quote_store_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed so the reader sits at the next key or the object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingPayload(
        methods = methods,
        shipping_cost = shipping_cost,
        shipping_fee_label = shipping_fee_label,
        shipping_fee = shipping_fee,
        shipping_address_id = shipping_address_id,
        billing_address_id = billing_address_id,
        items_count = items_count,
        items_qty = items_qty,
        quote_store_id = quote_store_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether a null pair actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("methods")
    nullablePaymentsMethodsAdapter.toJson(writer, value_.methods)
    writer.name("shipping_cost")
    nullableDoubleAdapter.toJson(writer, value_.shipping_cost)
    writer.name("shipping_fee_label")
    nullableStringAdapter.toJson(writer, value_.shipping_fee_label)
    writer.name("shipping_fee")
    nullableDoubleAdapter.toJson(writer, value_.shipping_fee)
    writer.name("shipping_address_id")
    nullableStringAdapter.toJson(writer, value_.shipping_address_id)
    writer.name("billing_address_id")
    nullableStringAdapter.toJson(writer, value_.billing_address_id)
    writer.name("items_count")
    nullableIntAdapter.toJson(writer, value_.items_count)
    writer.name("items_qty")
    nullableDoubleAdapter.toJson(writer, value_.items_qty)
    writer.name("quote_store_id")
    nullableStringAdapter.toJson(writer, value_.quote_store_id)
    writer.endObject()
  }
}
