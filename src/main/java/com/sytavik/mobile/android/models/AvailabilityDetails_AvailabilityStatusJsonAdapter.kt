/*
 * Converts AvailabilityDetails.AvailabilityStatus to and from a JSON object keyed current, online
 * and additional_message, handing each value to the adapter the Moshi instance supplies for that
 * field's type. The three adapters are looked up once, in the constructor, and reused on every
 * call. fromJson fills locals in whatever key order the input uses and builds the object only
 * after the closing brace; toJson writes the three keys in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityDetails_AvailabilityStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailabilityDetails.AvailabilityStatus>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must be renumbered if this list is reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current",
            "online", "additional_message")

    private val nullableCurrentAdapter: JsonAdapter<AvailabilityDetails.AvailabilityStatus.Current?>
            = moshi.adapter<AvailabilityDetails.AvailabilityStatus.Current?>(AvailabilityDetails.AvailabilityStatus.Current::class.java,
            emptySet(), "current")

    private val nullableOnlineAdapter: JsonAdapter<AvailabilityDetails.AvailabilityStatus.Online?>
            = moshi.adapter<AvailabilityDetails.AvailabilityStatus.Online?>(AvailabilityDetails.AvailabilityStatus.Online::class.java,
            emptySet(), "online")

    private val nullableAdditionalMessageAdapter: JsonAdapter<AdditionalMessage?>
            = moshi.adapter<AdditionalMessage?>(AdditionalMessage::class.java, emptySet(),
            "additional_message")

    /**
     * The capacity 60 is the exact length of the result: 21 characters of prefix, 38 of type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("AvailabilityDetails.AvailabilityStatus").append(')') }

    /**
     * A key that is absent leaves its field null, and a repeated key overwrites the earlier value
     * because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): AvailabilityDetails.AvailabilityStatus {
        var current: AvailabilityDetails.AvailabilityStatus.Current? = null
        var online: AvailabilityDetails.AvailabilityStatus.Online? = null
        var additional_message: AdditionalMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> current = nullableCurrentAdapter.fromJson(reader)
                1 -> online = nullableOnlineAdapter.fromJson(reader)
                2 -> additional_message = nullableAdditionalMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailabilityDetails.AvailabilityStatus(
                current = current,
                online = online,
                additional_message = additional_message
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityDetails.AvailabilityStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such a key appears in the
        // output is left to the writer's null-serialization setting.
        writer.beginObject()
        writer.name("current")
        nullableCurrentAdapter.toJson(writer, value_.current)
        writer.name("online")
        nullableOnlineAdapter.toJson(writer, value_.online)
        writer.name("additional_message")
        nullableAdditionalMessageAdapter.toJson(writer, value_.additional_message)
        writer.endObject()
    }
}
