/*
 * Reads and writes GeneralErrors as a JSON object with two keys. fromJson fills code and message
 * from their keys and skips any other key together with its value. toJson writes both keys back in
 * the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeneralErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralErrors>() {
    /**
     * Index 0 is code and index 1 is message, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(GeneralErrors)"

    /**
     * Either key may be missing or null, which gives a GeneralErrors with that property null; an
     * empty object {} yields both properties null.
     */
    override fun fromJson(reader: JsonReader): GeneralErrors {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeneralErrors(
                code = code,
                message = message
        )
    }

    /**
     * Null properties pass through their adapters as JSON null, so both names are written unless
     * the writer drops null entries.
     */
    override fun toJson(writer: JsonWriter, value_: GeneralErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
