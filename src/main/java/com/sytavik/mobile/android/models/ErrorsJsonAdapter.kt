/*
 * Converts Errors to and from a JSON object whose "general_errors" and "validation_errors" arrays
 * each go through a List adapter that Moshi supplies for the element type. The adapters are built
 * once in the constructor and reused on every call. fromJson accepts the keys in any order, leaves
 * a missing or null key's list as null, and ignores unknown keys. toJson writes both keys in a
 * fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<Errors>() {
    public override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Errors")
                .append(')')
        }
    }

    /**
     * The position in this list is the value selectName returns, so 0 fills general_errors and 1
     * fills validation_errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("general_errors", "validation_errors")

    /**
     * Types.newParameterizedType builds the List<GeneralErrors> type at runtime, so Moshi returns
     * an adapter that decodes each element as GeneralErrors.
     */
    private val nullableListOfGeneralErrorsAdapter: JsonAdapter<List<GeneralErrors>?> =
            moshi.adapter<List<GeneralErrors>?>(Types.newParameterizedType(List::class.java, GeneralErrors::class.java), emptySet(), "general_errors")

    private val nullableListOfValidationErrorAdapter: JsonAdapter<List<ValidationError>?> =
            moshi.adapter<List<ValidationError>?>(Types.newParameterizedType(List::class.java, ValidationError::class.java), emptySet(), "validation_errors")

    public override fun fromJson(reader: JsonReader): Errors {
        var general_errors: List<GeneralErrors>? = null
        var validation_errors: List<ValidationError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> general_errors = nullableListOfGeneralErrorsAdapter.fromJson(reader)
                1 -> validation_errors = nullableListOfValidationErrorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Errors(
                general_errors = general_errors,
                validation_errors = validation_errors
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Errors?) {
        if (value_ == null) {
            // A null Errors is rejected outright; callers who need JSON null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("general_errors")
        nullableListOfGeneralErrorsAdapter.toJson(writer, value_.general_errors)
        writer.name("validation_errors")
        nullableListOfValidationErrorAdapter.toJson(writer, value_.validation_errors)
        writer.endObject()
    }
}
