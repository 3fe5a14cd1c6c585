package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.PrefUtils

internal object RegionNameObserver : Observer<ResultWrapper<List<Magento2Regions>?>> {
    override fun onChanged(result: ResultWrapper<List<Magento2Regions>?>?) {
        if (result is ResultWrapper.Success) {
            // Takes the first entry whose id is RO, ignoring case, then the region whose id, read
            // as a number, matches the saved region id. With no match, the saved name stays as it was.
            result.value?.firstOrNull{ it?.id.equals("RO", ignoreCase = true)}?.available_regions?.let { regions ->
                regions.firstOrNull{ it?.id?.toIntOrNull() == PrefUtils.regionID }?.let { rez ->
                    PrefUtils.regionName = rez.name
                }
            }

        }
    }
}
