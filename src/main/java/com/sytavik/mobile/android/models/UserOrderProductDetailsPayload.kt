/*
 * Holds one order's details response, with every part nullable. Moshi generates its JSON adapter
 * because of the @JsonClass annotation.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOrderProductDetailsPayload(

	val billingAddress: UserOrderProductDetailsModel.OrderAddress?,

	val general: UserOrderProductDetailsModel.General?,

	val items: List<UserOrderProductDetailsModel.Item?>?,

	val shippingAddress: UserOrderProductDetailsModel.OrderAddress?,

	val statuses: List<UserOrderProductDetailsModel.Statuse?>?
)
