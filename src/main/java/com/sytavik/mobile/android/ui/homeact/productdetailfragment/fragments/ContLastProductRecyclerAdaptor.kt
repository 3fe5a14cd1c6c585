/*
 * Shows a nullable list of ordered products as horizontal product cards with a name, an image and
 * a star rating. Price, old price and favorite are hidden, and an add-opinion button is shown.
 * That layout is set once in onCreateViewHolder. bind fills each row and sets two click handlers.
 * Through the view's NavController, they open product details by SKU, or the add-opinion screen
 * with the name, image and SKU, but only for items marked visible.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailfragment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutProductItemOrizontalBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProdItem
import com.sytavik.mobile.android.utils.MyUtils

class ContLastProductRecyclerAdaptor(private val products: ArrayList<Magento2UserOrderProdItem>?) : RecyclerView.Adapter<ContLastProductRecyclerAdaptor.ViewHolder>() {

    class ViewHolder(val binding: LayoutProductItemOrizontalBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Magento2UserOrderProdItem) {
            val context = binding.root.context

            binding.layoutProductOrizontalTextNume.text = item.featured_product?.name

            GlideApp.with(context)
                .load(item.featured_product?.image)
                .centerInside()
                .apply(MyUtils.glideReqesutOption(context, true)!!)
                .into(binding.productItemOrizontalImage)

            // A null or zero rating hides the review count and resets the bar to zero, because
            // holders are reused and would otherwise keep a previous row's stars.
            if ((item.featured_product?.rating ?: 0) == 0) {
                binding.productItemOrizontalRatingText.visibility = View.GONE
                binding.productItemOrizontalRating.rating = 0F
            } else {
                // For example, rating 80 becomes 80 / 20 = 4 stars, and the review count is shown
                // beside it in parentheses.
                binding.productItemOrizontalRatingText.visibility = View.VISIBLE
                binding.productItemOrizontalRatingText.text = String.format("(%s)", item.featured_product?.reviews)
                // rating is on a 0..100 scale, the bar shows 0..5 stars
                binding.productItemOrizontalRating.rating = item.featured_product?.rating?.div(20F)!!
            }

            itemView.setOnClickListener {
                // Items whose is_visible is false or null ignore taps, so they never navigate.
                if (item.is_visible == true) {
                    binding.root.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply {
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.featured_product?.sku)
                    })
                }
            }


            binding.productItemOrizontalAddOpinie.setOnClickListener {
                if (item.is_visible == true) {
                    binding.root.findNavController().navigate(R.id.action_global_adaugareOpinieFragment, Bundle().apply {
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.descriere", item.featured_product?.name)
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.img", item.featured_product?.image)
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.sku", item.featured_product?.sku)
                    })
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductItemOrizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // These visibility settings are applied once per created holder and bind never changes
            // them, so every row shares them.
            productItemOrizontalFavorite.visibility = View.INVISIBLE
            productItemOrizontalRatingOldPrice.visibility = View.GONE
            productItemOrizontalPrice.visibility = View.GONE
            productItemOrizontalAddOpinie.visibility = View.VISIBLE
        }
        return ViewHolder(binding)
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry leaves the reused holder showing whatever it last bound.
        products?.get(position)?.let { holder.bind(it) }
    }

}
