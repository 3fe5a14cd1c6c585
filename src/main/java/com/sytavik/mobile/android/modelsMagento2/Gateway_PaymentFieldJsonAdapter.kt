/*
 * Reads and writes one Gateway.PaymentField as a JSON object with "key" and "value" strings, and
 * serves as the element adapter for Gateway's payment_fields list. Missing keys stay null and
 * unknown ones are skipped.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Gateway_PaymentFieldJsonAdapter(moshi: Moshi) : JsonAdapter<Gateway.PaymentField>() {
    /**
     * Index 0 is "key" and index 1 is "value", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "key")

    /**
     * 42 equals the length of "GeneratedJsonAdapter(Gateway.PaymentField)".
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("Gateway.PaymentField").append(')') }

    override fun fromJson(reader: JsonReader): Gateway.PaymentField {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding the unknown name and its value keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Gateway.PaymentField(
                key = key,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: Gateway.PaymentField?) {
        if (value_ == null) {
            // A null entry cannot be written through this adapter directly; only a nullSafe()
            // wrapper turns it into JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

}
