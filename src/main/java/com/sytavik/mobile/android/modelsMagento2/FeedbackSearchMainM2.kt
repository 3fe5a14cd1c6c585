/*
 * Wraps a single FeedbackSearchM2 under a feedback key for Moshi.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSearchMainM2(
    val feedback: FeedbackSearchM2
)
