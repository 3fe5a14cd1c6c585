/*
 * Groups payment types into two nullable maps keyed by string, with nullable values.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsMethods(
  val basic_payments: Map<String, PaymentType?>?,
  val payment_rates: Map<String, PaymentType?>?
)
