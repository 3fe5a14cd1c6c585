/*
 * Lists the filter attributes, each row showing the attribute name and, as chips, the values
 * already checked for it. Tapping a row opens the attribute's own screen through navigateSafe,
 * passing the values, title, position and whole model in a Bundle. setData replaces the list in
 * place and setChips replaces chipMap, and each ends with a full redraw.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.homeact.filterfragment.FiltedListModelInternal
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class FilterNewRecyclerAdaptor(val filterData: ArrayList<FiltedListModelInternal>) :
    RecyclerView.Adapter<FilterNewRecyclerAdaptor.ViewHolder>() {

    /**
     * Filled by setChips with attribute names mapped to lists of strings; onBindViewHolder looks
     * it up by the row's name.
     */
    private var chipMap = mutableMapOf<String, List<String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_filter_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterItem = filterData[position]
        holder.txtName.text = filterItem.name
        val chips = chipMap[filterItem.name]
        // A recycled holder still carries the chips of the row it showed before, so the group is
        // emptied before any are added.
        holder.chipGroup.removeAllViews()
        // Only non-null values with checked set to true get a chip, labelled by name, or by value
        // when name is null.
        if(!filterItem.values.isNullOrEmpty()) {
            filterItem.values?.forEach { vals ->
                if (vals != null && vals.checked) {
                    val chip = Chip(
                        holder.itemView.context,
                        null,
                        R.attr.CustomChipChoiceStyle
                    )
                    chip.text = vals.name ?: vals.value
                    // The chips only display choices; with check, click and focus turned off, taps
                    // reach the row's own click listener.
                    chip.isCheckable = false
                    chip.isClickable = false
                    chip.isFocusable = false
                    chip.isSelected = false
                    holder.chipGroup.addView(chip)
                }
            }
        }

        holder.itemView.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                // Any screen reading this Bundle has to use these exact key strings.
                val bundle = Bundle()
                bundle.putParcelableArrayList("attrValue", filterItem.values)
                bundle.putString("attrTitle", filterItem.name)
                bundle.putInt("attrPozition", position)
                bundle.putParcelable("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments.attrmodel",filterItem)
                it.navigateSafe(R.id.action_filterFragmentNew_to_filterAttrsFragmentNew,bundle,null,null,R.id.filterFragmentNew)
            }
        }
    }

    override fun getItemCount(): Int {
        return filterData.size
    }

    fun setData(filterData: java.util.ArrayList<FiltedListModelInternal>) {
        this.filterData.clear()
        this.filterData.addAll(filterData)
        this.notifyDataSetChanged()
    }

    /**
     * toMap copies every entry of chips into the cleared chipMap, so adding or removing keys in
     * the caller's map later does not affect the adapter.
     */
    fun setChips(chips: Map<String, List<String>>) {
        chipMap.clear()
        chips.toMap(chipMap)
        this.notifyDataSetChanged()
    }

    // Holds the views of a filter item
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(R.id.category_items_name)
        val imgDesc: ImageView = itemView.findViewById(R.id.category_items_image)
        val chipGroup: ChipGroup = itemView.findViewById(R.id.filter_chip_group)
    }


}
