/*
 * Attaches the page's custom view to the activity's decor view and later detaches it.
 * onShowCustomView stores the view, its callback and the decor's previous visibility flags, and
 * onHideCustomView reads those three fields to undo the change.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

private const val FULL_SCREEN_SETTING: Int = 3846

/**
 * Plays a web page's video full screen: the video view covers the window with the system bars
 * hidden, and leaving full screen restores the window as it was.
 */
class WebChromeClientCustom(private val activity: FragmentActivity) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var originalSystemUiVisibility = 0

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while a view is already attached tears down the current one and
        // does not attach the new view.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = view
        customViewCallback = callback
        val decor = activity.window.decorView as FrameLayout
        // Saved before the flags are overwritten so onHideCustomView can put them back.
        originalSystemUiVisibility = decor.systemUiVisibility
        decor.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        decor.systemUiVisibility = FULL_SCREEN_SETTING
    }

    override fun onHideCustomView() {
        val decor = activity.window.decorView as FrameLayout
        decor.removeView(customView)
        customView = null
        decor.systemUiVisibility = originalSystemUiVisibility
        // The callback is told only after the decor is restored, so the WebView learns the custom
        // view is gone.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
