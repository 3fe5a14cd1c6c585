/*
 * Converts a login request between a JSON object and UserLoginRequestM2, using the keys email,
 * password and cart_id. fromJson keeps each field in a local variable as keys match the options
 * table, then builds the object once the closing brace is read. toJson writes all three keys in a
 * fixed order. email and password must be present and non-null, while cart_id may be missing or
 * null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserLoginRequestM2JsonAdapter(moshi: Moshi) : JsonAdapter<UserLoginRequestM2>() {

    /**
     * selectName returns a key's position in this list, so branches 0, 1 and 2 in fromJson depend
     * on this order; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password", "cart_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cart_id")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserLoginRequestM2").append(')') }

    override fun fromJson(reader: JsonReader): UserLoginRequestM2 {
        var email: String? = null
        var password: String? = null
        var cartId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for email throws here at once, while a missing email key
                // fails only after the whole object has been read.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> cartId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserLoginRequestM2(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            cart_id = cartId
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLoginRequestM2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("cart_id")
        nullableStringAdapter.toJson(writer, value_.cart_id)
        writer.endObject()
    }
}
