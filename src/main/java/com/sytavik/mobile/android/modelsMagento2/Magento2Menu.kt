package com.sytavik.mobile.android.modelsMagento2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One node of the category tree (GET V1/categories/menu). Parcelable because CatalogFragment
 * passes the opened node in its arguments. No generated adapter: Moshi reads it by reflection.
 */
@Parcelize
data class Magento2Menu(
    val entity_id: Int?,
    val name: String?,
    val url_path: String?,
    val children: List<Magento2Menu>?,
    val redirect_category_id: Int?,
    val mobile_icon: String?,
    val highlight: Boolean?,
    val advertising_area: Magento2AdvertisingArea?
) : Parcelable
