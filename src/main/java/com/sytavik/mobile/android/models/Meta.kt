/*
 * Holds five nullable metadata strings parsed by Moshi: description, keywords, title, robots and
 * logo.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
        val description: String?,
        val keywords: String?,
        val title: String?,
        val robots: String?,
        val logo: String?
)
