/*
 * Groups cart items into four availability-named lists, each of which may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CartItems(
    val unavailable_cart: List<ItemCartDetails>?,
    val available_online_cart: List<ItemCartDetails>?,
    val delivery_cart: List<ItemCartDetails>?,
    val available_online_cart_and_store: List<ItemCartDetails>?,
)
