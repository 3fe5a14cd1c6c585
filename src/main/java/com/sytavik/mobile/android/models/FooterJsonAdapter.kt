/*
 * Reads and writes Footer as a JSON object with content, title, identifier and content_v2. The
 * three text fields share one nullable string adapter, while content_v2 goes through Moshi's
 * adapter for Any, so its shape is not checked. Unrecognized keys are skipped, missing ones leave
 * their field null, and writing emits the four names in the same order each time.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FooterJsonAdapter(moshi: Moshi) : JsonAdapter<Footer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "title",
        "identifier", "content_v2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "content")

    /**
     * Moshi's Any adapter yields maps, lists, strings, doubles, booleans or null, so a whole
     * number such as 3 comes back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "content_v2")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Footer").append(')') }

    override fun fromJson(reader: JsonReader): Footer {
        var content: String? = null
        var title: String? = null
        var identifier: String? = null
        var content_v2: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> identifier = nullableStringAdapter.fromJson(reader)
                3 -> content_v2 = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for the
        // caller.
        reader.endObject()
        return Footer(
            content = content,
            title = title,
            identifier = identifier,
            content_v2 = content_v2
        )
    }

    override fun toJson(writer: JsonWriter, value_: Footer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field is written even when it is null, so whether null fields appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("content_v2")
        nullableAnyAdapter.toJson(writer, value_.content_v2)
        writer.endObject()
    }
}
