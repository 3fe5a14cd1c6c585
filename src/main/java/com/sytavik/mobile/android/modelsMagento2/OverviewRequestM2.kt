/*
 * Request payload with a required code and optional card and installment lists.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewRequestM2(
    val code: String,
    val cards: List<CardID>?,
    val installments: List<RateM2>?
)
