/*
 * Holds two optional General values read from "general" and "order_review".
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribedPayload(
    val general: General?,
    val order_review: General?
)
