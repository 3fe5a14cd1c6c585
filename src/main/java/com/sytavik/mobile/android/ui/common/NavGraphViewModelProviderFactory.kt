/*
 * Supplies a ViewModelProvider.Factory: the producer's factory when the producer exists and
 * returns non-null, otherwise the back stack entry's default factory. The lazy entry is read only
 * in that fallback case.
 */
package com.sytavik.mobile.android.ui.common

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

internal class NavGraphViewModelProviderFactory(
    val factoryProducer: Function0<ViewModelProvider.Factory?>?,
    val backStackEntry: Lazy<NavBackStackEntry>,
    val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            // Prefer the supplied factory, fall back to the back stack entry's default
            return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
        }
    }
