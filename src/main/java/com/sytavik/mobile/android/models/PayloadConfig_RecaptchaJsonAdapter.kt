/*
 * Converts PayloadConfig.Recaptcha to and from a JSON object holding two optional strings,
 * private_key and public_key, both passed through one String adapter from Moshi.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadConfig_RecaptchaJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadConfig.Recaptcha>() {
    /**
     * selectName yields 0 for private_key and 1 for public_key, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("private_key", "public_key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "private_key")

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PayloadConfig.Recaptcha").append(')')
        }

    override fun fromJson(reader: JsonReader): PayloadConfig.Recaptcha {
        reader.beginObject()
        var private_key: String? = null
        var public_key: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> private_key = nullableStringAdapter.fromJson(reader)

                1 -> public_key = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key may be absent, which leaves that property null; {} produces a Recaptcha with
        // both properties null.
        return PayloadConfig.Recaptcha(private_key = private_key, public_key = public_key)
    }

    /**
     * Both keys are written, private_key first; a null value_ throws rather than emitting JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: PayloadConfig.Recaptcha?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("private_key")
        nullableStringAdapter.toJson(writer, value_.private_key)
        writer.name("public_key")
        nullableStringAdapter.toJson(writer, value_.public_key)
        writer.endObject()
    }
}
