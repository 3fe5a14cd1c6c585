/*
 * Converts Magento2ProductStoreAvailability to and from JSON for Moshi. Construction builds a
 * twelve-name table and three delegates: one for the string list, one shared by all ten String?
 * properties and one for the Double? shipping cost. fromJson walks the object once, routing each
 * recognised name by its table position to a delegate and discarding unknown ones. toJson emits
 * all twelve keys in declaration order. The delegates are reused across calls, so one instance
 * serves any number of reads and writes.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GENERATED
 */
class Magento2ProductStoreAvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2ProductStoreAvailability>() {
    /**
     * Positions 0 to 11 in this list are the numbers that the when branches in fromJson switch on,
     * so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additional_message",
            "delivery_term",
            "icon",
            "icon_color",
            "message",
            "message_color",
            "shipping_cost",
            "source_code",
            "source_name",
            "status",
            "stock_label_color",
            "stock_message")

    /**
     * Reads additional_message as a JSON array of strings; the parameterized List type lets Moshi
     * choose the element handling for String.
     */
    private val additionalMessageAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "additional_message")

    /**
     * Although this instance is built with the name delivery_term, it decodes and encodes all ten
     * String? properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "delivery_term")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "shipping_cost")

    /**
     * The capacity 54 matches the output length: 21 prefix characters, 32 for the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("Magento2ProductStoreAvailability")
            .append(')')
        }

    /**
     * Reads one JSON object in a single pass; the reader must be positioned at the start of an
     * object, otherwise beginObject throws.
     */
    override fun fromJson(reader: JsonReader): Magento2ProductStoreAvailability {
        var additional_message: List<String>? = null
        var delivery_term: String? = null
        var icon: String? = null
        var icon_color: String? = null
        var message: String? = null
        var message_color: String? = null
        var shipping_cost: Double? = null
        var source_code: String? = null
        var source_name: String? = null
        var status: String? = null
        var stock_label_color: String? = null
        var stock_message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> additional_message = additionalMessageAdapter.fromJson(reader)
                1 -> delivery_term = stringAdapter.fromJson(reader)
                2 -> icon = stringAdapter.fromJson(reader)
                3 -> icon_color = stringAdapter.fromJson(reader)
                4 -> message = stringAdapter.fromJson(reader)
                5 -> message_color = stringAdapter.fromJson(reader)
                // shipping_cost is the only numeric field here; it goes through the boxed Double
                // adapter so that a JSON null leaves it null.
                6 -> shipping_cost = doubleAdapter.fromJson(reader)
                7 -> source_code = stringAdapter.fromJson(reader)
                8 -> source_name = stringAdapter.fromJson(reader)
                9 -> status = stringAdapter.fromJson(reader)
                10 -> stock_label_color = stringAdapter.fromJson(reader)
                11 -> stock_message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipValue, the unknown key's value would be read as the next name
                    // and break the loop's name and value pairing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter is nullable, so missing keys simply stay null; a key seen twice keeps
        // the last value assigned in the loop.
        return Magento2ProductStoreAvailability(
            additional_message = additional_message,
            delivery_term = delivery_term,
            icon = icon,
            icon_color = icon_color,
            message = message,
            message_color = message_color,
            shipping_cost = shipping_cost,
            source_code = source_code,
            source_name = source_name,
            status = status,
            stock_label_color = stock_label_color,
            stock_message = stock_message
        )
    }

    /**
     * Writes all twelve keys in a fixed order and also passes null properties to their delegates,
     * each property going through the same delegate that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: Magento2ProductStoreAvailability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_message")
        additionalMessageAdapter.toJson(writer, value_.additional_message)
        writer.name("delivery_term")
        stringAdapter.toJson(writer, value_.delivery_term)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("icon_color")
        stringAdapter.toJson(writer, value_.icon_color)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("message_color")
        stringAdapter.toJson(writer, value_.message_color)
        writer.name("shipping_cost")
        doubleAdapter.toJson(writer, value_.shipping_cost)
        writer.name("source_code")
        stringAdapter.toJson(writer, value_.source_code)
        writer.name("source_name")
        stringAdapter.toJson(writer, value_.source_name)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("stock_label_color")
        stringAdapter.toJson(writer, value_.stock_label_color)
        writer.name("stock_message")
        stringAdapter.toJson(writer, value_.stock_message)
        writer.endObject()
    }
}
