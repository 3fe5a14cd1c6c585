/*
 * Holds the map marker data for one locker, for use with map marker clustering. It keeps the
 * position, title and snippet the clusterer reads, plus locker details such as shipping method,
 * schedule, availability and favorite flag.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class LockerItem(
    lat: Double,
    lng: Double,
    title: String,
    snippet: String,
    val shippingMethod: String,
    @get:JvmName("getIsFavorite") @set:JvmName("setIsFavorite")
    var isFavorite: Boolean,
    val schedule: String,
    val deliveryTime: String?,
    @get:JvmName("getIsAvailable")
    val isAvailable: Boolean,
    val appLivLockerId: String
) : ClusterItem {
    /**
     * The init block fills these from the constructor arguments; position is built from lat and
     * lng.
     */
    private val position: LatLng
    private val title: String
    private val snippet: String

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getSnippet(): String? {
        return snippet
    }

    /**
     * Returns 0 for every locker, so no item is layered above another.
     */
    fun getZIndex(): Float? {
        return 0.0f
    }

    init {
        position = LatLng(lat, lng)
        this.title = title
        this.snippet = snippet
    }
}
