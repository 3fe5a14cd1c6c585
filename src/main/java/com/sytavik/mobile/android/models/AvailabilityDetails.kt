/*
 * Holds stock and availability data for one item, mapped by Moshi from JSON whose snake_case keys
 * match the property names, with every property nullable. AvailabilityStatus nests separate
 * current and online status blocks, and only Online carries a delivery_date.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityDetails(
  val availability_status: AvailabilityStatus?,
  val current_stock: String?,
  val default_stock: String?,
  val deliverydate: String?,
  val online_store: Int?,
  val sku: String?,
  val status: String?,
  val website_stock_limit_default_store: String?
) {
  @JsonClass(generateAdapter = true)
  data class AvailabilityStatus(
    val current: Current?,
    val online: Online?,
    val additional_message: AdditionalMessage?
  ) {
    @JsonClass(generateAdapter = true)
    data class Current(
      val color: String?,
      val hex: String?,
      val icon: String?,
      val stock: Stock?,
      val subtitle: String?,
      val title: String?,
    )
    @JsonClass(generateAdapter = true)
    data class Online(
      val color: String?,
      val delivery_date: String?,
      val hex: String?,
      val icon: String?,
      val stock: Stock?,
      val subtitle: String?,
      val title: String?,
    )
  }
}
