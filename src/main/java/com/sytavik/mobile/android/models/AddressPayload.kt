/*
 * Wraps one optional Address under the JSON key address.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressPayload(
    val address: Address?
)
