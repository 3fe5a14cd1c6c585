/*
 * On a non-null location, zooms the camera to it, drops a marker there and posts false to
 * moveToMyLocation; a null location does nothing.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MyLocationObserver(private val googleMap: GoogleMap, private val fragment: GoogleMapsFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        location?.let {
            val loc = LatLng(
                location.latitude,
                location.longitude
            )
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 20.5f))
            googleMap.addMarker(
                MarkerOptions()
                    .position(loc)
            )
            // postValue delivers asynchronously on the main thread.
            fragment.viewModel.moveToMyLocation.postValue(false)
        }
    }
}
