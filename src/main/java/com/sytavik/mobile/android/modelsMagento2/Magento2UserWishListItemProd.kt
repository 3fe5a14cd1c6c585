/*
 * Holds one wishlist entry's four nullable fields, including a nested Magento2Product, for Moshi's
 * generated adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserWishListItemProd(
    val added_at: String?,
    val entity_id: Int?,
    val featured_product: Magento2Product?,
    val wishlist_id: Int?
)
