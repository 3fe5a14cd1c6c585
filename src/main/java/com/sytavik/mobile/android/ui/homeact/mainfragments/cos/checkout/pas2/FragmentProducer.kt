/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
