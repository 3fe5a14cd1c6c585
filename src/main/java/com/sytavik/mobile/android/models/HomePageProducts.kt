/*
 * Moshi-mapped model holding a nullable name and list of Item.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HomePageProducts(
    public val name: String?,
    public val items: List<Item>?
)
