/*
 * Sends an is_subscribed flag in a one-entry map to retrofitService; only toSub equal to 1 adds
 * the extra string argument, and any other value omits it.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.repository.Repository.retrofitService
import retrofit2.Response

suspend fun subscribeNot(toSub: Int) : Response<SytavikResponse<Any>> {
    val map = mapOf("is_subscribed" to toSub)

    if(toSub == 1)
        return retrofitService.subscribeNot(map,"APLICATIE_ABONARECONT")
    else
        return retrofitService.subscribeNot(map)
}
