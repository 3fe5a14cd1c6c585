/*
 * Carries a comment's name, email and detail, with confirm_age defaulting to true.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentRequest(
    val name: String?,
    val email: String?,
    val detail: String?,
    val confirm_age: Boolean = true,
)
