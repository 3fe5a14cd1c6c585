/*
 * Converts PayloadConfig.ProductStatus.Settings.Subtext to and from a JSON object of seven
 * optional strings. fromJson walks the object once, matches each name against the Options table
 * and stores the value in the local with the same index; unknown keys are skipped and missing ones
 * stay null. toJson writes the seven names back in the table's order, all through one shared
 * String adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadConfig_ProductStatus_Settings_SubtextJsonAdapter(moshi: Moshi) :
        JsonAdapter<PayloadConfig.ProductStatus.Settings.Subtext>() {
    /**
     * Seven names indexed 0 to 6: a key unavailable_package returns 6 and fills the last property,
     * while a key not listed here returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expired_package", "order",
            "remove_from_cart_message", "temporarily_unavailable",
            "temporarily_unavailable_package", "unavailable", "unavailable_package")

    /**
     * This single String adapter is reused for all seven properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "expired_package")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("PayloadConfig.ProductStatus.Settings.Subtext")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PayloadConfig.ProductStatus.Settings.Subtext {
        reader.beginObject()
        // Input such as {"order":"x","order":"y"} ends with order set to y, because each match
        // simply overwrites the local.
        var expired_package: String? = null
        var order: String? = null
        var remove_from_cart_message: String? = null
        var temporarily_unavailable: String? = null
        var temporarily_unavailable_package: String? = null
        var unavailable: String? = null
        var unavailable_package: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expired_package = nullableStringAdapter.fromJson(reader)

                1 -> order = nullableStringAdapter.fromJson(reader)

                2 -> remove_from_cart_message = nullableStringAdapter.fromJson(reader)

                3 -> temporarily_unavailable = nullableStringAdapter.fromJson(reader)

                4 -> temporarily_unavailable_package = nullableStringAdapter.fromJson(reader)

                5 -> unavailable = nullableStringAdapter.fromJson(reader)

                6 -> unavailable_package = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every constructor argument is passed by name, so the property order in Subtext need not
        // match the table order.
        return PayloadConfig.ProductStatus.Settings.Subtext(expired_package = expired_package,
                order = order, remove_from_cart_message = remove_from_cart_message,
                temporarily_unavailable = temporarily_unavailable,
                temporarily_unavailable_package = temporarily_unavailable_package, unavailable =
                unavailable, unavailable_package = unavailable_package)
    }

    /**
     * Throws NullPointerException for a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PayloadConfig.ProductStatus.Settings.Subtext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expired_package")
        nullableStringAdapter.toJson(writer, value_.expired_package)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value_.order)
        writer.name("remove_from_cart_message")
        nullableStringAdapter.toJson(writer, value_.remove_from_cart_message)
        writer.name("temporarily_unavailable")
        nullableStringAdapter.toJson(writer, value_.temporarily_unavailable)
        writer.name("temporarily_unavailable_package")
        nullableStringAdapter.toJson(writer, value_.temporarily_unavailable_package)
        writer.name("unavailable")
        nullableStringAdapter.toJson(writer, value_.unavailable)
        writer.name("unavailable_package")
        nullableStringAdapter.toJson(writer, value_.unavailable_package)
        writer.endObject()
    }
}
