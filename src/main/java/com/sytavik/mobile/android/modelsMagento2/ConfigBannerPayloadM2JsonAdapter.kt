/*
 * Converts JSON objects to and from ConfigBannerPayloadM2 with Moshi, reading keys in any order,
 * keeping the last value of a repeated key and skipping unknown ones. Boolean and String fields
 * use their own adapters, while height and width share one adapter for Any that accepts whatever
 * JSON value arrives. Missing keys leave their property null. Writing names the four keys in fixed
 * order and refuses a null payload.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigBannerPayloadM2JsonAdapter(moshi: Moshi) : JsonAdapter<ConfigBannerPayloadM2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active", "content",
            "height", "width")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    /**
     * Reads any JSON value into plain Kotlin types: objects become maps, arrays lists and every
     * number a Double, so "height": 250 is stored as 250.0; writing picks an adapter from the
     * value's runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "height")

    /**
     * Capacity 43 equals the exact length of the result: 21 for the prefix, 21 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConfigBannerPayloadM2").append(')') }

    override fun fromJson(reader: JsonReader): ConfigBannerPayloadM2 {
        reader.beginObject()
        var active: Boolean? = null
        var content: String? = null
        var height: Any? = null
        var width: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = nullableBooleanAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> height = nullableAnyAdapter.fromJson(reader)
                3 -> width = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigBannerPayloadM2(
                active = active,
                content = content,
                height = height,
                width = width
        )
    }

    /**
     * Throws on a null payload instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ConfigBannerPayloadM2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("height")
        nullableAnyAdapter.toJson(writer, value.height)
        writer.name("width")
        nullableAnyAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
