/*
 * Reads and writes the JSON form of AvailabilityDetails.AvailabilityStatus.Online, which has the
 * same shape as Current plus a delivery_date string. Six string keys share one string adapter and
 * stock uses the Moshi-supplied Stock adapter, both looked up once at construction. fromJson
 * collects values into nullable locals in input order and builds the object at the end; toJson
 * writes all seven keys in a fixed alphabetical order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityDetails_AvailabilityStatus_OnlineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailabilityDetails.AvailabilityStatus.Online>() {
    /**
     * Indices run from 0 for color to 6 for title; delivery_date at index 1 shifts hex and every
     * later name up by one compared with the Current adapter, so branches copied from there cannot
     * be reused unchanged.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color",
            "delivery_date", "hex", "icon", "stock", "subtitle", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "color")

    private val nullableStockAdapter: JsonAdapter<Stock?> = moshi.adapter<Stock?>(Stock::class.java,
            emptySet(), "stock")

    /**
     * 67 = 21 for the prefix, 45 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("AvailabilityDetails.AvailabilityStatus.Online").append(')') }

    override fun fromJson(reader: JsonReader): AvailabilityDetails.AvailabilityStatus.Online {
        var color: String? = null
        // delivery_date is kept as a raw string; no date parsing happens in this adapter.
        var delivery_date: String? = null
        var hex: String? = null
        var icon: String? = null
        var stock: Stock? = null
        var subtitle: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> delivery_date = nullableStringAdapter.fromJson(reader)
                2 -> hex = nullableStringAdapter.fromJson(reader)
                3 -> icon = nullableStringAdapter.fromJson(reader)
                4 -> stock = nullableStockAdapter.fromJson(reader)
                5 -> subtitle = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailabilityDetails.AvailabilityStatus.Online(
                color = color,
                delivery_date = delivery_date,
                hex = hex,
                icon = icon,
                stock = stock,
                subtitle = subtitle,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityDetails.AvailabilityStatus.Online?)
            {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field, null or not, is handed to its adapter right after its name, so the set of
        // keys written does not depend on which fields are set, apart from the writer's
        // null-serialization setting.
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("delivery_date")
        nullableStringAdapter.toJson(writer, value_.delivery_date)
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
