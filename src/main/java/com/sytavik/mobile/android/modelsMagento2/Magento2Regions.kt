/*
 * Describes one country by its names, id, two and three letter codes and an optional list of
 * regions.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Regions(
    val available_regions: List<AvailableRegion>?,
    val full_name_english: String?,
    val full_name_locale: String?,
    val id: String?,
    val three_letter_abbreviation: String?,
    val two_letter_abbreviation: String?
)
