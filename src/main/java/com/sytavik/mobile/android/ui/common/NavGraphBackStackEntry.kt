/*
 * Supplies the back stack entry of destination navId from the fragment's NavController when
 * invoked; the lookup throws if that destination is not on the back stack.
 */
package com.sytavik.mobile.android.ui.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function0

internal class NavGraphBackStackEntry(val fragment: Fragment,val navId: Int) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navId)
    }
}
