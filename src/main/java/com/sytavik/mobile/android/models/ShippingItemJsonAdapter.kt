/*
 * Converts ShippingItem to and from a JSON object by hand, one field at a time. The options table
 * fixes the key order, and each index it returns is matched in fromJson to the local holding that
 * field. Three delegate adapters are fetched once from the Moshi instance at construction and
 * shared by both directions. fromJson gathers values into locals and builds the data class only
 * after the object closes, while toJson writes all thirteen keys in the same fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingItem>() {

    /**
     * The position of each key here is the number selectName returns, so reordering this list
     * requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "sku",
            "price",
            "tva",
            "base_price",
            "row_total",
            "base_row_total",
            "weight",
            "qty",
            "row_weight",
            "base_unit_text",
            "sale_unit_text",
            "id"
        )

    /**
     * Shared by every String field; the trailing name argument is only a label and does not limit
     * which properties use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType requests the boxed Double so that the adapter's type can hold null, unlike a
     * primitive double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    // `id` may hold any JSON type, so it goes through the generic adapter
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "id")

    /**
     * The capacity of 34 equals the length of the fixed text (20 + 1 + 12 + 1 characters).
     */
    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(ShippingItem)") }

    /**
     * Any key that never appears leaves its local at null, and a key repeated in the input keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader): ShippingItem {
        reader.beginObject()
        var name: String? = null
        var sku: String? = null
        var price: Double? = null
        var tva: Double? = null
        var base_price: Double? = null
        var row_total: Double? = null
        var base_row_total: String? = null
        var weight: Double? = null
        var qty: Double? = null
        var row_weight: Double? = null
        var base_unit_text: String? = null
        var sale_unit_text: String? = null
        var id: Any? = null

        while (reader.hasNext()) {
            // selectName matches the next key against the options table and returns its index, or
            // -1 when the key is not in the table.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> sku = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableDoubleAdapter.fromJson(reader)
                3 -> tva = nullableDoubleAdapter.fromJson(reader)
                4 -> base_price = nullableDoubleAdapter.fromJson(reader)
                5 -> row_total = nullableDoubleAdapter.fromJson(reader)
                6 -> base_row_total = nullableStringAdapter.fromJson(reader)
                7 -> weight = nullableDoubleAdapter.fromJson(reader)
                8 -> qty = nullableDoubleAdapter.fromJson(reader)
                9 -> row_weight = nullableDoubleAdapter.fromJson(reader)
                10 -> base_unit_text = nullableStringAdapter.fromJson(reader)
                11 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
                12 -> id = nullableAnyAdapter.fromJson(reader)

                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next loop pass
                    // would read the stray value as a key.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        // Reading must end on the closing brace of this object so that the caller's reader resumes
        // after it.
        reader.endObject()
        return ShippingItem(
            name = name,
            sku = sku,
            price = price,
            tva = tva,
            base_price = base_price,
            row_total = row_total,
            base_row_total = base_row_total,
            weight = weight,
            qty = qty,
            row_weight = row_weight,
            base_unit_text = base_unit_text,
            sale_unit_text = sale_unit_text,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingItem?) {
        // A null item is rejected here; callers that need to write null must wrap the adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // A name is written even when its value is null; the writer's serializeNulls setting
        // decides whether that key appears in the output.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("tva")
        nullableDoubleAdapter.toJson(writer, value_.tva)
        writer.name("base_price")
        nullableDoubleAdapter.toJson(writer, value_.base_price)
        writer.name("row_total")
        nullableDoubleAdapter.toJson(writer, value_.row_total)
        writer.name("base_row_total")
        nullableStringAdapter.toJson(writer, value_.base_row_total)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.name("qty")
        nullableDoubleAdapter.toJson(writer, value_.qty)
        writer.name("row_weight")
        nullableDoubleAdapter.toJson(writer, value_.row_weight)
        writer.name("base_unit_text")
        nullableStringAdapter.toJson(writer, value_.base_unit_text)
        writer.name("sale_unit_text")
        nullableStringAdapter.toJson(writer, value_.sale_unit_text)
        writer.name("id")
        nullableAnyAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
