/*
 * Four optional strings that Moshi reads and writes as id, name, thumb and url.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class M2SimpleCategoryData(
    val id: String?,
    val name: String?,
    val thumb: String?,
    val url: String?,
)
