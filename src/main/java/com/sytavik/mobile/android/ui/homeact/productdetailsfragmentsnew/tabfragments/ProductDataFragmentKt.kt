/*
 * Declares a private argument key string visible only inside this file.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

private const val ARG_PARAM_SKU: String = "sku"
