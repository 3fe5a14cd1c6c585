/*
 * Carries two nullable strings for minimum and maximum delivery days.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverytimePayload(val delivery_min_days: String?, val delivery_max_days: String?)
