/*
 * Wraps a single required customer request for Moshi JSON serialization.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserUpdateRequestMain(
    var customer: Magento2UserRequest
)
