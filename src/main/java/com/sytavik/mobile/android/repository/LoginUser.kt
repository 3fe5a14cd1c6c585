/*
 * Logs a user in through Magento 2, sending the email, the password and the stored cart id
 * together, and the reply body comes back as a String.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.UserLoginRequestM2
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun loginUser(
    email: String,
    pass: String,
): Response<String> {
    val loginB =
        UserLoginRequestM2(
            email,
            pass,
            PrefUtils.cartId
        )
    return Repository.retrofitServiceMagento2.loginUser(loginB)
}
