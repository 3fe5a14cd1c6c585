/*
 * Fetches the config banner by delegating directly to retrofitServiceMagento2, returning the raw
 * Retrofit Response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.ConfigBannerPayloadM2
import retrofit2.Response

suspend fun Repository.getConfigBanner(): Response<ConfigBannerPayloadM2> {
    return retrofitServiceMagento2.getConfigBanner()
}
