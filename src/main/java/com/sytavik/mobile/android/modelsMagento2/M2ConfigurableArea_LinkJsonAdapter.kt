/*
 * Reads and writes the nested Link object as a JSON object with title and url keys, sharing one
 * nullable String adapter for both.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class M2ConfigurableArea_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * selectName returns 0 for title and 1 for url, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    /**
     * Capacity 45 equals the result's length: 21 for GeneratedJsonAdapter(, 23 for
     * M2ConfigurableArea.Link and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("M2ConfigurableArea.Link").append(')')
    }

    override fun fromJson(reader: JsonReader): Link {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key yields -1, and both its name and value are skipped so the reader is
            // left at the next key.
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> url = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Link(
            title = title,
            url = url,
        )
    }

    /**
     * Null input throws; otherwise both names are written, and null values go through the String
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
