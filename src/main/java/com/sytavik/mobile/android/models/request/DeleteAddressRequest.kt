/*
 * Request body naming an address by its integer id and optional address_type.
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAddressRequest(
    val address_type: String?,
    val id : Int,
)
