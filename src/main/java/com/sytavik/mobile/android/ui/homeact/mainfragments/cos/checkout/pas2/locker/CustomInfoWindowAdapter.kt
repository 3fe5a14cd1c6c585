/*
 * Supplies one inflated marker popup view to the map's info-window callbacks and reuses it for
 * every marker. getInfoWindow and getInfoContents both return that view through setData, so the
 * map takes it as the whole window. setData looks up the popup's text and image views and attaches
 * a close action that hides the marker's window.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sytavik.mobile.android.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import timber.log.Timber

class CustomInfoWindowAdapter(
    private val inflater: LayoutInflater
): GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once with no parent, so every call hands back this same instance.
     */
    private val infoWindow: View = inflater.inflate(R.layout.layout_map_marker, null)

    override fun getInfoContents(marker: Marker): View {
        return setData(marker)
    }

    override fun getInfoWindow(p0: Marker): View? {
        return setData(p0)
    }

    fun setData (marker: Marker): View {
        val favoriteTv: TextView = infoWindow.findViewById(R.id.locker_favorite)
        val lockerTitle: TextView = infoWindow.findViewById(R.id.locker_name)
        val lockerAddress: TextView = infoWindow.findViewById(R.id.locker_address)
        val lockerSchedule: TextView = infoWindow.findViewById(R.id.locker_schedule)
        val getDirectionsBtn: TextView = infoWindow.findViewById(R.id.locker_directions)
        val lockerCloseBtn: ImageView = infoWindow.findViewById(R.id.locker_close)

        // The listener is replaced on each call, so it always hides the marker most recently
        // passed to setData.
        lockerCloseBtn.setOnClickListener {
            Timber.d("aaaaaaaaaaaaaaaa")
            marker.hideInfoWindow()
        }

        return infoWindow
    }
}
