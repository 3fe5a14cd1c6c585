/*
 * Converts JSON objects into UserOrderProductDetailsModel.Statuse values and back, using
 * Moshi-supplied adapters for nullable Int and String. Reading matches keys by their position in a
 * seven-name table. Writing emits all seven properties in that same order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserOrderProductDetailsModel_StatuseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrderProductDetailsModel.Statuse>() {
    /**
     * selectName returns positions 0 to 6 from this list, and the when branches in fromJson use
     * those numbers. For example, "status_label" yields 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "created_at", "color",
        "status", "status_detail", "status_icon", "status_label")

    /**
     * A boxed Integer allows null. A value outside the Int range makes the read throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "active")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "created_at")

    /**
     * The capacity of 58 is 21 for the prefix, plus 36 for the class name, plus 1 for ")".
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("UserOrderProductDetailsModel.Statuse").append(')')
        }

    override fun fromJson(reader: JsonReader): UserOrderProductDetailsModel.Statuse {
        var active: Int? = null
        var createdAt: String? = null
        var color: String? = null
        var status: String? = null
        var statusDetail: String? = null
        var statusIcon: String? = null
        var statusLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, and both its name and value are skipped. A repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> active = nullableIntAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> statusDetail = nullableStringAdapter.fromJson(reader)
                5 -> statusIcon = nullableStringAdapter.fromJson(reader)
                6 -> statusLabel = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave their properties null.
        return UserOrderProductDetailsModel.Statuse(
            active = active,
            created_at = createdAt,
            color = color,
            status = status,
            status_detail = statusDetail,
            status_icon = statusIcon,
            status_label = statusLabel
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserOrderProductDetailsModel.Statuse?) {
        if (value_ == null) {
            // Writing a null status is refused unless the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableIntAdapter.toJson(writer, value_.active)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("status_detail")
        nullableStringAdapter.toJson(writer, value_.status_detail)
        writer.name("status_icon")
        nullableStringAdapter.toJson(writer, value_.status_icon)
        writer.name("status_label")
        nullableStringAdapter.toJson(writer, value_.status_label)
        writer.endObject()
    }
}
