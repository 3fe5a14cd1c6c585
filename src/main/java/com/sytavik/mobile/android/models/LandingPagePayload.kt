/*
 * Holds three nullable fields that Moshi reads from JSON: category_type, category_information and
 * meta.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingPagePayload(
    val category_type: Int?,
    val category_information: CategoryInformation?,
    val meta: Meta?
)
