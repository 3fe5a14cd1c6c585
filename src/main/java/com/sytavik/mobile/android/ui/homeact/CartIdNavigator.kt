/*
 * Saves a newly generated cart id and then moves the owner's activity to navigate_acasa.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.PrefUtils

internal class CartIdNavigator(private val owner: DestinationChangedObserver) : Observer<ResultWrapper<String?>> {
    override fun onChanged(response: ResultWrapper<String?>?) {
        if (response is ResultWrapper.Success) {
            PrefUtils.cartId = response.value
        }
        // Navigation runs whether or not the request succeeded; on failure the saved cart id keeps
        // its old value.
        owner.activity.navController.navigate(R.id.navigate_acasa)
    }
}
