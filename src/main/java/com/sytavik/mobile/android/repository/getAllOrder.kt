/*
 * Fetches one page of orders through getUserOrders on the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderPayload
import retrofit2.Response

suspend fun getAllOrder(pageNr: Int, perPage:Int?): Response<Magento2UserOrderPayload> {
    // A null perPage uses Repository.PER_PAGE; pageNr passes through unchanged.
    val pageLimit = perPage?:Repository.PER_PAGE
    return Repository.retrofitServiceMagento2.getUserOrders(pageNr = pageNr, pageLimit = pageLimit)
}
