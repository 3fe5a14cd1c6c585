/*
 * Converts PayloadConfig.ProductStatus.Settings.Text to and from a JSON object of ten optional
 * strings. Reading and writing share one String adapter. fromJson keeps one nullable local per
 * field, fills it when selectName reports that field's index, and builds Text from the locals
 * after endObject. The Options table, the when branches and the toJson writes all follow the same
 * alphabetical order, so adding a field means updating all three together.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadConfig_ProductStatus_Settings_TextJsonAdapter(moshi: Moshi) :
        JsonAdapter<PayloadConfig.ProductStatus.Settings.Text>() {
    /**
     * Ten names with indexes 0 to 9; temporary_limited_stock is 7 and unavailable is 8, and names
     * that share a prefix are still matched only by their full text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_package",
            "available_product", "expired_package", "limited_stock", "order",
            "temporarily_unavailable", "temporarily_unavailable_package", "temporary_limited_stock",
            "unavailable", "unavailable_package")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "available_package")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("PayloadConfig.ProductStatus.Settings.Text")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PayloadConfig.ProductStatus.Settings.Text {
        // Throws JsonDataException when the next token does not start an object, so an array or a
        // string in place of this object fails instead of yielding an empty Text.
        reader.beginObject()
        var available_package: String? = null
        var available_product: String? = null
        var expired_package: String? = null
        var limited_stock: String? = null
        var order: String? = null
        var temporarily_unavailable: String? = null
        var temporarily_unavailable_package: String? = null
        var temporary_limited_stock: String? = null
        var unavailable: String? = null
        var unavailable_package: String? = null
        // The loop ends at the object's closing brace; an empty object {} skips the loop entirely
        // and yields a Text with all ten properties null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available_package = nullableStringAdapter.fromJson(reader)

                1 -> available_product = nullableStringAdapter.fromJson(reader)

                2 -> expired_package = nullableStringAdapter.fromJson(reader)

                3 -> limited_stock = nullableStringAdapter.fromJson(reader)

                4 -> order = nullableStringAdapter.fromJson(reader)

                5 -> temporarily_unavailable = nullableStringAdapter.fromJson(reader)

                6 -> temporarily_unavailable_package = nullableStringAdapter.fromJson(reader)

                7 -> temporary_limited_stock = nullableStringAdapter.fromJson(reader)

                8 -> unavailable = nullableStringAdapter.fromJson(reader)

                9 -> unavailable_package = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader continues with the next token of
        // the enclosing structure.
        reader.endObject()
        return PayloadConfig.ProductStatus.Settings.Text(available_package = available_package,
                available_product = available_product, expired_package = expired_package,
                limited_stock = limited_stock, order = order, temporarily_unavailable =
                temporarily_unavailable, temporarily_unavailable_package =
                temporarily_unavailable_package, temporary_limited_stock = temporary_limited_stock,
                unavailable = unavailable, unavailable_package = unavailable_package)
    }

    /**
     * Writes all ten names in table order; each null property is handed to the String adapter as
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: PayloadConfig.ProductStatus.Settings.Text?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_package")
        nullableStringAdapter.toJson(writer, value_.available_package)
        writer.name("available_product")
        nullableStringAdapter.toJson(writer, value_.available_product)
        writer.name("expired_package")
        nullableStringAdapter.toJson(writer, value_.expired_package)
        writer.name("limited_stock")
        nullableStringAdapter.toJson(writer, value_.limited_stock)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value_.order)
        writer.name("temporarily_unavailable")
        nullableStringAdapter.toJson(writer, value_.temporarily_unavailable)
        writer.name("temporarily_unavailable_package")
        nullableStringAdapter.toJson(writer, value_.temporarily_unavailable_package)
        writer.name("temporary_limited_stock")
        nullableStringAdapter.toJson(writer, value_.temporary_limited_stock)
        writer.name("unavailable")
        nullableStringAdapter.toJson(writer, value_.unavailable)
        writer.name("unavailable_package")
        nullableStringAdapter.toJson(writer, value_.unavailable_package)
        writer.endObject()
    }
}
