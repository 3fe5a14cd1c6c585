/*
 * Handles one result of a locker lookup for a single cart, where entry.key is matched against a
 * cart address id and entry.value against a locker id. Loading results are only logged. A success
 * whose list lacks that locker marks it unavailable, both in the shared courier map and on the
 * cart's locker_locker shipping method. Every result that is not Loading ends with
 * updateBooleanByKey(entry.key, true).
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import com.sytavik.mobile.android.modelsMagento2.LockerM2
import com.sytavik.mobile.android.repository.ResultWrapper
import timber.log.Timber

internal class LockerAvailabilityResultHandler(
    private val entry: Map.Entry<String, String>,
    private val fragment: ShippingFragment,

    ) : (ResultWrapper<List<LockerM2>>) -> Unit {
    override fun invoke(value: ResultWrapper<List<LockerM2>>) {
        if (value is ResultWrapper.Loading) {
            Timber.d("test_ ${entry.key}   ${entry.value}")
        } else if (value is ResultWrapper.Success) {
            // A null list also leaves locker null, so it counts as missing. Ids are compared as
            // strings.
            val locker = value.value?.firstOrNull { it?.appliv_locker_id.toString() == entry.value }
            if (locker == null) {
                fragment.sharedViewModel.curierDataMap[entry.key]?.apply {
                    isAvailable = false
                }
                //decet ca nu exista
            val foundCart =    fragment.viewModel.responseData.value?.carts?.firstOrNull { it?.address?.id.toString() == entry.key }
                val foundLockerShippingMethod = foundCart?.shipping_methods?.firstOrNull { it?.code == "locker_locker" }

                // The copy, marked unavailable, is put back on the same locker_locker method,
                // which the next statement finds again through the same address-id lookup.
                val modifiedLockerShippingMethod = foundLockerShippingMethod?.favorite_locker?.copy()
                modifiedLockerShippingMethod?.is_available = false
                fragment.viewModel.responseData.value?.carts?.firstOrNull { it?.address?.id.toString() == entry.key }
                    ?.shipping_methods?.firstOrNull { it?.code == "locker_locker" }?.favorite_locker =
                    modifiedLockerShippingMethod
            }
            fragment.viewModel.updateBooleanByKey(entry.key, true)
        } else {
            fragment.viewModel.updateBooleanByKey(entry.key, true)
        }
    }
}
