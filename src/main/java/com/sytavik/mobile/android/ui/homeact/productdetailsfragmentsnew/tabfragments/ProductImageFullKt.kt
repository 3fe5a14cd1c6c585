/*
 * Argument keys ProductImageFull reads: the starting page index and the parcelable media list.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

internal const val ARG_POZ = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.poz"
internal const val ARG_LIST = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.list"
