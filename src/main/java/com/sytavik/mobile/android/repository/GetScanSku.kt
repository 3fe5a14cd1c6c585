/*
 * Looks up scanned product data by ID through the Magento 2 Retrofit service, passing the store
 * code kept in PrefUtils.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.ScanPayloadM2
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getScanSku(prodId: String): Response<ScanPayloadM2> {
    return Repository.retrofitServiceMagento2.getScanSku(prodId, PrefUtils.sourceCode.toString())
}
