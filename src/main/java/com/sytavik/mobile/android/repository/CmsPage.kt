/*
 * Fetches a CMS page for the given page string from the Magento 2 service.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.modelsMagento2.CmsPayloadM2
import retrofit2.Response

suspend fun getCmsPage(page: String): Response<CmsPayloadM2> = Repository.retrofitServiceMagento2.getPageCms(page)
