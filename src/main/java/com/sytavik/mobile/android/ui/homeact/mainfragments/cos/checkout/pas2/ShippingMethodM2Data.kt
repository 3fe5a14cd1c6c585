/*
 * Holds a shipping method code together with its locker id and locker availability.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

data class ShippingMethodM2Data(
    val code: String?,
    val appliv_locker_id: String?,
    val isLockerAvailable: Boolean?
)
