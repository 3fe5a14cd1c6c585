/*
 * Holds an optional "stores" list whose entries may also be null.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2Stores(@Json(name = "stores")val stores: List<Store?>?)
