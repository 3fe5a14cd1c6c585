/*
 * Cart package groups, where pallets and bundle hold untyped JSON values.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniCartPackages(
    val dededeals: List<MiniCartProduct>?,
    val pallets: List<Any>?,
    val bundle: List<Any>?
)
