/*
 * Holds one optional can_publish flag, left null when the JSON omits it.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2ReviewPermission(
    val can_publish: Boolean?
)
