/*
 * Reads and writes FootersPayload, whose only JSON key is footers, which holds an object of Footer
 * values keyed by string. Adapters that Moshi supplies handle the map and each Footer, so this
 * class only finds that key and skips any others.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FootersPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<FootersPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("footers")

    private val nullableMapOfStringNullableFooterAdapter: JsonAdapter<Map<String, Footer?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Footer::class.java), emptySet(), "footers")

    /**
     * A capacity of 36 equals the length of GeneratedJsonAdapter(FootersPayload), since 21 + 14 +
     * 1 = 36.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FootersPayload").append(')') }

    override fun fromJson(reader: JsonReader): FootersPayload {
        var footers: Map<String, Footer?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or a missing footers key both leave footers null.
                0 -> footers = nullableMapOfStringNullableFooterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FootersPayload(
            footers = footers
        )
    }

    override fun toJson(writer: JsonWriter, value_: FootersPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("footers")
        nullableMapOfStringNullableFooterAdapter.toJson(writer, value_.footers)
        writer.endObject()
    }
}
