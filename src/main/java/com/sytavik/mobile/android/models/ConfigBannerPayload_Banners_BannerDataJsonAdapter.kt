/*
 * Converts BannerData to and from a JSON object with two optional string fields, "active" and
 * "content", which share one nullable string adapter taken from Moshi. fromJson fills locals as
 * names are matched and builds the object only after endObject. toJson writes both names in a
 * fixed order, even when their values are null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigBannerPayload_Banners_BannerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigBannerPayload.Banners.BannerData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active", "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "active")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigBannerPayload.Banners.BannerData)"

  override fun fromJson(reader: JsonReader): ConfigBannerPayload.Banners.BannerData {
    var active: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "active" and 1 for "content", following the order given to
      // options. If a name repeats, the later value wins, so {"active":"a","active":"b"} yields
      // "b".
      when (reader.selectName(options)) {
        0 -> active = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigBannerPayload.Banners.BannerData(
        active = active,
        content = content,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigBannerPayload.Banners.BannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableStringAdapter.toJson(writer, value_.active)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
