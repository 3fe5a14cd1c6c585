/*
 * Holds four nullable properties that the generated Moshi adapter fills from JSON, leaving absent
 * keys null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOrderAnulareComandaPayload(
    val cancelAllowed: Boolean?,
    val status: String?,
    val status_detail: String?,
    val statuses: List<UserOrderProductDetailsModel.Statuse?>?
)
