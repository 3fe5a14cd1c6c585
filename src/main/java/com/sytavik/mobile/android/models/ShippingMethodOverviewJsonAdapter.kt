/*
 * Reads and writes a ShippingMethodOverview as a flat JSON object with seventeen snake_case keys.
 * Reading walks the object's keys and matches each one against the options table by position. It
 * hands each value to one of three shared value adapters (strings, the ShippingItem list, doubles)
 * and keeps the results in locals until the object closes. Writing emits the same seventeen keys
 * in one fixed order. The options order and the numbered branches in fromJson must stay in step.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ShippingMethodOverviewJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodOverview>() {
    /**
     * A name's position in this list is the number selectName returns, so "address_id" is 0 and
     * "label" is 16. Inserting or reordering a name shifts every later index, and the when
     * branches must shift with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_id", "name", "code",
        "items", "delivery_time", "delivery_time_date", "availability", "items_cost", "shipping_cost",
        "grand_total", "payment_fee", "shipping_fee", "shipping_fee_label", "cart_label", "quote_type",
        "shipping_summary", "label")

    /**
     * One adapter serves all ten string properties; the "address_id" argument names only the first
     * of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address_id")

    /**
     * Built from a parameterized List<ShippingItem> type so each element is read with the
     * ShippingItem adapter rather than as an untyped map.
     */
    private val nullableListOfNullableShippingItemAdapter: JsonAdapter<List<ShippingItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ShippingItem::class.java), emptySet(), "items")

    /**
     * javaObjectType asks for boxed Double, so a JSON null reads as null instead of failing; the
     * five cost and fee fields share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "items_cost")

    /**
     * Every property starts as null, so a key absent from the input stays null in the result; if a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ShippingMethodOverview {
        var address_id: String? = null
        var name: String? = null
        var code: String? = null
        var items: List<ShippingItem>? = null
        var delivery_time: String? = null
        var delivery_time_date: String? = null
        var availability: String? = null
        var items_cost: Double? = null
        var shipping_cost: Double? = null
        var grand_total: Double? = null
        var payment_fee: Double? = null
        var shipping_fee: Double? = null
        var shipping_fee_label: String? = null
        var cart_label: String? = null
        var quote_type: String? = null
        var shipping_summary: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it matches none, and
            // leaves an unmatched name unconsumed.
            when (reader.selectName(options)) {
                0 -> address_id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> items = nullableListOfNullableShippingItemAdapter.fromJson(reader)
                4 -> delivery_time = nullableStringAdapter.fromJson(reader)
                5 -> delivery_time_date = nullableStringAdapter.fromJson(reader)
                6 -> availability = nullableStringAdapter.fromJson(reader)
                7 -> items_cost = nullableDoubleAdapter.fromJson(reader)
                8 -> shipping_cost = nullableDoubleAdapter.fromJson(reader)
                9 -> grand_total = nullableDoubleAdapter.fromJson(reader)
                10 -> payment_fee = nullableDoubleAdapter.fromJson(reader)
                11 -> shipping_fee = nullableDoubleAdapter.fromJson(reader)
                12 -> shipping_fee_label = nullableStringAdapter.fromJson(reader)
                13 -> cart_label = nullableStringAdapter.fromJson(reader)
                14 -> quote_type = nullableStringAdapter.fromJson(reader)
                15 -> shipping_summary = nullableStringAdapter.fromJson(reader)
                16 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // for {"extra":{"a":1},"name":"x"} the reader lands on "name" next.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the object is built only after the whole JSON object has
        // been read.
        reader.endObject()
        return ShippingMethodOverview(
            address_id = address_id,
            name = name,
            code = code,
            items = items,
            delivery_time = delivery_time,
            delivery_time_date = delivery_time_date,
            availability = availability,
            items_cost = items_cost,
            shipping_cost = shipping_cost,
            grand_total = grand_total,
            payment_fee = payment_fee,
            shipping_fee = shipping_fee,
            shipping_fee_label = shipping_fee_label,
            cart_label = cart_label,
            quote_type = quote_type,
            shipping_summary = shipping_summary,
            label = label
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ShippingMethodOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order, and null properties are still passed to their nullable
        // adapters.
        writer.beginObject()
        writer.name("address_id")
        nullableStringAdapter.toJson(writer, value_.address_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("items")
        nullableListOfNullableShippingItemAdapter.toJson(writer, value_.items)
        writer.name("delivery_time")
        nullableStringAdapter.toJson(writer, value_.delivery_time)
        writer.name("delivery_time_date")
        nullableStringAdapter.toJson(writer, value_.delivery_time_date)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("items_cost")
        nullableDoubleAdapter.toJson(writer, value_.items_cost)
        writer.name("shipping_cost")
        nullableDoubleAdapter.toJson(writer, value_.shipping_cost)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value_.grand_total)
        writer.name("payment_fee")
        nullableDoubleAdapter.toJson(writer, value_.payment_fee)
        writer.name("shipping_fee")
        nullableDoubleAdapter.toJson(writer, value_.shipping_fee)
        writer.name("shipping_fee_label")
        nullableStringAdapter.toJson(writer, value_.shipping_fee_label)
        writer.name("cart_label")
        nullableStringAdapter.toJson(writer, value_.cart_label)
        writer.name("quote_type")
        nullableStringAdapter.toJson(writer, value_.quote_type)
        writer.name("shipping_summary")
        nullableStringAdapter.toJson(writer, value_.shipping_summary)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(ShippingMethodOverview)", which is 21 + 22 + 1 = 44
     * characters, the capacity given to buildString.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ShippingMethodOverview").append(')')
    }
}
