/*
 * Reads and writes OverviewPayload as a JSON object of eleven keys. Each property type gets one
 * adapter from the Moshi instance at construction, and fields of the same type share it: three
 * Doubles, two Strings and two Addresses. fromJson fills local variables as keys arrive in any
 * order, then builds the payload after the object closes; toJson writes every key in declaration
 * order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OverviewPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverviewPayload>() {
    /**
     * Positions 0 to 10 here are the branch numbers in fromJson's when, so inserting a key in the
     * middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quote_id", "billing", "shipping",
            "address_ids", "shipping_methods", "payment", "quote_grand_total", "subtotal",
            "items_count", "items_qty", "quote_store_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "quote_id")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "billing")

    /**
     * Types.newParameterizedType builds the runtime Map<String, String> type Moshi needs, because
     * a plain class literal carries no generic arguments.
     */
    private val nullableMapOfNullableStringNullableStringAdapter:
            JsonAdapter<Map<String, String?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "address_ids")

    /**
     * Likewise builds List<ShippingMethodOverview>, so a JSON array becomes a list whose elements
     * the Kotlin type allows to be null.
     */
    private val nullableListOfNullableShippingMethodOverviewAdapter:
            JsonAdapter<List<ShippingMethodOverview?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ShippingMethodOverview::class.java), emptySet(), "shipping_methods")

    private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter(Payment::class.java,
            emptySet(), "payment")

    /**
     * Boxed Double, so null is allowed; it is shared by quote_grand_total, subtotal and items_qty,
     * while items_count is read as Int below.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "quote_grand_total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "items_count")

    /**
     * 37 = 21 prefix characters + 15 for OverviewPayload + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OverviewPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): OverviewPayload {
        var quote_id: String? = null
        var billing: Address? = null
        var shipping: Address? = null
        var address_ids: Map<String, String?>? = null
        var shipping_methods: List<ShippingMethodOverview?>? = null
        var payment: Payment? = null
        var quote_grand_total: Double? = null
        var subtotal: Double? = null
        var items_count: Int? = null
        var items_qty: Double? = null
        var quote_store_id: String? = null
        // beginObject fails unless the next token opens an object; hasNext then stops at that
        // object's closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch decodes exactly one value, which leaves the reader at the next key
                // for selectName.
                0 -> quote_id = nullableStringAdapter.fromJson(reader)
                1 -> billing = nullableAddressAdapter.fromJson(reader)
                2 -> shipping = nullableAddressAdapter.fromJson(reader)
                3 -> address_ids = nullableMapOfNullableStringNullableStringAdapter.fromJson(reader)
                4 -> shipping_methods = nullableListOfNullableShippingMethodOverviewAdapter.fromJson(reader)
                5 -> payment = nullablePaymentAdapter.fromJson(reader)
                6 -> quote_grand_total = nullableDoubleAdapter.fromJson(reader)
                7 -> subtotal = nullableDoubleAdapter.fromJson(reader)
                8 -> items_count = nullableIntAdapter.fromJson(reader)
                9 -> items_qty = nullableDoubleAdapter.fromJson(reader)
                10 -> quote_store_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Keys never seen stay null, so the input {} yields a payload with all eleven properties
        // null.
        return OverviewPayload(
            quote_id = quote_id,
            billing = billing,
            shipping = shipping,
            address_ids = address_ids,
            shipping_methods = shipping_methods,
            payment = payment,
            quote_grand_total = quote_grand_total,
            subtotal = subtotal,
            items_count = items_count,
            items_qty = items_qty,
            quote_store_id = quote_store_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: OverviewPayload?) {
        // A null payload is rejected here; nullSafe() writes JSON null without calling this
        // method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; with the writer's serializeNulls off,
        // its default, a null value drops that key from the output.
        writer.beginObject()
        writer.name("quote_id")
        nullableStringAdapter.toJson(writer, value_.quote_id)
        writer.name("billing")
        nullableAddressAdapter.toJson(writer, value_.billing)
        writer.name("shipping")
        nullableAddressAdapter.toJson(writer, value_.shipping)
        writer.name("address_ids")
        nullableMapOfNullableStringNullableStringAdapter.toJson(writer, value_.address_ids)
        writer.name("shipping_methods")
        nullableListOfNullableShippingMethodOverviewAdapter.toJson(writer, value_.shipping_methods)
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value_.payment)
        writer.name("quote_grand_total")
        nullableDoubleAdapter.toJson(writer, value_.quote_grand_total)
        writer.name("subtotal")
        nullableDoubleAdapter.toJson(writer, value_.subtotal)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty")
        nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("quote_store_id")
        nullableStringAdapter.toJson(writer, value_.quote_store_id)
        writer.endObject()
    }
}
