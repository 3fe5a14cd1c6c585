/*
 * Converts between a JSON object and PaymentsMethods with Moshi. Both keys hold objects mapping
 * strings to payment types, so one map adapter serves both fields, and Moshi resolves its values
 * through PaymentType's own adapter. fromJson stores each recognised key in a local and builds the
 * result after the object closes, and toJson writes both maps in a fixed order.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentsMethodsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentsMethods>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basic_payments",
      "payment_rates")

  /**
   * Each map entry's value is decoded as a PaymentType, so a bad nested field fails the whole
   * read.
   */
  private val nullableMapOfNullableStringNullablePaymentTypeAdapter: JsonAdapter<Map<String,
      PaymentType?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, PaymentType::class.java), emptySet(), "basic_payments")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentsMethods").append(')') }

  override fun fromJson(reader: JsonReader): PaymentsMethods {
    var basic_payments: Map<String, PaymentType?>? = null
    var payment_rates: Map<String, PaymentType?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> basic_payments = nullableMapOfNullableStringNullablePaymentTypeAdapter.fromJson(reader)
        1 -> payment_rates = nullableMapOfNullableStringNullablePaymentTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentsMethods(
        basic_payments = basic_payments,
        payment_rates = payment_rates
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentsMethods?) {
    // Null input throws here; callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basic_payments")
    nullableMapOfNullableStringNullablePaymentTypeAdapter.toJson(writer, value_.basic_payments)
    writer.name("payment_rates")
    nullableMapOfNullableStringNullablePaymentTypeAdapter.toJson(writer, value_.payment_rates)
    writer.endObject()
  }
}
