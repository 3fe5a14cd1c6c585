/*
 * Passes the wishlist id straight to the Magento 2 delete call.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun deleteWhisList(id: Int): Response<Boolean> {
    return Repository.retrofitServiceMagento2.deteleUserWishlist(id)
}
