/*
 * Converts PayloadConfig.ProductStatus.Settings to and from a JSON object with two nested objects,
 * subtext and text. Each one is handed to the adapter Moshi supplies for its class, so this
 * adapter only frames the outer object and routes each key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadConfig_ProductStatus_SettingsJsonAdapter(moshi: Moshi) :
        JsonAdapter<PayloadConfig.ProductStatus.Settings>() {
    /**
     * The two names give index 0 for subtext and 1 for text; any other key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtext", "text")

    private val nullableSubtextAdapter: JsonAdapter<PayloadConfig.ProductStatus.Settings.Subtext?> =
            moshi.adapter(PayloadConfig.ProductStatus.Settings.Subtext::class.java, emptySet(),
                    "subtext")

    private val nullableTextAdapter: JsonAdapter<PayloadConfig.ProductStatus.Settings.Text?> =
            moshi.adapter(PayloadConfig.ProductStatus.Settings.Text::class.java, emptySet(), "text")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("PayloadConfig.ProductStatus.Settings").append(')')
        }

    override fun fromJson(reader: JsonReader): PayloadConfig.ProductStatus.Settings {
        reader.beginObject()
        var subtext: PayloadConfig.ProductStatus.Settings.Subtext? = null
        var text: PayloadConfig.ProductStatus.Settings.Text? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subtext = nullableSubtextAdapter.fromJson(reader)

                1 -> text = nullableTextAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayloadConfig.ProductStatus.Settings(subtext = subtext, text = text)
    }

    /**
     * Calling this with null throws, so callers writing an optional Settings need the nullSafe
     * wrapper named in the message; the keys are emitted in a fixed order, subtext first.
     */
    override fun toJson(writer: JsonWriter, value_: PayloadConfig.ProductStatus.Settings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subtext")
        nullableSubtextAdapter.toJson(writer, value_.subtext)
        writer.name("text")
        nullableTextAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
