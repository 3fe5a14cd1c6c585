/*
 * Converts ProductUnit to and from a JSON object with Moshi. fromJson walks the object's keys,
 * matches each against a fixed name table, and decodes its value into a local variable with one of
 * two shared adapters; once the object closes, the locals become the constructor arguments. toJson
 * writes the same twelve keys in table order. Each name's position in the table must match the
 * when branch that handles it.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductUnitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductUnit>() {
  /**
   * selectName returns the position in this list, so inserting or reordering a name shifts which
   * when branch in fromJson receives each value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("second_unit",
      "second_coefficient", "entity_id", "base_unit", "sale_unit", "sale_coefficient",
      "base_unit_text", "second_unit_text", "second_unit_text_plural", "base_unit_text_plural",
      "sale_unit_text", "sale_unit_text_plural")

  /**
   * One adapter serves all eleven string fields; JSON null yields null, and a JSON number such as
   * 1.5 is read back as the string "1.5".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "second_unit")

  /**
   * The boxed Int type keeps null possible for entity_id; a fractional number such as 2.5 fails
   * the read instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  /**
   * Capacity 33 is the exact length of "GeneratedJsonAdapter(ProductUnit)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductUnit").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductUnit {
    var second_unit: String? = null
    var second_coefficient: String? = null
    var entity_id: Int? = null
    var base_unit: String? = null
    var sale_unit: String? = null
    var sale_coefficient: String? = null
    var base_unit_text: String? = null
    var second_unit_text: String? = null
    var second_unit_text_plural: String? = null
    var base_unit_text_plural: String? = null
    var sale_unit_text: String? = null
    var sale_unit_text_plural: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unknown key. A repeated key overwrites the
      // earlier value, and a key never seen leaves its field null, so {} gives an all-null
      // ProductUnit.
      when (reader.selectName(options)) {
        0 -> second_unit = nullableStringAdapter.fromJson(reader)
        1 -> second_coefficient = nullableStringAdapter.fromJson(reader)
        2 -> entity_id = nullableIntAdapter.fromJson(reader)
        3 -> base_unit = nullableStringAdapter.fromJson(reader)
        4 -> sale_unit = nullableStringAdapter.fromJson(reader)
        5 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
        6 -> base_unit_text = nullableStringAdapter.fromJson(reader)
        7 -> second_unit_text = nullableStringAdapter.fromJson(reader)
        8 -> second_unit_text_plural = nullableStringAdapter.fromJson(reader)
        9 -> base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        10 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
        11 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next loop turn would try to read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductUnit(
        second_unit = second_unit,
        second_coefficient = second_coefficient,
        entity_id = entity_id,
        base_unit = base_unit,
        sale_unit = sale_unit,
        sale_coefficient = sale_coefficient,
        base_unit_text = base_unit_text,
        second_unit_text = second_unit_text,
        second_unit_text_plural = second_unit_text_plural,
        base_unit_text_plural = base_unit_text_plural,
        sale_unit_text = sale_unit_text,
        sale_unit_text_plural = sale_unit_text_plural
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductUnit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field name is emitted, but with the writer's default settings a null value drops its
    // name, so null fields are omitted unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("second_unit")
    nullableStringAdapter.toJson(writer, value_.second_unit)
    writer.name("second_coefficient")
    nullableStringAdapter.toJson(writer, value_.second_coefficient)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("base_unit")
    nullableStringAdapter.toJson(writer, value_.base_unit)
    writer.name("sale_unit")
    nullableStringAdapter.toJson(writer, value_.sale_unit)
    writer.name("sale_coefficient")
    nullableStringAdapter.toJson(writer, value_.sale_coefficient)
    writer.name("base_unit_text")
    nullableStringAdapter.toJson(writer, value_.base_unit_text)
    writer.name("second_unit_text")
    nullableStringAdapter.toJson(writer, value_.second_unit_text)
    writer.name("second_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.second_unit_text_plural)
    writer.name("base_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
    writer.name("sale_unit_text")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text)
    writer.name("sale_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text_plural)
    writer.endObject()
  }
}
