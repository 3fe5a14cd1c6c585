/*
 * Holds order feedback (device, experience, order number, comment); device defaults to "android".
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalizaOrderFeedBackObsM2(
    val device: String = "android",
    val experience: String,
    val order_no: String,
    val comment: String
)
