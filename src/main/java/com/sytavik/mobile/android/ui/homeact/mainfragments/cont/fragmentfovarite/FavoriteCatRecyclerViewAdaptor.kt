/*
 * Shows paged wishlist entries as rows with the wishlist name and product count, and opens that
 * wishlist's product list when a row is tapped. The companion's item callback lets the paged
 * adapter compare old and new pages: rows match by wishlist_id and are redrawn only when the
 * entries differ by equals. onCreateViewHolder inflates each row, and onBindViewHolder fills it
 * through ViewHolder.bind and attaches the navigating click.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.Wishlists

@Deprecated("use whit pagination")
class FavoriteCatRecyclerViewAdaptor: PagedListAdapter<Wishlists, FavoriteCatRecyclerViewAdaptor.ViewHolder>(diff_callback) {

   companion object{
        val diff_callback = object : DiffUtil.ItemCallback<Wishlists>(){
            override fun areItemsTheSame(
                oldItem: Wishlists,
                newItem: Wishlists
            ): Boolean {
                // Identity rests on the id alone, so a renamed wishlist with the same id keeps its
                // row and is only rebound.
                return oldItem.wishlist_id == newItem.wishlist_id
            }

            override fun areContentsTheSame(
                oldItem: Wishlists,
                newItem: Wishlists
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteCatRecyclerViewAdaptor.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate( R.layout.layout_favorite_cat_items,parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = getItem(position)
        holder.bind(items!!)
        holder.itemView.setOnClickListener {
            holder.itemView.findNavController().navigate(R.id.action_favoriteCategoriiFragment_to_favoriteProdustListFragment, Bundle().apply {
                // The destination must read these exact full-package keys; a null wishlist_id
                // throws when the row is tapped.
                putInt("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistlistid",items.wishlist_id!!)
                putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistlistnem",items.name)
            })
        }
    }

    class ViewHolder(itemView:View): RecyclerView.ViewHolder(itemView){
        fun bind(items:Wishlists){
            itemView.findViewById<TextView>(R.id.fovarite_items_name).text = items.name
            // With nrProducts 3, the label reads "(3 produse)".
            itemView.findViewById<TextView>(R.id.favorite_items_numar).text = "(${items.nrProducts} produse)"
        }

    }
}
