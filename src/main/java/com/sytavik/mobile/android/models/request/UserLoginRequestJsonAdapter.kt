/*
 * Converts a UserLoginRequest to and from a JSON object with the string keys email and password,
 * using one String adapter from the Moshi instance for both values. fromJson reads keys in any
 * order into nullable locals and builds the object only after the closing brace, while toJson
 * writes both keys in a fixed order.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserLoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLoginRequest>() {
    /**
     * selectName matches a key against this list and returns its index, 0 for email and 1 for
     * password, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserLoginRequest").append(')') }

    public override fun fromJson(reader: JsonReader): UserLoginRequest {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)

                1 -> password =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing key is only detected here, once the whole object has been read; an explicit
        // JSON null has already thrown inside the loop.
        reader.endObject()
        return UserLoginRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserLoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
