/*
 * Describes one product tile: availability, units, campaign, gift, pricing and special price,
 * rating and reviews, wishlist flag, warranty and URL identifiers, with every property nullable.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2HomeProducts(
        val availability: Magento2ProductAvailability?,
        val base_unit: BaseUnit?,
        val campaign: Campaign?,
        val gift: Gift?,
        val image: String?,
        val name: String?,
        val position: Int?,
        val price: Double?,
        val rating: Int?,
        val reviews: Int?,
        val sale_coefficient: Double?,
        val sale_unit: SaleUnit?,
        val sku: String?,
        val slug: String?,
        val special_price: Double?,
        val type_id: String?,
        val url_key: String?,
        val in_wishlist: Boolean?,
        val warranty: Warranty?
)
