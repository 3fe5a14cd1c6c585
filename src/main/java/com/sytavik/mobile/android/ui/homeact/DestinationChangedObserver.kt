/*
 * Handles a list of string ids. On success, each one goes into the user's wish list. On an error
 * whose resources parameter is self, and only while a bearer token is saved, it clears both
 * tokens, logs out and asks for a new cart id, which CartIdNavigator stores before navigating.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils

internal class DestinationChangedObserver(val activity: HomeActivity) :
    Observer<ResultWrapper<List<String?>>> {
    override fun onChanged(response: ResultWrapper<List<String?>>?) {
        if (response is ResultWrapper.Success) {
            // Each non-null id is put in as a key mapped to a new WhisListSimple(-1, -1); if
            // whisList is null, nothing is stored.
            response.value.filterNotNull().map { str ->
                WhisListSimple(-1, -1).let {
                    (activity.application as AppSytavik).user_2.whisList?.put(str, it)
                }
            }
        } else if (response is ResultWrapper.GenericError && response.magento2Errors?.parameters?.resources == "self") {
            // Session rejected: drop tokens, log out and get a fresh cart
            val token = PrefUtils.bearerToken
            // Requires a non-empty token, so a later rejection that arrives after logout does not
            // repeat the logout.
            if (!token.isNullOrEmpty()) {
                PrefUtils.xAccesToken = ""
                PrefUtils.bearerToken = ""
                MyUtils.logOut(activity)
                // The new cart id is observed with the activity as lifecycle owner, and
                // CartIdNavigator gets this observer so it can reach the activity.
                activity.homeViewModel.generateCartId()
                    .observe(activity, CartIdNavigator(this))
            }
        }
    }
}
