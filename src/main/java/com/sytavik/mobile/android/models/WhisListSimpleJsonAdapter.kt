/*
 * Converts between JSON objects and WhisListSimple using Moshi's streaming reader and writer, with
 * one nullable Int adapter for both fields. Reading leaves missing keys null, keeps the last value
 * of a repeated key and skips unknown keys. Writing always emits both keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WhisListSimpleJsonAdapter(moshi: Moshi) : JsonAdapter<WhisListSimple>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wishlist_id", "wishlist_item_id"
    )

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so that JSON null can become a
     * null field instead of failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf(),
        "wishlist_id"
    )

    /**
     * Capacity 36 matches the label length: 21 prefix characters, 14 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WhisListSimple").append(')')
    }

    override fun fromJson(reader: JsonReader): WhisListSimple {
        var wishlist_id: Int? = null
        var wishlist_item_id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 or 1 follows the order of names in options, and -1 marks any unrecognized
            // key.
            when (reader.selectName(options)) {
                0 -> wishlist_id = nullableIntAdapter.fromJson(reader)
                1 -> wishlist_item_id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WhisListSimple(
            wishlist_id = wishlist_id,
            wishlist_item_id = wishlist_item_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: WhisListSimple?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wishlist_id")
        nullableIntAdapter.toJson(writer, value_.wishlist_id)
        writer.name("wishlist_item_id")
        nullableIntAdapter.toJson(writer, value_.wishlist_item_id)
        writer.endObject()
    }
}
