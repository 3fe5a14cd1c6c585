/*
 * Converts V1ToV2Response to and from a JSON object using Moshi. The constructor asks Moshi once
 * for one adapter per field type, and fromJson and toJson hand each value to the matching adapter
 * by key. Decoding leaves absent keys null and skips unknown ones, while encoding names all four
 * fields in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class V1ToV2ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V1ToV2Response>() {
    /**
     * Positions in this list are the indexes that selectName returns in fromJson, so reordering
     * the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attrs",
        "price",
        "order",
        "promotions",
    )

    /**
     * Expects attrs as a JSON object whose values are arrays of strings.
     */
    private val nullableMapOfNullableStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)
        ), emptySet(), "attrs")

    private val nullableListOfNullableV1ToV2PriceAdapter: JsonAdapter<List<V1ToV2Price>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, V1ToV2Price::class.java),
            emptySet(), "price")

    /**
     * Shared by order and promotions, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "order")

    /**
     * The capacity 36 is the exact length of the result: 21 characters of prefix, 14 of type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("V1ToV2Response").append(')')
    }

    override fun fromJson(reader: JsonReader): V1ToV2Response {
        var attrs: Map<String, List<String>>? = null
        var price: List<V1ToV2Price>? = null
        var order: String? = null
        var promotions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins;
            // keys missing from the input leave their variable null.
            when (reader.selectName(options)) {
                0 -> {
                    attrs = nullableMapOfNullableStringListOfStringAdapter.fromJson(reader)
                    // we don't check for null here because attrs has nullable output type
                }
                1 -> {
                    price = nullableListOfNullableV1ToV2PriceAdapter.fromJson(reader)
                    // we don't check for null here because price has nullable output type
                }
                2 -> {
                    order = nullableStringAdapter.fromJson(reader)
                    // we don't check for null here because order has nullable output type
                }
                3 -> {
                    promotions = nullableStringAdapter.fromJson(reader)
                    // we don't check for null here because promotions has nullable output type
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects or arrays, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return V1ToV2Response(
            attrs = attrs,
            price = price,
            order = order,
            promotions = promotions,
        )
    }

    /**
     * Callers that may hold a null value must use nullSafe(), which writes JSON null itself before
     * this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: V1ToV2Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attrs")
        nullableMapOfNullableStringListOfStringAdapter.toJson(writer, value_.attrs)
        writer.name("price")
        nullableListOfNullableV1ToV2PriceAdapter.toJson(writer, value_.price)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value_.order)
        writer.name("promotions")
        nullableStringAdapter.toJson(writer, value_.promotions)
        writer.endObject()
    }
}
