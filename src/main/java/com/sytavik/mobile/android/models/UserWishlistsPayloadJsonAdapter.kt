/*
 * Converts UserWishlistsPayload to and from JSON for Moshi. At construction it asks Moshi for a
 * list adapter for items, one shared Int adapter for the four paging counts and a map adapter for
 * product. fromJson loops over the object's keys and routes each value to the adapter chosen by
 * its options index. toJson writes the six keys back in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserWishlistsPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserWishlistsPayload>() {
    /**
     * Indices 0 to 5 here are the cases in fromJson's when, so adding or reordering a name means
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "page", "pages",
        "per_page", "total","product")

    /**
     * Types.newParameterizedType builds the List<Wishlists> type, so Moshi picks a collection
     * adapter that reads a JSON array element by element through the Wishlists adapter.
     */
    private val nullableListOfNullableWishlistsAdapter: JsonAdapter<List<Wishlists>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Wishlists::class.java), emptySet(), "items")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "page")

    /**
     * The product object is read as a map whose JSON keys become String keys and whose values go
     * through the WhisListSimple adapter.
     */
    private val nullableMapOfStringWhisListSimpleAdapter: JsonAdapter<Map<String,WhisListSimple>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, WhisListSimple::class.java), emptySet(), "product")

    override fun toString(): String = "GeneratedJsonAdapter(${"UserWishlistsPayload"})"

    override fun fromJson(reader: JsonReader): UserWishlistsPayload {
        var items: List<Wishlists>? = null
        var page: Int? = null
        var pages: Int? = null
        var per_page: Int? = null
        var total: Int? = null
        var product:  Map<String,WhisListSimple>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableWishlistsAdapter.fromJson(reader)
                1 -> page = nullableIntAdapter.fromJson(reader)
                2 -> pages = nullableIntAdapter.fromJson(reader)
                3 -> per_page = nullableIntAdapter.fromJson(reader)
                4 -> total = nullableIntAdapter.fromJson(reader)
                // Example: {"page":2,"product":{"7":{...}}} sets page to 2 and product to a
                // one-entry map under key "7", leaving the other fields null.
                5 -> product = nullableMapOfStringWhisListSimpleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole, so extra fields in the response do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserWishlistsPayload(
            items = items,
            page = page,
            pages = pages,
            per_page = per_page,
            total = total,
            product = product
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserWishlistsPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are handed to the child adapters; whether their names appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("items")
        nullableListOfNullableWishlistsAdapter.toJson(writer, value_.items)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pages")
        nullableIntAdapter.toJson(writer, value_.pages)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value_.per_page)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("product")
        nullableMapOfStringWhisListSimpleAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
