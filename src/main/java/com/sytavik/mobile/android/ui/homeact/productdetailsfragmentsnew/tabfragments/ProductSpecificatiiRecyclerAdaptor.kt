/*
 * Shows one specification group as rows, each with an attribute label and its value rendered from
 * HTML. The fragment creates one instance per group. setList replaces the rows in place and
 * redraws them all.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.databinding.LayoutProductSpecificationBinding
import com.sytavik.mobile.android.modelsMagento2.TechnicalSpecificationGroup

/**
 * setList clears and refills this same list object, so the list passed to the constructor is the
 * one it changes.
 */
class ProductSpecificatiiRecyclerAdaptor(
        val specificatiiValues : ArrayList<TechnicalSpecificationGroup.Attribute>
) : RecyclerView.Adapter<ProductSpecificatiiRecyclerAdaptor.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutProductSpecificationBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = specificatiiValues.size

    override fun onBindViewHolder(holder: ProductSpecificatiiRecyclerAdaptor.ViewHolder, position: Int) {
        val item = specificatiiValues[position]
        holder.bind(item)
        // Rows are informational and do not react to taps.
        holder.itemView.isClickable = false
    }

    /**
     * No per-item diff is computed, so every visible row is rebound.
     */
    fun setList(specificatiiValues: ArrayList<TechnicalSpecificationGroup.Attribute>) {
        this.specificatiiValues.run {
            clear()
            addAll(specificatiiValues)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(
            val binding: LayoutProductSpecificationBinding
    ) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: TechnicalSpecificationGroup.Attribute) {
            binding.run {
                    specialAttrName.text = item.label
                // Builds a comma-separated list of the value's characters; the result is not used
                val value = item.value ?: ""
                var s = ""
                for (i in 0 until value.length) {
                    s += value[i] + ","
                }
                // From API 24 (N), the two-argument form is used, and compact mode separates block
                // elements with single line breaks. Older devices use the deprecated one-argument
                // form. A null value is rendered as empty text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.specialAttrValue.text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    @Suppress("DEPRECATION")
                    binding.specialAttrValue.text = Html.fromHtml(value)
                }

            }
        }
    }
}
