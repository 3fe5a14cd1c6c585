/*
 * Holds one availability record; every field is nullable, so any JSON key may be absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class m2Availability(
        val status: String?,
        val order: Int?,
        val price: Double?,
        val special_price: Double?,
        val store: String?
)
