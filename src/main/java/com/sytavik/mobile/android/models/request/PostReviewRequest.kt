/*
 * Request body for a review: seven optional fields, each defaulting to null, with a Moshi adapter
 * generated from the annotation.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostReviewRequest(
    val sku: String? = null,
    val rating: Int? = null,
    val title: String? = null,
    val detail: String? = null,
    val confirm_age: Boolean? = null,
    val name: String? = null,
    val email: String? = null
)
