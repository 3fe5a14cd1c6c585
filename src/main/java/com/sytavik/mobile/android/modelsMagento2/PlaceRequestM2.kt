/*
 * Request model with a nullable overview section whose agreement flag defaults to true when
 * omitted; both classes request generated Moshi adapters.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceRequestM2(
    val overview_information: OverviewInformation?
) {
    @JsonClass(generateAdapter = true)
    data class OverviewInformation(
        val comment: String?,
        val source_code: String?,
        val agreement: Boolean = true,
    )
}
