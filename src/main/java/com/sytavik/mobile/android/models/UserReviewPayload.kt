/*
 * One page of review items plus paging counts; every field may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserReviewPayload(
    val items: List<ReviewItem>?,
    val page: Int?,
    val pages: Int?,
    val per_page: Int?,
    val total: Int?
)
