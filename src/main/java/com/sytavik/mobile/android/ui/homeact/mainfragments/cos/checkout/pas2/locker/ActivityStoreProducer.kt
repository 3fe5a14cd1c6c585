/*
 * Returns the hosting activity's ViewModelStore when invoked, letting fragments share
 * activity-scoped view models.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore

}
