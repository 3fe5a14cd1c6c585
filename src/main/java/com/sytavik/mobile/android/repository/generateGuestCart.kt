/*
 * Requests a new guest cart; the body comes back as a String.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun generateGuestCart(): Response<String> {
    return Repository.retrofitServiceMagento2.generateGuestCart()
}
