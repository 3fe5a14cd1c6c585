/*
 * Reads and writes a UserRegisterRequest as one JSON object with seven keys, taking String, Int
 * and Boolean adapters from the Moshi instance and reusing each one for every field of that type.
 * fromJson walks the keys in whatever order they arrive and stores each value in a nullable local
 * chosen by its index in the options list. Only after endObject does it check that all seven keys
 * were seen. toJson rejects a null value and writes the seven keys in declaration order.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRegisterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRegisterRequest>() {
    /**
     * The indices follow this order, 0 for name through 6 for age_confirmed, and the when branches
     * below depend on it; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "password",
        "password_confirmation", "gender", "is_subscribed", "age_confirmed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gender")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "is_subscribed")

    /**
     * Capacity 41 matches the output exactly: 21 characters for the prefix, 19 for
     * UserRegisterRequest and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserRegisterRequest").append(')') }

    public override fun fromJson(reader: JsonReader): UserRegisterRequest {
        var name: String? = null
        var email: String? = null
        var password: String? = null
        var password_confirmation: String? = null
        // gender and the two flags are kept as nullable locals so that null can mark a key that
        // has not been seen yet.
        var gender: Int? = null
        var is_subscribed: Boolean? = null
        var age_confirmed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats in the input, it is read again and overwrites the earlier value;
            // each branch throws if the value is an explicit JSON null.
            when (reader.selectName(options)) {
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)

                1 -> email =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)

                2 -> password =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)

                3 -> password_confirmation =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password_confirmation",
                        "password_confirmation", reader)

                4 -> gender =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)

                5 -> is_subscribed =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_subscribed",
                        "is_subscribed", reader)

                6 -> age_confirmed =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age_confirmed",
                        "age_confirmed", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked in constructor order, so if both name and gender are absent,
        // the error names name.
        reader.endObject()
        return UserRegisterRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            password_confirmation = password_confirmation ?: throw
                    Util.missingProperty("password_confirmation", "password_confirmation", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            is_subscribed = is_subscribed ?: throw Util.missingProperty("is_subscribed",
                "is_subscribed", reader),
            age_confirmed = age_confirmed ?: throw Util.missingProperty("age_confirmed",
                "age_confirmed", reader)
        )
    }

    /**
     * Writing a null request throws; the message points to nullSafe(), which wraps this adapter
     * for nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: UserRegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value_.password_confirmation)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("is_subscribed")
        booleanAdapter.toJson(writer, value_.is_subscribed)
        writer.name("age_confirmed")
        booleanAdapter.toJson(writer, value_.age_confirmed)
        writer.endObject()
    }
}
