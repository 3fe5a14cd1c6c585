/*
 * Reads and writes AlternativePrice as a JSON object through Moshi. Each key is matched against a
 * fixed name table and dispatched by its index to one of three nullable adapters, for String,
 * Double and Boolean. Each adapter is built once per instance and shared across fields. fromJson
 * gathers values in locals and constructs the object only after endObject, so a missing key yields
 * a null field. toJson emits all seven keys in a fixed order.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlternativePriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlternativePrice>() {
  /**
   * A name's position in this list is the value selectName returns in fromJson, so inserting or
   * reordering names means shifting the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price",
      "sale_unit",
      "sale_unit_amount",
      "sale_unit_plural",
      "sale_unit_singular",
      "show_as_primary",
      "special_price")

  /**
   * This one adapter serves all five String fields, not only price.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null can come back as null rather than as
   * a primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sale_unit_amount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "show_as_primary")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AlternativePrice").append(')') }

  override fun fromJson(reader: JsonReader): AlternativePrice {
    var price: String? = null
    var sale_unit: String? = null
    var sale_unit_amount: Double? = null
    var sale_unit_plural: String? = null
    var sale_unit_singular: String? = null
    var show_as_primary: Boolean? = null
    var special_price: String? = null
    reader.beginObject()
    // A key that appears twice keeps its last value, because each branch simply reassigns its
    // local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = nullableStringAdapter.fromJson(reader)
        1 -> sale_unit = nullableStringAdapter.fromJson(reader)
        2 -> sale_unit_amount = nullableDoubleAdapter.fromJson(reader)
        3 -> sale_unit_plural = nullableStringAdapter.fromJson(reader)
        4 -> sale_unit_singular = nullableStringAdapter.fromJson(reader)
        5 -> show_as_primary = nullableBooleanAdapter.fromJson(reader)
        6 -> special_price = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlternativePrice(
        price
        ,
        sale_unit
        ,
        sale_unit_amount
        ,
        sale_unit_plural
        ,
        sale_unit_singular
        ,
        show_as_primary
        ,
        special_price
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlternativePrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("sale_unit")
    nullableStringAdapter.toJson(writer, value_.sale_unit)
    writer.name("sale_unit_amount")
    nullableDoubleAdapter.toJson(writer, value_.sale_unit_amount)
    writer.name("sale_unit_plural")
    nullableStringAdapter.toJson(writer, value_.sale_unit_plural)
    writer.name("sale_unit_singular")
    nullableStringAdapter.toJson(writer, value_.sale_unit_singular)
    writer.name("show_as_primary")
    nullableBooleanAdapter.toJson(writer, value_.show_as_primary)
    writer.name("special_price")
    nullableStringAdapter.toJson(writer, value_.special_price)
    writer.endObject()
  }
}
