/*
 * Holds one shipping method option read from JSON by Moshi, covering carrier and method codes,
 * titles, price and fees, delivery texts and a locker. Every property is nullable, so JSON nulls
 * never fail the parse; only favorite_locker can be reassigned afterwards.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPayloadM2ShippingMethod(
    val address_id: Int?,
    val can_be_used: Boolean?,
    val carrier: String?,
    val carrier_sort_order: Int?,
    val carrier_title: String?,
    val code: String?,
    val delivery_time: String?,
    val method: String?,
    val method_description: String?,
    val method_title: String?,
    val position: Int?,
    val price: Double?,
    val rate_id: Int?,
    val service_description: String?,
    val service_url: String?,
    val shipping_fee: Double?,
    val shipping_fee_label: String?,
    var favorite_locker: LockerM2?,
    val additional_text: String?,
    val delivery_time_short: String?,
    val courier_text_info: String?,
    val courier_additional_info: String?,
    val appliv_additional_information: String? = "test",
    val additional_description: String?,
    val delivery_warning_message: String?,
    val additional_download_info: String?,
    val download_warning_message: String?
)
