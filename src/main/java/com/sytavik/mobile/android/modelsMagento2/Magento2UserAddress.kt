/*
 * Both lists are nullable and may hold null entries; page and pages fall back to 1 when absent.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Magento2UserAddress(
    val billing_addresses: List<Magento2Address?>?,
    val shipping_addresses: List<Magento2Address?>?,
    val page : Int = 1,
    val pages : Int = 1

)
