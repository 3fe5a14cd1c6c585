/*
 * Puts a progress overlay on top of the host Activity's root view. Construction adds a
 * half-transparent white layer and a centered large spinner, both hidden, and the visible property
 * toggles them while blocking touches on the window. A second, opaque overlay is built only when
 * init is called, and showProgres toggles that one; showProgres fails until init has run. The
 * context must be an Activity, or the casts throw.
 */
package com.sytavik.mobile.android.utils

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Constraints
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar

import com.sytavik.mobile.android.R

class MyDialogs(val context: Context) {

    private lateinit var parent: ConstraintLayout
    private lateinit var mProgressBar: ProgressBar
    private lateinit var bacground: RelativeLayout

    /**
     * Reports only the spinner created in the constructor block, not the overlay built by init.
     */
    var visible: Boolean
        get() {
            return mProgressBar.visibility == View.VISIBLE
        }
        set(value) {
            // Block touches on the activity while the progress overlay is shown
            (context as Activity).window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            // Touch blocking is set before the branch for both values, so hiding depends on
            // clearFlags in the else branch to restore touches.
            if (value) {
                mProgressBar.visibility = View.VISIBLE
                bacground.visibility = View.VISIBLE
            } else {
                mProgressBar.visibility = View.GONE
                bacground.visibility = View.GONE
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

    /**
     * Builds a full-screen opaque white ConstraintLayout whose progress bar is constrained to all
     * four parent edges, which centers it, and attaches it to the root view already visible; the
     * local mProgressBar shadows the field, so visible and the constructor spinner are unaffected.
     * Each call adds another overlay.
     */
    fun init(context: Context) {
        val lpView = Constraints.LayoutParams(
            Constraints.LayoutParams.WRAP_CONTENT,
            Constraints.LayoutParams.WRAP_CONTENT
        )
        val lpBourd = Constraints.LayoutParams(
            Constraints.LayoutParams.MATCH_PARENT,
            Constraints.LayoutParams.MATCH_PARENT
        )
        lpView.topToTop = ConstraintSet.PARENT_ID
        lpView.bottomToBottom = ConstraintSet.PARENT_ID
        lpView.startToStart = ConstraintSet.PARENT_ID
        lpView.endToEnd = ConstraintSet.PARENT_ID
        parent = ConstraintLayout(context)
        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.White))
        parent.layoutParams = lpBourd
        val root = (context as Activity).findViewById<View>(android.R.id.content).rootView
        val rootViewContainer = root as ViewGroup
        val mProgressBar = ContentLoadingProgressBar(ContextThemeWrapper(context, R.style.Widget_AppCompat_ProgressBar))
        mProgressBar.layoutParams = lpView
        parent.addView(mProgressBar)
        rootViewContainer.addView(parent)
    }

    fun showProgres(visible: Boolean) {
        if (visible) parent.visibility = View.VISIBLE else parent.visibility = View.GONE
    }

    init {
        val root = (context as Activity).findViewById<View>(android.R.id.content).rootView
        val rootViewContainer = root as ViewGroup
        mProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleLarge)
        mProgressBar.isIndeterminate = true
        val paramsParent = RelativeLayout.LayoutParams(-1, -1)
        bacground = RelativeLayout(context)
        bacground.setBackgroundColor(ContextCompat.getColor(context, R.color.White))
        bacground.alpha = 0.5f

        val parent = RelativeLayout(context)
        parent.gravity = Gravity.CENTER
        parent.addView(mProgressBar)
        // The background is added first so the spinner container, added second, draws above it.
        rootViewContainer.addView(bacground, paramsParent)
        rootViewContainer.addView(parent, paramsParent)

        mProgressBar.visibility = View.GONE
        bacground.visibility = View.GONE
    }
}
