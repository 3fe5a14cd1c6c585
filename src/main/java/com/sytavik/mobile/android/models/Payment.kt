/*
 * Holds a payment's nullable method and name for Moshi JSON mapping.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    val method: String?,
    val name: String?
)
