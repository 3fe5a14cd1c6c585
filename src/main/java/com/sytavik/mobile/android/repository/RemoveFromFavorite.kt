/*
 * Deletes the product with this sku from the user's Magento 2 wishlist.
 */
package com.sytavik.mobile.android.repository

import retrofit2.Response

suspend fun removeFromFavorite(sku: String): Response<Boolean> {
    return Repository.retrofitServiceMagento2.deleteItemsFromUserWishlist(sku)
}
