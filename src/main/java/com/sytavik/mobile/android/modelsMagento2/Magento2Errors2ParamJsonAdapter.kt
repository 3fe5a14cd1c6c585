/*
 * Reads and writes Magento2Errors2Param as a JSON object with the string keys message and
 * fieldName, sharing one nullable string adapter for both. Keys are matched by index against the
 * options list, unknown keys are skipped, and absent keys stay null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2Errors2ParamJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Errors2Param>() {
    /**
     * Index 0 fills message and index 1 fills fieldName in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "fieldName")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * 21 prefix characters plus 20 for the name plus the closing parenthesis give 42.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Magento2Errors2Param").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2Errors2Param {
        reader.beginObject()
        var message: String? = null
        var fieldName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                // A repeated fieldName key overwrites the earlier value, because each match
                // reassigns the local.
                1 -> fieldName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects every member to have been consumed, which the loop above does before
        // exiting.
        reader.endObject()
        return Magento2Errors2Param(
                message = message,
                fieldName = fieldName
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2Errors2Param?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.endObject()
    }
}
