package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi loads SytavikMagento2HomeSliderResponseJsonAdapter from this package by class name.
 */
@JsonClass(generateAdapter = true)
data class SytavikMagento2HomeSliderResponse (
        val items: List<Magento2HomeSliderItem?>?
)
