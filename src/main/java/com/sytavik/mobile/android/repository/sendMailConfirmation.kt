/*
 * Sends the address under map key "email" to sendUserConfirmation and returns its response.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun sendMailConfirmation(mail:String): Response<Any> {
    val post= mapOf(Pair("email", mail))
    return Repository.retrofitServiceMagento2.sendUserConfirmation(post)
}
