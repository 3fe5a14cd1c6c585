/*
 * Converts Value to and from a JSON object keyed by name, products and value. Both strings go to
 * one shared adapter and the count goes to a nullable integer adapter. Missing keys stay null on
 * decode, unknown keys are skipped, and encoding writes all three keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "products",
        "value",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The boxed Integer class lets a JSON null decode to a null count, while a fractional number
     * such as 2.5 makes decoding throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "products")

    /**
     * 27 is the exact length of the result: 21 prefix characters, 5 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')')
    }

    override fun fromJson(reader: JsonReader): Value {
        var name: String? = null
        var products: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite each other, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // we don't check for null here because name has nullable output type
                }
                1 -> {
                    products = nullableIntAdapter.fromJson(reader)
                    // we don't check for null here because products has nullable output type
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // we don't check for null here because value has nullable output type
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Value(
            name = name,
            products = products,
            value = value,
        )
    }

    /**
     * Whether null fields appear in the output depends on the writer's serializeNulls setting,
     * since JsonWriter drops a name followed by null unless that setting is on.
     */
    override fun toJson(writer: JsonWriter, value_: Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("products")
        nullableIntAdapter.toJson(writer, value_.products)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
