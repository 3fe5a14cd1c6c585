/*
 * Adds the product with the given sku to the user's wishlist.
 */
package com.sytavik.mobile.android.repository

suspend fun addToFavorite(sku: String) = Repository.retrofitServiceMagento2.addItemUserWishlist(sku)
