/*
 * Returns the fragment it was given, for use as a lazy owner producer.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import androidx.fragment.app.Fragment

class OwnerFragmentProducerA(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
