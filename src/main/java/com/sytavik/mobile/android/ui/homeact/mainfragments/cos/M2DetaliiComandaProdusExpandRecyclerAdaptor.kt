/*
 * Shows cart items as rows of quantity and name with an image, and opens product details on tap.
 * onCreateViewHolder inflates the row binding, the holder fills it from one Magento2CartItem, and
 * onBindViewHolder attaches a click handler that navigates only for items flagged clickable,
 * passing name and SKU in a Bundle.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutContProdusComandaItemBaseBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2CartItem
import com.sytavik.mobile.android.utils.MyUtils

class M2DetaliiComandaProdusExpandRecyclerAdaptor(
        val list2: List<Magento2CartItem>,
        val mainQty: Double? = null,
        val loadImg: Boolean,
        val unavailable: Boolean = false,
        val isDededeal: Boolean? = false

) :
        RecyclerView.Adapter<M2DetaliiComandaProdusExpandRecyclerAdaptor.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = LayoutContProdusComandaItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
        }

        override fun getItemCount(): Int = list2.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = list2[position]
                holder.bind(item)
                // A new listener is set on every bind, so a recycled row always acts on its
                // current item.
                holder.itemView.setOnClickListener {
                        // A null flag counts as not clickable, so only an explicit true navigates.
                        if (item.is_clickable != true) {
                                return@setOnClickListener
                        }
                        val controller = it.findNavController()
                        val _bundle = Bundle()
                        // The receiving screen has to read these exact string keys to get the name
                        // and SKU.
                        _bundle.putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.name)
                        _bundle.putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.sku)
                        controller.navigate(R.id.action_global_productDetailsFragment, _bundle,
                        )

                }
        }

        inner class ViewHolder(val binding: LayoutContProdusComandaItemBaseBinding) :
                RecyclerView.ViewHolder(binding.root) {
                fun bind(item: Magento2CartItem) {
                        // A missing qty shows as 1. Zeros and then a dangling dot are trimmed, so
                        // 2.0 prints "2", 10.0 prints "10" because zero trimming stops at the dot,
                        // and 2.5 stays "2.5".
                        val qty = item.qty ?: 1
                        binding.layoutProductVerticalTextNume.text = (qty).toString().trimEnd('0').trimEnd('.') +
                                " x " + item.name

                        GlideApp.with(binding.root.context)
                                .load(item.thumbnail ?: item.small_image)
                                .apply(MyUtils.glideReqesutOption(binding.root.context,true))
                                .into(binding.productItemVerticalImage)


                        // The price is never shown in this list.
                        binding.productItemVerticalPrice.visibility = View.GONE


                }
        }

}
