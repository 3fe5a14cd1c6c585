/*
 * Converts the unit details nested inside an order item between JSON and
 * UserOrderProductDetailsModel.Item.Details. It reads eight keys, seven strings and one Int, with
 * the same match-by-index loop as the other model adapters, and writes them back in a fixed order.
 * Only two element adapters are needed because no field is Boolean or nested.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserOrderProductDetailsModel_Item_DetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOrderProductDetailsModel.Item.Details>() {
  /**
   * selectName returns a position in this list, so base_unit is 0 and sale_unit_text_plural is 7.
   * These positions must stay in step with fromJson's branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_unit", "base_unit_text",
      "base_unit_text_plural", "entity_id", "sale_coefficient", "sale_unit", "sale_unit_text",
      "sale_unit_text_plural")

  /**
   * The label base_unit only names the field in Moshi's error reports; this adapter is reused for
   * all seven string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "base_unit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entity_id")

  /**
   * 63 is 21 prefix characters, plus 41 for the nested type name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("UserOrderProductDetailsModel.Item.Details")
          .append(')') }

  /**
   * sale_coefficient is kept as a string, so no numeric parsing happens here. entity_id is the
   * only field read as an Int. An object containing none of the known keys yields a Details with
   * every property null.
   */
  override fun fromJson(reader: JsonReader): UserOrderProductDetailsModel.Item.Details {
    reader.beginObject()
    var base_unit: String? = null
    var base_unit_text: String? = null
    var base_unit_text_plural: String? = null
    var entity_id: Int? = null
    var sale_coefficient: String? = null
    var sale_unit: String? = null
    var sale_unit_text: String? = null
    var sale_unit_text_plural: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_unit = nullableStringAdapter.fromJson(reader)
        1 -> base_unit_text = nullableStringAdapter.fromJson(reader)
        2 -> base_unit_text_plural = nullableStringAdapter.fromJson(reader)
        3 -> entity_id = nullableIntAdapter.fromJson(reader)
        4 -> sale_coefficient = nullableStringAdapter.fromJson(reader)
        5 -> sale_unit = nullableStringAdapter.fromJson(reader)
        6 -> sale_unit_text = nullableStringAdapter.fromJson(reader)
        7 -> sale_unit_text_plural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserOrderProductDetailsModel.Item.Details(
        base_unit = base_unit,
        base_unit_text = base_unit_text,
        base_unit_text_plural = base_unit_text_plural,
        entity_id = entity_id,
        sale_coefficient = sale_coefficient,
        sale_unit = sale_unit,
        sale_unit_text = sale_unit_text,
        sale_unit_text_plural = sale_unit_text_plural
    )
  }

  /**
   * Rejects a null value_; otherwise emits the eight keys in the table's order, whatever order
   * they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: UserOrderProductDetailsModel.Item.Details?) {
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
    writer.name("entity_id")
    nullableIntAdapter.toJson(writer, value_.entity_id)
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
