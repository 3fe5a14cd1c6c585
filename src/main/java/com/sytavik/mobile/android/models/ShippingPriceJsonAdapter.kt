/*
 * Converts ShippingPrice to and from a JSON object with three keys, each holding a
 * ShippingPriceCartData object. Every key is read and written through one child adapter that Moshi
 * supplies for ShippingPriceCartData, so the nested parsing, including its labels, happens there.
 * Unknown keys are skipped, and absent ones leave the matching property null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingPrice>() {

    /**
     * selectName returns the index of a name in this list, and the when in fromJson relies on that
     * order: "delivery_cart" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_online_cart", "delivery_cart",
            "available_online_cart_and_store")

    /**
     * All three properties share this adapter because they have the same type.
     */
    private val nullableShippingPriceCartDataAdapter: JsonAdapter<ShippingPriceCartData?> =
            moshi.adapter(ShippingPriceCartData::class.java, emptySet(), "available_online_cart")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingPrice)"

    override fun fromJson(reader: JsonReader): ShippingPrice {
        var available_online_cart: ShippingPriceCartData? = null
        var delivery_cart: ShippingPriceCartData? = null
        var available_online_cart_and_store: ShippingPriceCartData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available_online_cart = nullableShippingPriceCartDataAdapter.fromJson(reader)
                1 -> delivery_cart = nullableShippingPriceCartDataAdapter.fromJson(reader)
                2 -> available_online_cart_and_store =
                        nullableShippingPriceCartDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader just past this object for
        // any enclosing adapter.
        reader.endObject()
        return ShippingPrice(
            available_online_cart = available_online_cart,
            delivery_cart = delivery_cart,
            available_online_cart_and_store = available_online_cart_and_store
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingPrice?) {
        // A null ShippingPrice is refused with an exception instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_online_cart")
        nullableShippingPriceCartDataAdapter.toJson(writer, value_.available_online_cart)
        writer.name("delivery_cart")
        nullableShippingPriceCartDataAdapter.toJson(writer, value_.delivery_cart)
        writer.name("available_online_cart_and_store")
        nullableShippingPriceCartDataAdapter.toJson(writer, value_.available_online_cart_and_store)
        writer.endObject()
    }
}
