/*
 * Holds one shop's contact details, weekday and weekend hours, image, coordinates kept as text,
 * and transit list; every property is nullable.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shop (
    val name : String?,
    val address : String?,
    val email : String?,
    val phone : String?,
    val schedule_week : String?,
    val schedule_saturday : String?,
    val schedule_sunday : String?,
    val url_key : String?,
    val image_url : String?,
    val latitude : String?,
    val longitude : String?,
    val public_transport : List<PublicTransport>?,
)
