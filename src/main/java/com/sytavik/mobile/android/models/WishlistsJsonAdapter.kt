/*
 * Converts Wishlists objects to and from JSON objects with Moshi. fromJson reads each key once and
 * matches it by index against the options table. It decodes the value with one of three shared
 * nullable adapters and builds a Wishlists from whatever was found. toJson writes the nine keys
 * back in a fixed order through the same adapters, so the options order and the branch numbers in
 * fromJson must stay in step.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WishlistsJsonAdapter(moshi: Moshi) : JsonAdapter<Wishlists>() {
    /**
     * The capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for the
     * type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Wishlists").append(')')
        }

    /**
     * selectName returns a key's position in this list, so index 0 is wishlist_id and index 8 is
     * default; reordering it without renumbering the branches below would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wishlist_id", "customer_id", "shared",
            "sharing_code", "updated_at", "name", "visibility", "nrProducts", "default")

    /**
     * One Int adapter serves all five integer keys, and the two adapters below likewise cover the
     * three string keys and the single boolean key.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "wishlist_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sharing_code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "default")

    override fun fromJson(reader: JsonReader): Wishlists {
        var wishlist_id: Int? = null
        var customer_id: Int? = null
        var shared: Int? = null
        var sharing_code: String? = null
        var updated_at: String? = null
        var name: String? = null
        var visibility: Int? = null
        var nrProducts: Int? = null
        var default: Boolean? = null
        // A key that is absent or holds JSON null leaves its local null, and a key that appears
        // twice keeps the last value read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> wishlist_id = nullableIntAdapter.fromJson(reader)
                1 -> customer_id = nullableIntAdapter.fromJson(reader)
                2 -> shared = nullableIntAdapter.fromJson(reader)
                3 -> sharing_code = nullableStringAdapter.fromJson(reader)
                4 -> updated_at = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> visibility = nullableIntAdapter.fromJson(reader)
                7 -> nrProducts = nullableIntAdapter.fromJson(reader)
                8 -> default = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Wishlists(
                wishlist_id = wishlist_id,
                customer_id = customer_id,
                shared = shared,
                sharing_code = sharing_code,
                updated_at = updated_at,
                name = name,
                visibility = visibility,
                nrProducts = nrProducts,
                default = default
        )
    }

    override fun toJson(writer: JsonWriter, value: Wishlists?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field still goes through its adapter; the writer's serializeNulls setting decides
        // whether the name and null appear in the output.
        writer.name("wishlist_id")
        nullableIntAdapter.toJson(writer, value.wishlist_id)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value.customer_id)
        writer.name("shared")
        nullableIntAdapter.toJson(writer, value.shared)
        writer.name("sharing_code")
        nullableStringAdapter.toJson(writer, value.sharing_code)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updated_at)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("visibility")
        nullableIntAdapter.toJson(writer, value.visibility)
        writer.name("nrProducts")
        nullableIntAdapter.toJson(writer, value.nrProducts)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
