package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2Stores
import retrofit2.Response

suspend fun getNeighborStore(id: Int, city: String) : Response<Magento2Stores> {
    // city is passed on as given.
    return Repository.retrofitServiceMagento2.getNeighborStore(id, city)
}
