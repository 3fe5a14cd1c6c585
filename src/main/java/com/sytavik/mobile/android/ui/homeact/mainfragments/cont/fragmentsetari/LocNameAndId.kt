/*
 * A picked location's label and id, with coordinates defaulting to null.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

data class LocNameAndId(
    val name:String,
    val id: Int?,
    val latitude: Double? = null,
    val longitude: Double? = null
)
