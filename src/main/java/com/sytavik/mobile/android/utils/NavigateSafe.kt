package com.sytavik.mobile.android.utils

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

/**
 * Navigates only while the NavController is still on currentDestinationId (when it is given), so
 * a second tap, or a tap that arrives after the screen has already left, does not navigate twice.
 */
private fun NavController.navigateIfOn(
    @IdRes resId: Int, args: Bundle?, navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras?, @IdRes currentDestinationId: Int?
) {
    if (currentDestinationId == null || currentDestination?.id == currentDestinationId) {
        navigate(resId, args, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
    @IdRes currentDestinationId: Int? = null
) {
    findNavController().navigateIfOn(resId, args, navOptions, navigatorExtras, currentDestinationId)
}

fun View.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
    @IdRes currentDestinationId: Int? = null
) {
    findNavController().navigateIfOn(resId, args, navOptions, navigatorExtras, currentDestinationId)
}

// The same call with the fragment as first argument; the JVM name keeps it apart from the extension.
@JvmName("navigateSafeFrom")
fun navigateSafe(
    fragment: Fragment,
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
    @IdRes currentDestinationId: Int? = null
) {
    fragment.navigateSafe(resId, args, navOptions, navigatorExtras, currentDestinationId)
}
