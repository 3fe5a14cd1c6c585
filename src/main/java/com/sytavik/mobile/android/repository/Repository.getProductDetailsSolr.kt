/*
 * Loads product details from RestService's v3 API, adding the stored source code, region id and
 * city.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.ProductDetailsSorlResponse
import com.sytavik.mobile.android.network.RestService
import com.sytavik.mobile.android.utils.PrefUtils
import retrofit2.Response

suspend fun getProductDetailsSolr(productIdSku: String): Response<ProductDetailsSorlResponse> {
    // The escaped dollar keeps ${search} literal rather than making it a string template.
    return RestService.retrofitServiceApiV3("\${search}").getProduct(
        productIdSku,
        PrefUtils.sourceCode.toString(),
        PrefUtils.regionID.toString(),
        PrefUtils.cityName.toString(),
    )
}
