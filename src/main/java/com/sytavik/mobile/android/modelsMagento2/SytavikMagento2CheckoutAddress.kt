package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

/**
 * Moshi looks up the adapter by class name, so SytavikMagento2CheckoutAddressJsonAdapter must stay
 * in this package.
 */
@JsonClass(generateAdapter = true)
data class SytavikMagento2CheckoutAddress (
        val billing_addresses: List<Magento2Address?>?,
        val shipping_addresses: List<Magento2Address?>?,
        val use_billing_address: Magento2Address?,
        val use_shipping_address: Magento2Address?,
        val same_as_billing: Boolean?,
        val quote: Magento2CheckoutQuote?
    )
