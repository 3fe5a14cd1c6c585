/*
 * Reads and writes General as a JSON object holding the single is_subscribed key, decoded through
 * Moshi's Boolean adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeneralJsonAdapter(moshi: Moshi) : JsonAdapter<General>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_subscribed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "is_subscribed")

    override fun toString(): String = "GeneratedJsonAdapter(General)"

    /**
     * An absent or null is_subscribed leaves the property null and a repeated one keeps its last
     * value, so {} and {"is_subscribed":null} both give General(null).
     */
    override fun fromJson(reader: JsonReader): General {
        var is_subscribed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON string such as "true" is rejected here, because the Boolean adapter
                // expects a literal true or false.
                0 -> is_subscribed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return General(
                is_subscribed = is_subscribed
        )
    }

    /**
     * Writes is_subscribed even when it is null, as a JSON null, which the writer keeps or drops
     * according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: General?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_subscribed")
        nullableBooleanAdapter.toJson(writer, value_.is_subscribed)
        writer.endObject()
    }
}
