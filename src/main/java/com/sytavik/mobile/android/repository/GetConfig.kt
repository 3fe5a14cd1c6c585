package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.PayloadConfig
import retrofit2.Response

/**
 * Uses retrofitService rather than the Magento2 service, and the payload comes wrapped in
 * SytavikResponse.
 */
suspend fun Repository.getConfig(): Response<SytavikResponse<PayloadConfig>> =
    retrofitService.getConfig()
