/*
 * Converts between a JSON object holding four named lists of ItemCartDetails and a CartItems
 * value, using Moshi's streaming reader and writer. Both directions share one list adapter,
 * obtained once from the Moshi instance at construction. Both also depend on one name table, whose
 * order fixes the indices that fromJson switches on.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartItemsJsonAdapter(moshi: Moshi) : JsonAdapter<CartItems>() {
    /**
     * selectName returns a name's position in this list, 0 for unavailable_cart up to 3 for
     * available_online_cart_and_store. Reordering or inserting a name therefore means renumbering
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unavailable_cart",
            "available_online_cart", "delivery_cart", "available_online_cart_and_store")
    /**
     * One list adapter serves all four properties because they share the type
     * List<ItemCartDetails>.
     */
    private val nullableListOfNullableItemCartDetailsAdapter: JsonAdapter<List<ItemCartDetails>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ItemCartDetails::class.java), emptySet(), "unavailable_cart")

    override fun toString(): String = "GeneratedJsonAdapter(CartItems)"

    /**
     * Each property starts as null and is set only when its key appears, so {} yields a CartItems
     * with four null lists. If a key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): CartItems? {
        reader.beginObject()
        var unavailable_cart: List<ItemCartDetails>? = null
        var available_online_cart: List<ItemCartDetails>? = null
        var delivery_cart: List<ItemCartDetails>? = null
        var available_online_cart_and_store: List<ItemCartDetails>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unavailable_cart = nullableListOfNullableItemCartDetailsAdapter.fromJson(reader)
                }
                1 -> {
                    available_online_cart = nullableListOfNullableItemCartDetailsAdapter.fromJson(reader)
                }
                2 -> {
                    delivery_cart = nullableListOfNullableItemCartDetailsAdapter.fromJson(reader)
                }
                3 -> {
                    available_online_cart_and_store = nullableListOfNullableItemCartDetailsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CartItems(unavailable_cart, available_online_cart, delivery_cart, available_online_cart_and_store
        )
    }

    /**
     * Writes the four keys in the same fixed order as the name table, each through the shared list
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CartItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unavailable_cart")
        nullableListOfNullableItemCartDetailsAdapter.toJson(writer, value_.unavailable_cart)
        writer.name("available_online_cart")
        nullableListOfNullableItemCartDetailsAdapter.toJson(writer, value_.available_online_cart)
        writer.name("delivery_cart")
        nullableListOfNullableItemCartDetailsAdapter.toJson(writer, value_.delivery_cart)
        writer.name("available_online_cart_and_store")
        nullableListOfNullableItemCartDetailsAdapter.toJson(writer, value_.available_online_cart_and_store)
        writer.endObject()
    }
}
