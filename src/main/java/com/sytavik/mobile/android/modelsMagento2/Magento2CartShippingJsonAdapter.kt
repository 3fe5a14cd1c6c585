/*
 * Converts Magento2CartShipping to and from a JSON object through Moshi. fromJson matches each
 * incoming key against a fixed name table. It reads the value with a shared nullable delegate for
 * that value type, then builds the object once the JSON object closes. toJson writes all six keys
 * in a fixed order and hands null fields to the same delegates.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Magento2CartShippingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Magento2CartShipping>() {
  /**
   * Each name's position is the number selectName returns, so the when branches in fromJson depend
   * on this order; reordering names without renumbering the branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_delivery_time", "message",
      "method", "min_delivery_time", "price", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "max_delivery_time")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Magento2CartShipping").append(')') }

  /**
   * Keys missing from the input leave their variable null, and a repeated key overwrites the
   * earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): Magento2CartShipping {
    var max_delivery_time: String? = null
    var message: String? = null
    var method: String? = null
    var min_delivery_time: String? = null
    var price: Int? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> max_delivery_time = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> method = nullableStringAdapter.fromJson(reader)
        3 -> min_delivery_time = nullableStringAdapter.fromJson(reader)
        4 -> price = nullableIntAdapter.fromJson(reader)
        5 -> status = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Magento2CartShipping(
        max_delivery_time = max_delivery_time,
        message = message,
        method = method,
        min_delivery_time = min_delivery_time,
        price = price,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: Magento2CartShipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever order they arrived in, and keys that fromJson
    // skipped as unknown are not reproduced.
    writer.beginObject()
    writer.name("max_delivery_time")
    nullableStringAdapter.toJson(writer, value_.max_delivery_time)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("min_delivery_time")
    nullableStringAdapter.toJson(writer, value_.min_delivery_time)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
