/*
 * Converts between a JSON object and Payment with Moshi. fromJson matches each key against options
 * by position, keeps values in locals and builds Payment after the object closes; toJson writes
 * both fields in a fixed order through one shared nullable string adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "method")

  /**
   * Capacity 29 is the exact length: 21 prefix characters, 7 for the name, 1 parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }

  override fun fromJson(reader: JsonReader): Payment {
    var method: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options; absent keys stay null and a repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> method = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Payment(
        method = method,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
