/*
 * Converts CardID to and from a JSON object with a single id key. fromJson matches each name
 * against a fixed options table and skips any other name. toJson always writes the id name.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardIDJsonAdapter(moshi: Moshi) : JsonAdapter<CardID>() {
  /**
   * selectName returns index 0 for the id key and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CardID").append(')')
    }

  public override fun fromJson(reader: JsonReader): CardID {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If id appears more than once, each read overwrites the last, so the final value wins.
        0 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardID(
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardID?) {
    // A null top-level value is rejected here, though the id inside may still be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
