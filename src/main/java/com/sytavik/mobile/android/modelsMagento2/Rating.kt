/*
 * Rating holds a nullable integer count and score.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rating(
    val count: Int?,
    val score: Int?
)
