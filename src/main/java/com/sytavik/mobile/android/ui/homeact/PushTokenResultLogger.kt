/*
 * Observer that only logs each ResultWrapper it receives, of any state, and changes no state.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer

import com.sytavik.mobile.android.repository.ResultWrapper

import timber.log.Timber

internal object PushTokenResultLogger : Observer<ResultWrapper<*>> {
    override fun onChanged(it: ResultWrapper<*>) {
        Timber.d("TagTokenPush   ------     $it")
    }
}
