/*
 * Splash screen settings whose seven properties are all nullable; the three date properties stay
 * as plain strings.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashData(
    val active: Boolean?,
    val background_color: String?,
    val display_time: Double?,
    val html_code: String?,
    val last_updated: String?,
    val end_date: String?,
    val start_date: String?
)
