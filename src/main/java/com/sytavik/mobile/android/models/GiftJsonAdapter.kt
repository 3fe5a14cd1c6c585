/*
 * Converts Gift to and from a JSON object with five string keys. Reading matches each key to an
 * index in the options table, keeps the value in a local and builds Gift after the closing brace.
 * Writing emits the same five keys in a fixed order. One String? adapter from the Moshi instance
 * serves every field.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftJsonAdapter(moshi: Moshi) : JsonAdapter<Gift>() {
    /**
     * Indices run from 0 for gift_description to 4 for gift_to and must match the when branches in
     * fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gift_description", "gift_from", "gift_link", "gift_title",
            "gift_to")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gift_description")

    /**
     * 26 is the exact length of GeneratedJsonAdapter(Gift): 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Gift").append(')') }

    override fun fromJson(reader: JsonReader): Gift {
        reader.beginObject()
        var gift_description: String? = null
        var gift_from: String? = null
        var gift_link: String? = null
        var gift_title: String? = null
        var gift_to: String? = null
        // A key absent from the JSON leaves its field null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gift_description = nullableStringAdapter.fromJson(reader)
                1 -> gift_from = nullableStringAdapter.fromJson(reader)
                2 -> gift_link = nullableStringAdapter.fromJson(reader)
                3 -> gift_title = nullableStringAdapter.fromJson(reader)
                4 -> gift_to = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next pass would read it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Gift(
            gift_description = gift_description,
            gift_from = gift_from,
            gift_link = gift_link,
            gift_title = gift_title,
            gift_to = gift_to
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: Gift?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Under Moshi's default writer settings, the key of a null field is dropped;
        // serializeNulls keeps it.
        writer.beginObject()
        writer.name("gift_description")
        nullableStringAdapter.toJson(writer, value_.gift_description)
        writer.name("gift_from")
        nullableStringAdapter.toJson(writer, value_.gift_from)
        writer.name("gift_link")
        nullableStringAdapter.toJson(writer, value_.gift_link)
        writer.name("gift_title")
        nullableStringAdapter.toJson(writer, value_.gift_title)
        writer.name("gift_to")
        nullableStringAdapter.toJson(writer, value_.gift_to)
        writer.endObject()
    }
}
