package com.sytavik.mobile.android.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelable because ShippingDialogLivrare passes the list in its arguments. can_be_used is the
 * only property with a default (used when the key is absent; an explicit null stays null).
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingMethod(
    val code: String?,
    val carrier: String?,
    val carrier_title: String?,
    val method: String?,
    val method_title: String?,
    val price: Double?,
    val shipping_fee: Double?,
    val address_id: String?,
    val created_at: String?,
    val updated_at: String?,
    val rate_id: String?,
    val carrier_sort_order: String?,
    val can_be_used: Boolean? = true,
    val courier_text_info: String?,
    val courier_additional_info: String?,
    val shipping_fee_label: String?,
    val additional_text: String?,
    val delivery_time: String?,
    val delivery_time_date: String?,
    val service_url: String?,
    val service_description: String?,
    val additional_description: String?,
    val delivery_warning_message: String?,
    val additional_download_info: String?,
    val download_warning_message: String?,
    val grand_total: Double?,
    val position: Int?,
    val appliv_additional_information: String?
) : Parcelable
