/*
 * Wraps one Magento2AddressRequest under an address key.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2AddressRequestMain(
    var address: Magento2AddressRequest
)
