/*
 * Sends listId and sku to the Magento 2 move call and returns its wishlist response.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishList
import retrofit2.Response

suspend fun moveToOtherWhisList(listId: Int, sku: String): Response<Magento2UserWishList> {
    return Repository.retrofitServiceMagento2.moveProductUserWishlist(listId, sku)
}
