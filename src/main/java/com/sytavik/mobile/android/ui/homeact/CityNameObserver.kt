/*
 * Looks up the saved city name in a successful city response and stores that city's entity id as
 * the saved city id.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.PrefUtils

internal object CityNameObserver : Observer<ResultWrapper<Magento2City?>> {
    override fun onChanged(result: ResultWrapper<Magento2City?>?) {
        if (result is ResultWrapper.Success) {
            // The first city whose name exactly equals the saved name wins; with a null list or no
            // match, the saved id is left unchanged.
            result.value?.cities?.let { cities ->
                cities.firstOrNull{ it?.name == PrefUtils.cityName }?.let { rez ->
                    PrefUtils.cityID = rez.entity_id
                }
            }
        }
    }
}
