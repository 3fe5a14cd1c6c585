/*
 * Converts AvailableRegion values to and from JSON objects with Moshi. fromJson matches each key
 * through the options table by position. The three text fields share one nullable String adapter,
 * and latitude and longitude share a primitive Double adapter. Code, id and name may be absent or
 * null, but reading fails unless both coordinates are present and non-null. toJson writes the five
 * keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableRegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableRegion>() {
    /**
     * Position in this list is the index selectName returns, so index 3 is latitude and index 4 is
     * longitude in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "name", "latitude", "longitude")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "latitude")

    /**
     * The capacity of 37 is exactly the length of GeneratedJsonAdapter(AvailableRegion): 21 plus
     * 15 plus 1 characters.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AvailableRegion").append(')')
        }

    override fun fromJson(reader: JsonReader): AvailableRegion {
        var code: String? = null
        var id: String? = null
        var name: String? = null
        // Nullable locals let a missing coordinate be told apart from a real 0.0 until the object
        // has been fully read.
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins; a coordinate never seen throws here, and
        // the reader supplies the path for the error.
        return AvailableRegion(
            code = code,
            id = id,
            name = name,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableRegion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
