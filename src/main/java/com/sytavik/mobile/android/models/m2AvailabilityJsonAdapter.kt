/*
 * Maps m2Availability objects to and from JSON objects with Moshi. fromJson accepts keys in any
 * order and picks a String, Int or Double adapter by the key's index in the options table. It then
 * builds the object from the collected locals. toJson emits the five keys in a fixed order,
 * unknown keys are skipped on reading, and absent keys stay null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class m2AvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<m2Availability>() {
    /**
     * 36 is the exact length: 21 for the prefix, 14 for m2Availability and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String =
            buildString(36) { append("GeneratedJsonAdapter(").append("m2Availability").append(')') }

    /**
     * Each name's position here is the number matched in fromJson; for example, special_price is
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "order", "price", "special_price",
            "store")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "order")

    /**
     * price and special_price share this one Double adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "price")

    override fun fromJson(reader: JsonReader): m2Availability {
        var status: String? = null
        var order: Int? = null
        var price: Double? = null
        var special_price: Double? = null
        var store: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> order = nullableIntAdapter.fromJson(reader)
                2 -> price = nullableDoubleAdapter.fromJson(reader)
                3 -> special_price = nullableDoubleAdapter.fromJson(reader)
                4 -> store = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return m2Availability(
                status = status,
                order = order,
                price = price,
                special_price = special_price,
                store = store
        )
    }

    override fun toJson(writer: JsonWriter, value: m2Availability?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields also go through their adapter; the writer's serializeNulls setting decides
        // whether they appear in the output.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("special_price")
        nullableDoubleAdapter.toJson(writer, value.special_price)
        writer.name("store")
        nullableStringAdapter.toJson(writer, value.store)
        writer.endObject()
    }
}
