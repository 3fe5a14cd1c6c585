/*
 * Immutable review comment record whose properties all accept null; Moshi generates its JSON
 * adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(
    val created_at: String?,
    val customer_id: Any?,
    val detail: String?,
    val detail_id: Int?,
    val nickname: String?,
    val review_id: Int?,
    val store_id: Int?,
    val title: String?
)
