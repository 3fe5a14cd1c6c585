/*
 * Filters a region adapter by a typed query, ignoring case and diacritics, and puts regions whose
 * default_name starts with the query ahead of those that only contain it. performFiltering builds
 * the ordered list, and publishResults replaces the adapter's mPois with it and refreshes the
 * adapter.
 */
package com.sytavik.mobile.android.ui.common

import android.widget.Filter
import com.sytavik.mobile.android.models.Region
import java.text.Normalizer
import java.util.Locale

class JudeteFilter(private val judete: ShopSelectFragmentNew.MyAdaptorJudete
) : Filter() {

    override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
        filterResults.values?.let {
            judete.mPois = it as ArrayList<Region>
        }
        judete.notifyDataSetChanged()
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // A null constraint throws here; an empty one matches every region, because every string
        // starts with "".
        val charString = constraint!!.toString().lowercase(Locale.getDefault())
        val constraintNoDi = removeDiacriticalMarks(charString)

        val filterResults = FilterResults()

        filterResults.values = judete.allPois
        val matchList = judete.allPois
            .filter { removeDiacriticalMarks(it.default_name!!).lowercase(Locale.getDefault()).startsWith(constraintNoDi.lowercase(Locale.getDefault())) } as ArrayList<Region>

        val mayBeMatchList = judete.allPois
            .filter {
                removeDiacriticalMarks(it.default_name!!).lowercase(Locale.getDefault())
                    .contains(constraintNoDi.lowercase(Locale.getDefault())) } as ArrayList<Region>

        // Prefix matches first, then the remaining substring matches
        mayBeMatchList.removeAll(matchList)
        matchList.addAll(mayBeMatchList)
        filterResults.values = matchList

        return filterResults

    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex drops the
     * marks, so "ș" becomes "s".
     */
    fun removeDiacriticalMarks(string: String) =
        Normalizer.normalize(string, Normalizer.Form.NFD).replace(
            "\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}
