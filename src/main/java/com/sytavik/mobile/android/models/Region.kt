/*
 * Holds four nullable region fields, and Moshi generates their JSON adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
    val region_id: Int?,
    val country_id: String?,
    val code: String?,
    val default_name: String?
)
