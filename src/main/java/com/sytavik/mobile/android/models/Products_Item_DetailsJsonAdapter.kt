/*
 * Converts the unit details of a product item between JSON and Products.Item.Details, with one
 * shared adapter for the String fields and one for the two Double coefficients. fromJson fills
 * locals by matching keys against the options table and builds the object at the end. toJson
 * writes all fifteen keys in table order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Products_Item_DetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Products.Item.Details>() {
  /**
   * 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 21 for
   * "Products.Item.Details" and 1 for ")".
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Products.Item.Details").append(')')
  }

  /**
   * Each name's position is its branch number in fromJson, so "sale_unit_text_plural" at 14 sits
   * last here even though it belongs with the sale fields; moving it without renumbering would
   * misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "base_unit_text",
      "base_unit_text_plural", "sale_coefficient", "sale_unit", "sale_unit_text",
      "second_coefficient", "second_unit", "second_unit_text", "second_unit_text_plural",
      "third_coefficient", "third_unit", "third_unit_text", "third_unit_text_plural",
      "sale_unit_text_plural")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "base_unit")

  /**
   * Only second_coefficient and third_coefficient use this; sale_coefficient is typed String and
   * read by nullableStringAdapter, so a JSON 0.5 there becomes "0.5" while the same value for
   * second_coefficient becomes the Double 0.5.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "second_coefficient")

  /**
   * Missing keys leave their fields null, and repeated keys keep the last value read.
   */
  public override fun fromJson(reader: JsonReader): Products.Item.Details? {
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var sale_coefficient: String? = null
    var sale_unit: String? = null
    var sale_unit_text: String? = null
    var second_coefficient: Double? = null
    var second_unit: String? = null
    var second_unit_text: String? = null
    var second_unit_text_plural: String? = null
    var third_coefficient: Double? = null
    var third_unit: String? = null
    var third_unit_text: String? = null
    var third_unit_text_plural: String? = null
    var sale_unit_text_plural: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_unit = nullableStringAdapter.fromJson(reader)
        1 -> base_unit_text = nullableStringAdapter.fromJson(reader)
        2 -> base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        3 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
        4 -> sale_unit = nullableStringAdapter.fromJson(reader)
        5 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
        6 -> second_coefficient = nullableDoubleAdapter.fromJson(reader)
        7 -> second_unit = nullableStringAdapter.fromJson(reader)
        8 -> second_unit_text = nullableStringAdapter.fromJson(reader)
        9 -> second_unit_text_plural = nullableStringAdapter.fromJson(reader)
        10 -> third_coefficient = nullableDoubleAdapter.fromJson(reader)
        11 -> third_unit = nullableStringAdapter.fromJson(reader)
        12 -> third_unit_text = nullableStringAdapter.fromJson(reader)
        13 -> third_unit_text_plural = nullableStringAdapter.fromJson(reader)
        14 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the loop aligned on the next key, whatever the
          // unknown value's shape.
          reader.skipValue()
        }
      }
    }
    // Closing the object here leaves the reader just past it for whatever reads the enclosing
    // document.
    reader.endObject()
    // An empty JSON object produces a Details with all fifteen fields null.
    return Products.Item.Details(
        base_unit = base_unit,
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        sale_coefficient = sale_coefficient,
        sale_unit = sale_unit,
        sale_unit_text = sale_unit_text,
        second_coefficient = second_coefficient,
        second_unit = second_unit,
        second_unit_text = second_unit_text,
        second_unit_text_plural = second_unit_text_plural,
        third_coefficient = third_coefficient,
        third_unit = third_unit,
        third_unit_text = third_unit_text,
        third_unit_text_plural = third_unit_text_plural,
        sale_unit_text_plural = sale_unit_text_plural
    )
  }

  /**
   * A null Details throws NullPointerException rather than writing JSON null; wrapping with
   * nullSafe handles that case.
   */
  public override fun toJson(writer: JsonWriter, value_: Products.Item.Details?) {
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

    writer.name("sale_coefficient")
    nullableStringAdapter.toJson(writer, value_.sale_coefficient)

    writer.name("sale_unit")
    nullableStringAdapter.toJson(writer, value_.sale_unit)

    writer.name("sale_unit_text")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text)

    // A null coefficient is written as a null value, which Moshi's writer omits together with its
    // name unless null serialization is enabled.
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

    writer.name("sale_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text_plural)

    writer.endObject()
  }
}
