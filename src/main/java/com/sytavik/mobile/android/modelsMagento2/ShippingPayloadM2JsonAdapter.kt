/*
 * Converts the top-level shipping payload between JSON and ShippingPayloadM2 with Moshi, following
 * the same pattern as the cart adapter. Delegates are looked up once in the constructor, fromJson
 * gathers fields by key index into nullable locals and constructs the object at the end, and
 * toJson writes each field under its key. Nested carts go through a List<ShippingPayloadM2Cart>
 * adapter obtained from the same Moshi instance.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingPayloadM2JsonAdapter(moshi: Moshi) : JsonAdapter<ShippingPayloadM2>() {
    /**
     * Indices 0 to 5 match the when branches in fromJson in order; keys not listed here are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carts",
            "items_count",
            "items_qty", "source_code", "redirect_to_cart", "redirect_message")
    private val nullableListOfNullableShippingPayloadM2CartAdapter: JsonAdapter<List<ShippingPayloadM2Cart>?> = moshi.adapter<List<ShippingPayloadM2Cart>?>(Types.newParameterizedType(List::class.java, ShippingPayloadM2Cart::class.java), emptySet(), "carts")

    /**
     * items_count is read as a boxed Int, so a fractional JSON number such as 2.5 makes the read
     * fail, whereas items_qty goes through the Double adapter and accepts it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "items_count")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "items_qty")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "source_code")

    /**
     * Expects JSON true, false or null; a quoted "true" is a string and fails the read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "redirect_to_cart")

    override fun toString(): String {
        // Capacity 39 is the exact length of the appended string.
        return buildString(39) {
            append("GeneratedJsonAdapter(ShippingPayloadM2)")
        }
    }

    /**
     * Missing keys stay null and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ShippingPayloadM2 {
        var reader = reader
        reader.beginObject()
        var carts: List<ShippingPayloadM2Cart>? = null
        var items_count: Int? = null
        var items_qty: Double? = null
        var source_code: String? = null
        var redirect_to_cart: Boolean? = null
        var redirect_message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carts = nullableListOfNullableShippingPayloadM2CartAdapter.fromJson(reader)
                }

                1 -> {
                    items_count = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    items_qty = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    source_code = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    redirect_to_cart = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    redirect_message = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // The unknown name has to be consumed before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments, so this order must match the ShippingPayloadM2 constructor.
        return ShippingPayloadM2(
            carts,
            items_count,
            items_qty,
                source_code,
                redirect_to_cart,
                redirect_message
        )
    }

    /**
     * Writes all six keys in a fixed order; null fields reach the delegates and are emitted as
     * JSON null, subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingPayloadM2?) {
        // A null payload is rejected; wrap the adapter with nullSafe() to write null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carts")
        nullableListOfNullableShippingPayloadM2CartAdapter.toJson(writer,
                value_.carts)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.items_count)
        writer.name("items_qty")
        nullableDoubleAdapter.toJson(writer, value_.items_qty)
        writer.name("source_code")
        nullableStringAdapter.toJson(writer, value_.source_code)
        writer.name("redirect_to_cart")
        nullableBooleanAdapter.toJson(writer, value_.redirect_to_cart)
        writer.name("redirect_message")
        nullableStringAdapter.toJson(writer, value_.redirect_message)

        writer.endObject()
    }
}
