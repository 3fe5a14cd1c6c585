/*
 * Declares an empty deprecated fragment with no members or behavior.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import androidx.fragment.app.Fragment

@Deprecated("no need pagination")
class FavoriteCategoriiFragment : Fragment() {

}
