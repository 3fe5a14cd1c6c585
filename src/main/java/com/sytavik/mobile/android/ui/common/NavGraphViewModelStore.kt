/*
 * Returns the ViewModelStore of a lazily resolved back stack entry, scoping view models to that
 * navigation entry; the first call resolves the entry.
 */
package com.sytavik.mobile.android.ui.common

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

internal class NavGraphViewModelStore(
    val backStackEntry: Lazy<NavBackStackEntry>,
    val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return backStackEntry.value.viewModelStore
        }
    }
