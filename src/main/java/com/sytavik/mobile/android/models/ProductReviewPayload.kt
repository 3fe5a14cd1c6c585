/*
 * Every field is nullable, so a JSON object missing any of these ten keys still decodes, and Moshi
 * generates its adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReviewPayload(
    val items: List<ReviewItem>?,
    val page: Int?,
    val pages: Int?,
    val per_page: String?,
    val rating: Int?,
    val ratings: Ratings?,
    val reviews: Int?,
    val top_negatives: List<Any>?,
    val top_positives: List<TopPositive>?,
    val total: Int?
)
