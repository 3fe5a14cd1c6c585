/*
 * Converts Gateway to and from a JSON object. fromJson matches each key against options by
 * position, fills one local per field, skips unknown keys and builds Gateway once the object ends.
 * toJson writes the eight keys in a fixed order. The string fields share one adapter, and
 * payment_fields goes through a list adapter taken from the same Moshi instance.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GatewayJsonAdapter(moshi: Moshi) : JsonAdapter<Gateway>() {
    /**
     * The order here sets the indexes that fromJson's when branches test, so inserting or
     * reordering a name shifts every later branch; for example "http_method" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_payment_url",
            "fields_type", "http_method", "main_message1", "main_message2", "payment_fields",
            "payment_url", "title_message")

    /**
     * One adapter serves every String field, although it is created with the first field's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "base_payment_url")

    /**
     * Builds the List<PaymentField> type so that Moshi supplies an element adapter for
     * PaymentField, which by name matches Gateway_PaymentFieldJsonAdapter.
     */
    private val nullableListOfNullablePaymentFieldAdapter: JsonAdapter<List<Gateway.PaymentField?>?> = moshi.adapter<List<Gateway.PaymentField?>?>(Types.newParameterizedType(List::class.java, Gateway.PaymentField::class.java), emptySet(), "payment_fields")

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Gateway)".
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Gateway").append(')') }

    override fun fromJson(reader: JsonReader): Gateway {
        reader.beginObject()
        var base_payment_url: String? = null
        var fields_type: String? = null
        var http_method: String? = null
        var main_message1: String? = null
        var main_message2: String? = null
        var payment_fields: List<Gateway.PaymentField?>? = null
        var payment_url: String? = null
        var title_message: String? = null
        // A key absent from the JSON leaves its local null, and a key seen twice keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base_payment_url = nullableStringAdapter.fromJson(reader)
                1 -> fields_type = nullableStringAdapter.fromJson(reader)
                2 -> http_method = nullableStringAdapter.fromJson(reader)
                3 -> main_message1 = nullableStringAdapter.fromJson(reader)
                4 -> main_message2 = nullableStringAdapter.fromJson(reader)
                5 -> payment_fields = nullableListOfNullablePaymentFieldAdapter.fromJson(reader)
                6 -> payment_url = nullableStringAdapter.fromJson(reader)
                7 -> title_message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue discards its
                    // whole value, including nested objects or arrays, so the loop lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Gateway(
                base_payment_url = base_payment_url,
                fields_type = fields_type,
                http_method = http_method,
                main_message1 = main_message1,
                main_message2 = main_message2,
                payment_fields = payment_fields,
                payment_url = payment_url,
                title_message = title_message
        )
    }

    override fun toJson(writer: JsonWriter, value_: Gateway?) {
        if (value_ == null) {
            // A null Gateway is refused here; nullSafe() wraps the adapter to write JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written even when it is null; with Moshi's default writer settings a null
        // value also drops its name unless serializeNulls is enabled.
        writer.name("base_payment_url")
        nullableStringAdapter.toJson(writer, value_.base_payment_url)
        writer.name("fields_type")
        nullableStringAdapter.toJson(writer, value_.fields_type)
        writer.name("http_method")
        nullableStringAdapter.toJson(writer, value_.http_method)
        writer.name("main_message1")
        nullableStringAdapter.toJson(writer, value_.main_message1)
        writer.name("main_message2")
        nullableStringAdapter.toJson(writer, value_.main_message2)
        writer.name("payment_fields")
        nullableListOfNullablePaymentFieldAdapter.toJson(writer, value_.payment_fields)
        writer.name("payment_url")
        nullableStringAdapter.toJson(writer, value_.payment_url)
        writer.name("title_message")
        nullableStringAdapter.toJson(writer, value_.title_message)
        writer.endObject()
    }

}
