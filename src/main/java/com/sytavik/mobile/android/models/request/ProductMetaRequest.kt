/*
 * Request body holding a required array of integer ids, sent as "ids".
 */
package com.sytavik.mobile.android.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductMetaRequest(
    val ids: Array<Int>
)
