/*
 * Describes the JSON shape of a page of deal blocks so that Moshi can decode it. A named page
 * holds items, each item holds children, and each child may carry Details and Misc objects. The
 * generated adapters decode a response by walking this nesting from the outer class down, and the
 * types hold data only, with no shared state. Property names match the JSON keys exactly, so
 * snake_case and camelCase keys appear side by side.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Both the lists and their elements are nullable, so a JSON null at either level decodes without
 * error, and callers must skip null entries before use.
 */
@JsonClass(generateAdapter = true)
data class BlocksPageDededeal(
    val items: List<ItemDededeal?>?,
    val name: String?
) {
    /**
     * Here price, oldPrice and discount are Double, while the children carry prices as String, so
     * comparing values across the two levels needs a conversion. Since created_at is Any?, Moshi
     * gives back whatever standard type the JSON value has, such as a String, a Double or a Map.
     */
    @JsonClass(generateAdapter = true)
    data class ItemDededeal(
        val children: List<ChildrenDededeal?>?,
        val code: String?,
        val created_at: Any?,
        val description: String?,
        val discount: Double?,
        val id: Int?,
        val in_stock: Int?,
        val is_active: Int?,
        val is_dededeal: Int?,
        val oldPrice: Double?,
        val out_of_stock: Int?,
        val price: Double?,
        val priority: Int?,
        val product_id: Int?,
        val short_title: String?,
        val thumb: String?,
        val title: String?,
        val valid_from: String?,
        val valid_to: String?,
        val website_ids: String?
    ) {
        /**
         * Flag-like fields such as is_parent and qty_unknown are Int, while visibility is Boolean,
         * so each has to be read with its own type.
         */
        @JsonClass(generateAdapter = true)
        data class ChildrenDededeal(
            val base_unit: String?,
            val base_unit_text: String?,
            val base_unit_text_plural: String?,
            val category_name: String?,
            val details: Details?,
            val discount_amount: String?,
            val discount_type: Int?,
            val entity_id: Int?,
            val is_parent: Int?,
            val misc: Misc?,
            val name: String?,
            val oldPrice: String?,
            val price: String?,
            val product_availability_status: String?,
            val qty: String?,
            val qty_unknown: Int?,
            val rating: Int?,
            val reviews: Int?,
            val sale_coefficient: String?,
            val sale_unit_text: String?,
            val sale_unit_text_plural: String?,
            val sku: Any?,
            val slug: String?,
            val thumb: String?,
            val type_id: String?,
            val url_key: String?,
            val visibility: Boolean?,
            val website_stock: String?
        ) {
            /**
             * The second and third coefficients decode as Double, but sale_coefficient is a
             * String, just as it is in ChildrenDededeal.
             */
            @JsonClass(generateAdapter = true)
            data class Details(
                val base_unit: String?,
                val base_unit_text: String?,
                val base_unit_text_plural: String?,
                val entity_id: Int?,
                val second_coefficient: Double?,
                val second_unit: String?,
                val second_unit_text: String?,
                val second_unit_text_plural: String?,
                val third_coefficient: Double?,
                val third_unit: String?,
                val third_unit_text: String?,
                val third_unit_text_plural: String?,
                val sale_coefficient: String?,
                val sale_unit: String?,
                val sale_unit_text: String?,
                val sale_unit_text_plural: String?
            )

            /**
             * campaign_valid_to is kept as a raw String, and nothing here parses it into a date.
             */
            @JsonClass(generateAdapter = true)
            data class Misc(
                val campaign_valid_to: String?,
                val is_part_of_campaign: Boolean?
            )
        }
    }
}
