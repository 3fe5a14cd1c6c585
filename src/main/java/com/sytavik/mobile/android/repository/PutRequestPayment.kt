/*
 * Passes the order string to the Magento 2 checkout payment request and returns its PlacePayloadM2
 * response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import retrofit2.Response

suspend fun putRequestPayment(
    ingOrder: String
): Response<PlacePayloadM2> {
    return Repository.retrofitServiceMagento2.putCheckoutRequestPayment(ingOrder)
}
