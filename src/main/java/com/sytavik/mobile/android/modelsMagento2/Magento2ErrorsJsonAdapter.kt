/*
 * Maps Magento2Errors to and from a JSON object with up to five keys: an integer code, a list of
 * Error entries, message, parameters and trace. fromJson collects each key into a local, ignoring
 * keys that are not in the options list, and builds the instance once the object closes. toJson
 * writes all five names in the same order. Nested values go to adapters that Moshi supplies, so
 * Error entries pass through whatever adapter it resolves for Magento2Errors.Error.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Magento2ErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2Errors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "errors", "message", "parameters", "trace")
    /**
     * The boxed Integer class is requested so that a JSON null code comes back as null rather than
     * a primitive default.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")
    private val nullableListOfNullableErrorAdapter: JsonAdapter<List<Magento2Errors.Error>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Errors.Error::class.java),
            emptySet(), "errors")
    /**
     * Shared by message and trace, which are both plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableParameterAdapter: JsonAdapter<Parameter?> =
            moshi.adapter(Parameter::class.java, emptySet(), "parameters")

    /**
     * 36 equals 21 prefix characters, 14 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Magento2Errors").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2Errors {
        reader.beginObject()
        var code: Int? = null
        var errors: List<Magento2Errors.Error>? = null
        var message: String? = null
        var parameters: Parameter? = null
        var trace: String? = null
        while (reader.hasNext()) {
            // Indexes follow the options order: code 0, errors 1, message 2, parameters 3 and
            // trace 4. For example, {"code":400,"foo":1} sets code to 400, skips foo and leaves
            // the rest null.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> errors = nullableListOfNullableErrorAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> parameters = nullableParameterAdapter.fromJson(reader)
                4 -> trace = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2Errors(
                code = code,
                errors = errors,
                message = message,
                parameters = parameters,
                trace = trace
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2Errors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("errors")
        nullableListOfNullableErrorAdapter.toJson(writer, value_.errors)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("parameters")
        nullableParameterAdapter.toJson(writer, value_.parameters)
        writer.name("trace")
        nullableStringAdapter.toJson(writer, value_.trace)
        writer.endObject()
    }
}
