/*
 * Holds one wishlist's owner, sharing, visibility and availability fields, all nullable, so absent
 * JSON keys become null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserWishListItem(
    val customer_id: Int?,
    val entity_id: Int?,
    val is_default: Boolean?,
    val name: String?,
    val shared: Int?,
    val sharing_code: String?,
    val total: Int?,
    val visibility: Int?,
    val availability: Magento2ProductAvailability?
)
