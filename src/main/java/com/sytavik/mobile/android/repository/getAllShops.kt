package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.StoresPayload
import retrofit2.Response

/**
 * This uses retrofitService, not the Magento2 one, so the payload comes wrapped in
 * SytavikResponse.
 */
suspend fun getAllShops(): Response<SytavikResponse<StoresPayload>> = Repository.retrofitService.getStores()
