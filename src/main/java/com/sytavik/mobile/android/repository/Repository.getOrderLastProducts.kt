package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProductPayload
import retrofit2.Response

suspend fun getOrderLastProducts(pageNr: Int, perPage: Int?, order: String?) : Response<Magento2UserOrderProductPayload> {
    // perPage and order are forwarded as given, even null, with no default applied here.
    return Repository.retrofitServiceMagento2.getUserLastProductOrders(pageNr, perPage, order)
}
