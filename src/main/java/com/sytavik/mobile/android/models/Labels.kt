/*
 * Holds four optional strings read from or written to JSON through the LabelsJsonAdapter class.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Labels(
    val available_online_cart: String?,
    val available_online_cart_and_store: String?,
    val delivery_cart: String?,
    val unavailable_cart: String?
)
