/*
 * One product line of an order: product, price, quantity and flags; visibility defaults to true.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserOrderProdItem(
    val featured_product: Magento2Product?,
    val price: Double?,
    val qty: Double?,
    val is_visible: Boolean?,
    val visibility: Boolean = true
)
