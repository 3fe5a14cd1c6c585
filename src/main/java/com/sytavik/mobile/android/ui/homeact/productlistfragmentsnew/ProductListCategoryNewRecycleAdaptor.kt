/*
 * Shows categories as image-and-name tiles in a RecyclerView and, on a tap, navigates through the
 * global product-list action with the tapped category's name and id in a Bundle. The adaptor holds
 * categoryList by reference: setData and clearData change that same list in place and then redraw
 * every row, so the caller's list changes too. A ViewHolder binds one category's text and
 * thumbnail, and the click handler, set again on each bind, reads the constructor's term and
 * fromCategory to fill the remaining keys.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutProductSimpleImgTextBinding
import com.sytavik.mobile.android.modelsMagento2.M2CategoryFromSearch
import com.sytavik.mobile.android.utils.MyUtils

class ProductListCategoryNewRecycleAdaptor(
    val categoryList: ArrayList<M2CategoryFromSearch>,
    val fromCategory: Boolean,
    val term: String? = null
) : RecyclerView.Adapter<ProductListCategoryNewRecycleAdaptor.ViewHolder>() {

    class ViewHolder(val binding: LayoutProductSimpleImgTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: M2CategoryFromSearch) {
            binding.simpleImageTextText.text = item.name
            // Glide loads the thumb into the image view, scaled down to fit with centerInside,
            // using the shared request options from MyUtils.
            GlideApp.with(binding.root.context)
                .load(item.thumb)
                .centerInside()
                .apply(
                    MyUtils.glideReqesutOption(
                        binding.root.context, true
                    )
                )
                .into(binding.simpleImageTextImg)
        }

    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductSimpleImgTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = categoryList[position]
        holder.bind(current)

        // The listener is replaced on every bind and captures current, so a recycled holder always
        // navigates with the item it now shows.
        holder.itemView.setOnClickListener {


            val navController = (it).findNavController()
            val bundle = Bundle()
            bundle.putString(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname",
                current.name.toString()
            )
            bundle.putString(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid",
                current.id.toString()
            )
            // When term is non-null it is passed along and categoryhidelist is set true; when term
            // is null both keys are left out of the bundle.
            if (term != null) {
                bundle.putString(
                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm", term
                )
                bundle.putBoolean(
                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist",
                    true
                )
            }

            bundle.putBoolean(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform",
                this.fromCategory
            )


            navController.navigate(
                R.id.action_global_productListFragmentnew,
                bundle,
            )

        }


    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun setData(productList: ArrayList<M2CategoryFromSearch>) {
        categoryList.clear()
        categoryList.addAll(productList)
        notifyDataSetChanged()
    }

    fun clearData() {
        categoryList.clear()
        notifyDataSetChanged()
    }

}
