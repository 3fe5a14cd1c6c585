/*
 * Declares the Moshi model for a configuration payload, grouped into campaign labels, product
 * status texts and reCAPTCHA keys. Each class carries a generated adapter, and every property is
 * nullable, so an absent key or JSON null decodes to null instead of failing the parse.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

/**
 * Property names are snake_case because the generated adapter reads them as the JSON keys;
 * renaming one changes the key it binds to.
 */
@JsonClass(generateAdapter = true)
data class PayloadConfig(
    val campaign_labels: CampaignLabels?,
    val product_status: ProductStatus?,
    val recaptcha: Recaptcha?
) {
    @JsonClass(generateAdapter = true)
    data class CampaignLabels(
        val desktop_list_label: String?,
        val desktop_product_label: String?,
        val mobile_list_label: String?,
        val mobile_product_label: String?,
        val mobile_application_list_label: String?,
        val mobile_application_product_label: String?
    )

    @JsonClass(generateAdapter = true)
    data class ProductStatus(
        val available_request: String?,
        val in_stock: String?,
        val limited: String?,
        val settings: Settings?,
        val temporary_limited: String?,
    ) {
        /**
         * Settings splits the display strings into two sibling objects, subtext and text.
         */
        @JsonClass(generateAdapter = true)
        data class Settings(
            val subtext: Subtext?,
            val text: Text?
        ) {
            @JsonClass(generateAdapter = true)
            data class Subtext(
                val expired_package: String?,
                val order: String?,
                val remove_from_cart_message: String?,
                val temporarily_unavailable: String?,
                val temporarily_unavailable_package: String?,
                val unavailable: String?,
                val unavailable_package: String?,
            )

            /**
             * Text repeats several Subtext keys, but each class reads only its own JSON object.
             */
            @JsonClass(generateAdapter = true)
            data class Text(
                val available_package: String?,
                val available_product: String?,
                val expired_package: String?,
                val limited_stock: String?,
                val order: String?,
                val temporarily_unavailable: String?,
                val temporarily_unavailable_package: String?,
                val temporary_limited_stock: String?,
                val unavailable: String?,
                val unavailable_package: String?,
            )
        }
    }

    /**
     * Both keys arrive as plain strings and may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Recaptcha(
        val private_key: String?,
        val public_key: String?,
    )
}
