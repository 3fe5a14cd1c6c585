/*
 * Converts the Banners object to and from a JSON object with a single optional "top" field, and
 * hands that field's contents to the BannerData adapter that the given Moshi instance supplies.
 * Reading walks the object's names, keeps the last "top" value it meets and skips any other name.
 * Writing always emits "top", even when its value is null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigBannerPayload_BannersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigBannerPayload.Banners>() {
  /**
   * selectName returns 0 for "top", because that is index 0 of this table, and returns -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top")

  private val nullableBannerDataAdapter: JsonAdapter<ConfigBannerPayload.Banners.BannerData?> =
      moshi.adapter(ConfigBannerPayload.Banners.BannerData::class.java, emptySet(), "top")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigBannerPayload.Banners)"

  override fun fromJson(reader: JsonReader): ConfigBannerPayload.Banners {
    var top: ConfigBannerPayload.Banners.BannerData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> top = nullableBannerDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigBannerPayload.Banners(
        top = top,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigBannerPayload.Banners?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top")
    nullableBannerDataAdapter.toJson(writer, value_.top)
    writer.endObject()
  }
}
