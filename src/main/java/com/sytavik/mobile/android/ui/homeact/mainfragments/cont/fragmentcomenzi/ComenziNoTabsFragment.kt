/*
 * Empty deprecated fragment that adds no members and inflates no view.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.fragment.app.Fragment

@Deprecated("comenzi list no tabs")
class ComenziNoTabsFragment : Fragment() {


}
