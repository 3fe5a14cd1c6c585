/*
 * Converts PayloadConfig.ProductStatus to and from a JSON object holding four optional strings and
 * one nested settings object. The string fields go through a shared String adapter. The settings
 * field goes to the Settings adapter obtained from Moshi, so the nested object is read and written
 * inside that adapter's fromJson and toJson. Field lookup relies on the index order of the Options
 * table.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadConfig_ProductStatusJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadConfig.ProductStatus>() {
    /**
     * Names are listed alphabetically, which puts settings at index 3, between limited and
     * temporary_limited; the when in fromJson depends on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_request", "in_stock",
            "limited", "settings", "temporary_limited")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "available_request")

    /**
     * Resolved through Moshi, so whichever adapter is registered for Settings handles the nested
     * object.
     */
    private val nullableSettingsAdapter: JsonAdapter<PayloadConfig.ProductStatus.Settings?> =
            moshi.adapter(PayloadConfig.ProductStatus.Settings::class.java, emptySet(), "settings")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PayloadConfig.ProductStatus").append(')')
        }

    override fun fromJson(reader: JsonReader): PayloadConfig.ProductStatus {
        reader.beginObject()
        var available_request: String? = null
        var in_stock: String? = null
        var limited: String? = null
        var settings: PayloadConfig.ProductStatus.Settings? = null
        var temporary_limited: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available_request = nullableStringAdapter.fromJson(reader)

                1 -> in_stock = nullableStringAdapter.fromJson(reader)

                2 -> limited = nullableStringAdapter.fromJson(reader)

                // The nested adapter consumes the whole settings object and leaves the reader
                // positioned at the next name.
                3 -> settings = nullableSettingsAdapter.fromJson(reader)

                4 -> temporary_limited = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This runs after skipName because selectName does not consume a name it
                    // cannot match; skipValue then drops the value, whether it is a scalar, an
                    // array or an object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayloadConfig.ProductStatus(available_request = available_request, in_stock =
                in_stock, limited = limited, settings = settings, temporary_limited =
                temporary_limited)
    }

    override fun toJson(writer: JsonWriter, value_: PayloadConfig.ProductStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_request")
        nullableStringAdapter.toJson(writer, value_.available_request)
        writer.name("in_stock")
        nullableStringAdapter.toJson(writer, value_.in_stock)
        writer.name("limited")
        nullableStringAdapter.toJson(writer, value_.limited)
        writer.name("settings")
        nullableSettingsAdapter.toJson(writer, value_.settings)
        writer.name("temporary_limited")
        nullableStringAdapter.toJson(writer, value_.temporary_limited)
        writer.endObject()
    }
}
