/*
 * Adapts a Boolean function into AppBarConfiguration's navigate-up listener and returns the
 * function's result as whether up navigation was handled.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListener(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function()
    }
}
