/*
 * Converts between a JSON object and PaymentType with Moshi. fromJson reads keys in any order,
 * routes each by its position in options to a per-type adapter, and builds PaymentType after the
 * object closes; toJson writes all seven fields in a fixed order. String fields share one adapter,
 * while rates, payment_fee and position each get their own, so a value of the wrong JSON type
 * fails in that adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "description",
      "rates", "payment_fee", "label", "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Keys and values of rates must both be strings; a duplicate key inside rates is rejected by
   * Moshi's map adapter.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "rates")

  /**
   * javaObjectType asks for a boxed Double, so a JSON null reads as null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "payment_fee")

  /**
   * Boxed Int accepts null; a fractional number such as 2.5 fails rather than being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * Capacity 33 = 21 prefix characters + 11 for PaymentType + 1 parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentType").append(')') }

  override fun fromJson(reader: JsonReader): PaymentType {
    var code: String? = null
    var title: String? = null
    var description: String? = null
    var rates: Map<String, String>? = null
    var payment_fee: Double? = null
    var label: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> rates = nullableMapOfStringStringAdapter.fromJson(reader)
        4 -> payment_fee = nullableDoubleAdapter.fromJson(reader)
        5 -> label = nullableStringAdapter.fromJson(reader)
        6 -> position = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next key; skipping only the name
          // would misalign it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentType(
        code = code,
        title = title,
        description = description,
        rates = rates,
        payment_fee = payment_fee,
        label = label,
        position = position
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("rates")
    nullableMapOfStringStringAdapter.toJson(writer, value_.rates)
    writer.name("payment_fee")
    nullableDoubleAdapter.toJson(writer, value_.payment_fee)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
