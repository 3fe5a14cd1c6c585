/*
 * An empty fragment whose companion offers only a no-argument factory for creating it.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas1

import androidx.fragment.app.Fragment

class CheckoutInfFacturareGuestFragment : Fragment() {

    companion object {
        fun newInstance() = CheckoutInfFacturareGuestFragment()
    }
}
