/*
 * Converts between JSON objects and Warranty values using Moshi's streaming reader and writer,
 * with one nullable string adapter shared by all five fields. Reading matches each key by its
 * index in a fixed options table, leaves absent keys null and skips unknown keys. Writing emits
 * all five keys in one fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WarrantyJsonAdapter(moshi: Moshi) : JsonAdapter<Warranty>() {
    /**
     * Each name's position is the index that selectName returns, so this list must stay in step
     * with branches 0 to 4 in fromJson; reordering only one side stores values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "guarantee_description", "guarantee_from", "guarantee_link", "guarantee_title",
        "guarantee_to"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(),
        "guarantee_description"
    )

    /**
     * Capacity 30 is the exact label length: 21 prefix characters, 8 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Warranty").append(')')
    }

    override fun fromJson(reader: JsonReader): Warranty {
        var guarantee_description: String? = null
        var guarantee_from: String? = null
        var guarantee_link: String? = null
        var guarantee_title: String? = null
        var guarantee_to: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> guarantee_description = nullableStringAdapter.fromJson(reader)
                1 -> guarantee_from = nullableStringAdapter.fromJson(reader)
                2 -> guarantee_link = nullableStringAdapter.fromJson(reader)
                3 -> guarantee_title = nullableStringAdapter.fromJson(reader)
                4 -> guarantee_to = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be consumed, or later selectName calls fall
                    // out of step with the stream.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Warranty(
            guarantee_description = guarantee_description,
            guarantee_from = guarantee_from,
            guarantee_link = guarantee_link,
            guarantee_title = guarantee_title,
            guarantee_to = guarantee_to
        )
    }

    override fun toJson(writer: JsonWriter, value_: Warranty?) {
        if (value_ == null) {
            // Null fields are written as JSON null, but a whole null Warranty is rejected rather
            // than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guarantee_description")
        nullableStringAdapter.toJson(writer, value_.guarantee_description)
        writer.name("guarantee_from")
        nullableStringAdapter.toJson(writer, value_.guarantee_from)
        writer.name("guarantee_link")
        nullableStringAdapter.toJson(writer, value_.guarantee_link)
        writer.name("guarantee_title")
        nullableStringAdapter.toJson(writer, value_.guarantee_title)
        writer.name("guarantee_to")
        nullableStringAdapter.toJson(writer, value_.guarantee_to)
        writer.endObject()
    }
}
