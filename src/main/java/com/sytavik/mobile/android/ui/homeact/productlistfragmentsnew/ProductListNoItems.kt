package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

/**
 * Bundle argument keys, prefixed with the package name so they do not clash with other keys in the
 * same bundle.
 */
const val ARG_NOITEMSEARCH     = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argnoitemsearch"
const val ARG_NOITEMSEARCHCONFIGSTATUS     = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argconfigstatus"
const val ARG_NOITEMSEARCHTRACKID       = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argtrackingId"
