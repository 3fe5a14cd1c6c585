/*
 * Holds one courier option's price, address id, index and optional labels, and only appLivId and
 * isAvailable can change afterwards.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

/**
 * Callers must pass price, priceShipDescarcare, adrId and index; priceShipDescarcare is nullable
 * but has no default, so a missing value needs an explicit null.
 */
data class CurierData(
    val price: Double,
    val sFeeLabel: String? = null,
    val priceShipDescarcare: Double?,
    val code: String? = null,
    val adrId: String,
    val index: Int,
    val numeCurier: String? = null,
    val method_summary: String? = null,
    var appLivId: String? = null,
    var isAvailable: Boolean? =null,
)
