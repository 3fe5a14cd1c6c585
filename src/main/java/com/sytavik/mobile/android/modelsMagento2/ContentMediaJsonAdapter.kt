/*
 * Converts JSON objects to and from ContentMedia with Moshi. A single String adapter serves all
 * three fields; reading takes keys in any order, keeps the last value of a repeated key, skips
 * unknown keys together with their values and leaves missing ones null. Writing names the three
 * keys in fixed order and throws on a null value.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentMediaJsonAdapter(moshi: Moshi) : JsonAdapter<ContentMedia>() {
    /**
     * Index order here fixes the when branches below: 0 is base64_encoded_data, 1 is name and 2 is
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base64_encoded_data",
            "name", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "base64_encoded_data")

    /**
     * 34 is the exact length of the built string: 21 plus 12 plus 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ContentMedia").append(')') }

    override fun fromJson(reader: JsonReader): ContentMedia {
        reader.beginObject()
        var base64EncodedData: String? = null
        var name: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base64EncodedData = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // hasNext has returned false, so only the closing brace remains for endObject to consume.
        reader.endObject()
        return ContentMedia(
                base64_encoded_data = base64EncodedData,
                name = name,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentMedia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base64_encoded_data")
        nullableStringAdapter.toJson(writer, value.base64_encoded_data)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
