/*
 * Converts JSON objects to and from ProductDetailsSorlResponse.Details, which has eighteen
 * nullable fields grouped into base, humanized, second, third and sale unit entries. fromJson
 * matches each key against the options table and stores its value in a local, then builds Details
 * once the object closes. toJson writes the same keys back in the same fixed order. One string
 * adapter and one double adapter are fetched from Moshi at construction and reused for every field
 * of that type, and no per-call state is kept.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsSorlResponse_DetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductDetailsSorlResponse.Details>() {
  /**
   * The option indexes are the values selectName returns in fromJson, so adding, removing or
   * reordering a name here means renumbering the branches there; for example, "second_coefficient"
   * is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit",
      "base_unit_text", "base_unit_text_plural", "humanized_unit", "humanized_unit_text",
      "humanized_unit_text_plural", "second_coefficient", "second_unit", "second_unit_text",
      "second_unit_text_plural", "third_coefficient", "third_unit", "third_unit_text",
      "third_unit_text_plural", "sale_coefficient", "sale_unit", "sale_unit_text",
      "sale_unit_text_plural")

  /**
   * The third argument is only the name used in Moshi's error messages; this single adapter serves
   * every string field, not just base_unit.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "base_unit")

  /**
   * Double::class.javaObjectType requests a boxed Double, so JSON null maps to null instead of
   * failing as a primitive would; second_coefficient and third_coefficient share this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "second_coefficient")

  /**
   * A capacity of 56 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 34 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ProductDetailsSorlResponse.Details").append(')')
    }

  /**
   * Each field starts as null and stays null when its key is absent or holds JSON null, and a
   * repeated key keeps the last value read. Input that is not an object fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): ProductDetailsSorlResponse.Details {
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var humanized_unit: String? = null
    var humanized_unit_text: String? = null
    var humanized_unit_text_plural: String? = null
    var second_coefficient: Double? = null
    var second_unit: String? = null
    var second_unit_text: String? = null
    var second_unit_text_plural: String? = null
    var third_coefficient: Double? = null
    var third_unit: String? = null
    var third_unit_text: String? = null
    var third_unit_text_plural: String? = null
    var sale_coefficient: String? = null
    var sale_unit: String? = null
    var sale_unit_text: String? = null
    var sale_unit_text_plural: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_unit = nullableStringAdapter.fromJson(reader)
        1 -> base_unit_text = nullableStringAdapter.fromJson(reader)
        2 -> base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        3 -> humanized_unit = nullableStringAdapter.fromJson(reader)
        4 -> humanized_unit_text = nullableStringAdapter.fromJson(reader)
        5 -> humanized_unit_text_plural = nullableStringAdapter.fromJson(reader)
        6 -> second_coefficient = nullableDoubleAdapter.fromJson(reader)
        7 -> second_unit = nullableStringAdapter.fromJson(reader)
        8 -> second_unit_text = nullableStringAdapter.fromJson(reader)
        9 -> second_unit_text_plural = nullableStringAdapter.fromJson(reader)
        10 -> third_coefficient = nullableDoubleAdapter.fromJson(reader)
        11 -> third_unit = nullableStringAdapter.fromJson(reader)
        12 -> third_unit_text = nullableStringAdapter.fromJson(reader)
        13 -> third_unit_text_plural = nullableStringAdapter.fromJson(reader)
        // sale_coefficient is read through the string adapter, so a numeric value such as 2.5
        // comes back as the string "2.5".
        14 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
        15 -> sale_unit = nullableStringAdapter.fromJson(reader)
        16 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
        17 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so it was skipped first; skipValue then
          // discards the whole value, nested objects and arrays included, so unknown keys never
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    // endObject checks for the closing brace and leaves the reader positioned after this object
    // for any enclosing adapter.
    reader.endObject()
    return ProductDetailsSorlResponse.Details(
        base_unit = base_unit,
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        humanized_unit = humanized_unit,
        humanized_unit_text = humanized_unit_text,
        humanized_unit_text_plural = humanized_unit_text_plural,
        second_coefficient = second_coefficient,
        second_unit = second_unit,
        second_unit_text = second_unit_text,
        second_unit_text_plural = second_unit_text_plural,
        third_coefficient = third_coefficient,
        third_unit = third_unit,
        third_unit_text = third_unit_text,
        third_unit_text_plural = third_unit_text_plural,
        sale_coefficient = sale_coefficient,
        sale_unit = sale_unit,
        sale_unit_text = sale_unit_text,
        sale_unit_text_plural = sale_unit_text_plural
    )
  }

  /**
   * Writes all eighteen keys in options order. With Moshi's default of serializeNulls off, a name
   * whose value is null is dropped, so the output can have fewer keys.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetailsSorlResponse.Details?) {
    // A null Details cannot be written here; callers that may pass null must use nullSafe(), which
    // writes JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_unit")
    nullableStringAdapter.toJson(writer, value_.base_unit)
    writer.name("base_unit_text")
    nullableStringAdapter.toJson(writer, value_.base_unit_text)
    writer.name("base_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
    writer.name("humanized_unit")
    nullableStringAdapter.toJson(writer, value_.humanized_unit)
    writer.name("humanized_unit_text")
    nullableStringAdapter.toJson(writer, value_.humanized_unit_text)
    writer.name("humanized_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.humanized_unit_text_plural)
    writer.name("second_coefficient")
    nullableDoubleAdapter.toJson(writer, value_.second_coefficient)
    writer.name("second_unit")
    nullableStringAdapter.toJson(writer, value_.second_unit)
    writer.name("second_unit_text")
    nullableStringAdapter.toJson(writer, value_.second_unit_text)
    writer.name("second_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.second_unit_text_plural)
    writer.name("third_coefficient")
    nullableDoubleAdapter.toJson(writer, value_.third_coefficient)
    writer.name("third_unit")
    nullableStringAdapter.toJson(writer, value_.third_unit)
    writer.name("third_unit_text")
    nullableStringAdapter.toJson(writer, value_.third_unit_text)
    writer.name("third_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.third_unit_text_plural)
    writer.name("sale_coefficient")
    nullableStringAdapter.toJson(writer, value_.sale_coefficient)
    writer.name("sale_unit")
    nullableStringAdapter.toJson(writer, value_.sale_unit)
    writer.name("sale_unit_text")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text)
    writer.name("sale_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text_plural)
    writer.endObject()
  }
}
