/*
 * Sends a confirmation key for one id to the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun getUserConfirmation(key:String, id:String): Response<Any> {
    // The key is wrapped in a one-entry map under "confirmationKey", and the reply body stays
    // untyped.
    var confirmMap = mapOf("confirmationKey" to key)
    return Repository.retrofitServiceMagento2.getUserConfirmation(
        confirmMap,
        id
    )
}
