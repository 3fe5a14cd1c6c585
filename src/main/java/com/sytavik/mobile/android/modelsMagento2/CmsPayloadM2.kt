/*
 * CMS page record in which every field may be null, including active and id. creation_time,
 * update_time and sort_order are kept as strings. The annotation has Moshi build an adapter that
 * uses these snake_case property names as JSON keys.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsPayloadM2(
        val active: Boolean?,
        val content: String?,
        val content_heading: String?,
        val creation_time: String?,
        val custom_layout_update_xml: String?,
        val custom_root_template: String?,
        val custom_theme: String?,
        val custom_theme_from: String?,
        val custom_theme_to: String?,
        val id: Int?,
        val identifier: String?,
        val layout_update_xml: String?,
        val meta_description: String?,
        val meta_keywords: String?,
        val meta_title: String?,
        val page_layout: String?,
        val sort_order: String?,
        val title: String?,
        val update_time: String?
)
