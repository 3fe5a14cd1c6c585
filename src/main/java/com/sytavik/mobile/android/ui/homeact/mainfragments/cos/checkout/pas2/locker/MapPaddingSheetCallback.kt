/*
 * Keeps the map's bottom padding in step with the locker list sheet. It also hides the keyboard
 * when the user starts dragging the expanded sheet down. behaviorState is a shared mutable int
 * that remembers whether the sheet was last expanded, so the keyboard hides once per drag from
 * expanded. Slide padding is applied only while the item sheet is hidden, so the two sheet
 * callbacks do not both set the padding.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import timber.log.Timber

class MapPaddingSheetCallback(
    private val behavior: BottomSheetBehavior<RelativeLayout>,
    private val googleMap: GoogleMap?,
    private val behaviorState: Ref.IntRef,
    private val fragment: GoogleMapsFragment,
    private val behaviorItem: BottomSheetBehavior<ConstraintLayout>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        Timber.d("stage bottom 1 $newState")

        // When the sheet is expanded, the padding is only the peek height, not the full sheet
        // height.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            googleMap?.setPadding(
                0,
                0,
                0,
                behavior.peekHeight
            )
            behaviorState.element = BottomSheetBehavior.STATE_EXPANDED
        }
        // Acts only when a drag starts from the expanded state, so drags from collapsed leave the
        // keyboard alone.
        if (behavior.state == BottomSheetBehavior.STATE_DRAGGING && behaviorState.element == BottomSheetBehavior.STATE_EXPANDED) {
            // With no context, the cast of null to InputMethodManager throws; the catch swallows
            // this and any other exception.
            try {
                val inputManager: InputMethodManager =
                    fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    fragment.view?.rootView?.windowToken,
                    0
                )
            } catch (e: Exception) {
            }
            // Resets the remembered state so further drag events do not hide the keyboard again
            // until the next expansion.
            behaviorState.element = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val peekHeight = behavior.peekHeight
        val min = peekHeight.toFloat()
        val max = (bottomSheet.height - peekHeight).toFloat()
        // Example: peek 200, height 1000, offset 0.5 gives 200 + 800 × 0.5 = 600; offset 0 gives
        // 200 and offset 1 gives 1000.
        val f = min + (max * slideOffset)

        // Set map padding only while the item sheet is hidden

        if (behaviorItem.state == BottomSheetBehavior.STATE_HIDDEN) {
            googleMap?.setPadding(
                0,
                0,
                0,
                f.toInt()
            )
        }
    }
}
