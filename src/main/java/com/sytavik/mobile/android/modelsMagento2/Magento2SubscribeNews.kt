/*
 * A nullable message and success flag, mapped to JSON by a generated Moshi adapter.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2SubscribeNews (
    val message: String?,
    val success_flag : Boolean?
) {}
