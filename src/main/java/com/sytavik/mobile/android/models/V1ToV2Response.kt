/*
 * Holds a response's attribute lists, prices, order and promotions; any of these fields may be
 * null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V1ToV2Response(
    val attrs: Map<String, List<String>>?,
    val price: List<V1ToV2Price>?,
    val order: String?,
    val promotions: String?,
)
