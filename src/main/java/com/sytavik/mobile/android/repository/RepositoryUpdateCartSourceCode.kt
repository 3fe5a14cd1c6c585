/*
 * Pushes the stored source code onto the cart through the Magento2 service, using the guest call
 * with the cart id when one is stored.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.repository.Repository.retrofitServiceMagento2
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun updateCartSourceCode() : Response<Boolean> {

    // A stored cart id selects the guest endpoint
    if(PrefUtils.cartId?.isNotEmpty() == true)
        return retrofitServiceMagento2.putCartSourceCodeGuest("${PrefUtils.cartId}","${PrefUtils.sourceCode}")
    else
        return retrofitServiceMagento2.putCartSourceCode("${PrefUtils.sourceCode}")
}
