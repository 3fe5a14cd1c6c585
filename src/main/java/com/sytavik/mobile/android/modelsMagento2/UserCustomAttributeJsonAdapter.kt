/*
 * Reads and writes UserCustomAttribute as a JSON object with the optional string keys
 * attribute_code and value. Writing always emits both keys, so a null field becomes an explicit
 * JSON null. Reading accepts the keys in any order, skips unknown keys and leaves absent keys
 * null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCustomAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<UserCustomAttribute>() {
    private val options = JsonReader.Options.of("attribute_code", "value")
    /**
     * The same adapter serves both fields, and a JSON null reads back as a Kotlin null instead of
     * throwing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "attribute_code")

    override fun toJson(writer: JsonWriter, value_: UserCustomAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_code")
        nullableStringAdapter.toJson(writer, value_.attribute_code)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserCustomAttribute {
        var attribute_code: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attribute_code = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} yields a UserCustomAttribute with both fields
        // null.
        return UserCustomAttribute(
                attribute_code = attribute_code,
                value = value
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserCustomAttribute)"
}
