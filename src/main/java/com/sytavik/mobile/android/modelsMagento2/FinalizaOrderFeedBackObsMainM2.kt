/*
 * Wraps a single feedback object under the key "feedback".
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalizaOrderFeedBackObsMainM2(
    val feedback: FinalizaOrderFeedBackObsM2
)
