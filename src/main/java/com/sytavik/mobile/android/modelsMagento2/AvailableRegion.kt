/*
 * Moshi model of a region with nullable code, id and name but required non-null coordinates.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableRegion(
        val code: String?,
        val id: String?,
        val name: String?,
        val latitude: Double,
        val longitude: Double
)
