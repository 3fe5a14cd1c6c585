/*
 * Suspending call that fetches a single user order from the Magento 2 service by its id.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderItem
import retrofit2.Response

suspend fun getOrderInformation(orderID: String) : Response<Magento2UserOrderItem> {
    // orderID is forwarded unchanged.
    return Repository.retrofitServiceMagento2.getUserSpecificOrder(orderID)
}
