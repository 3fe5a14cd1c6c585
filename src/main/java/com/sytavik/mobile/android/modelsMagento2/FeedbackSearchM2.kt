/*
 * Carries a feedback search request for JSON; device defaults to "android" and page to 1 when they
 * are not given.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSearchM2(
    val comment: String,
    val device: String = "android",
    val feedback: String,
    val page: Int = 1,
    val products: List<String>?,
    val term: String
)
