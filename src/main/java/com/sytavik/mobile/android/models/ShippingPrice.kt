/*
 * Shipping price data for three carts (online, delivery, online and store), each nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPrice(
    val available_online_cart: ShippingPriceCartData?,
    val delivery_cart: ShippingPriceCartData?,
    val available_online_cart_and_store: ShippingPriceCartData?
)
