/*
 * Declares the JSON shape of a configurable content area with nested Image and Link types; every
 * property is nullable, and @JsonClass makes Moshi generate an adapter for each class.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class M2ConfigurableArea(
    val description: String?,
    val desktopImage: Image?,
    val links: List<Link?>?,
    val mobileImage: Image?,
    val options: Any?,
    val query: String?,
    val title: String?
) {

    @JsonClass(generateAdapter = true)
    data class Image(
        val src: String?,
        val title: String?,
        val url: String?
    )

    @JsonClass(generateAdapter = true)
    data class Link(
        val title: String?,
        val url: String?
    )
}
