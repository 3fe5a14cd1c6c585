/*
 * Fetches all shops from the general Retrofit service and returns the raw Response unchanged.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.AllShopsPayload
import com.sytavik.mobile.android.models.SytavikResponse
import retrofit2.Response

suspend fun getallstore(
): Response<SytavikResponse<AllShopsPayload>> {
    return Repository.retrofitService.getAllShops()
}
