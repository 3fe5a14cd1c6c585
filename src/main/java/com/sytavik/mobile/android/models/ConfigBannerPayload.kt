/*
 * Models a banner configuration payload in which banners is required and mobile_banners and
 * mobile_application_banners may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigBannerPayload(
    val banners: Banners,
    val mobile_banners: Banners?,
    val mobile_application_banners: BannerDataMobile?
) {
    @JsonClass(generateAdapter = true)
    data class BannerDataMobile(
        val top: BannerData?
    ) {
        /**
         * Its active flag is a Boolean, unlike the String active in Banners.BannerData, so each
         * nested type needs its own adapter.
         */
        @JsonClass(generateAdapter = true)
        data class BannerData(
            val active: Boolean?,
            val content: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Banners(
        val top: BannerData?
    ) {
        @JsonClass(generateAdapter = true)
        data class BannerData(
            val active: String?,
            val content: String?
        )
    }
}
