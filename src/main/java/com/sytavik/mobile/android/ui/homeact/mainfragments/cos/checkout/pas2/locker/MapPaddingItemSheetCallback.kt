/*
 * Keeps the map's bottom padding in step with the locker detail sheet, so map controls stay above
 * it. State changes set the padding to the item sheet's height when it is collapsed. When it is
 * hidden, the padding falls back to the list sheet's peek height. While the sheet slides, the
 * padding tracks its visible height.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapPaddingItemSheetCallback(
    private val behaviorItem: BottomSheetBehavior<ConstraintLayout>,
    private val googleMap: GoogleMap?,
    private val behavior: BottomSheetBehavior<RelativeLayout>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Checks behaviorItem.state rather than newState; both checks run, but at most one state
        // matches.
        if (behaviorItem.state == BottomSheetBehavior.STATE_COLLAPSED) {
            googleMap?.setPadding(
                0,
                0,
                0,
                bottomSheet.height
            )
        }
        if (behaviorItem.state == BottomSheetBehavior.STATE_HIDDEN) {
            googleMap?.setPadding(
                0,
                0,
                0,
                behavior.peekHeight
            )
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Padding follows the item sheet while it slides, not below the list sheet's peek height
        val min = bottomSheet.height.toFloat()
        // Example: height 300, slideOffset -0.5 gives 300 - 150 = 150. With a peek height of 200,
        // this is skipped and the padding stays unchanged.
        val max = slideOffset * min
        val f = min + max

        if (f >= behavior.peekHeight) {
            googleMap?.setPadding(
                0,
                0,
                0,
                f.toInt()
            )
        }
    }
}
