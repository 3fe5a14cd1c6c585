/*
 * Carries the cart details together with an untyped sameColection list; either may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CartAddPayload(
    val cartDetails: MiniCartPayload?,
    val sameColection: List<Any>?,
)
