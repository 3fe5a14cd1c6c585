/*
 * Converts Warranty objects to and from JSON with Moshi, reading and writing three optional string
 * fields: description, file and title. fromJson puts each known field into a local variable, skips
 * unknown names, and builds the object after the closing brace. toJson writes all three names in a
 * fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WarrantyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Warranty>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "file",
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * A capacity of 30 is the exact length of GeneratedJsonAdapter(Warranty): 21 + 8 + 1
     * characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Warranty").append(')')
    }

    public override fun fromJson(reader: JsonReader): Warranty {
        var description: String? = null
        var file: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves its local null, and a repeated key keeps the last value
                // read.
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
        reader.endObject()
        return Warranty(
            description = description,
            file = file,
            title = title
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Warranty?) {
        if (value_ == null) {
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
