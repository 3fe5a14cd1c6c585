/*
 * Price alert for a product, with four nullable fields and no defaults.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPriceAlertRequest(
    val product_id: Int?,
    val price: Double?,
    val website_id: Int?,
    val add_date: String?
)
