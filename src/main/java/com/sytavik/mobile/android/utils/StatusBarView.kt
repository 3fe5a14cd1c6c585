package com.sytavik.mobile.android.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

/**
 * Extinde view-ul peste bara de status si sub aceasta
 */
class StatusBarView: View {

    /**
     * Passes null attributes, so a view built in code gets the same fullscreen layout flag as one
     * inflated from XML.
     */
    constructor(context: Context?): this(context,null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // This flag lets the layout extend under the status bar, so the top inset reaches this
        // view.
        systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private var mStatusBarHeight = 0

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // remember the status bar height, used as this view's measured height
        mStatusBarHeight = insets.systemWindowInsetTop
        // Consuming the insets keeps them from being applied again further down the hierarchy.
        val result: WindowInsets = insets.consumeSystemWindowInsets()
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        // The height always comes from the stored inset and heightMeasureSpec is ignored, so the
        // view measures 0 tall until insets arrive.
        setMeasuredDimension(w, mStatusBarHeight)
    }



}
