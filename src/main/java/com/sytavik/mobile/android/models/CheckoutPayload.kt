/*
 * Carries checkout data read from JSON by Moshi; every field except customer_addresses may be
 * null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutPayload(
    val quote: Quote?,
    val items_count: Int?,
    val items_qty: Double?,
    val quote_store_id: String?,
    val customer_addresses: CustomerAddresses,
    val default_address_id: Int?
)
