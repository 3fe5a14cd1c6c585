/*
 * Supplies the hosting activity's default ViewModel factory when invoked, so view models can be
 * created with activity scope.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Rule: requireActivity throws if the fragment is not yet attached, so invoke only after
 * attachment.
 */
class ActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
