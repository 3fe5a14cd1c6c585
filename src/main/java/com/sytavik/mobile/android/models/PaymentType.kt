/*
 * Describes one payment type read from JSON; every field is nullable, so absent keys become null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentType(
  val code: String?,
  val title: String?,
  val description: String?,
  val rates: Map<String, String>?,
  val payment_fee: Double?,
  val label: String?,
  val position: Int?
)
