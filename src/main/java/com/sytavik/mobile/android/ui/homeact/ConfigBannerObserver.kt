/*
 * Stores the banner's active flag and content from a successful configuration response in
 * AppSytavik.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.modelsMagento2.ConfigBannerPayloadM2
import com.sytavik.mobile.android.repository.ResultWrapper

internal object ConfigBannerObserver : Observer<ResultWrapper<ConfigBannerPayloadM2?>> {
    override fun onChanged(result: ResultWrapper<ConfigBannerPayloadM2?>?) {
        if (result is ResultWrapper.Success) {
            // A null payload turns the banner off and empties its content instead of keeping the
            // earlier values.
            AppSytavik.bannerActive = result.value?.active ?: false
            AppSytavik.bannerContent = result.value?.content ?: ""
        }

    }
}
