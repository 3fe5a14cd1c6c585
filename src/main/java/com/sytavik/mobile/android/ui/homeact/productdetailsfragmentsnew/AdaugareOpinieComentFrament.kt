package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew

/**
 * Bundle argument keys for the review comment screen; the package prefix keeps them apart from
 * other keys.
 */
const val ARG_PARAM_REVIES = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreview"

const val ARG_PARAM_TITLU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comenttitlu"

const val ARG_PARAM_REVIESSTAR = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewstar"

const val ARG_PARAM_REVIESCINE = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewcine"

const val ARG_PARAM_REVIESID = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewid"

const val ARG_PARAM_COMMENT_SKU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentsku"
