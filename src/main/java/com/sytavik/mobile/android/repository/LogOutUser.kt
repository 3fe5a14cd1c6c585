/*
 * Logs the user out through the general service and returns the raw Response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SytavikResponse
import retrofit2.Response

suspend fun logOutUser(
): Response<SytavikResponse<Any>> {
    return Repository.retrofitService.logoutUser()
}
