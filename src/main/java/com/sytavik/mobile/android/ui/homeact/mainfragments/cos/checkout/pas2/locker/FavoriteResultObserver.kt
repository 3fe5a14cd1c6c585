/*
 * Reacts to the result of a favorite request on the locker map screen. Loading shows a transparent
 * overlay, and a failure shows an error dialog. On success it marks the selected locker as a
 * favorite, publishes it to the shared view model and navigates back. The map padding helper sizes
 * the map's bottom inset to the locker bottom sheet.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.gms.maps.GoogleMap
import androidx.navigation.fragment.findNavController

class FavoriteResultObserver(
    private val fragment: GoogleMapsFragment,
    private val googleMap: GoogleMap?
) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(wrapper: ResultWrapper<Boolean>) {
        when (wrapper) {
            is ResultWrapper.Loading -> {
                MyUtils.showTransparentLoadind(fragment.binding.loadingLayout.root)
            }
            is ResultWrapper.Success -> {
                MyUtils.hideLoadind(fragment.binding.loadingLayout.root)
                // A Success carrying false is treated as a failure and shows the error dialog
                // without navigating.
                if (wrapper.value) {
                    fragment.lockerAdapter.getFavorite()
                    fragment.selectedLockerItem?.isFavorite = true
                    // With no selected locker, the lookup uses an empty id. If no locker is found,
                    // m2L is null and the shared view model receives null.
                    val m2L = fragment.lockerAdapter.getM2Locker(
                        fragment.selectedLockerItem?.appLivLockerId ?: ""
                    )?.apply {
                        is_favorite = true
                    }

                    fragment.sharedViewModel.m2Locker = m2L
                    // Navigation happens only after the shared view model is updated, so the
                    // previous screen can read the chosen locker.
                    fragment.findNavController().navigateUp()
                } else {
                    MyErrorUtils.errroDialog(fragment.requireContext(), null)
                }
            }
            is ResultWrapper.GenericError -> {
                MyUtils.hideLoadind(fragment.binding.loadingLayout.root)
                MyErrorUtils.errroDialog(fragment.requireContext(), wrapper)
            }
            else -> {}
        }
    }

    private fun setBottomPadding(map: GoogleMap?, mapsFragment: GoogleMapsFragment) {
        map?.setPadding(
            0,
            0,
            0,
            mapsFragment.binding.lockerBottomSheetLocker.lockerBottomSheetRoot.height
        )
    }
}
