/*
 * Fetches the wishlist from Magento 2 as a plain list of SKU strings.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun getUserProductsInWishList(): Response<List<String>>{
    return Repository.retrofitServiceMagento2.getUserWishlistSku()

}
