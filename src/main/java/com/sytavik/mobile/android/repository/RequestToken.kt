/*
 * Requests a token from the general service and returns the untyped Response.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun requestToken()
        : Response<Any> {
    return Repository.retrofitService.getToken()
}
