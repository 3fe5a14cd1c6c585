/*
 * Holds the "sku" argument key and SORTOPINII, the display texts of three SortOrderOpinii values
 * in fixed order.
 */
@file:JvmName("ProductOpiniiFragmentKt")

package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

private const val ARG_PARAM_SKU = "sku"
val SORTOPINII = arrayOf(
        SortOrderOpinii.RATINGDATE.displayText,
        SortOrderOpinii.RATINGASC.displayText,
        SortOrderOpinii.RATINGDESC.displayText
)
