/*
 * Requests a password reset from Magento 2 by sending the email with fixed template and website id
 * fields.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun requestPassward(
    email: String
): Response<Any> {
    val paramsMap = mutableMapOf<String, String>()

    paramsMap["email"] = email
    paramsMap["template"] = "email_reset"
    paramsMap["websiteId"] = "1"

    return Repository.retrofitServiceMagento2.requestUserPassword(paramsMap)
}
