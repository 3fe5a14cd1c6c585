/*
 * Pairs each favorites sort option with a display label and a restText key in field-direction
 * form, such as price-asc.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

enum class SortOrderFav (val displayText: String, val restText: String) {
    ULTIMELEADAUGATE("Ultimele adaugate", "date-desc"),
    DISPONIBILITATE("Disponibilitate", "date-asc"),
    PRETASC("Pret ascendent", "price-asc"),
    PRETDESC("Pret descendent", "price-desc"),
    DENUMIREACS("Denumire A-Z", "name-asc"),
    DENUMIREDESC("Denumire Z-A", "name-desc");
}
