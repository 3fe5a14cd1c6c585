/*
 * A ViewPager that can be built in code or from XML and that turns a failure inside its touch
 * interception into a logged, declined interception instead of a crash.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class CustomViewPager : ViewPager{

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    //swallows exceptions thrown by ViewPager while intercepting touch events
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException){
            Timber.d("error===$ex")
            // Returning false leaves the gesture with the child views instead of letting the pager
            // start a drag from the failed event.
            false
        }catch (ex: ArrayIndexOutOfBoundsException){
            Timber.d("error===2$ex")
            false
        }
    }


}
