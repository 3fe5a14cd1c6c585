/*
 * Paged list adapter that shows ItemOrderProduct entries in the horizontal product item layout
 * with name, thumbnail and star rating, and with the favorite, old price and price views hidden.
 * PagedListAdapter uses diff_callback to work out list changes. onCreateViewHolder inflates and
 * trims each row once. ViewHolder.bind then fills that row from one item every time it is bound.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailfragment.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.ItemOrderProduct

@Deprecated("not use")
class ContProduseRecenteRecyclerAdaptor :
    PagedListAdapter<ItemOrderProduct, ContProduseRecenteRecyclerAdaptor.ViewHolder>(diff_callback) {

    companion object {
        /**
         * Rows count as the same item when entity_id matches. Their contents are compared with ==,
         * which calls the model's equals, and a row is redrawn only when that returns false.
         */
        val diff_callback = object : DiffUtil.ItemCallback<ItemOrderProduct>() {
            override fun areItemsTheSame(oldItem: ItemOrderProduct, newItem: ItemOrderProduct): Boolean =
                oldItem.entity_id == newItem.entity_id

            override fun areContentsTheSame(oldItem: ItemOrderProduct, newItem: ItemOrderProduct): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_product_item_orizontal, parent, false)
        // These views are hidden once per inflated view and bind never shows them, so reused
        // holders keep them hidden. INVISIBLE keeps the favorite's space, while GONE gives up the
        // price views' space.
        view.findViewById<CheckBox>(R.id.product_item_orizontal_favorite).visibility = View.INVISIBLE
        view.findViewById<TextView>(R.id.product_item_orizontal_rating_old_price).visibility = View.GONE
        view.findViewById<TextView>(R.id.product_item_orizontal_price).visibility = View.GONE

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that are not loaded yet. Such rows are not bound
        // and keep whatever a reused holder showed before.
        item?.let {
            holder.bind(it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ItemOrderProduct) {
            itemView.apply {
                findViewById<TextView>(R.id.layout_product_orizontal_text_nume).text = item.name
                GlideApp
                    .with(context)
                    .load(item.thumb)
                    .centerInside()
                    .into(findViewById<ImageView>(R.id.product_item_orizontal_image))

                // Holders are reused, so both branches set the count text's visibility and the
                // bar's rating. A missing rating or one of exactly 0 hides the count and clears the bar.
                if (item.rating == null || item.rating == 0) {
                    findViewById<TextView>(R.id.product_item_orizontal_rating_text).visibility = View.GONE
                    findViewById<RatingBar>(R.id.product_item_orizontal_rating).rating = 0F
                } else {
                    findViewById<TextView>(R.id.product_item_orizontal_rating_text).visibility = View.VISIBLE
                    // The count shows the reviews value in parentheses, for example 12 becomes
                    // "(12)".
                    findViewById<TextView>(R.id.product_item_orizontal_rating_text).text = String.format("(%s)", item.reviews)
                    // The rating is divided by 20 for the bar, for example 80 becomes 4.0 stars
                    // and 100 becomes 5.0.
                    findViewById<RatingBar>(R.id.product_item_orizontal_rating).rating = item.rating?.div(20F)!!
                }

            }
        }
    }
}
