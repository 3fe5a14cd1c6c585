/*
 * Gives the activity's ViewModelStore as a no-argument function, read from the activity each time
 * it is called.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
