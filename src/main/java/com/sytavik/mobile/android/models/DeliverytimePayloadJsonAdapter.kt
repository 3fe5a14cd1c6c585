/*
 * Converts DeliverytimePayload to and from a JSON object whose keys match its two property names.
 * fromJson scans the object's keys, reads each known value through the shared string adapter and
 * builds the payload once the object closes. toJson writes both keys in a fixed order. A missing
 * key leaves its property null, an unknown key is skipped, and a repeated key keeps its last
 * value.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliverytimePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<DeliverytimePayload>() {
    /**
     * selectName returns a key's position in this list, so the order here must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("delivery_min_days", "delivery_max_days")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "delivery_min_days")

    override fun toString(): String {
        // 41 is the exact length of the result: 21 for GeneratedJsonAdapter(, 19 for the type name
        // and 1 for the closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("DeliverytimePayload").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeliverytimePayload {
        var delivery_min_days: String? = null
        var delivery_max_days: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> delivery_min_days = nullableStringAdapter.fromJson(reader)
                1 -> delivery_max_days = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliverytimePayload(delivery_min_days, delivery_max_days)
    }

    override fun toJson(writer: JsonWriter, value_: DeliverytimePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_min_days")
        nullableStringAdapter.toJson(writer, value_.delivery_min_days)
        writer.name("delivery_max_days")
        nullableStringAdapter.toJson(writer, value_.delivery_max_days)
        writer.endObject()
    }
}
