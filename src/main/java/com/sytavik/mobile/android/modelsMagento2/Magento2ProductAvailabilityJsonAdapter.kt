/*
 * Reads and writes Magento2ProductAvailability as JSON through Moshi's streaming API. The
 * constructor fetches one delegate adapter per field type from the given Moshi. fromJson matches
 * keys against a fixed options table, gathers values into locals and builds the object once the
 * JSON object closes. toJson writes the five fields back in table order, and only show_price is
 * required.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Magento2ProductAvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2ProductAvailability>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering these
     * strings changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_store",
            "online_store", "is_salable", "status", "show_price")

    /**
     * One delegate serves both current_store and online_store because they share a type.
     */
    private val nullableMagento2ProductStoreAvailabilityAdapter:
            JsonAdapter<Magento2ProductStoreAvailability?> =
            moshi.adapter(Magento2ProductStoreAvailability::class.java, emptySet(),
            "current_store")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_salable")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "show_price")

    override fun toString(): String = "GeneratedJsonAdapter(Magento2ProductAvailability)"

    /**
     * Locals start null so absence can be detected afterwards; a repeated key simply overwrites
     * the earlier value.
     */
    override fun fromJson(reader: JsonReader): Magento2ProductAvailability {
        var current_store: Magento2ProductStoreAvailability? = null
        var online_store: Magento2ProductStoreAvailability? = null
        var is_salable: Boolean? = null
        var status: String? = null
        var show_price: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching options index, or -1 for any key not in the table.
            when (reader.selectName(options)) {
                0 -> current_store = nullableMagento2ProductStoreAvailabilityAdapter.fromJson(reader)
                1 -> online_store = nullableMagento2ProductStoreAvailabilityAdapter.fromJson(reader)
                2 -> is_salable = nullableBooleanAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                // A key that is present but holds null fails here, with the reader's path in the
                // error.
                4 -> show_price = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show_price",
                "show_price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned, so extra keys in the
                    // input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If show_price never appeared, its local is still null and missingProperty throws; the
        // other four fields stay null.
        return Magento2ProductAvailability(
                current_store = current_store,
                online_store = online_store,
                is_salable = is_salable,
                status = status,
                show_price = show_price ?: throw Util.missingProperty("show_price",
                "show_price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2ProductAvailability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names every key in options order and hands null values to the delegates to write.
        writer.beginObject()
        writer.name("current_store")
        nullableMagento2ProductStoreAvailabilityAdapter.toJson(writer, value_.current_store)
        writer.name("online_store")
        nullableMagento2ProductStoreAvailabilityAdapter.toJson(writer, value_.online_store)
        writer.name("is_salable")
        nullableBooleanAdapter.toJson(writer, value_.is_salable)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("show_price")
        booleanAdapter.toJson(writer, value_.show_price)
        writer.endObject()
    }
}
