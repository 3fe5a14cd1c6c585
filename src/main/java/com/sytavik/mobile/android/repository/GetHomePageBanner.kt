/*
 * Returns the home banner Response straight from retrofitServiceMagento2.getHomeBanner, with no
 * checks or mapping.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2HomeBanners
import retrofit2.Response

suspend fun Repository.getHomePageBanner(): Response<Magento2HomeBanners> {
    return retrofitServiceMagento2.getHomeBanner()
}
