/*
 * Converts UserWishlistItemsPayload to and from JSON for Moshi. Child adapters for each field type
 * are fetched once from the Moshi instance at construction. fromJson streams the object's keys,
 * matches each against options, hands the value to the matching child adapter, and then builds the
 * payload. toJson writes the five keys in a fixed order through the same child adapters.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserWishlistItemsPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserWishlistItemsPayload>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "name", "products",
        "visibility", "wishlist_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableWishItemsProductsAdapter: JsonAdapter<WishItemsProducts?> =
        moshi.adapter(WishItemsProducts::class.java, emptySet(), "products")

    /**
     * Shared by visibility and wishlist_id; the name argument only labels errors raised if Moshi
     * cannot find an adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "visibility")

    override fun toString(): String = "GeneratedJsonAdapter(${"UserWishlistItemsPayload"})"

    override fun fromJson(reader: JsonReader): UserWishlistItemsPayload {
        var default: Boolean? = null
        var name: String? = null
        var products: WishItemsProducts? = null
        var visibility: Int? = null
        var wishlist_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again and the later value wins; a key never seen
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> default = nullableBooleanAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> products = nullableWishItemsProductsAdapter.fromJson(reader)
                3 -> visibility = nullableIntAdapter.fromJson(reader)
                4 -> wishlist_id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1; both the name and its whole value, even a nested
                    // object, are skipped so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserWishlistItemsPayload(
            default = default,
            name = name,
            products = products,
            visibility = visibility,
            wishlist_id = wishlist_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserWishlistItemsPayload?) {
        // Only the top-level value is rejected here; null fields are passed on to the nullable
        // child adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("products")
        nullableWishItemsProductsAdapter.toJson(writer, value_.products)
        writer.name("visibility")
        nullableIntAdapter.toJson(writer, value_.visibility)
        writer.name("wishlist_id")
        nullableIntAdapter.toJson(writer, value_.wishlist_id)
        writer.endObject()
    }
}
