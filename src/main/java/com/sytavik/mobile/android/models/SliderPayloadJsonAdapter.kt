/*
 * Converts a SliderPayload to and from a JSON object with one key, items, and hands the list to a
 * Moshi adapter for List of SliderItem that the constructor builds once. fromJson fills items when
 * that key matches and skips any other name along with its value. toJson writes the items key
 * every time.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SliderPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliderPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfSliderItemAdapter: JsonAdapter<List<SliderItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SliderItem::class.java), emptySet(),
      "items")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SliderPayload").append(')') }

  public override fun fromJson(reader: JsonReader): SliderPayload {
    var items: List<SliderItem?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, so 0 means items and -1 means any other
      // name; if the items key is missing, items stays null.
      when (reader.selectName(options)) {
        0 -> items = nullableListOfSliderItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SliderPayload(
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SliderPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfSliderItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
