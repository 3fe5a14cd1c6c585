/*
 * Shows a paged list of the user's addresses, one row per address, with the name, telephone and
 * formatted address, and reports taps back to the owner through two callbacks. PagedListAdapter
 * uses diff_callback to work out which rows changed when a new page list arrives. A tap on a row
 * passes the address id and customer type to itemClickListener. A tap on the delete icon passes
 * only the id to itemDeleteClickListener.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.databinding.LayoutContAdreseItemsBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.utils.MyUtils

class AdreseUserRecyclerViewAdaptor(
    val itemDeleteClickListener: (Int) -> Unit,
    private val itemClickListener: (Int, Int) -> Unit
) : PagedListAdapter<Magento2Address, AdreseUserRecyclerViewAdaptor.ViewHolder>(diff_callback) {

    companion object {
        /**
         * Rows count as the same address when ids match, so an edited address animates in place. A
         * redraw happens only when equality of the whole object fails.
         */
        val diff_callback = object : DiffUtil.ItemCallback<Magento2Address>() {
            override fun areItemsTheSame(oldItem: Magento2Address, newItem: Magento2Address): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Magento2Address, newItem: Magento2Address): Boolean {
                return oldItem == newItem
            }
        }
    }


    inner class ViewHolder(val binding: LayoutContAdreseItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(adr: Magento2Address) {
            // Builds a line of the form "firstname lastname • telephone", with the bullet padded
            // by spaces.
            binding.contAdreseTextNumeTelefon.text = StringBuilder().append(adr.firstname).append(" ").append(adr.lastname).append(" \u2022 ").append(adr.telephone).toString()
            binding.contAdreseTextAdresa.text = MyUtils.createAdr(adr)

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var viewholder = ViewHolder(
            LayoutContAdreseItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
        return viewholder
    }


    /**
     * Listeners are set again on every bind so that each one captures the item at this position,
     * not the item a recycled holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it) }
        holder.itemView.setOnClickListener {
            // Passes the address id together with its "customer_type" attribute value; a missing
            // or non-numeric value counts as type 1, as on the detail screen
            val s = item?.custom_attributes?.firstOrNull { it.attribute_code?.equals("customer_type",true)==true}?.value
            itemClickListener?.invoke(item?.id!!,s?.toIntOrNull() ?: 1)
        }

        holder.binding.apply {
            // The delete callback gets the id alone and leaves the removal request to the owner.
            contAdreseItemsDelete.setOnClickListener {
                itemDeleteClickListener.invoke(item?.id!!)
            }

        }

    }


}
