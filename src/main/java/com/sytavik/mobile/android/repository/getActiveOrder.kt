/*
 * Fetches one page of the user's active orders from the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderPayload
import retrofit2.Response

suspend fun getActiveOrder(pageNr: Int, perPage:Int?): Response<Magento2UserOrderPayload> {
    // A null perPage falls back to Repository.PER_PAGE.
    val pageLimit = perPage?:Repository.PER_PAGE
    return Repository.retrofitServiceMagento2.getUserActiveOrders(pageNr = pageNr, pageLimit = pageLimit)
}
