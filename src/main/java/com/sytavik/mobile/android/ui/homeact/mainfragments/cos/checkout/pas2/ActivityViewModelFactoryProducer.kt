/*
 * Supplies the host activity's default ViewModel factory as a function object; requireActivity
 * throws if the fragment is not attached.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
