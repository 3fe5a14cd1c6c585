/*
 * Wraps a nullable list of slider items whose entries may also be null.
 */
package com.sytavik.mobile.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderPayload(val items: List<SliderItem?>?)
