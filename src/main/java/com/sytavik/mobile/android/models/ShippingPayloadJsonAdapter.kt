/*
 * Reads and writes a ShippingPayload as a JSON object with five keys, and delegates each value to
 * a per-type adapter. Nested labels and carts go through the Labels and Cart adapters that Moshi
 * supplies. Reading collects values in locals and builds the payload after the closing brace.
 * Writing emits all five keys in options order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ShippingPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingPayload>() {
    /**
     * Indexes 0 to 4 here are the branch numbers in fromJson, so items_count is 0 and carts is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items_count", "items_qty",
        "quote_store_id", "labels", "carts")

    /**
     * Boxed Integer type so a JSON null reads as null; a fractional count such as 2.5 is not
     * accepted here, while items_qty below uses Double and can hold it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "items_count")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "items_qty")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "quote_store_id")

    /**
     * Labels are read with whatever adapter Moshi supplies for that class, so their field rules
     * live there.
     */
    private val nullableLabelsAdapter: JsonAdapter<Labels?> = moshi.adapter(Labels::class.java,
        emptySet(), "labels")

    private val nullableListOfCartAdapter: JsonAdapter<List<Cart>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Cart::class.java), emptySet(),
            "carts")

    /**
     * Absent keys leave their property null; a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): ShippingPayload {
        var items_count: Int? = null
        var items_qty: Double? = null
        var quote_store_id: String? = null
        var labels: Labels? = null
        var carts: List<Cart>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items_count = nullableIntAdapter.fromJson(reader)
                1 -> items_qty = nullableDoubleAdapter.fromJson(reader)
                2 -> quote_store_id = nullableStringAdapter.fromJson(reader)
                3 -> labels = nullableLabelsAdapter.fromJson(reader)
                4 -> carts = nullableListOfCartAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name and its full value are both skipped so the loop stays on
                    // key boundaries.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShippingPayload(
            items_count = items_count,
            items_qty = items_qty,
            quote_store_id = quote_store_id,
            labels = labels,
            carts = carts
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingPayload?) {
        // Null input throws; wrap this adapter in nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty")
        nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("quote_store_id")
        nullableStringAdapter.toJson(writer, value_.quote_store_id)
        writer.name("labels")
        nullableLabelsAdapter.toJson(writer, value_.labels)
        writer.name("carts")
        nullableListOfCartAdapter.toJson(writer, value_.carts)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 characters of prefix, 15 of ShippingPayload and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShippingPayload").append(')')
    }
}
