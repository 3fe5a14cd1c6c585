/*
 * Models a payload with a main and a secondary location, both optional, and each of the two nested
 * types carries the same four nullable fields: a numeric opening, a row and text forms of both.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLocationPayload(
    val main_location: MainLocation?,
    val secondary_location: SecondaryLocation?
) {
    @JsonClass(generateAdapter = true)
    data class MainLocation(
        val opening: Int?,
        val row: String?,
        val text_row: String?,
        val text_opening: String?
    )

    @JsonClass(generateAdapter = true)
    data class SecondaryLocation(
        val opening: Int?,
        val row: String?,
        val text_row: String?,
        val text_opening: String?
    )
}
