/*
 * Pairs each label shown in the spinner with the sort key passed to the page source; the
 * declaration order must match the spinner positions.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

enum class SortOrderProduct(val displayText: String, val restText: String) {
    RECENTE("Cele mai recente", "date-desc"),
    NROPINII("Numarul de opinii", "reviews-desc"),
    APRECIATE("Cele mai apreciate", "rating-desc"),
    DENUMIREACS("Denumire A-Z", "name-asc"),
    DENUMIREDESC("Denumire Z-A", "name-desc")
}
