/*
 * Filters a city adapter by a typed query, ignoring case and diacritics, and orders prefix matches
 * before substring-only matches. A null or empty query restores the full allPois list.
 * publishResults swaps the adapter's mPois for the result and notifies the adapter.
 */
package com.sytavik.mobile.android.ui.common

import android.widget.Filter
import com.sytavik.mobile.android.modelsMagento2.City
import java.text.Normalizer
import java.util.Locale

class LocalitatiFilter(val localitati: ShopSelectFragmentNew.MyAdaptorLocalitati) : Filter() {

    override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
        filterResults.values?.let {
            localitati.mPois = it as ArrayList<City>
        }
        localitati.notifyDataSetChanged()
    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        if (charSequence == null || charSequence.isEmpty()) {
            filterResults.values = localitati.allPois
        } else {
            val charString = charSequence.toString().lowercase()
            val constraintNoDi = removeDiacriticalMarks(charString)
            // A city whose name is null throws here.
            val matchList = localitati.allPois
                .filter { removeDiacriticalMarks(it.name!!).lowercase().startsWith(constraintNoDi.lowercase()) } as ArrayList<City>

            val mayBeMatchList = localitati.allPois
                .filter { removeDiacriticalMarks(it.name!!).lowercase(Locale.ROOT)
                    .contains(constraintNoDi.lowercase(Locale.ROOT)) } as ArrayList<City>

            // Prefix matches first, then the remaining substring matches
            mayBeMatchList.removeAll(matchList)
            matchList.addAll(mayBeMatchList)
            filterResults.values = matchList
        }
        return filterResults
    }

    /**
     * NFD decomposition followed by removal of combining marks turns "ț" into "t", so accented and
     * plain queries match alike.
     */
    fun removeDiacriticalMarks(string: String) =
        Normalizer.normalize(string, Normalizer.Form.NFD).replace(
            "\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}
