/*
 * Plain holder for four nullable fields, so MiscJsonAdapter accepts objects missing any of its
 * keys.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Misc(
    val is_part_of_campaign: Int?,
    val campaign_valid_to: String?,
    val gift: Gift?,
    val warranty: Warranty?
)
