/*
 * Converts between JSON objects and Magento2CartMeasurement for Moshi. Reading walks the object
 * key by key and maps each known key through the options table to a local variable. It builds the
 * model only after the object closes. Writing emits all twelve keys in a fixed order. Two
 * delegates from the Moshi instance handle every value: one reads and writes nullable strings, the
 * other nullable doubles.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2CartMeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<Magento2CartMeasurement>() {

  /**
   * The position of each key here is the index that selectName returns, so base_unit is 0 and
   * conversion_text is 11. The when branches in fromJson depend on this exact order, and inserting
   * or reordering a name would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit",
      "base_unit_text", "base_unit_text_plural", "sale_coefficient", "sale_unit", "sale_unit_text",
      "sale_unit_text_plural", "second_coefficient", "second_unit", "second_unit_text",
      "second_unit_text_plural", "conversion_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "base_unit")

  /**
   * javaObjectType requests the boxed Double adapter, so a JSON null can be read and written; the
   * primitive double type could not hold null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "second_coefficient")

  override fun toString(): String = "GeneratedJsonAdapter(Magento2CartMeasurement)"

  override fun fromJson(reader: JsonReader): Magento2CartMeasurement {
    // Every field starts as null and none is required, so a missing key leaves null in the result.
    // A key repeated in the JSON keeps its last value.
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var sale_coefficient: String? = null
    var sale_unit: String? = null
    var sale_unit_text: String? = null
    var sale_unit_text_plural: String? = null
    var second_coefficient: Double? = null
    var second_unit: String? = null
    var second_unit_text: String? = null
    var second_unit_text_plural: String? = null
    var conversion_text:String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_unit = nullableStringAdapter.fromJson(reader)
        1 -> base_unit_text = nullableStringAdapter.fromJson(reader)
        2 -> base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        // sale_coefficient is read as text, while second_coefficient below is a number. For
        // example, {"sale_coefficient":"2.5","second_coefficient":0.5} gives the model the string
        // "2.5" and the Double 0.5.
        3 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
        4 -> sale_unit = nullableStringAdapter.fromJson(reader)
        5 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
        6 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        7 -> second_coefficient = nullableDoubleAdapter.fromJson(reader)
        8 -> second_unit = nullableStringAdapter.fromJson(reader)
        9 -> second_unit_text = nullableStringAdapter.fromJson(reader)
        10 -> second_unit_text_plural = nullableStringAdapter.fromJson(reader)
        11 -> conversion_text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is positioned after this object for any enclosing
    // parser.
    reader.endObject()
    return Magento2CartMeasurement(
        base_unit = base_unit,
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        sale_coefficient = sale_coefficient,
        sale_unit = sale_unit,
        sale_unit_text = sale_unit_text,
        sale_unit_text_plural = sale_unit_text_plural,
        second_coefficient = second_coefficient,
        second_unit = second_unit,
        second_unit_text = second_unit_text,
        second_unit_text_plural = second_unit_text_plural,
        conversion_text = conversion_text
    )
  }

  /**
   * A null model is rejected outright, and callers who want null output must wrap the adapter with
   * nullSafe. Every key is named even when its value is null. Whether those null pairs reach the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Magento2CartMeasurement?) {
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
    writer.name("sale_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text_plural)
    writer.name("second_coefficient")
    nullableDoubleAdapter.toJson(writer, value_.second_coefficient)
    writer.name("second_unit")
    nullableStringAdapter.toJson(writer, value_.second_unit)
    writer.name("second_unit_text")
    nullableStringAdapter.toJson(writer, value_.second_unit_text)
    writer.name("second_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.second_unit_text_plural)
    writer.name("conversion_text")
    nullableStringAdapter.toJson(writer, value_.conversion_text)
    writer.endObject()
  }
}
