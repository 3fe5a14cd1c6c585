/*
 * Review sort options. Each pairs a user-facing label with the string sent in the request.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

enum class SortOrderOpinii(val displayText: String, val restText: String) {
    RATINGDATE("Cele mai recente", "date-desc"),
    RATINGASC("Rating ascendent", "rating-asc"),
    RATINGDESC("Rating descendent","rating-desc");
}
