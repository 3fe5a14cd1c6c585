/*
 * Reads and writes Magento2ReviewPermission as a JSON object with the single key can_publish. It
 * hands that value to a boxed Boolean adapter obtained from Moshi. fromJson skips every other key,
 * and toJson always writes that one key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2ReviewPermissionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Magento2ReviewPermission>() {

    private val options: JsonReader.Options = JsonReader.Options.of("can_publish")

    /**
     * javaObjectType selects java.lang.Boolean, so a JSON null reads as null rather than failing
     * as a primitive boolean would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "can_publish"
    )

    /**
     * 46 is the exact length: 21 prefix characters, 24 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Magento2ReviewPermission").append(')')
    }

    override fun fromJson(reader: JsonReader): Magento2ReviewPermission {
        reader.beginObject()
        // Stays null if can_publish is absent; a repeated key keeps its last value.
        var can_publish: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> can_publish = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Magento2ReviewPermission(
            can_publish = can_publish
        )
    }

    override fun toJson(writer: JsonWriter, value_: Magento2ReviewPermission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_publish")
        nullableBooleanAdapter.toJson(writer, value_.can_publish)
        writer.endObject()
    }
}
