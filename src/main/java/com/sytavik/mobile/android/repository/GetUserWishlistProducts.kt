/*
 * Loads one page of a user's wishlist items from the Magento 2 service, adding region and city
 * taken from PrefUtils.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemPayload
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getUserWhisListProducst(
    wihsListID: Int,
    pageNr: Int,
    order: String?,
): Response<Magento2UserWishListItemPayload> {
    // A null regionID is sent as 0.
    return Repository.retrofitServiceMagento2.getUserWishlistItems(
        wihsListID,
        pageNr,
        10,
        order,
        PrefUtils.regionID ?: 0,
        PrefUtils.cityName.toString()
    )
}
