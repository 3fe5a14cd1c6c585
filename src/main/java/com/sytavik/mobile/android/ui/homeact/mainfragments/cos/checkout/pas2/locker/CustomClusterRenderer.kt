/*
 * Draws locker markers and count bubbles on a Google map through the map-utils clustering
 * renderer. Single items get an icon picked by shipping method and favorite flag. Once its marker
 * exists, the item whose marker title matches the selected item is redrawn with the highlighted
 * icon. Clusters show their item count as the icon, both when first drawn and when updated.
 * Callers push the selection and the current zoom through the two setters, and the next render
 * pass reads them.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class CustomClusterRenderer(val context: Context, val map: GoogleMap, clusterManager: ClusterManager<LockerItem>) :
    DefaultClusterRenderer<LockerItem>(context, map, clusterManager){

    /**
     * Compared by title against each rendered item marker; null leaves every marker with its
     * normal icon.
     */
    private var selectedLockerItem: LockerItem? = null

    /**
     * Starts at 1, so tightly packed items stay clustered until setZoomLevel reports at least
     * 20.5.
     */
    private var zoomLevel: Float = 1f

    override fun onBeforeClusterItemRendered(item: LockerItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)

        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                MarkerUtils.getLockerIcon(
                    context,
                    item.shippingMethod,
                    item.isFavorite
                )
            )
        ).infoWindowAnchor(0.6f, 0.0f)
    }

    override fun onClusterItemRendered(clusterItem: LockerItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)

        // The comparison is case-sensitive because ignoreCase is false, and every marker with the
        // same title as the selection gets the highlighted icon.
        if (selectedLockerItem != null && marker.title.equals(selectedLockerItem!!.title, false)) {
            marker.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    MarkerUtils.getLockerIcon(
                        context,
                        clusterItem.shippingMethod,
                        clusterItem.isFavorite,
                        true
                    )
                )
            )

            // Moves the popup anchor for favorites to 0.5, replacing the 0.6 set in
            // onBeforeClusterItemRendered.
            if (clusterItem.isFavorite) {
                marker.setInfoWindowAnchor(0.5f, 0.0f)
            }
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<LockerItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                MarkerUtils.generateClusterIcon(
                    context,
                    cluster.size.toString()
                )
            )
        )
    }

    override fun onClusterUpdated(cluster: Cluster<LockerItem>, marker: Marker) {
        marker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                MarkerUtils.generateClusterIcon(
                    context,
                    cluster.size.toString()
                )
            )
        )
    }

    // Items that sit practically on the same spot stay clustered unless zoomed in very far
    override fun shouldRenderAsCluster(cluster: Cluster<LockerItem>): Boolean {
        val builder = LatLngBounds.builder()
        for (item in cluster.items) {
            builder.include(item.position)
        }
        val bounds = builder.build()
        // Spans are in degrees. For example, two items 0.00002 degrees apart give 0.2 after the
        // scaling below, which is under the 0.3 limit.
        val latSpan: Double = bounds.northeast.latitude - bounds.southwest.latitude
        val lngSpan: Double = bounds.northeast.longitude - bounds.southwest.longitude

        // Both spans must be under 0.00003 degrees. Otherwise any group of two or more items is
        // drawn as a cluster, and a single item never is.
        return if (latSpan * 10000 < 0.3 && lngSpan * 10000 < 0.3 && zoomLevel >= 20.5f) {
            false
        } else cluster.size >= 2
    }

    fun setSelectedItem(item: LockerItem?) {
        selectedLockerItem = item
    }

    fun setZoomLevel(value: Float) {
        zoomLevel = value
    }
}
