/*
 * Holds one zone record, with every field nullable; Moshi reads and writes it through
 * ZoneJsonAdapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zone(
    val zone_id: Int?,
    val landingpage_id: Int?,
    val title: String?,
    val description: String?,
    val link: String?,
    val position: Int?,
    val pictures: List<Picture>?
)
