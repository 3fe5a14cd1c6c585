/*
 * Reads and writes PlaceRequestM2, which has a single key, overview_information. The nested object
 * is delegated to the OverviewInformation adapter looked up from Moshi. fromJson skips every other
 * key, and toJson always writes the one name.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2.OverviewInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaceRequestM2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceRequestM2>() {
  /**
   * Only one name is known, so selectName returns 0 for it and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("overview_information")

  private val nullableOverviewInformationAdapter: JsonAdapter<OverviewInformation?> =
      moshi.adapter(OverviewInformation::class.java, emptySet(), "overview_information")

  /**
   * Capacity 36 is 21 prefix characters plus 14 for the type name plus 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlaceRequestM2").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaceRequestM2 {
    var overview_information: OverviewInformation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> overview_information = nullableOverviewInformationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built even when the key is absent, with overview_information left null.
    return PlaceRequestM2(
        overview_information = overview_information
    )
  }

  /**
   * A null request throws; an absent section inside a request goes through the nested adapter
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: PlaceRequestM2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overview_information")
    nullableOverviewInformationAdapter.toJson(writer, value_.overview_information)
    writer.endObject()
  }
}
