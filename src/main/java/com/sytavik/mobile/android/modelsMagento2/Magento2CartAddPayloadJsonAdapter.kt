/*
 * Reads and writes Magento2CartAddPayload as a flat JSON object with nine keys, each named exactly
 * like its property. Moshi supplies three delegates that are shared by type: one Int? adapter for
 * item_id, qty, cart_items_count and items_count, one String? adapter for name, product_type,
 * quote_id and sku, and one Double? adapter for price. fromJson gathers values key by key into
 * locals, ignores unknown keys and builds the payload at the end. toJson writes the keys in the
 * same order as the options list.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2CartAddPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2CartAddPayload>() {
    /**
     * Index order drives the when branches in fromJson: for example "qty" sits at index 4, so
     * selectName returns 4 and branch 4 stores the value into qty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name", "price",
            "product_type", "qty", "quote_id", "sku", "cart_items_count", "items_count")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "item_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * The boxed Double type allows a null price, and a JSON integer such as 5 is read as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("Magento2CartAddPayload").append(')') }

    /**
     * Keys may arrive in any order. A missing key leaves its local null, and a repeated key
     * overwrites the earlier value, so {"qty":1,"qty":2} yields qty 2.
     */
    override fun fromJson(reader: JsonReader): Magento2CartAddPayload {
        var item_id: Int? = null
        var name: String? = null
        var price: Double? = null
        var product_type: String? = null
        var qty: Int? = null
        var quote_id: String? = null
        var sku: String? = null
        var cart_items_count: Int? = null
        var items_count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> item_id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableDoubleAdapter.fromJson(reader)
                3 -> product_type = nullableStringAdapter.fromJson(reader)
                // The Int adapter throws on a fractional qty such as 1.5 rather than truncating
                // it.
                4 -> qty = nullableIntAdapter.fromJson(reader)
                5 -> quote_id = nullableStringAdapter.fromJson(reader)
                6 -> sku = nullableStringAdapter.fromJson(reader)
                7 -> cart_items_count = nullableIntAdapter.fromJson(reader)
                8 -> items_count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for an
        // enclosing array or object.
        reader.endObject()
        return Magento2CartAddPayload(
            item_id = item_id,
            name = name,
            price = price,
            product_type = product_type,
            qty = qty,
            quote_id = quote_id,
            sku = sku,
            cart_items_count = cart_items_count,
            items_count = items_count
        )
    }

    /**
     * A null input throws at once before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2CartAddPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order follows these calls and not the order of the JSON that was read, so
        // reading and then writing a payload can reorder its keys.
        writer.beginObject()
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.item_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value_.product_type)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.name("quote_id")
        nullableStringAdapter.toJson(writer, value_.quote_id)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("cart_items_count")
        nullableIntAdapter.toJson(writer, value_.cart_items_count)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.endObject()
    }
}
