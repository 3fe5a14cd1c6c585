/*
 * Calls retrofitServiceMagento2.deleteUser with no arguments and returns its Boolean response.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun stergeCont(): Response<Boolean> {
    return Repository.retrofitServiceMagento2.deleteUser()
}
