/*
 * Maps Magento2ProductLocation to and from a four-key JSON object using Moshi's streaming reader
 * and writer. fromJson fills locals as keys arrive and builds the object at the closing brace.
 * toJson writes the keys in the options order. The Int adapter serves opening, and one String
 * adapter serves the other three fields.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2ProductLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2ProductLocation>() {
    /**
     * Indices follow this order, so "text_row" makes selectName return 2 and fills text_row. An
     * unlisted key returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("opening", "row", "text_row",
            "text_opening")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
            emptySet(), "opening")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
            emptySet(), "row")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2ProductLocation)"

    /**
     * beginObject requires the next token to open an object, so an array or a scalar at this point
     * fails the read.
     */
    override fun fromJson(reader: JsonReader): Magento2ProductLocation {
        reader.beginObject()
        var opening: Int? = null
        var row: String? = null
        var text_row: String? = null
        var text_opening: String? = null
        // Absent keys leave their fields null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> opening = nullableIntAdapter.fromJson(reader)
                1 -> row = nullableStringAdapter.fromJson(reader)
                2 -> text_row = nullableStringAdapter.fromJson(reader)
                3 -> text_opening = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned just after this
        // object for the caller.
        reader.endObject()
        return Magento2ProductLocation(
                opening = opening,
                row = row,
                text_row = text_row,
                text_opening = text_opening
        )
    }

    /**
     * Passing null throws rather than writing JSON null. Wrapping this adapter with nullSafe()
     * handles null locations.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2ProductLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
