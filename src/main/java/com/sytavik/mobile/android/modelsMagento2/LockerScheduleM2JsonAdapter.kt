/*
 * Reads and writes LockerScheduleM2 as a JSON object with one key through Moshi. fromJson scans
 * the object's names, keeps the string found under "value" and skips every other key, then builds
 * the model after the closing brace; toJson writes that single key back. A missing key leaves
 * value null, and a repeated key keeps the last value read.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LockerScheduleM2JsonAdapter(moshi: Moshi) : JsonAdapter<LockerScheduleM2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * 38 is the exact length of the label: 21 for the prefix, 16 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LockerScheduleM2").append(')')
    }

    override fun fromJson(reader: JsonReader): LockerScheduleM2 {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only possible match; any other name gives -1 and is skipped together
            // with its value.
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LockerScheduleM2(
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: LockerScheduleM2?) {
        // A null object is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
