/*
 * Reads and writes Stock as a JSON object with the keys hex, status and text, using Moshi. Reading
 * maps each name index from the options table to a local variable and skips unknown keys. Writing
 * emits the three keys in a fixed order. Every value goes through one shared nullable String
 * adapter, so a JSON null becomes null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Stock>() {
  /**
   * selectName returns positions in this list, and the branches in fromJson rely on 0 meaning hex,
   * 1 status and 2 text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hex", "status", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "hex")

  public override fun toString(): String = buildString (27) {
      append("GeneratedJsonAdapter(").append("Stock").append(')')
      }

  public override fun fromJson(reader: JsonReader): Stock {
    var hex: String? = null
    var status: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hex = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised pair is consumed whole, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Stock(
        hex = hex,
        status = status,
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Stock?) {
    // Null input is refused; callers that need null support wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hex")
    nullableStringAdapter.toJson(writer, value_.hex)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
