/*
 * Sends the shipping step of checkout to the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2
import com.sytavik.mobile.android.modelsMagento2.ShippingRequesBodyM2
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import retrofit2.Response

/**
 * The request is wrapped in ShippingRequesBodyM2 before sending, so callers pass the bare
 * ShippingRequestM2.
 */
suspend fun getCheckout2Shipping(request: ShippingRequestM2): Response <ShippingPayloadM2> = Repository.retrofitServiceMagento2.checkoutShipping(
    ShippingRequesBodyM2(request))
