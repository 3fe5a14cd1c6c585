/*
 * Holds a configurable content area described by JSON. Every field and every list entry is
 * nullable, so any of them may be absent, and the nested Image and Link types hold its pictures
 * and links.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurableArea(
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
