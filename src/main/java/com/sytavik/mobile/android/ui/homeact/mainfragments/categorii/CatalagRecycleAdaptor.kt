/*
 * Lists Magento2Menu categories with an optional SVG icon and a name that uses a different
 * typeface when highlighted, and reports taps by position to the itemClickListener given at
 * construction. onBindViewHolder reads each item from categoryList, loads its mobile_icon through
 * the loadSvg extension and styles the name. setData replaces the contents of that same list and
 * redraws all rows.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.categorii

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.sytavik.mobile.android.databinding.LayoutCatalogItemsBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2Menu
import com.sytavik.mobile.android.utils.MyUiUtils

import timber.log.Timber

class CatalagRecycleAdaptor(
    val categoryList: ArrayList<Magento2Menu>,
    private val itemClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<CatalagRecycleAdaptor.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutCatalogItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun getItemCount(): Int {

        return categoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCatalogItemsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Builds a Coil ImageLoader with an SvgDecoder registered so SVG data can be decoded. It then
     * enqueues a request that loads url into this ImageView with a 500 ms crossfade. enqueue
     * returns at once, and the image arrives later.
     */
    fun ImageView.loadSvg(url: String) {
        val imageLoader = ImageLoader.Builder(context)
            .componentRegistry {
                add(SvgDecoder(this@loadSvg.context))
            }
            .build()
        val request = ImageRequest.Builder(context)
            .crossfade(true)
            .crossfade(500)
            .data(url)
            .target(this)
            .build()
        imageLoader.enqueue(request)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = categoryList[position]
        if (item.mobile_icon!=null){
            // Visibility is set in both branches because a recycled cell may have been hidden by
            // an earlier item that had no icon.
            holder.binding.categoryItemsImg.visibility = View.VISIBLE
            val iconUrl = item.mobile_icon
            Timber.d("url x "+iconUrl+ "   "+position)
            try {
                Timber.d("url x svg")
                holder.binding.categoryItemsImg.loadSvg(iconUrl)
            } catch (e: Exception) {
                // a failed icon load leaves the item without an image
            }
        }else {
            holder.binding.categoryItemsImg.visibility = View.GONE
        }
        if (item.highlight == true) {
            // A highlighted item gets one span covering the whole name, from 0 to its length. A
            // null name yields empty text with no span, and a null highlight counts as not
            // highlighted.
            holder.binding.categoryItemsName.text = SpannableStringBuilder(item.name ?: "").apply {
                item.name?.length?.let {
                    setSpan(
                        MyUiUtils.CustomTypefaceSpanMediumWebfont(holder.itemView.context),
                        0,
                        it,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        } else {
            holder.binding.categoryItemsName.text = item.name
        }

        // The callback receives the position captured at bind time, which indexes categoryList.
        holder.itemView.setOnClickListener {
            if (position != RecyclerView.NO_POSITION)
                itemClickListener.invoke(position)
        }
    }

    /**
     * Clears and refills the list held by the adapter, then redraws every row.
     */
    fun setData(categoryList: ArrayList<Magento2Menu>) {
        this.categoryList.clear()
        this.categoryList.addAll(categoryList)
        notifyDataSetChanged()
    }
}
