/*
 * A view model with no state or logic, kept for the untabbed orders screen.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import androidx.lifecycle.ViewModel

@Deprecated("Viewmodel comenzi list no tabs")
class ComenziNoTabsViewModel() : ViewModel() {
}
