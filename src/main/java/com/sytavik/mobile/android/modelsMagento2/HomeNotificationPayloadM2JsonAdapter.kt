/*
 * Reads and writes the JSON object that wraps a list of notifications under one key,
 * "notifications". fromJson walks the object's keys, passes the list value to a list adapter
 * obtained from Moshi and drops every other key. toJson writes that single key back through the
 * same adapter. The payload is built only after endObject, so it reflects the whole object.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for HomeNotificationPayloadM2.
 */
class HomeNotificationPayloadM2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeNotificationPayloadM2>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notifications")
    /**
     * One list adapter is looked up from the Moshi instance at construction and reused for each
     * read and write; its element adapter comes from the same Moshi instance.
     */
    private val nullableListOfNullableNotificationAdapter:
            JsonAdapter<List<HomeNotificationPayloadM2.Notification>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeNotificationPayloadM2.Notification::class.java
            ),
            emptySet(),
            "notifications"
        )

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(HomeNotificationPayloadM2)") }

    override fun fromJson(reader: JsonReader): HomeNotificationPayloadM2 {
        reader.beginObject()
        var notifications: List<HomeNotificationPayloadM2.Notification>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or a JSON null leaves notifications null, and a repeated key
                // overwrites the earlier list.
                0 -> notifications = nullableListOfNullableNotificationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return HomeNotificationPayloadM2(
            notifications = notifications
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeNotificationPayloadM2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        nullableListOfNullableNotificationAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
