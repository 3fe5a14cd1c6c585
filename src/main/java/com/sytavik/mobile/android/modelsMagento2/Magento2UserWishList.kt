/*
 * A wishlist page with a nullable item list and a nullable total count.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserWishList(
    val items: List<Magento2UserWishListItem>?,
    val total_count: Int?
)
