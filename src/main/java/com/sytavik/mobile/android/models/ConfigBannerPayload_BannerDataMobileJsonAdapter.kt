/*
 * Reads and writes ConfigBannerPayload.BannerDataMobile, whose only key, top, is handed to the
 * adapter Moshi supplies for the nested BannerData type. Because top is nullable, a missing top, a
 * null top and an object with only unknown keys all give a BannerDataMobile whose top is null.
 * toJson always writes the top key.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigBannerPayload_BannerDataMobileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigBannerPayload.BannerDataMobile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("top")

    private val nullableBannerDataAdapter: JsonAdapter<ConfigBannerPayload.BannerDataMobile.BannerData?> =
            moshi.adapter(ConfigBannerPayload.BannerDataMobile.BannerData::class.java, emptySet(), "top")

    /**
     * The capacity 58 is the label's exact length: 21 for the prefix, 36 for the dotted class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ConfigBannerPayload.BannerDataMobile").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigBannerPayload.BannerDataMobile {
        reader.beginObject()
        var top: ConfigBannerPayload.BannerDataMobile.BannerData? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> top = this.nullableBannerDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // the loop can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigBannerPayload.BannerDataMobile(top = top)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigBannerPayload.BannerDataMobile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top")
        this.nullableBannerDataAdapter.toJson(writer, value_.top)
        writer.endObject()
    }
}
