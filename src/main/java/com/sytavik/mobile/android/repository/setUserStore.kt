/*
 * Posts the chosen store id under map key "store_id" to retrofitService.setUserStore and returns
 * the wrapped SelectedStorePayload response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.SelectedStorePayload
import retrofit2.Response

suspend fun setUserStore(storeId:String): Response<SytavikResponse<SelectedStorePayload>> {
    val postMap = mapOf(Pair("store_id",storeId.toString()))
    return Repository.retrofitService.setUserStore(postMap)
}
