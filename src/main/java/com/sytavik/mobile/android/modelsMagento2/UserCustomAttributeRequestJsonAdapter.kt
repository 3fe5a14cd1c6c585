/*
 * Serializes UserCustomAttributeRequest to a JSON object with the keys attribute_code and value,
 * and parses it back. toJson writes both keys even when they are null. fromJson accepts the keys
 * in any order, skips all other keys and defaults missing ones to null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCustomAttributeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserCustomAttributeRequest>() {
    private val options = JsonReader.Options.of("attribute_code", "value")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "attribute_code")

    override fun toJson(writer: JsonWriter, value_: UserCustomAttributeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_code")
        nullableStringAdapter.toJson(writer, value_.attribute_code)
        writer.name("value")
        // value is a var, so its current contents at call time are what get written.
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserCustomAttributeRequest {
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
        // A repeated key overwrites the earlier read, so the last occurrence wins.
        return UserCustomAttributeRequest(
                attribute_code = attribute_code,
                value = value
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserCustomAttributeRequest)"
}
