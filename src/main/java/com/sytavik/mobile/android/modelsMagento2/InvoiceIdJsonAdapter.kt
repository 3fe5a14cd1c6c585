/*
 * Converts an InvoiceId between JSON and the model. invoice_reference must be present as a
 * non-null string, while retur may be missing or null. Reading collects both values and skips
 * unknown keys, then checks the required one after the object closes. Writing emits both keys in a
 * fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for InvoiceId.
 */
class InvoiceIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvoiceId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("invoice_reference", "retur")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "invoice_reference")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "retur")

    override fun toString(): String =
        buildString(31) { append("GeneratedJsonAdapter(InvoiceId)") }

    override fun fromJson(reader: JsonReader): InvoiceId {
        // Held as nullable while reading, so that a missing key can be detected after the loop.
        var invoiceReference: String? = null
        var retur: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // invoice_reference is required and may not be JSON null
                0 -> invoiceReference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("invoice_reference", "invoice_reference", reader)
                1 -> retur = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent invoice_reference is reported here by missingProperty, apart from the
        // explicit-null error inside the loop, and both throw. With a repeated key the last value
        // is kept, but a later null throws even after a valid string.
        return InvoiceId(
            invoice_reference = invoiceReference
                ?: throw Util.missingProperty("invoice_reference", "invoice_reference", reader),
            retur = retur
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoice_reference")
        stringAdapter.toJson(writer, value_.invoice_reference)
        writer.name("retur")
        nullableStringAdapter.toJson(writer, value_.retur)
        writer.endObject()
    }
}
