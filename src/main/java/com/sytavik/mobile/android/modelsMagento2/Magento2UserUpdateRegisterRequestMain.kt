/*
 * Pairs a customer payload with an optional password for Moshi JSON serialization.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserUpdateRegisterRequestMain(
    var customer: Magento2UserRegisterRequest,
    var password: String? = null
)
