package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi loads SytavikMagento2WishListRequestsJsonAdapter from this package by class name.
 */
@JsonClass(generateAdapter = true)
data class SytavikMagento2WishListRequests (
        val wishlist: WishlistData?
)
