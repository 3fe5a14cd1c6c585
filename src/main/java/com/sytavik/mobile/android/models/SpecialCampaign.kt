/*
 * Holds a campaign's settings; only enabled is required, and the other three fields may be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialCampaign (
    val enabled: Boolean,
    val endpoint: String?,
    val title: String?,
    val catalog: Boolean?

)
