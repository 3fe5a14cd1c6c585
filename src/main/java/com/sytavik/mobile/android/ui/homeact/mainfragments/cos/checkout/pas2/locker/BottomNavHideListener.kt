/*
 * Hides the bottom navigation bar on the next global layout pass, then unregisters itself so later
 * layouts leave the bar alone.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavHideListener (
    private val bottomNavView: BottomNavigationView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        bottomNavView.visibility = View.GONE
        // Removing the listener here makes the hide run once; otherwise every later layout would
        // force the bar back to GONE.
        bottomNavView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
