/*
 * Converts Meta values to and from JSON objects with five optional string keys, using Moshi's
 * streaming reader and writer. Both directions share one String adapter taken from the Moshi
 * instance at construction. Reading fills local variables key by key and builds Meta once the
 * object closes, while writing emits every key in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    /**
     * Each key's position in this list is its branch number in fromJson, so adding or reordering a
     * key means changing those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "keywords", "title", "robots", "logo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun toString(): String {
        // The capacity 26 is the exact length of the result: 21 characters for the prefix, 4 for
        // Meta and 1 for the closing bracket.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Meta").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Meta? {
        var description: String? = null
        var keywords: String? = null
        var title: String? = null
        var robots: String? = null
        var logo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a key that never appears leaves
            // its field null.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> keywords = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> robots = nullableStringAdapter.fromJson(reader)
                4 -> logo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys (index -1) are dropped along with their values, so the reader
                    // stays lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta(
            description = description,
            keywords = keywords,
            title = title,
            robots = robots,
            logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("robots")
        nullableStringAdapter.toJson(writer, value_.robots)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }
}
