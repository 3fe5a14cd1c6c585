/*
 * Returns the host activity's ViewModelStore on every call; requireActivity throws when the
 * fragment is not attached.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
