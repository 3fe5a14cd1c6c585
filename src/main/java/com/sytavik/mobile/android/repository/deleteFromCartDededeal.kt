package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2CartPayload
import com.sytavik.mobile.android.repository.Repository.retrofitServiceMagento2
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun deleteFromCartDededeal(dededeal_id: Int) : Response<Magento2CartPayload> {
    // Region id and city are sent as string options, as for dededeal updates.
    val options = mapOf("regionId" to "${PrefUtils.regionID}", "city" to "${PrefUtils.cityName}")
    // A stored cart id selects the guest endpoint
    if(PrefUtils.cartId?.isNotEmpty() == true)
        return retrofitServiceMagento2.deleteFromCartDededealGuest("${PrefUtils.cartId}","$dededeal_id",options)
    else
        return retrofitServiceMagento2.deleteFromCartDededeal("$dededeal_id",options)
}
