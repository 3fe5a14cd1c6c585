/*
 * Holds one review record decoded from JSON; every property is nullable, so any field may be
 * absent.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopPositive(
    val comments: List<Any?>?,
    val created_at: String?,
    val detail: String?,
    val email: String?,
    val nickname: String?,
    val rating: Int?,
    val review_id: Int?,
    val title: String?,
    val verifiedPurchase: Boolean?
)
