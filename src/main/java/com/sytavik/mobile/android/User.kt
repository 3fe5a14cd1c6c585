/*
 * Holds one user's profile, session flag, cart count and wish list as mutable fields, filled in by
 * the splash screen on the application-wide instance.
 */
package com.sytavik.mobile.android

import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.models.Wishlists

class User(
    var isLogin: Boolean = false,
    var firsName: String = "",
    var lastName: String = "",
    var email: String = "",
    var publicName: String = "",
    var gender: Int = 1,
    var cartItems: Int = 0,
    var whisList: MutableMap<String, WhisListSimple>? = mutableMapOf(),
    var baseWishList: ArrayList<Wishlists>? = arrayListOf(),
    var subscribedNews: Boolean = false,
    var subscribedNotif: Boolean = false
)
