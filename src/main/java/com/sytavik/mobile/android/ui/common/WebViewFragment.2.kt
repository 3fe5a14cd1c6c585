package com.sytavik.mobile.android.ui.common

/**
 * Argument keys carry the package prefix so they cannot clash with other keys in the same bundle.
 */
const val ARG_WEBVIEW_URL = "com.sytavik.mobile.android.ui.common.argwebviewurl"
const val ARG_WEBVIEW_URL_TITLE = "com.sytavik.mobile.android.ui.common.argwebviewurltitle"
const val ARG_WEBVIEW_DATA = "com.sytavik.mobile.android.ui.common.argwebviewdata"
