package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

/**
 * Bundle keys; the package-qualified names keep them apart from other extras.
 */
const val ARG_ITEMS_LIST = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argitemlist"
const val ARG_SHIP_DATA = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argshipdata"
