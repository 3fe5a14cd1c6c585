/*
 * Holds one review decoded from JSON, with replies nested in children as further ReviewItems;
 * every field is nullable, so an absent key becomes null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewItem(
    val children: List<ReviewItem>?,
    val created_at: String?,
    val detail: String?,
    val featured_product: Magento2Product?,
    val nickname: String?,
    val parent_id: Int?,
    val rating: Int?,
    val review_id: Int?,
    val title: String?,
    val verified_purchase: Boolean?
)
