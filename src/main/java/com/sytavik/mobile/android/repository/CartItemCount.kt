/*
 * Fetches the cart's item count, choosing the endpoint by the stored cart id.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getCartItemCount(): Response <Int> {
    val cartId = PrefUtils.cartId
    // Only a non-null, non-empty id selects the Guest call.
    return if (cartId?.isNotEmpty() == true) {
        Repository.retrofitServiceMagento2.getCartItemsCountGuest(cartId.toString())
    } else {
        Repository.retrofitServiceMagento2.getCartItemsCount()
    }
}
