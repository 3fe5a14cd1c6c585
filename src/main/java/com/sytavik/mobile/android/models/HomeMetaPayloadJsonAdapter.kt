/*
 * Reads and writes HomeMetaPayload's single meta key, handing its value to the Meta adapter built
 * once in the constructor and skipping every other key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeMetaPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeMetaPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta")

    private val nullableMetaAdapter: JsonAdapter<Meta?> =
        moshi.adapter(Meta::class.java, emptySet(), "meta")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HomeMetaPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeMetaPayload {
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If meta is repeated, the last value wins; if it is absent, meta stays null.
                0 -> meta = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields HomeMetaPayload(meta = null).
        return HomeMetaPayload(
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeMetaPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The meta key is always written; a null value appears in the output only if the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
