/*
 * Copies campaign labels and product status subtext strings from a successful configuration
 * response into static fields on AppSytavik, where other code reads them later. Results that are
 * not Success are ignored.
 */
package com.sytavik.mobile.android.ui.homeact

import androidx.lifecycle.Observer
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.PayloadConfig
import com.sytavik.mobile.android.repository.ResultWrapper

internal object CampaignUrlObserver : Observer<ResultWrapper<SytavikResponse<PayloadConfig>?>> {
    override fun onChanged(result: ResultWrapper<SytavikResponse<PayloadConfig>?>?) {
        // Only a Success result writes anything; other results keep the values from the previous
        // load.
        if (result is ResultWrapper.Success) {

            // Each value goes through safe calls, so a missing payload, label group or subtext
            // section writes null over the earlier value.
            AppSytavik.camp_list_url = result.value?.payload?.campaign_labels?.mobile_application_list_label
            AppSytavik.camp_prod_url = result.value?.payload?.campaign_labels?.mobile_application_product_label
            AppSytavik.productStatusSubtextOrder = result.value?.payload?.product_status?.settings?.subtext?.order
            AppSytavik.productStatusSubtextUnavailable = result.value?.payload?.product_status?.settings?.subtext?.unavailable
            AppSytavik.productStatusSubtextExpiredPackage = result.value?.payload?.product_status?.settings?.subtext?.expired_package
            AppSytavik.productStatusSubtextUnavailablePackage = result.value?.payload?.product_status?.settings?.subtext?.unavailable_package
            AppSytavik.productStatusSubtextTempUnavailable = result.value?.payload?.product_status?.settings?.subtext?.temporarily_unavailable
            AppSytavik.productStatusSubtextTempUnavailablePackage = result.value?.payload?.product_status?.settings?.subtext?.temporarily_unavailable_package
            AppSytavik.productStatusSubtextRemoveFromCartMessage = result.value?.payload?.product_status?.settings?.subtext?.remove_from_cart_message
        }
    }
}
