/*
 * Holds one shipping option's details, each nullable so an absent JSON key simply becomes null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2CartShipping(
    val max_delivery_time: String?,
    val message: String?,
    val method: String?,
    val min_delivery_time: String?,
    val price: Int?,
    val status: Boolean?
)
