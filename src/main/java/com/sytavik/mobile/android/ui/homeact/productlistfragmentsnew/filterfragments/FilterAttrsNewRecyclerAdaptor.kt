/*
 * Shows the values of one filter attribute as rows, each with a label, a product count and a round
 * checkbox. onBindViewHolder fills a row through ViewHolder.bind and sets a click handler that
 * flips the checkbox and reports the new state, the position and a name to itemClickListener.
 * setData swaps the whole list in place and redraws every row.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutFilterAttrItemsBinding
import com.sytavik.mobile.android.ui.homeact.filterfragment.Vals
import kotlin.comparisons.compareValues

/**
 * attrsValues is the list the caller passed in, and setData changes it in place, so a caller
 * holding that same list sees the new contents.
 */
class FilterAttrsNewRecyclerAdaptor(val attrsValues: ArrayList<Vals>,  private val itemClickListener: (isSelected:Boolean,position: Int,name:String) -> Unit) :
    RecyclerView.Adapter<FilterAttrsNewRecyclerAdaptor.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutFilterAttrItemsBinding =
            LayoutFilterAttrItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterItem = attrsValues[position]
        holder.bind(filterItem)
        // The toggle follows the checkbox as it is currently shown, not item.checked, and the
        // drawable is swapped with it so the icon matches; the listener gets true when checking
        // and false when unchecking.
        holder.itemView.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                if (holder.binding.filterAttrCheckbox.isChecked) {
                    holder.binding.filterAttrCheckbox.isChecked=false
                    holder.binding.filterAttrCheckbox.setButtonDrawable(R.drawable.ic_circle_empty)

                    // When value is null, the name that bind() shows for the row is passed instead.
                    itemClickListener.invoke(false,position,filterItem.value ?: filterItem.name.orEmpty())
                } else {
                    holder.binding.filterAttrCheckbox.isChecked=true
                    holder.binding.filterAttrCheckbox.setButtonDrawable(R.drawable.ic_checkbox)
                    itemClickListener.invoke(true,position,filterItem.value ?: filterItem.name.orEmpty())
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return attrsValues.size
    }

    /**
     * Clears and refills attrsValues, then notifyDataSetChanged rebinds every row, since no finer
     * change events are sent.
     */
    fun setData(filterData: java.util.ArrayList<Vals>) {
        attrsValues.clear()
        attrsValues.addAll(filterData)
        this.notifyDataSetChanged()
    }

    class ViewHolder(val binding: LayoutFilterAttrItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Vals) {
            val txtName = binding.filterAttrName
            // Falls back to value when name is null, which is the reverse of the order used for
            // the name passed on click.
            txtName.text = item.name?:item.value
            // compareValues ranks null below any number, so only counts above 1 get the plural: 3
            // gives "3 produse", while 1, 0 and null give "1 produs", "0 produs" and "0 produs".
            if(compareValues(item.products, 1) > 0)binding.filterAttrItemCount.text="${item.products} produse" else binding.filterAttrItemCount.text="${item.products ?: 0} produs"
            // Both states are set on every bind, so a recycled holder never keeps the previous
            // row's checkbox.
            if(!item.checked) {
                binding.filterAttrCheckbox.isChecked=false
                binding.filterAttrCheckbox.setButtonDrawable(R.drawable.ic_circle_empty)
            }else{
                binding.filterAttrCheckbox.isChecked=true
                binding.filterAttrCheckbox.setButtonDrawable(R.drawable.ic_checkbox)
            }
        }
    }


}
