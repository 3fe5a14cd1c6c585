/*
 * Holds one product entry as sixteen nullable properties named after their JSON keys, so the
 * generated Moshi adapter can read and write it.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class M2Item(
    val id: String?,
    val m2_id: Int?,
    val availability: Magento2ProductAvailabilitySearch?,
    val base_unit: BaseUnit?,
    val campaign: Campaign?,
    val gift: Gift?,
    val warranty: Warranty?,
    val name: String?,
    val image: String?,
    val rating: Int?,
    val reviews: Int?,
    val sku: String?,
    val score: String?,
    val price: Double?,
    val boosted: Boolean?,
    val special_price: Double?,

    )
