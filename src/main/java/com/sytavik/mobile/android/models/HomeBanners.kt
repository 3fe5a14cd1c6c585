/*
 * Wraps an optional list of Banner under the key banners.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeBanners(
    val banners: List<Banner>?,
)
