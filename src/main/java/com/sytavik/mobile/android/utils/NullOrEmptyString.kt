package com.sytavik.mobile.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Moshi qualifier for a String that falls back to "1" when the JSON value is null or "" (see
 * UnitMeasurement.sale_coefficient). Register NullOrEmptyStringAdapter in the Moshi builder.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NullOrEmptyString

object NullOrEmptyStringAdapter {
    private const val DEFAULT = "1"

    @FromJson
    @NullOrEmptyString
    fun fromJson(reader: JsonReader): String? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return DEFAULT
        }
        // nextString also accepts a number token, so 2.5 comes back as "2.5".
        val value = reader.nextString()
        return if (value.isEmpty()) DEFAULT else value
    }

    @ToJson
    fun toJson(writer: JsonWriter, @NullOrEmptyString value: String?) {
        writer.value(value)
    }
}
