/*
 * Saves a cart id from a successful response and then hides the activity loading indicator.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils

internal object CartIdObserver : Observer<ResultWrapper<String?>> {
    override fun onChanged(response: ResultWrapper<String?>?) {
        if (response is ResultWrapper.Success) {
            PrefUtils.cartId = response.value
        }
        // The indicator is hidden on every result, so a failed request also clears it.
        MyUtils.hideActLoading()
    }
}
