/*
 * Banner model: nullable list of items, name and position, parsed by Moshi codegen.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
        val items: List<BannerItem>?,
        val name: String?,
        val position: Int?
)
