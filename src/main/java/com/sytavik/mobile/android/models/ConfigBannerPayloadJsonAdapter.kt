/*
 * Reads and writes ConfigBannerPayload as a JSON object, handing each nested object to adapters
 * obtained from the given Moshi instance at construction. fromJson collects the three keys in any
 * order and skips unknown ones. It requires banners to be present and non-null, while the two
 * mobile keys stay null when they are absent or null. toJson writes all three keys in a fixed
 * order and rejects a null payload unless the adapter is wrapped with nullSafe().
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigBannerPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigBannerPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "mobile_banners",
            "mobile_application_banners")

    /**
     * The same Banners type backs both the required banners key and the optional mobile_banners
     * key; fromJson enforces the requirement, not this delegate.
     */
    private val bannersAdapter: JsonAdapter<ConfigBannerPayload.Banners> =
            moshi.adapter(ConfigBannerPayload.Banners::class.java, emptySet(), "banners")

    private val nullableBannersAdapter: JsonAdapter<ConfigBannerPayload.Banners?> =
            moshi.adapter(ConfigBannerPayload.Banners::class.java, emptySet(), "mobile_banners")

    private val nullableBannerDataMobileAdapter: JsonAdapter<ConfigBannerPayload.BannerDataMobile?> =
            moshi.adapter(ConfigBannerPayload.BannerDataMobile::class.java, emptySet(),
            "mobile_application_banners")

    /**
     * The capacity 41 equals the label's length: 21 for the prefix, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ConfigBannerPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigBannerPayload {
        reader.beginObject()
        var banners: ConfigBannerPayload.Banners? = null
        var mobile_banners: ConfigBannerPayload.Banners? = null
        var mobile_application_banners: ConfigBannerPayload.BannerDataMobile? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for banners fails here at once, while a missing banners key is
                // caught only after the object ends, so the two cases raise different errors.
                0 -> banners = this.bannersAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("banners", "banners", reader)
                1 -> mobile_banners = this.nullableBannersAdapter.fromJson(reader)
                2 -> mobile_application_banners =
                    this.nullableBannerDataMobileAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigBannerPayload(
            banners = banners ?: throw Util.missingProperty("banners", "banners", reader),
            mobile_banners = mobile_banners,
            mobile_application_banners = mobile_application_banners
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigBannerPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        this.bannersAdapter.toJson(writer, value_.banners)
        writer.name("mobile_banners")
        this.nullableBannersAdapter.toJson(writer, value_.mobile_banners)
        writer.name("mobile_application_banners")
        this.nullableBannerDataMobileAdapter.toJson(writer, value_.mobile_application_banners)
        writer.endObject()
    }
}
