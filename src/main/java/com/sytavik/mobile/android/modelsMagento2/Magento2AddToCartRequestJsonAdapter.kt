/*
 * Reads and writes Magento2AddToCartRequest as a JSON object with one cartItem key. The nested
 * object's reading and writing is handed to the adapter Moshi supplies for CartItem. A missing key
 * and a JSON null both give a null cartItem. Unknown keys are skipped without failing.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2AddToCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2AddToCartRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

    /**
     * The nested object's JSON shape comes entirely from this delegate.
     */
    private val nullableCartItemAdapter: JsonAdapter<Magento2AddToCartRequest.CartItem?> =
        moshi.adapter(Magento2AddToCartRequest.CartItem::class.java, emptySet(), "cartItem")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Magento2AddToCartRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2AddToCartRequest {
        var cartItem: Magento2AddToCartRequest.CartItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the last value wins.
                0 -> cartItem = nullableCartItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-key check is made, so {} yields Magento2AddToCartRequest(null).
        return Magento2AddToCartRequest(
            cartItem = cartItem
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2AddToCartRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written on every call, including when cartItem is null.
        writer.name("cartItem")
        nullableCartItemAdapter.toJson(writer, value_.cartItem)
        writer.endObject()
    }
}
