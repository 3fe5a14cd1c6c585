/*
 * Holds one CMS page record decoded from JSON by Moshi, with the snake_case property names
 * matching the JSON keys directly. Every property is nullable, so a null or missing key yields
 * null rather than failing.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter at compile time. Properties typed Any?
 * receive whatever Moshi decodes for that value: a Map, List, String, Double or Boolean.
 */
@JsonClass(generateAdapter = true)
data class CmsPage(
val content: String?,
val content_heading: Any?,
val content_v2: String?,
val creation_time: String?,
val custom_layout_update_xml: Any?,
val custom_meta_description: Int?,
val custom_mobile_template: Any?,
val custom_root_template: Any?,
val custom_theme: Any?,
val custom_theme_from: Any?,
val custom_theme_to: Any?,
val sytavik_metadesc: String?,
val identifier: String?,
val is_active: Int?,
val layout_update_xml: Any?,
val meta_description: String?,
val meta_keywords: String?,
val meta_title: String?,
val mobile_content: String?,
val application_mobile_content: String?,
val page_id: Int?,
val published_revision_id: Int?,
val robots: String?,
val root_template: String?,
val section_title: Any?,
val sidebar: String?,
val sort_order: Int?,
val title: String?,
val under_version_control: Int?,
val update_time: String?,
val use_config_sytavik_metadesc: Int?,
val use_sidebar: Int?,
val website_root: Int?
)
