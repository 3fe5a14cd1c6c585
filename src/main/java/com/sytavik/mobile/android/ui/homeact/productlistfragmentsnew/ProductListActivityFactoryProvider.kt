/*
 * Supplies the host activity's default ViewModel factory on demand, so a fragment can build
 * ViewModels scoped to the activity; requireActivity throws while detached.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProductListActivityFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
