/*
 * Sort choices for catalog listings, pairing each display label with its restText code.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments

enum class SortOrder(val displayText: String,val restText:String) {
    DISPONIBILITATE("Disponibilitate","availability"),
    PRETASC("Pret (lei) ascendent","price-asc"),
    PRETDESC("Pret (lei) descendent","price-desc" ),
    NOUTATI("Noutati","date" ),
    OFERTESPECIALE("Oferte Speciale","discount" )
}
