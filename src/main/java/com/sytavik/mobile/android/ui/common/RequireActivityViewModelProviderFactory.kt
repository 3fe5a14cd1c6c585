/*
 * Returns the host activity's default factory, so view models are built at activity scope; this
 * throws if the fragment is not attached.
 */
package com.sytavik.mobile.android.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class RequireActivityViewModelProviderFactory(val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
