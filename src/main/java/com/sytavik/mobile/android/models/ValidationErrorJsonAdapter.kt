/*
 * Converts ValidationError to and from a JSON object with keys field, validation and message,
 * using one shared nullable string adapter for all three. fromJson fills local variables as the
 * keys arrive and builds the object at the end, while toJson writes the keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidationErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidationError>() {
    /**
     * The indexes here are what selectName returns below, so keep them in step with the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "field",
        "validation",
        "message",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "field")

    /**
     * 37 is the exact length of the result: 21 prefix characters, 15 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ValidationError").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationError {
        var field: String? = null
        var validation: String? = null
        var message: String? = null
        // Throws if the next token does not start an object. endObject later consumes the closing
        // brace so the enclosing reader stays aligned.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    // we don't check for null here because field has nullable output type
                }
                1 -> {
                    validation = nullableStringAdapter.fromJson(reader)
                    // we don't check for null here because validation has nullable output type
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // we don't check for null here because message has nullable output type
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidationError(
            field = field,
            validation = validation,
            message = message,
        )
    }

    /**
     * A null here throws, because nullSafe() handles null before it delegates to this method.
     */
    override fun toJson(writer: JsonWriter, value_: ValidationError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("validation")
        nullableStringAdapter.toJson(writer, value_.validation)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
