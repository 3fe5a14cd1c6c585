/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels a fragment creates live
 * in, and are shared through, the activity's store; requireActivity throws while detached.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductListActivityStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
