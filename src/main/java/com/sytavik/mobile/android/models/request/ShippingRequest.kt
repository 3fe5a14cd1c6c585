/*
 * Holds shipping and billing address ids and an optional comment, usable as a Parcelable and read
 * from JSON.
 */
package com.sytavik.mobile.android.models.request

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingRequest(

  val shipping_address_id: Int?,

  val billing_address_id: Int?,

  val customer_comment: String? = null

) : Parcelable
