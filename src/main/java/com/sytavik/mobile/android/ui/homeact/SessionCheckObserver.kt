/*
 * Handles the user-details result for HomeActivity: a GenericError clears both tokens, logs out,
 * clears isResume and navigates to the home destination. If no cart id is stored, it first
 * requests one through homeViewModel and navigates once that request settles. Every other result
 * is ignored.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils

internal class SessionCheckObserver(private val activity: HomeActivity) : Observer<ResultWrapper<Magento2UserDetails>> {
    /**
     * Only GenericError acts; Success, Loading and any other variant return Unit.
     */
    override fun onChanged(it: ResultWrapper<Magento2UserDetails>) = when (it) {
        // User details could not be loaded: log out, ensure a cart id exists and go to the home screen
        is ResultWrapper.GenericError -> {
            PrefUtils.xAccesToken = ""
            MyUtils.logOut(activity)
            PrefUtils.bearerToken = ""
            activity.isResume = false
            // A null or an empty cartId both count as missing and start a new cart id request.
            if (PrefUtils.cartId.isNullOrEmpty()) {
                // The inner observer is bound to the activity's lifecycle and can be called
                // several times, for example Loading and then Success.
                activity.homeViewModel.generateCartId().observe(activity, object : Observer<ResultWrapper<String>> {
                    // Loading waits; Success stores the id and then navigates; any other result
                    // still navigates home, leaving cartId unset.
                    override fun onChanged(it: ResultWrapper<String>) = when (it) {
                        is ResultWrapper.Success -> {
                            PrefUtils.cartId = it.value
                            activity.navController.navigate(R.id.navigate_acasa)
                            Unit
                        }
                        is ResultWrapper.Loading -> Unit
                        else -> activity.navController.navigate(R.id.navigate_acasa).run { Unit }
                    }
                })
            } else activity.navController.navigate(R.id.navigate_acasa)
        }
        else -> Unit
    }

}
