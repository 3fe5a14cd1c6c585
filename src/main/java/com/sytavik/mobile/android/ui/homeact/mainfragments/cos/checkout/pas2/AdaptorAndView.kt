/*
 * Bundles a checkout delivery-method layout binding with the prices and labels shown for it in one
 * record.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import com.sytavik.mobile.android.databinding.LayoutCheckoutModLivrareBinding

/**
 * Only prCurier, prDescarare and dLabel are var and can change after construction; all other
 * fields stay fixed.
 */
data class AdaptorAndView(
    val view: LayoutCheckoutModLivrareBinding,
    var prCurier: Double,
    var prDescarare: Double?=null,
    val total: Double,
    var dLabel: String?,
    val quoteType: String?,
    val method_summary: String? = null)
