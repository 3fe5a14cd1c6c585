/*
 * Holds one page of product reviews, with rating and paging counts, for Moshi to read from and
 * write to JSON.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2ProductReview(
    val items: List<ReviewItem>?,
    val page: Int?,
    val page_size: Int?,
    val pages: Int?,
    val rating: Int?,
    val ratings: List<Rating>?,
    val reviews: Int?,
    val total: Int?
)
