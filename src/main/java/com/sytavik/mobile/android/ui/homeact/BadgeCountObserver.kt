/*
 * Shows an integer count in a badge text view and hides the badge with GONE when the count is zero
 * or less.
 */
package com.sytavik.mobile.android.ui.homeact

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

internal class BadgeCountObserver(private val badgeText: TextView) : Observer<Int> {
    override fun onChanged(count: Int?) {
        if (count!! > 0) {
            val result = count.toString()
            // Counts above 99 are capped, so 150 shows "99+" while 99 shows "99".
            badgeText.text = if (count > 99) "99+" else result
            badgeText.visibility = View.VISIBLE
        } else {
            badgeText.visibility = View.GONE
        }
    }
}
