/*
 * Converts Parameter to and from JSON with Moshi. The three string properties share one nullable
 * string adapter, and the errors list has its own; both are obtained once in the constructor.
 * Reading fills local variables while walking the object and never fails on missing or null keys,
 * because every property is nullable. Writing emits all four names in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ParameterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Parameter>() {
    /**
     * Indices follow this name order (0 fieldName, 1 fieldValue, 2 resources, 3 errors) and must
     * match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "fieldValue",
        "resources", "errors")

    /**
     * The last argument names the field for Moshi's error messages; the same adapter is reused for
     * fieldValue and resources.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fieldName")

    private val nullableListOfNullableErrorAdapter: JsonAdapter<List<Magento2Errors.Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Magento2Errors.Error::class.java),
        emptySet(), "errors")

    @kotlin.Suppress("DEPRECATION")
    public override fun toString(): String = """GeneratedJsonAdapter(${"Parameter"})"""

    public override fun fromJson(reader: JsonReader): Parameter {
        var fieldName: String? = null
        var fieldValue: String? = null
        var resources: String? = null
        var errors: List<Magento2Errors.Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> fieldName = nullableStringAdapter.fromJson(reader)
                1 -> fieldValue = nullableStringAdapter.fromJson(reader)
                2 -> resources = nullableStringAdapter.fromJson(reader)
                3 -> errors = nullableListOfNullableErrorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Parameter(
            fieldName = fieldName,
            fieldValue = fieldValue,
            resources = resources,
            errors = errors
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Parameter?) {
        // A null Parameter is rejected here; nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.name("fieldValue")
        nullableStringAdapter.toJson(writer, value_.fieldValue)
        writer.name("resources")
        nullableStringAdapter.toJson(writer, value_.resources)
        writer.name("errors")
        nullableListOfNullableErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
