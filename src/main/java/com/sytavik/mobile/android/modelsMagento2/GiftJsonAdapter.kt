/*
 * Maps a JSON object with "description", "file" and "title" strings to Gift and back, using one
 * shared String adapter for all three. Unknown keys are skipped, missing ones become null, and
 * toJson writes the three names in that order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftJsonAdapter(moshi: Moshi) : JsonAdapter<Gift>() {
    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "file", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    /**
     * 26 is the length of "GeneratedJsonAdapter(Gift)".
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Gift").append(')') }

    override fun fromJson(reader: JsonReader): Gift {
        reader.beginObject()
        var description: String? = null
        var file: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> file = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace; without it the reader would be left inside this
        // object for the caller.
        reader.endObject()
        return Gift(
                description = description,
                file = file,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: Gift?) {
        if (value_ == null) {
            // Callers holding a possibly null Gift need the nullSafe() wrapper, because this
            // method only writes objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("file")
        nullableStringAdapter.toJson(writer, value_.file)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

}
