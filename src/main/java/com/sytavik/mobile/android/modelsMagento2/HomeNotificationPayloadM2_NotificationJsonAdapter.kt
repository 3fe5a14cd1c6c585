/*
 * Converts one notification object between JSON and the Notification model, covering fifteen
 * snake_case keys that are all optional. Reading matches each key against a fixed options table
 * and routes its value to a shared String, Int or Boolean adapter. Each value is held in a local
 * variable, and the model is built once the object closes. Writing emits every key in the same
 * fixed order, each through the adapter for its type. Keys not in the table are skipped, so extra
 * fields in the input do not break parsing.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for HomeNotificationPayloadM2.Notification.
 */
class HomeNotificationPayloadM2_NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeNotificationPayloadM2.Notification>() {

    /**
     * selectName returns the position of the matched key in this list, and the branches in
     * fromJson depend on that position. For example, entity_id is 5 and status is 13, so adding or
     * reordering a key means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active_from",
        "active_to",
        "button_label",
        "button_value",
        "created_at",
        "entity_id",
        "icon",
        "message",
        "name",
        "notification_background",
        "notification_border_color",
        "notification_button_background",
        "notification_type",
        "status",
        "updated_at"
    )
    /**
     * One String adapter serves all thirteen string fields; the field name passed here is used
     * only in Moshi's error message if lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "active_from")
    /**
     * The boxed Int type lets a JSON null read as null instead of failing. A fraction such as 5.5,
     * or a number outside the Int range, makes reading throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "entity_id")
    /**
     * Also boxed, so status may be true, false or null; any other JSON type makes reading throw.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    override fun toString(): String =
        buildString(60) { append("GeneratedJsonAdapter(HomeNotificationPayloadM2.Notification)") }

    override fun fromJson(reader: JsonReader): HomeNotificationPayloadM2.Notification {
        reader.beginObject()

        // Every field starts null, so a key absent from the object stays null in the model; no key
        // is required.
        var active_from: String? = null
        var active_to: String? = null
        var button_label: String? = null
        var button_value: String? = null
        var created_at: String? = null
        var entity_id: Int? = null
        var icon: String? = null
        var message: String? = null
        var name: String? = null
        var notification_background: String? = null
        var notification_border_color: String? = null
        var notification_button_background: String? = null
        var notification_type: String? = null
        var status: Boolean? = null
        var updated_at: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> active_from = nullableStringAdapter.fromJson(reader)
                1 -> active_to = nullableStringAdapter.fromJson(reader)
                2 -> button_label = nullableStringAdapter.fromJson(reader)
                3 -> button_value = nullableStringAdapter.fromJson(reader)
                4 -> created_at = nullableStringAdapter.fromJson(reader)
                5 -> entity_id = nullableIntAdapter.fromJson(reader)
                6 -> icon = nullableStringAdapter.fromJson(reader)
                7 -> message = nullableStringAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> notification_background = nullableStringAdapter.fromJson(reader)
                10 -> notification_border_color = nullableStringAdapter.fromJson(reader)
                11 -> notification_button_background = nullableStringAdapter.fromJson(reader)
                12 -> notification_type = nullableStringAdapter.fromJson(reader)
                13 -> status = nullableBooleanAdapter.fromJson(reader)
                14 -> updated_at = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays aligned on the next key; a nested object or array under such a key is
                    // skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }

        reader.endObject()

        // Construction waits until endObject has succeeded, so a truncated or malformed object
        // throws before any model is returned.
        return HomeNotificationPayloadM2.Notification(
            active_from = active_from,
            active_to = active_to,
            button_label = button_label,
            button_value = button_value,
            created_at = created_at,
            entity_id = entity_id,
            icon = icon,
            message = message,
            name = name,
            notification_background = notification_background,
            notification_border_color = notification_border_color,
            notification_button_background = notification_button_background,
            notification_type = notification_type,
            status = status,
            updated_at = updated_at
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeNotificationPayloadM2.Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. With the writer's default settings a
        // null value drops its key, and with serializeNulls enabled the key is written as null.
        writer.beginObject()
        writer.name("active_from")
        nullableStringAdapter.toJson(writer, value_.active_from)
        writer.name("active_to")
        nullableStringAdapter.toJson(writer, value_.active_to)
        writer.name("button_label")
        nullableStringAdapter.toJson(writer, value_.button_label)
        writer.name("button_value")
        nullableStringAdapter.toJson(writer, value_.button_value)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("entity_id")
        nullableIntAdapter.toJson(writer, value_.entity_id)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("notification_background")
        nullableStringAdapter.toJson(writer, value_.notification_background)
        writer.name("notification_border_color")
        nullableStringAdapter.toJson(writer, value_.notification_border_color)
        writer.name("notification_button_background")
        nullableStringAdapter.toJson(writer, value_.notification_button_background)
        writer.name("notification_type")
        nullableStringAdapter.toJson(writer, value_.notification_type)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.endObject()
    }
}
