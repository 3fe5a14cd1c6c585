/*
 * Reads and writes ToCartFromWhis as a JSON object with a single minicart key, handing the nested
 * value to Moshi's adapter for MiniCartPayload. Other keys are skipped while reading, and toJson
 * rejects a null object.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@SuppressWarnings("UNCHECKED_CAST", "DEPRECATION")
public class ToCartFromWhisJsonAdapter(moshi: Moshi) : JsonAdapter<ToCartFromWhis>() {
    private val options: JsonReader.Options = JsonReader.Options.of("minicart")

    /**
     * Moshi supplies the adapter for MiniCartPayload, so the nested object's format is defined
     * there, not in this class.
     */
    private val nullableMiniCartPayloadAdapter: JsonAdapter<MiniCartPayload?> =
            moshi.adapter<MiniCartPayload?>(MiniCartPayload::class.java, emptySet(), "minicart")

    /**
     * The capacity matches the output length: 21 for the prefix plus 14 for ToCartFromWhis plus 1
     * for the parenthesis gives 36.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ToCartFromWhis").append(')') }

    public override fun fromJson(reader: JsonReader): ToCartFromWhis {
        // Stays null when the minicart key is absent.
        var minicart: MiniCartPayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minicart = nullableMiniCartPayloadAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ToCartFromWhis(
            minicart = minicart
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ToCartFromWhis?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minicart")
        // The nested value is delegated whole, and it may be null; whether a null minicart appears
        // depends on the writer's serializeNulls setting.
        nullableMiniCartPayloadAdapter.toJson(writer, value_.minicart)
        writer.endObject()
    }
}
