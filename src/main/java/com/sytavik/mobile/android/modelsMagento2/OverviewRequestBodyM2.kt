/*
 * Wraps a single nullable payment request under the JSON key payment.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewRequestBodyM2(
    val payment: OverviewRequestM2?
)
