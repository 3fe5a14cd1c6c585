/*
 * Nested data classes that Moshi fills from the JSON for one order's details: the general order
 * fields, an address, the ordered items with their unit details, and status entries. With no @Json
 * annotations, each property name, snake_case or not, must match its JSON key exactly. Every
 * property is nullable, so a missing key or a JSON null becomes null rather than a parse failure.
 * Adapters are generated at build time because of generateAdapter = true.
 */
package com.sytavik.mobile.android.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

class UserOrderProductDetailsModel {
    /**
     * Money values such as payment_fee, shipping_cost and total_cost arrive as strings, so they
     * must be parsed before any arithmetic. For invoice and cancelAllowed, null (key absent) is a
     * separate state from false.
     */
    @JsonClass(generateAdapter = true)
    data class General(
        val created_at: String?,
        val date: String?,
        val entity_id: Int?,
        val hour: String?,
        val increment_id: String?,
        val invoice: Boolean?,
        val payment:String?,
        val payment_fee : String?,
        val payment_fee_label: String?,
        val shipping_cost: String?,
        val shipping_description :String?,
        val status :String?,
        val status_detail: String?,
        val shipping_fee: String?,
        val shipping_fee_label: String?,
        val total_cost: String?,
        val gateway_error:Int?,
        val gateway_message:String?,
        val retry_payment: Int?,
        val cancelAllowed: Boolean?
    )
    /**
     * Properties typed Any? take whatever JSON value is sent; Moshi gives a String, Double,
     * Boolean, List, Map or null, so callers must check the type before using them.
     */
    @JsonClass(generateAdapter = true)
    data class OrderAddress(
        val address_type: String?,
        val apartment: String?,
        val availability_status: String?,
        val block_number: String?,
        val city: String?,
        val company: Any?,
        val country_id: String?,
        val customer_address_id: Int?,
        val customer_bank: String?,
        val customer_bank_account: String?,
        val customer_cif: String?,
        val customer_id: Int?,
        val customer_type: Int?,
        val email: String?,
        val entity_id: Int?,
        val fax: Any?,
        val firstname: String?,
        val giftregistry_item_id: Any?,
        val lastname: String?,
        val middlename: Any?,
        val parent_id: Int?,
        val payment_fee: Any?,
        val pfa_name: String?,
        val postcode: String?,
        val prefix: Any?,
        val quote_address_id: Any?,
        val reg_com1: String?,
        val reg_com2: String?,
        val reg_com3: String?,
        val reg_com4: String?,
        val region: String?,
        val region_id: Int?,
        val social: String?,
        val stair: String?,
        val street: String?,
        val street_number: String?,
        val suffix: Any?,
        val telephone: String?,
        val vat_id: Any?,
        val vat_is_valid: Any?,
        val vat_request_date: Any?,
        val vat_request_id: Any?,
        val vat_request_success: Any?
    )
    /**
     * Item is recursive: children holds further Items that are parsed with this same adapter, to
     * whatever depth the JSON nests them.
     */
    @JsonClass(generateAdapter = true)
    data class  Item (
        val children: List<Item>?,
        val details: Details?,
        val name: String?,
        val price:String?,
        val product_id : Int?,
        val product_type: String?,
        val qty_ordered: String?,
        val sku: String?,
        val slug :String?,
        val store_id: Int?,
        val thumb: String?,
        val total_price: String?,
        val url: String?,
        val visibility: Boolean?
    ) {
        // Units come in pairs of base and sale, with singular and plural labels; sale_coefficient
        // is a string and must be parsed before use.
        @JsonClass(generateAdapter = true)
        data class Details(
            val base_unit: String?,
            val base_unit_text:  String?,
            val base_unit_text_plural: String?,
            val entity_id: Int?,
            val sale_coefficient: String?,
            val sale_unit: String?,
            val sale_unit_text: String?,
            val sale_unit_text_plural: String?
        )
    }
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Statuse(
        val active: Int?,
        val created_at: String?,
        val color: String?,
        val status: String?,
        val status_detail: String?,
        val status_icon: String?,
        val status_label: String?
    ):Parcelable
}
