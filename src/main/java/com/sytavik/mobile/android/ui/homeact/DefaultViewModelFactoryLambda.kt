/*
 * Gives the activity's default ViewModelProvider factory as a no-argument function, read from the
 * activity on each call.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
