/*
 * Category summary of id, name, thumbnail and link, all optional text.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleCategoryData(
    val id: String?,
    val name: String?,
    val thumb: String?,
    val url: String?
)
