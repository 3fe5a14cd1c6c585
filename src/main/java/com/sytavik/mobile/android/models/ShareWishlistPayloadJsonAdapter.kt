/*
 * Maps ShareWishlistPayload to and from a four-key JSON object. One shared String adapter handles
 * the three text properties, and an Int adapter handles wishlist_id. fromJson collects values in
 * nullable locals keyed by their index in options and builds the payload after the object closes.
 * toJson writes all four keys back in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareWishlistPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ShareWishlistPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("costumer_id", "entity_id",
            "name", "wishlist_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "costumer_id")

    /**
     * javaObjectType asks for the boxed Integer adapter so that a null wishlist_id can be
     * represented; Int::class.java would request the primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "wishlist_id")

    override fun toString(): String = "GeneratedJsonAdapter(ShareWishlistPayload)"

    override fun fromJson(reader: JsonReader): ShareWishlistPayload {
        var costumer_id: String? = null
        var entity_id: String? = null
        var name: String? = null
        var wishlist_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the options order. Unknown keys come back as -1 and are
            // skipped, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> costumer_id = nullableStringAdapter.fromJson(reader)
                1 -> entity_id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> wishlist_id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShareWishlistPayload(
                costumer_id = costumer_id,
                entity_id = entity_id,
                name = name,
                wishlist_id = wishlist_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareWishlistPayload?) {
        // A null payload throws here rather than producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("costumer_id")
        nullableStringAdapter.toJson(writer, value_.costumer_id)
        writer.name("entity_id")
        nullableStringAdapter.toJson(writer, value_.entity_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("wishlist_id")
        nullableIntAdapter.toJson(writer, value_.wishlist_id)
        writer.endObject()
    }
}
