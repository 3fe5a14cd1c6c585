/*
 * Fetches the selected store's data from the main service. It takes no argument and is keyed only
 * by the source code saved in PrefUtils when called.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.SelectedStorePayload
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getUserSelectedStoreData(): Response<SytavikResponse<SelectedStorePayload>>{
    return Repository.retrofitService.getMyCurentStore(
        PrefUtils.sourceCode
    )
}
