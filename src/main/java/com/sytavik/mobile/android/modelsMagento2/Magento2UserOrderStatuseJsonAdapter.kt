/*
 * Converts a Magento2UserOrderStatuse to and from a JSON object with nine keys, sharing one nested
 * adapter per value type: nullable String, nullable Boolean, non-null Boolean and nullable Int.
 * fromJson reads the keys in any order into local variables and passes them by name to the
 * constructor, so an absent key leaves its property null. current is the only required value, and
 * both a JSON null for it and its absence end parsing with an exception. toJson writes the nine
 * keys back in the same fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Magento2UserOrderStatuseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Magento2UserOrderStatuse>() {
    /**
     * The order of these names fixes the indices 0 to 8 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "status",
        "status_label", "updated_at", "icon_color", "icon", "active", "current", "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "created_at")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "active")

    /**
     * Non-null counterpart used only for current, so a null there is reported as an error instead
     * of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "current")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    override fun toString(): String = StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("Magento2UserOrderStatuse").append(')').toString()

    override fun fromJson(reader: JsonReader): Magento2UserOrderStatuse {
        var created_at: String? = null
        var status: String? = null
        var status_label: String? = null
        var updated_at: String? = null
        var icon_color: String? = null
        var icon: String? = null
        var active: Boolean? = null
        var current: Boolean? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; for a repeated key
            // the last value read wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> created_at = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> status_label = nullableStringAdapter.fromJson(reader)
                3 -> updated_at = nullableStringAdapter.fromJson(reader)
                4 -> icon_color = nullableStringAdapter.fromJson(reader)
                5 -> icon = nullableStringAdapter.fromJson(reader)
                6 -> active = nullableBooleanAdapter.fromJson(reader)
                7 -> {
                    current = booleanAdapter.fromJson(reader)
                    // Rejects a JSON null for current with an error that names the property and
                    // the reader's path.
                    if (current == null) {
                        throw Util.unexpectedNull("current", "current", reader)
                    }
                }
                8 -> position = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The missingProperty throw below is reached only when the current key never appeared,
        // since an explicit null already threw above; for example, an object holding only
        // {"status":"x"} fails there.
        return Magento2UserOrderStatuse(
            created_at = created_at,
            status = status,
            status_label = status_label,
            updated_at = updated_at,
            icon_color = icon_color,
            icon = icon,
            active = active,
            current = current ?: throw Util.missingProperty("current", "current", reader),
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, value: Magento2UserOrderStatuse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("status_label")
        nullableStringAdapter.toJson(writer, value.status_label)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updated_at)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value.icon_color)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("current")
        // value.current is a non-null Boolean, so the same primitive adapter as in fromJson writes
        // it.
        booleanAdapter.toJson(writer, value.current)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
