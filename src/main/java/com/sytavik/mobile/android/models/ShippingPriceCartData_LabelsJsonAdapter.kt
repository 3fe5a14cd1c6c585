/*
 * Converts ShippingPriceCartData.Labels to and from a JSON object with four string keys. Reading
 * matches each key against the options table and reads its value through a single String adapter,
 * which Moshi supplies when this adapter is built. Writing emits the four keys in the same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingPriceCartData_LabelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingPriceCartData.Labels>() {

    /**
     * Index order here drives the when in fromJson, so "summary" comes back as 2 and lands in
     * summary.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "subtotal_text", "summary", "warning_text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingPriceCartData.Labels)"

    override fun fromJson(reader: JsonReader): ShippingPriceCartData.Labels {
        var icon: String? = null
        var subtotal_text: String? = null
        var summary: String? = null
        var warning_text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys are skipped, repeated keys overwrite earlier values, and keys that
            // never appear leave their fields null.
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> subtotal_text = nullableStringAdapter.fromJson(reader)
                2 -> summary = nullableStringAdapter.fromJson(reader)
                3 -> warning_text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name, so an unknown key holding an
                    // object or array is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShippingPriceCartData.Labels(
            icon = icon,
            subtotal_text = subtotal_text,
            summary = summary,
            warning_text = warning_text
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingPriceCartData.Labels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named here, and the writer's serializeNulls setting decides
        // whether they reach the output.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("subtotal_text")
        nullableStringAdapter.toJson(writer, value_.subtotal_text)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("warning_text")
        nullableStringAdapter.toJson(writer, value_.warning_text)
        writer.endObject()
    }
}
