/*
 * Holds plain mutable shipping state: courier data by string key, the last courier, a locker and
 * two flags. None of it is LiveData, so changes are not pushed to readers.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import androidx.lifecycle.ViewModel

import com.sytavik.mobile.android.modelsMagento2.LockerM2

class ShippingViewModelShare : ViewModel() {

    val curierDataMap = mutableMapOf<String, CurierData>()
    val appLivIdChangeFromFavorite = mutableMapOf<String, String>()
    var lastCurierData: CurierData? = null
    var shortDeliveryTime = ""

    var m2Locker: LockerM2? = null

    var isFrom3or4: Boolean = false
    var returnFromLockerMap: Boolean = false

}
