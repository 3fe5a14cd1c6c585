/*
 * Describes one payment method (code, labels, service URL, fee, position, installment options and
 * cards) with every field nullable, so absent keys still parse.
 */
package com.sytavik.mobile.android.modelsMagento2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentM2(
    val code: String?,
    val description: String?,
    val service_url: String?,
    val service_url_label: String?,
    val label: String?,
    val payment_fee: Double?,
    val payment_fee_label: String?,
    val position: Int?,
    val title: String?,
    val name: String?,
    val installments_payment: Boolean?,
    val installments: List<RateM2>?,
    val cards: List<Card>?,
    val show_card_form: Boolean?
)
