/*
 * Maps the JSON object for the current availability state onto
 * AvailabilityDetails.AvailabilityStatus.Current and back. Five of the six keys are strings and
 * share a single string adapter, while stock goes through the adapter Moshi supplies for Stock.
 * fromJson gathers values in any key order into locals and constructs the object after endObject,
 * and toJson writes all six keys in alphabetical order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityDetails_AvailabilityStatus_CurrentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailabilityDetails.AvailabilityStatus.Current>() {
    /**
     * selectName returns 0 for color up to 5 for title, matching the when branches below; a key
     * not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "hex",
            "icon", "stock", "subtitle", "title")

    /**
     * One adapter serves every String field; the "color" name passed here only reflects the first
     * field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "color")

    private val nullableStockAdapter: JsonAdapter<Stock?> = moshi.adapter<Stock?>(Stock::class.java,
            emptySet(), "stock")

    /**
     * 68 = 21-character prefix + 46-character type name + closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("AvailabilityDetails.AvailabilityStatus.Current").append(')') }

    override fun fromJson(reader: JsonReader): AvailabilityDetails.AvailabilityStatus.Current {
        var color: String? = null
        var hex: String? = null
        var icon: String? = null
        var stock: Stock? = null
        var subtitle: String? = null
        var title: String? = null
        reader.beginObject()
        // Any subset of keys is accepted: missing ones stay null, and the last occurrence of a
        // duplicate key wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> hex = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> stock = nullableStockAdapter.fromJson(reader)
                4 -> subtitle = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailabilityDetails.AvailabilityStatus.Current(
                color = color,
                hex = hex,
                icon = icon,
                stock = stock,
                subtitle = subtitle,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityDetails.AvailabilityStatus.Current?)
            {
        // Only the top-level value must be non-null; null fields are passed on to the field
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("hex")
        nullableStringAdapter.toJson(writer, value_.hex)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("stock")
        nullableStockAdapter.toJson(writer, value_.stock)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
