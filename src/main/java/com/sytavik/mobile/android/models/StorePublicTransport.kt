/*
 * Holds one public transport entry of a store as four optional text fields.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePublicTransport (
    val route_number : String?,
    val time_frequency : String?,
    val type: String?,
    val work_schedule: String?
)
