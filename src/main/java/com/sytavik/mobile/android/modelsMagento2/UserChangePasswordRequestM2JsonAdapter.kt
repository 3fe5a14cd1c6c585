/*
 * Converts UserChangePasswordRequestM2 to and from a JSON object whose keys are currentPassword
 * and newPassword, both required non-null strings. toJson writes the two keys in a fixed order.
 * fromJson accepts them in any order and skips unknown keys. It throws if either value is JSON
 * null or missing. Both directions share one String adapter taken from the Moshi instance.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserChangePasswordRequestM2JsonAdapter(moshi: Moshi) : JsonAdapter<UserChangePasswordRequestM2>() {
    /**
     * Key table for selectName: index 0 is currentPassword, 1 is newPassword, and -1 is any other
     * key.
     */
    private val options = JsonReader.Options.of("currentPassword", "newPassword")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currentPassword")

    override fun toJson(writer: JsonWriter, value_: UserChangePasswordRequestM2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPassword")
        stringAdapter.toJson(writer, value_.currentPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserChangePasswordRequestM2 {
        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, before the object ends, instead of reaching the
                // missing-property check below.
                0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPassword", "currentPassword", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only after the whole object is consumed; a repeated key keeps
        // its last value.
        return UserChangePasswordRequestM2(
                currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword", "currentPassword", reader),
                newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserChangePasswordRequestM2)"
}
