/*
 * Converts NotificationData to and from a JSON object whose device_id and token keys both hold
 * nullable strings. fromJson matches each name against the options table and passes every value to
 * one shared string adapter. toJson writes both keys in a fixed order. The options positions and
 * the when branches must stay in step.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationData>() {
    /**
     * selectName returns a name's position in this list, so device_id is 0 and token is 1;
     * reordering it without the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "device_id")

    /**
     * Capacity 38 fits the result exactly: 21 prefix characters, 16 for NotificationData and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("NotificationData").append(')') }

    /**
     * A missing key leaves its field null, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): NotificationData {
        var device_id: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> device_id = this.nullableStringAdapter.fromJson(reader)
                1 -> token = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested parts included, so reading
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationData(
            device_id = device_id,
            token = token,
        )
    }

    /**
     * Both keys are always named, even when their values are null.
     */
    public override fun toJson(writer: JsonWriter, value_: NotificationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        this.nullableStringAdapter.toJson(writer, value_.device_id)
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
