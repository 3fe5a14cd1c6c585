/*
 * Element type of the products list that OrderJsonAdapter reads; all four fields are nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProduct(
    val product_id: Int?,
    val sku: String?,
    val name: String?,
    val thumb: String?
)
