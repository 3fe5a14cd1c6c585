/*
 * Holds separate shipping and billing Address lists together with paging counts read from one JSON
 * object.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesPayload(
    val shipping: List<Address>?,
    val billing: List<Address>?,
    val page: Int?,
    val pages: Int?,
    val per_page: Int?,
    val total: Int?,
)
