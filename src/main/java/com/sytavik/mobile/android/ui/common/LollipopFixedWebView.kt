package com.sytavik.mobile.android.ui.common

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 *  WebView subclass that is created with a fresh configuration context
 */
class LollipopFixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : WebView(context.createConfigurationContext(Configuration()), attrs, defStyle, defStyleRes) {
}
