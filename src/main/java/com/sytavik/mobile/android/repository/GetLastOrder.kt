/*
 * Calls retrofitService.getUserOrders with the fixed arguments 1 and 1, and keeps the result
 * wrapped in SytavikResponse.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.UserOrdersPayload
import retrofit2.Response

suspend fun Repository.getLastOrder(): Response<SytavikResponse<UserOrdersPayload>> =
    retrofitService.getUserOrders(1, 1)
