/*
 * Holds one city record whose fields may all be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    val id: Int?,
    val name: String?,
    val region_id: Int?,
    val country_id: String?
)
