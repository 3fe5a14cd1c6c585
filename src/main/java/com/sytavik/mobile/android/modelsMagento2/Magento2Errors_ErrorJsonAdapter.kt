/*
 * Handles the nested Magento2Errors.Error type as a JSON object with message, parameters and field
 * keys. Parsing fills locals by option index, discards unrecognised keys and builds the Error at
 * the end. Serialising writes the three names in the same order as the options list. The
 * parameters value is handed to Moshi's adapter for Parameter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2Errors_ErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<Magento2Errors.Error>() {
    /**
     * The when in fromJson maps index 0 to message, 1 to parameters and 2 to field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "parameters",
            "field")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableParameterAdapter: JsonAdapter<Parameter?> =
            moshi.adapter(Parameter::class.java, emptySet(), "parameters")

    /**
     * Length 42 is 21 for the prefix, 20 for Magento2Errors.Error and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Magento2Errors.Error").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2Errors.Error {
        reader.beginObject()
        var message: String? = null
        var parameters: Parameter? = null
        var field: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> parameters = nullableParameterAdapter.fromJson(reader)
                2 -> field = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An input of {} passes straight through the loop and yields an Error with all three
        // properties null.
        reader.endObject()
        return Magento2Errors.Error(
                message = message,
                parameters = parameters,
                field = field
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2Errors.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("parameters")
        nullableParameterAdapter.toJson(writer, value_.parameters)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.endObject()
    }
}
