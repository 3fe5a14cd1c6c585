/*
 * Holds shipping and billing Address lists plus paging counts, all nullable, parsed by a generated
 * Moshi adapter.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerAddresses(
    val shipping: List<Address>?,
    val billing: List<Address>?,
    val page: Int?,
    val pages: Int?,
    val per_page: Int?,
    val total: Int?
)
