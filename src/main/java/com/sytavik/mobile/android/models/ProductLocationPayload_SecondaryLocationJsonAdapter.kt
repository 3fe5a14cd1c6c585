/*
 * Converts a SecondaryLocation to and from a JSON object with four optional keys, one integer and
 * three strings. The constructor fetches an Int adapter and a String adapter from the given Moshi
 * once, and fromJson and toJson reuse them, while the options table ties each key to the index the
 * reader reports.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProductLocationPayload_SecondaryLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductLocationPayload.SecondaryLocation>() {
  /**
   * Key order is the contract with fromJson: selectName returns a position in this list, so 0
   * means opening and 3 means text_opening.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opening", "row", "text_row",
      "text_opening")

  /**
   * javaObjectType selects the boxed Integer adapter, which reads a JSON null as a Kotlin null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "opening")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "row")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductLocationPayload.SecondaryLocation").append(')')
    }

  public override fun fromJson(reader: JsonReader): ProductLocationPayload.SecondaryLocation {
    var opening: Int? = null
    var row: String? = null
    var text_row: String? = null
    var text_opening: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> opening = nullableIntAdapter.fromJson(reader)
        1 -> row = nullableStringAdapter.fromJson(reader)
        2 -> text_row = nullableStringAdapter.fromJson(reader)
        3 -> text_opening = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null, so an empty object {} gives a SecondaryLocation with
    // all four fields null, and a key seen twice keeps its last value.
    return ProductLocationPayload.SecondaryLocation(
        opening = opening,
        row = row,
        text_row = text_row,
        text_opening = text_opening
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductLocationPayload.SecondaryLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("opening")
    nullableIntAdapter.toJson(writer, value_.opening)
    writer.name("row")
    nullableStringAdapter.toJson(writer, value_.row)
    writer.name("text_row")
    nullableStringAdapter.toJson(writer, value_.text_row)
    writer.name("text_opening")
    nullableStringAdapter.toJson(writer, value_.text_opening)
    writer.endObject()
  }
}
