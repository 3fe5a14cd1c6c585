/*
 * RetryPaymentUrlM2 wraps one nullable url string.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetryPaymentUrlM2(
    val url: String?
)
