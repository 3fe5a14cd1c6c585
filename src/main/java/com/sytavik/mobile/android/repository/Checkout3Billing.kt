/*
 * Posts a caller-built billing body to checkoutBilling; HTTP errors come back as an unsuccessful
 * Response and are not thrown.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.BillingPayloadM2
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2
import retrofit2.Response

suspend fun getCheckout3Billing(body: BillingRequestBodyM2): Response <BillingPayloadM2> = Repository.retrofitServiceMagento2.checkoutBilling(body)
