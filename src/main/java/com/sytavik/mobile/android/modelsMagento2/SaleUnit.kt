/*
 * Sale unit record bound to JSON by Moshi; every field may be null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleUnit(
    val entity_id:Int?,
    val plural:String?,
    val singular:String?,
    val type:String?,
    val unit:String?
)
