/*
 * Reads and writes SpecialCampaign as a JSON object with the keys enabled, endpoint, title and
 * catalog. The constructor builds one Moshi adapter per value type, once. fromJson maps each key
 * by its index in options, so the order of names there must match the when branches, and unknown
 * keys are skipped. enabled must be present and non-null, while the other three stay null when
 * absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecialCampaignJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialCampaign>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "endpoint", "title",
      "catalog")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endpoint")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "catalog")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SpecialCampaign").append(')') }

  public override fun fromJson(reader: JsonReader): SpecialCampaign {
    var enabled: Boolean? = null
    var endpoint: String? = null
    var title: String? = null
    var catalog: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader)
          // The enabled field is a non-null Boolean, so a null read here is rejected with an error
          // that names both the property and the JSON key.
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        1 -> endpoint = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> catalog = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing enabled key fails here with missingProperty, while an explicit null already failed
    // inside the loop; endpoint, title and catalog pass through as they were read.
    return SpecialCampaign(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        endpoint = endpoint,
        title = title,
        catalog = catalog
    )
  }

  /**
   * Writes the four keys in a fixed order, each value through the same adapter that reads it in
   * fromJson.
   */
  public override fun toJson(writer: JsonWriter, value_: SpecialCampaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("endpoint")
    nullableStringAdapter.toJson(writer, value_.endpoint)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("catalog")
    nullableBooleanAdapter.toJson(writer, value_.catalog)
    writer.endObject()
  }
}
