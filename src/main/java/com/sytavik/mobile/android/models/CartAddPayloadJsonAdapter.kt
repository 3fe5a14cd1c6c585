/*
 * Reads and writes CartAddPayload JSON objects. Each value is delegated to an adapter obtained
 * from Moshi, and the object is built only after the closing brace has been read.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CartAddPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartAddPayload>() {
    /**
     * Index 0 feeds cartDetails and index 1 feeds sameColection in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartDetails", "sameColection")

    private val nullableMiniCartPayloadAdapter: JsonAdapter<MiniCartPayload?> =
            moshi.adapter(MiniCartPayload::class.java, emptySet(), "cartDetails")

    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "sameColection")

    /**
     * The capacity is 36 because the prefix has 21 characters, the class name 14 and the
     * parenthesis 1.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CartAddPayload").append(')') }

    public override fun fromJson(reader: JsonReader): CartAddPayload {
        var cartDetails: MiniCartPayload? = null
        var sameColection: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartDetails = nullableMiniCartPayloadAdapter.fromJson(reader)
                // Elements go through Moshi's general object adapter, so they arrive as maps,
                // lists, strings, Doubles or Booleans.
                1 -> sameColection = nullableListOfNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartAddPayload(
            cartDetails = cartDetails,
            sameColection = sameColection,
        )
    }

    /**
     * Both names are always written; whether null values appear in the output depends on the
     * writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: CartAddPayload?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartDetails")
        nullableMiniCartPayloadAdapter.toJson(writer, value_.cartDetails)
        writer.name("sameColection")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.sameColection)
        writer.endObject()
    }
}
