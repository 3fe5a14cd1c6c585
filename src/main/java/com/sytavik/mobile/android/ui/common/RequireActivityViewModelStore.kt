/*
 * Returns the host activity's ViewModelStore, letting view models be shared across its fragments;
 * this throws when the fragment is detached.
 */
package com.sytavik.mobile.android.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class RequireActivityViewModelStore(val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
