/*
 * Maps UserExtensionAttributes to and from a JSON object with one optional boolean key,
 * is_subscribed. toJson always writes the key and uses JSON null when the flag is null. fromJson
 * leaves the flag null when the key is missing or null, and skips every other key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<UserExtensionAttributes>() {
    private val options = JsonReader.Options.of("is_subscribed")
    /**
     * javaObjectType requests the boxed Boolean adapter, because the primitive boolean type cannot
     * hold null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "is_subscribed")

    override fun toJson(writer: JsonWriter, value_: UserExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_subscribed")
        nullableBooleanAdapter.toJson(writer, value_.is_subscribed)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserExtensionAttributes {
        var is_subscribed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"is_subscribed":false} yields false, while {} or
                // {"is_subscribed":null} yields null.
                0 -> is_subscribed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserExtensionAttributes(
                is_subscribed = is_subscribed
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserExtensionAttributes)"
}
