/*
 * Converts PayloadConfig.CampaignLabels to and from a JSON object with six optional string fields,
 * each keyed by the snake_case name of its property. The constructor asks Moshi for one String
 * adapter, and both fromJson and toJson route every field through it. Reading matches each name
 * against a prebuilt Options table and maps the returned index to a property, so the table order
 * and the when branches must stay aligned.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadConfig_CampaignLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadConfig.CampaignLabels>() {
    /**
     * The position in this list is what selectName returns, so 0 is desktop_list_label and 5 is
     * mobile_application_product_label; inserting a name here shifts every later branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("desktop_list_label",
            "desktop_product_label", "mobile_list_label", "mobile_product_label",
            "mobile_application_list_label", "mobile_application_product_label")

    /**
     * One String adapter serves all six fields; the name passed is only the first field's and does
     * not limit where the adapter is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "desktop_list_label")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("PayloadConfig.CampaignLabels").append(')')
        }

    override fun fromJson(reader: JsonReader): PayloadConfig.CampaignLabels {
        reader.beginObject()
        // Each local starts null, so a key missing from the input stays null in the result, and a
        // repeated key keeps its last value.
        var desktop_list_label: String? = null
        var desktop_product_label: String? = null
        var mobile_list_label: String? = null
        var mobile_product_label: String? = null
        var mobile_application_list_label: String? = null
        var mobile_application_product_label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> desktop_list_label = nullableStringAdapter.fromJson(reader)

                1 -> desktop_product_label = nullableStringAdapter.fromJson(reader)

                2 -> mobile_list_label = nullableStringAdapter.fromJson(reader)

                3 -> mobile_product_label = nullableStringAdapter.fromJson(reader)

                4 -> mobile_application_list_label = nullableStringAdapter.fromJson(reader)

                5 -> mobile_application_product_label = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayloadConfig.CampaignLabels(desktop_list_label = desktop_list_label,
                desktop_product_label = desktop_product_label, mobile_list_label =
                mobile_list_label, mobile_product_label = mobile_product_label,
                mobile_application_list_label = mobile_application_list_label,
                mobile_application_product_label = mobile_application_product_label)
    }

    /**
     * Writes all six names in a fixed order, whatever order the input had; a null property is
     * handed to the String adapter as null.
     */
    override fun toJson(writer: JsonWriter, value_: PayloadConfig.CampaignLabels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desktop_list_label")
        nullableStringAdapter.toJson(writer, value_.desktop_list_label)
        writer.name("desktop_product_label")
        nullableStringAdapter.toJson(writer, value_.desktop_product_label)
        writer.name("mobile_list_label")
        nullableStringAdapter.toJson(writer, value_.mobile_list_label)
        writer.name("mobile_product_label")
        nullableStringAdapter.toJson(writer, value_.mobile_product_label)
        writer.name("mobile_application_list_label")
        nullableStringAdapter.toJson(writer, value_.mobile_application_list_label)
        writer.name("mobile_application_product_label")
        nullableStringAdapter.toJson(writer, value_.mobile_application_product_label)
        writer.endObject()
    }
}
