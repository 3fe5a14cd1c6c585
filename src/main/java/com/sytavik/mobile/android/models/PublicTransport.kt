/*
 * Holds seven optional string fields, item_1 through item_7, which PublicTransportJsonAdapter
 * reads from and writes to JSON.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicTransport (
    val item_1: String?,
    val item_2: String?,
    val item_3: String?,
    val item_4: String?,
    val item_5: String?,
    val item_6: String?,
    val item_7: String?
)
