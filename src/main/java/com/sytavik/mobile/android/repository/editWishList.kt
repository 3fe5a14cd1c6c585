package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2WishListRequests
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItem
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import retrofit2.Response

suspend fun editWishList(whisListId:Int, dat: WishlistData): Response<Magento2UserWishListItem> {
    // dat is wrapped as the wishlist field of SytavikMagento2WishListRequests; whisListId selects
    // the wishlist to edit.
    return Repository.retrofitServiceMagento2.editUserWishlist(wishlistId = whisListId, SytavikMagento2WishListRequests(wishlist = dat))
}
