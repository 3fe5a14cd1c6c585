/*
 * Converts OrderProduct objects to and from JSON objects with the keys product_id, sku, name and
 * thumb. Reading matches each key against a prebuilt option list and hands its value to a per-type
 * adapter. Writing emits all four keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderProduct>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; a key that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "sku", "name",
            "thumb")

    /**
     * javaObjectType picks the boxed Integer type, so a JSON null can come back as null rather
     * than failing on a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "product_id")

    /**
     * One String adapter serves sku, name and thumb alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sku")

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(OrderProduct)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderProduct {
        // Keys absent from the input leave their field null; a repeated key keeps the last value
        // read.
        var product_id: Int? = null
        var sku: String? = null
        var name: String? = null
        var thumb: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> product_id = nullableIntAdapter.fromJson(reader)
                1 -> sku = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> thumb = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderProduct(
            product_id = product_id,
            sku = sku,
            name = name,
            thumb = thumb
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderProduct?) {
        if (value_ == null) {
            // Callers that need to write null use nullSafe(), which handles null before reaching
            // this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.product_id)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.endObject()
    }
}
