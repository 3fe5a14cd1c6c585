/*
 * Shows theme category blocks as image-and-label cells and opens a product list for the tapped
 * block. onCreateViewHolder inflates a cell. onBindViewHolder fills it through ViewHolder.bind and
 * attaches a click handler that puts the block's label and category_id into a Bundle under fixed
 * keys, then navigates with navigateSafe. The adapter keeps the list it was given rather than a
 * copy, so setData rewrites that same list in place and redraws every row.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.slider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutProductSimpleImgTextHomeCatBinding
import com.sytavik.mobile.android.models.ThemeCategory
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe

class HomeSliderRecyclerAdaptor(
    private val blocksList: ArrayList<ThemeCategory.Block>
) : RecyclerView.Adapter<HomeSliderRecyclerAdaptor.ViewHolder>() {

    class ViewHolder(val binding: LayoutProductSimpleImgTextHomeCatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the label text and has Glide load the block's image scaled with centerInside, using
         * extra request options from MyUtils.glideReqesutOption.
         */
        fun bind(item: ThemeCategory.Block) {
            binding.simpleImageTextText.text = item.label
            GlideApp.with(binding.root.context)
                .load(item.image)
                .centerInside()
                .apply(MyUtils.glideReqesutOption(binding.root.context, true))
                .into(binding.simpleImageTextImg)
        }

    }


    override fun getItemCount(): Int {
        return blocksList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = blocksList[position]
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled cell always navigates with the
        // block it currently shows.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", item.label
            )
            bundle.putString(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", item.category_id
            )

            // Uses the global product-list action and passes navigate_acasa as
            // currentDestinationId.
            it.navigateSafe(
                R.id.action_global_productListFragmentnew, bundle,
                currentDestinationId = R.id.navigate_acasa
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductSimpleImgTextHomeCatBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Redraws all rows, because no per-item change is tracked.
     */
    fun setData(productList: ArrayList<ThemeCategory.Block>) {
        blocksList.clear()
        blocksList.addAll(productList)
        notifyDataSetChanged()
    }

}
