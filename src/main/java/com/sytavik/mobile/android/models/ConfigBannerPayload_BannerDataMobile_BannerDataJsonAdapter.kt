/*
 * Converts the mobile banner entry, which has a Boolean active flag and a String content, to and
 * from a JSON object. fromJson fills whichever of the two keys appear, in any order, and leaves
 * the other null. toJson writes both keys every time and passes nulls on to the writer.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigBannerPayload_BannerDataMobile_BannerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigBannerPayload.BannerDataMobile.BannerData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active", "content")

    /**
     * The boxed Boolean class lets a JSON null map to null. A string such as "true" for active
     * makes the read fail, unlike the String-typed active in Banners.BannerData.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    /**
     * The capacity 69 matches the label: 21 for the prefix, 47 for the dotted class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ConfigBannerPayload.BannerDataMobile.BannerData")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigBannerPayload.BannerDataMobile.BannerData {
        reader.beginObject()
        var active: Boolean? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> active = this.nullableBooleanAdapter.fromJson(reader)
                1 -> content = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigBannerPayload.BannerDataMobile.BannerData(
            active = active,
            content = content
        )
    }

    override
            fun toJson(writer: JsonWriter, value_: ConfigBannerPayload.BannerDataMobile.BannerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        this.nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
