/*
 * Moshi data models for one page of a product listing. Products holds page counters, min and max
 * score and the item list, and each Item nests Details for its units and Misc for campaign data.
 * Generated adapters fill these classes straight from JSON, with no logic here.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads each JSON key under the exact property name, so renaming a property
 * breaks decoding. Every property is nullable, so a missing key or JSON null yields null instead
 * of an error.
 */
@JsonClass(generateAdapter = true)
data class Products(
    val current_item_count: Int?,
    val current_page_number: Int?,
    val item_count_per_page: Int?,
    val items: List<Item>?,
    val max_score: Double?,
    val min_score: Double?,
    val total_item_count: Int?
) {
    /**
     * Prices, discount and score arrive as strings that callers must parse. availability and sku
     * are Any?, so they decode to whatever JSON shape arrives, such as a String, a Double, a Map
     * or a List.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        val availability: Any?,
        val availability_details: AvailabilityDetails?,
        val erp_status: String?,
        val brand: String?,
        val category_name: String?,
        val createdAt: String?,
        val details: Details?,
        val base_unit_singular: String?,
        val discount: String?,
        val explain: String?,
        val id: String?,
        val min_vote: Int?,
        val misc: Misc?,
        val name: String?,
        val oldPrice: String?,
        val special_price: String?,
        val price: String?,
        val rating: Int?,
        val relevance: Int?,
        val reviews: Int?,
        val sales: Int?,
        val score: String?,
        val shortDescription: String?,
        val sku: Any?,
        val slug: String?,
        val storeDependentPrice: Boolean?,
        val thumb: String?,
        val url: String?,
        val boosted: Boolean?
    ) {
        /**
         * sale_coefficient is a String, while the second and third coefficients are Doubles.
         */
        @JsonClass(generateAdapter = true)
        data class Details(
            val base_unit: String?,
            val base_unit_text: String?,
            val base_unit_text_plural: String?,
            val sale_coefficient: String?,
            val sale_unit: String?,
            val sale_unit_text: String?,
            val second_coefficient: Double?,
            val second_unit: String?,
            val second_unit_text: String?,
            val second_unit_text_plural: String?,
            val third_coefficient: Double?,
            val third_unit: String?,
            val third_unit_text: String?,
            val third_unit_text_plural: String?,
            val sale_unit_text_plural: String?
        )

        @JsonClass(generateAdapter = true)
        data class Misc(
            val campaign_valid_to: String?,
            val is_part_of_campaign: Boolean?,
            val energy: Energy?,
            val gift: Gift?,
            val important_description: String?,
            val warranty: Warranty?
        )
    }
}
