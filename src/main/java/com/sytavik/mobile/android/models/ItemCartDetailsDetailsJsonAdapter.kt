/*
 * Converts ItemCartDetailsDetails to and from a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against the options table by position, and passes the value to one
 * of three shared nullable adapters for String, Int or Double. toJson writes the same sixteen keys
 * back in table order. The options order and the when-branch indices must stay aligned, and no key
 * is required on read.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [ItemCartDetailsDetails]
 */
internal class ItemCartDetailsDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemCartDetailsDetails>() {
  /**
   * Position in this list is the index selectName returns, so inserting or reordering a name
   * shifts every branch below it in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "base_unit", "base_unit_text", "base_unit_text_plural", "entity_id", "sale_coefficient",
      "second_coefficient", "second_unit", "second_unit_text", "second_unit_text_plural",
      "third_coefficient", "third_unit", "third_unit_text", "third_unit_text_plural", "sale_unit",
      "sale_unit_text", "sale_unit_text_plural")

  /**
   * One adapter serves all thirteen String properties; the trailing name is only the property
   * Moshi reports in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "base_unit")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, unlike the
   * primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "second_coefficient")

  /**
   * The capacity 44 is the exact length of "GeneratedJsonAdapter(ItemCartDetailsDetails)": 21 + 22
   * + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ItemCartDetailsDetails").append(')') }

  override fun fromJson(reader: JsonReader): ItemCartDetailsDetails {
    // Every local starts as null, so a key absent from the JSON leaves its property null; there is
    // no distinction between absent and explicit null.
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var entity_id: Int? = null
    var sale_coefficient: String? = null
    var second_coefficient: Double? = null
    var second_unit: String? = null
    var second_unit_text: String? = null
    var second_unit_text_plural: String? = null
    var third_coefficient: Double? = null
    var third_unit: String? = null
    var third_unit_text: String? = null
    var third_unit_text_plural: String? = null
    var sale_unit: String? = null
    var sale_unit_text: String? = null
    var sale_unit_text_plural: String? = null

    // Throws if the next token is not an object, so a bare null or array here fails instead of
    // producing an empty record.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> base_unit = nullableStringAdapter.fromJson(reader)
        1 -> base_unit_text = nullableStringAdapter.fromJson(reader)
        2 -> base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        3 -> entity_id = nullableIntAdapter.fromJson(reader)
        4 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
        5 -> second_coefficient = nullableDoubleAdapter.fromJson(reader)
        6 -> second_unit = nullableStringAdapter.fromJson(reader)
        7 -> second_unit_text = nullableStringAdapter.fromJson(reader)
        8 -> second_unit_text_plural = nullableStringAdapter.fromJson(reader)
        9 -> third_coefficient = nullableDoubleAdapter.fromJson(reader)
        10 -> third_unit = nullableStringAdapter.fromJson(reader)
        11 -> third_unit_text = nullableStringAdapter.fromJson(reader)
        12 -> third_unit_text_plural = nullableStringAdapter.fromJson(reader)
        13 -> sale_unit = nullableStringAdapter.fromJson(reader)
        14 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
        15 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys never fail decoding.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for any enclosing
    // adapter.
    reader.endObject()
    // Built with named arguments, so the constructor's parameter order does not have to match the
    // options table.
    return ItemCartDetailsDetails(
        base_unit = base_unit,
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        entity_id = entity_id,
        sale_coefficient = sale_coefficient,
        second_coefficient = second_coefficient,
        second_unit = second_unit,
        second_unit_text = second_unit_text,
        second_unit_text_plural = second_unit_text_plural,
        third_coefficient = third_coefficient,
        third_unit = third_unit,
        third_unit_text = third_unit_text,
        third_unit_text_plural = third_unit_text_plural,
        sale_unit = sale_unit,
        sale_unit_text = sale_unit_text,
        sale_unit_text_plural = sale_unit_text_plural
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemCartDetailsDetails?) {
    // Moshi's nullSafe() wrapper handles null before this method is reached; calling it directly
    // with null throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, even for null values; whether a null pair actually appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("base_unit")
    nullableStringAdapter.toJson(writer, value_.base_unit)
    writer.name("base_unit_text")
    nullableStringAdapter.toJson(writer, value_.base_unit_text)
    writer.name("base_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.base_unit_text_plural)
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
    writer.name("sale_coefficient")
    nullableStringAdapter.toJson(writer, value_.sale_coefficient)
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
    writer.name("sale_unit")
    nullableStringAdapter.toJson(writer, value_.sale_unit)
    writer.name("sale_unit_text")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text)
    writer.name("sale_unit_text_plural")
    nullableStringAdapter.toJson(writer, value_.sale_unit_text_plural)
    // The key order written here matches the options table, so output read back by fromJson maps
    // each key to the same branch.
    writer.endObject()
  }
}
