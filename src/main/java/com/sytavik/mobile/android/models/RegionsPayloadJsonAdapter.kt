/*
 * Converts RegionsPayload to and from a JSON object holding one "regions" array. The list adapter
 * from Moshi handles each element with the adapter Moshi resolves for Region. Unknown keys are
 * skipped, and an absent "regions" leaves the list null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegionsPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<RegionsPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regions")

  private val nullableListOfRegionAdapter: JsonAdapter<List<Region>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(),
      "regions")

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(RegionsPayload)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RegionsPayload").append(')') }

  override fun fromJson(reader: JsonReader): RegionsPayload {
    var regions: List<Region>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> regions = nullableListOfRegionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipValue after skipName drops the unknown value too, so the loop resumes at a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegionsPayload(
        regions = regions
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegionsPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regions")
    nullableListOfRegionAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
