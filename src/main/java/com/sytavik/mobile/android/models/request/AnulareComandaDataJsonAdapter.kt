/*
 * Reads and writes AnulareComandaData as a two-key JSON object, matching keys by their index in
 * options. Both id and customer_comment are required. An explicit null throws as soon as it is
 * read, a missing key throws after the object closes, and unknown keys are skipped.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnulareComandaDataJsonAdapter(moshi: Moshi) : JsonAdapter<AnulareComandaData>() {

    /**
     * Index 0 is id and index 1 is customer_comment, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "customer_comment")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customer_comment")

    /**
     * 40 is the exact length of the result: 21 characters of prefix, 18 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AnulareComandaData").append(')')
    }

    /**
     * A repeated key overwrites the earlier value; the result is never null.
     */
    override fun fromJson(reader: JsonReader): AnulareComandaData? {
        reader.beginObject()
        var id: Int? = null
        var customerComment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    customerComment = stringAdapter.fromJson(reader)
                    customerComment ?: throw Util.unexpectedNull(
                        "customer_comment",
                        "customer_comment",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after endObject, so a key anywhere in the object
        // counts as present.
        return AnulareComandaData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            customer_comment = customerComment ?: throw Util.missingProperty("customer_comment", "customer_comment", reader)
        )
    }

    /**
     * Writes both keys in options order; neither property is nullable on the model, so no field
     * needs null handling.
     */
    override fun toJson(writer: JsonWriter, value: AnulareComandaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("customer_comment")
        stringAdapter.toJson(writer, value.customer_comment)
        writer.endObject()
    }
}
