/*
 * Fetches home slider data from retrofitServiceMagento2 and returns the Retrofit Response without
 * unwrapping its body.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2HomeSliderResponse
import retrofit2.Response

suspend fun Repository.getHomeSlider(): Response<SytavikMagento2HomeSliderResponse> {
    return retrofitServiceMagento2.getHomeSlider()
}
