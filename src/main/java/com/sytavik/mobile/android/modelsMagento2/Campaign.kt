/*
 * Holds a campaign's display data, and every property is nullable so that absent or null JSON keys
 * still produce an instance.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated CampaignJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Campaign(
    val background_colour: String?,
    val campaign_description: String?,
    val campaign_name: String?,
    val campaign_title: String?,
    val display_box_product_page: Boolean?,
    val end_date: String?,
    val entity_id: Int?,
    val icon: String?,
    val label_colour: String?,
    val label_text: String?,
    val label: String?,
    val outline_colour: String?,
    val see_details_link: String?,
    val start_date: String?
)
