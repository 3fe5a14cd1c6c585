/*
 * Reads and writes RecommandedPayload as a JSON object with one key, "items", whose value goes
 * through a List<Item> adapter obtained from Moshi. Other keys are skipped, and a missing key
 * leaves items null. If "items" appears twice, the later value wins because each match overwrites
 * the local variable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommandedPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<RecommandedPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  /**
   * 40 is the length of "GeneratedJsonAdapter(RecommandedPayload)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecommandedPayload").append(')') }

  override fun fromJson(reader: JsonReader): RecommandedPayload {
    var items: List<Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping the value too keeps the loop positioned at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommandedPayload(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommandedPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
