/*
 * Requests the retry payment data for an order ID through the shared Magento 2 Retrofit service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.RetryPaymentUrlM2
import retrofit2.Response

suspend fun getRequestPayment(orderId: String): Response<RetryPaymentUrlM2> {
    return Repository.retrofitServiceMagento2.getCheckoutRequestPayment(orderId)
}
