/*
 * Converts between StorePublicTransport and a JSON object with four optional string keys. fromJson
 * matches each key against a fixed name table, stores the value in a local, skips unknown keys and
 * then builds the object. toJson writes the four keys back in the same order. One shared String?
 * adapter, resolved once from Moshi at construction, reads and writes every field.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePublicTransportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorePublicTransport>() {
    /**
     * selectName returns the position in this list, so "route_number" is 0 and "work_schedule" is
     * 3. The branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("route_number", "time_frequency", "type",
        "work_schedule")

    /**
     * The label "route_number" names only the first field; the same adapter handles all four.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "route_number")

    /**
     * 42 is the exact length: 21 characters of prefix, 20 for "StorePublicTransport" and 1 closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("StorePublicTransport").append(')')
        }

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value read.
     */
    public override fun fromJson(reader: JsonReader): StorePublicTransport {
        var route_number: String? = null
        var time_frequency: String? = null
        var type: String? = null
        var work_schedule: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> route_number = this.nullableStringAdapter.fromJson(reader)
                1 -> time_frequency = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.nullableStringAdapter.fromJson(reader)
                3 -> work_schedule = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name must be skipped before its value, because selectName
                    // leaves it unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorePublicTransport(
            route_number = route_number,
            time_frequency = time_frequency,
            type = type,
            work_schedule = work_schedule
        )
    }

    /**
     * A null entry throws here instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: StorePublicTransport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route_number")
        this.nullableStringAdapter.toJson(writer, value_.route_number)
        writer.name("time_frequency")
        this.nullableStringAdapter.toJson(writer, value_.time_frequency)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("work_schedule")
        this.nullableStringAdapter.toJson(writer, value_.work_schedule)
        writer.endObject()
    }
}
