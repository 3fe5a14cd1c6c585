/*
 * Holds a cart's fields under snake_case names, and every property is nullable, including each
 * element of items.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Cart(
    val code: String?,
    val display_shipping_information: Boolean?,
    val items: List<Magento2CartItem?>?,
    val label: String?,
    val shipping: Magento2CartShipping?,
    val shipping_price: Double?,
    val short_description: String?,
    val subtotal: Double?,
    val total: Double?
)
