/*
 * Holds an invoice reference, which is required, and an optional retur value.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceId(
    val invoice_reference: String,
    val retur: String?
)
