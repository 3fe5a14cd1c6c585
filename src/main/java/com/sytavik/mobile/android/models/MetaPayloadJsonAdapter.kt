/*
 * Reads and writes MetaPayload as a JSON object with one key, handing the nested value to the Meta
 * adapter looked up from Moshi at construction.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MetaPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metaDescription")

    private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(
        Meta::class.java,
        emptySet(),
        "metaDescription"
    )

    override fun toString(): String {
        // 33 is 21 prefix characters, plus 11 for MetaPayload, plus 1 closing bracket.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("MetaPayload").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MetaPayload? {
        var metaDescription: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole Meta object, so the loop resumes at the
                // next key of this object.
                0 -> metaDescription = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaPayload(
            metaDescription = metaDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaPayload?) {
        // A null payload is rejected here; wrapping this adapter with nullSafe() writes it as JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metaDescription")
        nullableMetaAdapter.toJson(writer, value_.metaDescription)
        writer.endObject()
    }
}
