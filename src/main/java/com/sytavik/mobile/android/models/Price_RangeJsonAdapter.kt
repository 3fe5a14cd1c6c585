/*
 * Converts Price.Range to and from a JSON object with the nullable integer fields from, products
 * and to. Reading walks the object and routes each known name by its index in the options table to
 * one shared Int? adapter. It skips unknown names together with their values and returns the range
 * once the object closes. Writing emits all three names in a fixed order, and a null Range is
 * rejected.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Price_RangeJsonAdapter(moshi: Moshi) : JsonAdapter<Price.Range>() {
    /**
     * Indices 0, 1 and 2 map to from, products and to in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "products", "to")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "from"
    )

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(Price.Range)") }

    override fun fromJson(reader: JsonReader): Price.Range {
        var from: Int? = null
        var products: Int? = null
        var to: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = nullableIntAdapter.fromJson(reader)
                1 -> products = nullableIntAdapter.fromJson(reader)
                2 -> to = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"from":10,"to":20} gives Range(10, null, 20), with products left null.
        return Price.Range(from, products, to)
    }

    override fun toJson(writer: JsonWriter, value_: Price.Range?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("products")
        nullableIntAdapter.toJson(writer, value_.products)
        writer.name("to")
        nullableIntAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
