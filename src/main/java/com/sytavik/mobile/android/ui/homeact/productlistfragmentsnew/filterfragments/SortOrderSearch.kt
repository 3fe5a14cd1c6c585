/*
 * Sort choices for search results, matching SortOrder except that the first entry is labelled
 * Relevanta and uses score.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments

enum class SortOrderSearch(val displayText: String,val restText:String) {
    DISPONIBILITATE("Relevanta","score"),
    PRETASC("Pret (lei) ascendent","price-asc"),
    PRETDESC("Pret (lei) descendent","price-desc" ),
    NOUTATI("Noutati","date" ),
    OFERTESPECIALE("Oferte Speciale","discount" )
}
