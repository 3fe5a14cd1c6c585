/*
 * Holds one review with every property nullable, so JSON lacking any key still builds an instance;
 * the annotation requests a dedicated Moshi adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewItem(
    val review_id: Int?,
    val title: String?,
    val detail: String?,
    val nickname: String?,
    val created_at: String?,
    val hour: String?,
    val rating: Int?,
    val verifiedPurchase: Boolean?,
    val product: ReviewProduct?,
    val comments: List<Comment?>?,
    val total_comments : Int?
)
