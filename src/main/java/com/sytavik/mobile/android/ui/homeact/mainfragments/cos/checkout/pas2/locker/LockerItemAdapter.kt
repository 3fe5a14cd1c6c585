/*
 * Shows a searchable list of lockers in a RecyclerView, with each row holding a title, a snippet
 * and a favorite marker, and passes tapped items to the click callback. Two lists are kept: the
 * full list, used for lookups and as the source for filtering, and a filtered list that sets which
 * rows are shown and which item a tap delivers. updateData replaces both lists together with the
 * LockerM2 records, which are only used for lookup by id. The filter rebuilds the shown list from
 * the full list by a case-insensitive title match.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.databinding.FragmentLockerItemListDialogListDialogItemBinding
import com.sytavik.mobile.android.modelsMagento2.LockerM2

import java.util.Locale

class LockerItemAdapter(
    private var lockerItems: List<LockerItem>,
    private val itemClickListener: (LockerItem) -> Unit
) : RecyclerView.Adapter<LockerItemAdapter.ViewHolder>(), Filterable {

    /**
     * Only read by getM2Locker, and replaced on each updateData call.
     */
    private var m2LockerList: List<LockerM2> = listOf()
    /**
     * Starts as the same list as lockerItems, so every item is shown until a filter publishes
     * results.
     */
    private var filteredItemList : List<LockerItem> = lockerItems

    inner class ViewHolder(binding: FragmentLockerItemListDialogListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val textNume: TextView = binding.lockerName
        val textAddresa: TextView = binding.lockerAddress
        val favorite: ImageView = binding.lockerFavorite
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentLockerItemListDialogListDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textNume.text = filteredItemList[position].title
        holder.textAddresa.text = filteredItemList[position].snippet
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not they
        // are favorites.
        if (filteredItemList[position].isFavorite) holder.favorite.visibility = View.VISIBLE
        else holder.favorite.visibility = View.INVISIBLE
        holder.itemView.setOnClickListener {
            // Delivers the item from the filtered list, which is the list the rows were bound
            // from.
            itemClickListener.invoke(filteredItemList[position])
        }
    }

    override fun getItemCount(): Int = filteredItemList.size

    /**
     * Any active query is dropped, and every new item is shown until the filter runs again.
     */
    fun updateData(newLockerItems: List<LockerItem>, m2Lockers: List<LockerM2>) {
        lockerItems = newLockerItems
        filteredItemList = newLockerItems
        m2LockerList = m2Lockers
        notifyDataSetChanged()
    }

    /**
     * Searches the full list, so lockers hidden by the current filter are still found; returns the
     * first match or null.
     */
    fun getLocker(appLivId: String) : LockerItem? {
        return lockerItems.find { it.appLivLockerId == appLivId }
    }

    fun getM2Locker(appLivId: String) : LockerM2? {
        return m2LockerList.find { it.appliv_locker_id == appLivId }
    }

    fun getFavorite() : LockerItem? {
        return lockerItems.find { it.isFavorite }
    }

    fun updateLockerData(newLockerItem: LockerItem?) {
        // Nothing changes and no refresh happens if the item is null or not equal to any item in
        // the full list.
        if (newLockerItem != null && lockerItems.contains(newLockerItem)) {
            lockerItems.forEach {
                // Matching is by id, so every item with that id becomes a favorite and all others
                // are cleared.
                if (it.appLivLockerId == newLockerItem.appLivLockerId) it.isFavorite = true
                else it.isFavorite = false
            }
            filteredItemList.forEach {
                if (it.appLivLockerId == newLockerItem.appLivLockerId) it.isFavorite = true
                else it.isFavorite = false
            }
            notifyDataSetChanged()
        }
    }

    fun getFilterItems() = filteredItemList

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // For example, a query of three spaces trims to empty, and every title contains
                // the empty string, so all items are kept.
                val filteredList =
                    if (charSequence.isNullOrEmpty()) lockerItems
                    else {
                        val query = charSequence.toString().lowercase(Locale.ROOT).trim()
                        lockerItems.filter {
                            it.title.orEmpty().lowercase(Locale.ROOT).contains(query)
                        }
                    }

                val results = FilterResults().apply {
                    values = filteredList
                }
                return results
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                // The cast matches the List<LockerItem> that performFiltering puts in values.
                filteredItemList = results?.values as List<LockerItem>
                notifyDataSetChanged()
            }
        }
    }

}
