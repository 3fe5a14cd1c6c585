/*
 * Reads and writes ApiVerison as a JSON object whose "version" string is required. Unlike nullable
 * fields, this one makes parsing fail both when the key is missing and when its value is null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiVerisonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVerison>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "version")

    override fun toString(): String = "GeneratedJsonAdapter(ApiVerison)"
    override fun fromJson(reader: JsonReader): ApiVerison {
        // Starts as null only to detect a missing key; it must be non-null by the end of the loop.
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for "version" fails at once through Util.unexpectedNull
                // instead of being stored.
                0 -> version = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "version" key was seen, Util.missingProperty throws, so {} fails to parse.
        return ApiVerison(
            version = version ?: throw Util.missingProperty("version", "version", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVerison?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        this.stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
