/*
 * Reads and writes one page of wishlist items as a JSON object through Moshi. The array under
 * "items" is decoded by a List adapter that Moshi builds for Magento2UserWishListItemProd, and the
 * four paging counts share a single Int adapter. Reading collects values into nullable locals and
 * builds the payload after the object ends. Writing requests all five keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2UserWishListItemPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2UserWishListItemPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items",
        "last_page", "page", "page_limit", "total")

    /**
     * The parameterized type List<Magento2UserWishListItemProd> lets Moshi supply a collection
     * adapter that decodes each array element with the element type's adapter.
     */
    private val nullableListOfNullableMagento2UserWishListItemProdAdapter:
            JsonAdapter<List<Magento2UserWishListItemProd>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                    Magento2UserWishListItemProd::class.java), emptySet(), "items")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "last_page")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2UserWishListItemPayload)"

    override fun fromJson(reader: JsonReader): Magento2UserWishListItemPayload {
        var items: List<Magento2UserWishListItemProd>? = null
        var last_page: Int? = null
        var page: Int? = null
        var page_limit: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow the order of the names in options; for example,
            // "page_limit" at index 3 routes to page_limit. A missing key leaves its field null,
            // and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableMagento2UserWishListItemProdAdapter
                    .fromJson(reader)
                1 -> last_page = nullableIntAdapter.fromJson(reader)
                2 -> page = nullableIntAdapter.fromJson(reader)
                3 -> page_limit = nullableIntAdapter.fromJson(reader)
                4 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the key, so skipValue must follow it to discard the
                    // value, nested objects and arrays included. This leaves the reader at the
                    // next key or at the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2UserWishListItemPayload(
            items = items,
            last_page = last_page,
            page = page,
            page_limit = page_limit,
            total = total,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2UserWishListItemPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each delegate writes a null value for a null field, so whether that key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("items")
        nullableListOfNullableMagento2UserWishListItemProdAdapter.toJson(writer, value_.items)
        writer.name("last_page")
        nullableIntAdapter.toJson(writer, value_.last_page)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("page_limit")
        nullableIntAdapter.toJson(writer, value_.page_limit)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
