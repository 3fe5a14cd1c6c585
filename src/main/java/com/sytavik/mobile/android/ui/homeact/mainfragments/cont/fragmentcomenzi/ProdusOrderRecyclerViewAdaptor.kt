/*
 * Shows a paged list of purchased products, one row per order item. Each row loads the product
 * image with Glide and shows its name and star rating. Tapping the row opens product details for
 * its sku. The add-opinion button opens the review screen with the product's name, image and sku.
 * A DiffUtil callback lets the paged list update only the rows that changed.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutContProdusAchizitionateRecentItemBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProdItem
import com.sytavik.mobile.android.utils.MyUtils

class ProdusOrderRecyclerViewAdaptor: PagedListAdapter<Magento2UserOrderProdItem, ProdusOrderRecyclerViewAdaptor.ViewHolder>(ProdusOrderRecyclerViewAdaptor.diff_callback) {
    class ViewHolder(val binding: LayoutContProdusAchizitionateRecentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(items: Magento2UserOrderProdItem) {
            GlideApp.with(binding.root.context).load(items.featured_product?.image).apply(MyUtils.glideReqesutOption(
                binding.root.context,true)).into(binding.productContRecentImage)
            binding.opinieProdusNume.text=items.featured_product?.name
            // Divides the rating by 20, so 80 shows as 4 stars. Shows zero stars if featured_product
            // or its rating is null.
            binding.opiniiItemRatingStarts.rating= items.featured_product?.rating?.div(20.0f) ?: 0f
            // The description view is hidden in every row.
            binding.opinieProdusDescriere.visibility= View.GONE

            binding.opinieProdusAddOpinie.setOnClickListener {
                // The review screen receives name, image and sku under these bundle keys; any of
                // them can be null when featured_product is null.
                binding.root.findNavController().navigate(R.id.action_global_adaugareOpinieFragment, bundleOf("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.descriere" to items.featured_product?.name,
                    "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.img" to items.featured_product?.image,
                    "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.sku" to items.featured_product?.sku))
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutContProdusAchizitionateRecentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem= getItem(position)
        // getItem returns a nullable value, and the !! throws if the position holds no loaded
        // item.
        holder.bind(currentItem!!)

        // Each bind replaces the listener, so a recycled row opens the item it currently shows.
        holder.itemView.setOnClickListener {
            holder.itemView.findNavController().navigate(R.id.action_global_productDetailsFragment, bundleOf("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to currentItem.featured_product?.sku))
        }
    }

    companion object{
        private val diff_callback=object :DiffUtil.ItemCallback<Magento2UserOrderProdItem>(){
            override fun areItemsTheSame(oldItem: Magento2UserOrderProdItem, newItem: Magento2UserOrderProdItem): Boolean {
                // Identity is the sku, so two rows whose product or sku is null also count as the
                // same item.
                return oldItem.featured_product?.sku==newItem.featured_product?.sku
            }

            override fun areContentsTheSame(oldItem: Magento2UserOrderProdItem, newItem: Magento2UserOrderProdItem): Boolean {
                // Contents are compared with equals on the whole item.
                return oldItem==newItem
            }

        }

        /**
         * Public access to the same callback the constructor passes to PagedListAdapter.
         */
        fun getDiff_callback():DiffUtil.ItemCallback<Magento2UserOrderProdItem>{
            return diff_callback
        }
    }
}
