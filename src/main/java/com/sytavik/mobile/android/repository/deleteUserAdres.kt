package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.request.DeleteAddressRequest
import retrofit2.Response

/**
 * The type argument never reaches the server; only adrId selects which address is deleted.
 */
suspend fun deleteUserAdres(type: String, adrId: Int): Response<Boolean> {
    // The request object is built but not sent; only the address id goes to the endpoint
    DeleteAddressRequest(
        address_type = type,
        id = adrId
    )
    return Repository.retrofitServiceMagento2.deleteAddress(adrId)
}
