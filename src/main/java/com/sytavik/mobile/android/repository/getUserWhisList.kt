/*
 * Fetches one page of the user's wishlists from the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishList
import retrofit2.Response

suspend fun getUserWhisList(pageNr: Int, pages: Int?=null): Response<Magento2UserWishList>{
    // A null pages falls back to PER_PAGE, so getUserWhisList(2) requests page 2 at the default
    // size.
    return Repository.retrofitServiceMagento2.getUserWishlists(pageNr, pages?:Repository.PER_PAGE)

}
