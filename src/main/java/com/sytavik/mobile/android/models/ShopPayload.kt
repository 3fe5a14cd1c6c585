/*
 * Wrapper whose single "shops" key holds one shop, possibly null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopPayload (
    val shops : Shop?
)
