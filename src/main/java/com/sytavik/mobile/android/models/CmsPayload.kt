/*
 * Wrapper whose single nullable cms_page property carries a nested CmsPage.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsPayload(
    val cms_page: CmsPage?
)
