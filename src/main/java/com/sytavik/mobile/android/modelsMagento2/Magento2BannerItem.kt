/*
 * Describes one banner entry: group, identifier, image path, active flag, order within its group,
 * title and type, all optional.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2BannerItem(
    val group: String?,
    val identifier: String?,
    val image_path: String?,
    val is_active: Boolean?,
    val group_order: Int?,
    val title: String?,
    val type: String?
)
