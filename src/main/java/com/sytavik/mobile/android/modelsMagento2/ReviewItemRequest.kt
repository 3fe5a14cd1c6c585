/*
 * Holds six review fields, each defaulting to null, so an instance can be built naming only the
 * fields needed.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewItemRequest(
    val detail: String? = null,
    val nickname: String? = null,
    val parent_id: Int? = null,
    val rating: Int? = null,
    val review_id: Int? = null,
    val title: String? = null,
)
