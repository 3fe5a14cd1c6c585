/*
 * Shows a list of link entries as rows of titles. When a row is tapped, it passes that entry's URL
 * to a callback the caller supplies.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea

class BrandedRecyclerViewAdaptor(private val itemList: List<M2ConfigurableArea.Link?>,
                          private val itemSelectClickListener: ((url: String) -> Unit)) :
        RecyclerView.Adapter<BrandedRecyclerViewAdaptor.ViewHolder>() {


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemTextView: TextView

        init {
            // Looked up once per row view, so binding does not search the view again.
            itemTextView = view.findViewById(R.id.search_config_area_items_name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_simple_search_config_area_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry or title leaves the row text empty.
        holder.itemTextView.text = itemList[position]?.title

        holder.itemView.setOnClickListener {
            // The list is read at tap time. A null entry or URL sends an empty string to the
            // listener.
            val url = itemList[position]?.url.orEmpty()
            itemSelectClickListener(url)
        }
    }
}
