/*
 * Converts ProductLocationPayload.MainLocation to and from a JSON object with four keys. fromJson
 * fills four nullable locals by matching each key's index in options, and toJson writes the same
 * keys back in that order. The first key is read through an Int adapter and the other three
 * through a single String adapter, both looked up once from the given Moshi.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductLocationPayload_MainLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLocationPayload.MainLocation>() {

    /**
     * The order here fixes the indices 0 to 3 used in fromJson, so these names and the branch
     * numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("opening", "row", "text_row", "text_opening")

    /**
     * The Int adapter rejects a fractional number such as 2.5 with an error, so opening must be
     * whole in the input.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "opening")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "row")

    override fun toString(): String {
        // 21 for the prefix, 35 for "ProductLocationPayload.MainLocation" and 1 for the
        // parenthesis give exactly 57 characters.
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(").append("ProductLocationPayload.MainLocation").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ProductLocationPayload.MainLocation? {
        var opening: Int? = null
        var row: String? = null
        var text_row: String? = null
        var text_opening: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an unknown key is skipped along
            // with its value.
            when (reader.selectName(options)) {
                0 -> {
                    opening = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    row = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    text_row = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    text_opening = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that were absent stay null, so an empty object {} yields a location whose four
        // fields are all null.
        return ProductLocationPayload.MainLocation(
            opening = opening,
            row = row,
            text_row = text_row,
            text_opening = text_opening
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductLocationPayload.MainLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even when their values are null; the writer's serializeNulls
        // setting decides whether those pairs remain in the output.
        writer.beginObject()
        writer.name("opening")
        nullableIntAdapter.toJson(writer, value_.opening)
        writer.name("row")
        nullableStringAdapter.toJson(writer, value_.row)
        writer.name("text_row")
        nullableStringAdapter.toJson(writer, value_.text_row)
        writer.name("text_opening")
        nullableStringAdapter.toJson(writer, value_.text_opening)
        writer.endObject()
    }
}
