/*
 * Mini-cart contents: optional package groups and an optional product list.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniCartItems(
    val packages: MiniCartPackages?,
    val products: List<MiniCartProduct>?
)
