/*
 * Converts StockCos to and from a JSON object with four optional string fields, using Moshi. When
 * reading, each name is looked up in a prebuilt options table, and the index it returns picks the
 * local variable to fill. Writing emits the same four keys in a fixed order. Both directions send
 * every value through one nullable String adapter, which is taken from the Moshi instance at
 * construction.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockCosJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockCos>() {
  /**
   * The order of these names fixes the indices 0 to 3 that selectName returns in fromJson, so
   * reordering them would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hex", "text", "icon",
      "additional_message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "hex")

  public override fun toString(): String = buildString (30) {
      append("GeneratedJsonAdapter(").append("StockCos").append(')')
      }

  public override fun fromJson(reader: JsonReader): StockCos {
    var hex: String? = null
    var text: String? = null
    var icon: String? = null
    var additional_message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hex = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        3 -> additional_message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next name, so an extra
          // key such as "price": 5 is dropped silently.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input leave their variables null, so reading {} gives a StockCos whose
    // four fields are all null.
    return StockCos(
        hex = hex,
        text = text,
        icon = icon,
        additional_message = additional_message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockCos?) {
    // A null top-level object is rejected here, and only the fields inside the object may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hex")
    nullableStringAdapter.toJson(writer, value_.hex)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("additional_message")
    nullableStringAdapter.toJson(writer, value_.additional_message)
    writer.endObject()
  }
}
