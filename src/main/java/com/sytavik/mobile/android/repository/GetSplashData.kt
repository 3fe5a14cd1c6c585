/*
 * Fetches the splash screen data from the shared Magento 2 Retrofit service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.SplashData
import retrofit2.Response

suspend fun getSplashData(): Response<SplashData> {
    return Repository.retrofitServiceMagento2.getSplashData()
}
