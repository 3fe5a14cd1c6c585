/*
 * Holds a product's availability per store; only show_price is non-null and must be present in the
 * JSON.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2ProductAvailability(
    val current_store: Magento2ProductStoreAvailability?,
    val online_store: Magento2ProductStoreAvailability?,
    val is_salable: Boolean?,
    val status: String?,
    val show_price: Boolean
)
