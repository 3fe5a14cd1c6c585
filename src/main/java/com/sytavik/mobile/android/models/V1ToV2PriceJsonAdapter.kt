/*
 * Converts V1ToV2Price to and from JSON, requiring that to is present and non-null while from may
 * be missing or null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class V1ToV2PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V1ToV2Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "from")

    /**
     * Non-null String adapter for to; a null it returns is turned into an error by fromJson rather
     * than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "to")

    override fun toString(): String = "GeneratedJsonAdapter(${"V1ToV2Price"})"

    override fun fromJson(reader: JsonReader): V1ToV2Price {
        var from: String? = null
        var to: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = nullableStringAdapter.fromJson(reader)
                // A JSON null for to, as in {"to":null}, fails here with unexpectedNull instead of
                // being accepted.
                1 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If to never appeared, as in {"from":"10"}, the local stays null and missingProperty is
        // thrown while building the result.
        return V1ToV2Price(
            from = from,
            to = to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: V1ToV2Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
