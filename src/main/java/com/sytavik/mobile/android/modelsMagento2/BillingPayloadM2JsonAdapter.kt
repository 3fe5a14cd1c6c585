/*
 * Converts BillingPayloadM2 objects to and from JSON objects with nine snake_case keys, using
 * Moshi. Child adapters for Int, Double, String and the payments list are resolved from the Moshi
 * instance once, at construction, and both directions share them. Reading takes keys in any order,
 * matches each to an index in the options table and keeps the decoded value in a local, then
 * builds the payload once the object closes. Writing emits the same nine keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillingPayloadM2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingPayloadM2>() {
    /**
     * Each key's position here is its branch number in fromJson, so adding, removing or reordering
     * a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing_address_id",
            "items_count", "items_qty", "payments", "shipping_address_id", "shipping_cost",
            "shipping_fee", "shipping_fee_label", "source_code")

    /**
     * This Int adapter serves billing_address_id, items_count and shipping_address_id; the Double
     * adapter below serves items_qty, shipping_cost and shipping_fee, and the String adapter
     * serves shipping_fee_label and source_code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "billing_address_id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "items_qty")

    private val nullableListOfNullablePaymentM2Adapter:
            JsonAdapter<List<PaymentM2>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PaymentM2::class.java), emptySet(), "payments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shipping_fee_label")

    /**
     * The capacity is the exact length of the result: 21 characters for the prefix, 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BillingPayloadM2").append(')')
    }

    override fun fromJson(reader: JsonReader): BillingPayloadM2 {
        reader.beginObject()
        // Every field starts null, so a key missing from the input leaves its field null, and a
        // key that appears twice keeps the last value read.
        var billing_address_id: Int? = null
        var items_count: Int? = null
        var items_qty: Double? = null
        var payments: List<PaymentM2>? = null
        var shipping_address_id: Int? = null
        var shipping_cost: Double? = null
        var shipping_fee: Double? = null
        var shipping_fee_label: String? = null
        var source_code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billing_address_id = nullableIntAdapter.fromJson(reader)
                1 -> items_count = nullableIntAdapter.fromJson(reader)
                2 -> items_qty = nullableDoubleAdapter.fromJson(reader)
                3 -> payments = nullableListOfNullablePaymentM2Adapter.fromJson(reader)
                4 -> shipping_address_id = nullableIntAdapter.fromJson(reader)
                5 -> shipping_cost = nullableDoubleAdapter.fromJson(reader)
                6 -> shipping_fee = nullableDoubleAdapter.fromJson(reader)
                7 -> shipping_fee_label = nullableStringAdapter.fromJson(reader)
                8 -> source_code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must come first;
                    // skipValue then drops the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BillingPayloadM2(
                billing_address_id = billing_address_id,
                items_count = items_count,
                items_qty = items_qty,
                payments = payments,
                shipping_address_id = shipping_address_id,
                shipping_cost = shipping_cost,
                shipping_fee = shipping_fee,
                shipping_fee_label = shipping_fee_label,
                source_code = source_code
        )
    }

    /**
     * A null payload is rejected, and callers that must write null go through nullSafe(). Every
     * key is written even when its value is null, and whether those pairs reach the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BillingPayloadM2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_address_id")
        nullableIntAdapter.toJson(writer, value_.billing_address_id)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty")
        nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("payments")
        nullableListOfNullablePaymentM2Adapter.toJson(writer, value_.payments)
        writer.name("shipping_address_id")
        nullableIntAdapter.toJson(writer, value_.shipping_address_id)
        writer.name("shipping_cost")
        nullableDoubleAdapter.toJson(writer, value_.shipping_cost)
        writer.name("shipping_fee")
        nullableDoubleAdapter.toJson(writer, value_.shipping_fee)
        writer.name("shipping_fee_label")
        nullableStringAdapter.toJson(writer, value_.shipping_fee_label)
        writer.name("source_code")
        nullableStringAdapter.toJson(writer, value_.source_code)
        writer.endObject()
    }
}
