/*
 * Holds one page of wishlist entries with paging counts; every field is nullable, so absent keys
 * parse.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserWishListItemPayload(
    val items: List<Magento2UserWishListItemProd>?,
    val last_page: Int?,
    val page: Int?,
    val page_limit: Int?,
    val total: Int?,
)
