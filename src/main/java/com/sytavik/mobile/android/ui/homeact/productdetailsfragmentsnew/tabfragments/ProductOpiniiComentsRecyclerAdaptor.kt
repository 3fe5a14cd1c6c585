/*
 * RecyclerView adapter for a fixed list of review items passed at construction; each row shows the
 * reviewer's nickname with the review date and the review text.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.databinding.LayoutProductOpiniiComentItemBinding
import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductOpiniiComentsRecyclerAdaptor(
    private val comments: List<ReviewItem>
) : RecyclerView.Adapter<ProductOpiniiComentsRecyclerAdaptor.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutProductOpiniiComentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(items: ReviewItem) {
            // created_at is parsed as dd-MM-yyyy and shown as dd.MM.yyyy, e.g. "05-03-2021"
            // becomes "05.03.2021"; text that cannot be parsed makes parse throw ParseException.
            val format1 = SimpleDateFormat("dd-MM-yyyy", Locale("RO"))
            val format2 = SimpleDateFormat("dd.MM.yyyy", Locale("RO"))
            binding.apply {
                val date: Date? = items.created_at?.let { format1.parse(it) }
                // When created_at is null, date is null and the string template prints the word
                // null after the dash.
                opiniiComentItemsNume.text = "${items.nickname} - ${date?.let { format2.format(it) }}"
                opiniiComentItemText.text = items.detail
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutProductOpiniiComentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,false
            )
        )

    /**
     * The list is never changed by this adapter, so the count is the size it had at construction.
     */
    override fun getItemCount() = comments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(comments[position])
}
