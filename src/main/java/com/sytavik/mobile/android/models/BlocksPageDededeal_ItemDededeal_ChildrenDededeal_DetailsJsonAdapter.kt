/*
 * Converts the Details object nested in BlocksPageDededeal.ItemDededeal.ChildrenDededeal to and
 * from JSON with Moshi. The options table gives each snake_case key an index. fromJson walks the
 * object once and sends each index to one of three shared value adapters (string, integer,
 * double), then builds Details from what it collected. toJson writes the properties back under the
 * same keys. No key is required, so an absent key leaves its property null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlocksPageDededeal_ItemDededeal_ChildrenDededeal_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details>() {

  /**
   * selectName returns a key's position in this list, and the numbered when branches in fromJson
   * must match it, so reordering or inserting a name without renumbering those branches routes
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "base_unit_text",
       "base_unit_text_plural", "entity_id", "second_coefficient", "second_unit", "second_unit_text",
       "second_unit_text_plural", "third_coefficient", "third_unit", "third_unit_text",
       "third_unit_text_plural", "sale_coefficient", "sale_unit", "sale_unit_text",
       "sale_unit_text_plural")

  /**
   * One string adapter serves all thirteen string keys, sale_coefficient among them; the third
   * argument only names the field in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "base_unit")

  /**
   * Used only for entity_id; a number that is not an exact int, such as 2.5, makes fromJson throw
   * instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  /**
   * Shared by second_coefficient and third_coefficient; sale_coefficient is typed String and does
   * not use it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "second_coefficient")

  /**
   * The capacity 78 is the exact length: 21 for GeneratedJsonAdapter(, 56 for the qualified type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details").append(')') }

  /**
   * The reader must be positioned at a JSON object, or beginObject throws; if a key repeats, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details {
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var entity_id: Int? = null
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
        3 -> entity_id = nullableIntAdapter.fromJson(reader)
        4 -> second_coefficient = nullableDoubleAdapter.fromJson(reader)
        5 -> second_unit = nullableStringAdapter.fromJson(reader)
        6 -> second_unit_text = nullableStringAdapter.fromJson(reader)
        7 -> second_unit_text_plural = nullableStringAdapter.fromJson(reader)
        8 -> third_coefficient = nullableDoubleAdapter.fromJson(reader)
        9 -> third_unit = nullableStringAdapter.fromJson(reader)
        10 -> third_unit_text = nullableStringAdapter.fromJson(reader)
        11 -> third_unit_text_plural = nullableStringAdapter.fromJson(reader)
        12 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
        13 -> sale_unit = nullableStringAdapter.fromJson(reader)
        14 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
        15 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // to reach the next key, and unknown keys are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with none of the known keys still yields a Details with all sixteen properties
    // null.
    return BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details(
        base_unit = base_unit,
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        entity_id = entity_id,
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

  override fun toJson(writer: JsonWriter, value_: BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in options order. A null property becomes a JSON null, and the writer's
    // serializeNulls setting decides whether that pair appears; by default it is dropped.
    writer.beginObject()
    writer.name("base_unit")
    nullableStringAdapter.toJson(writer, value_.base_unit)
    writer.name("base_unit_text")
    nullableStringAdapter.toJson(writer, value_.base_unit_text)
    writer.name("base_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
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
    // Going through the string adapter, sale_coefficient is written as a JSON string, not a number
    // like the other coefficients.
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
