/*
 * Shows plain-text search suggestions, marks the part of each one that matches the current query,
 * and opens the product list when one is tapped. The adapter keeps the query in q alongside its
 * list. update swaps both and redraws every row, while removeAll empties the list through DiffUtil
 * so the rows are removed with per-item notifications. Clicking hides the keyboard, logs a
 * Firebase search event for the suggestion and navigates with the suggestion as both the name and
 * the term.
 */
package com.sytavik.mobile.android.ui.search

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutFilterItemsBinding
import com.sytavik.mobile.android.utils.MyUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import timber.log.Timber

class SearchRecyclerAtaptorName(
    private val sugestiiItems: ArrayList<String>,
    var q: String? = null
) :
    RecyclerView.Adapter<SearchRecyclerAtaptorName.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutFilterItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sugestiiItems[position]
        // q must be set before any row binds, either in the constructor or through update; a null
        // q throws here.
        holder.bind(item, q!!)
        holder.itemView.setOnClickListener { view ->
            MyUtils.hideKeyboard(
                holder.itemView.context, holder.itemView.rootView
            )
            // A failure in analytics is logged and swallowed, so navigation still happens.
            try {
                val params = ParametersBuilder()
                params.param(FirebaseAnalytics.Param.SEARCH_TERM, item)
                FirebaseAnalytics.getInstance(holder.itemView.context)
                    .logEvent(FirebaseAnalytics.Event.SEARCH, params.bundle)
            } catch (e: Exception) {
                Timber.d("Firebase Error- " + e)
            }
            // The suggestion text goes in as both name and term, with the form and hide-list flags
            // false; unlike the category adapter, no category id is passed.
            val args = bundleOf(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to item,
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm" to item,
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform" to false,
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to false
            )
            val controller = view.findNavController()
            controller.navigate(R.id.action_global_productListFragmentnew, args)
        }
    }

    override fun getItemCount(): Int {
        return sugestiiItems.size
    }

    fun update(newList: ArrayList<String>, q: String) {
        // Because q changes together with the list, a row's highlight can change even when its
        // text does not, so the whole set is redrawn rather than diffed.
        this.q = q
        sugestiiItems.clear()
        sugestiiItems.addAll(newList)
        notifyDataSetChanged()
    }

    fun removeAll() {
        // The old side of this diff is the live list, so the diff has to run before the clear;
        // every old position comes out as a removal.
        val diff =
            DiffUtil.calculateDiff(SearchDiffCallbackString(arrayListOf<String>(), sugestiiItems))
        sugestiiItems.clear()
        sugestiiItems.addAll(arrayOf<String>())
        diff.dispatchUpdatesTo(this)
    }


    class ViewHolder(
        val binding: LayoutFilterItemsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: String,
            q: String
        ) {
            // Highlight the first occurrence of the query in the suggestion
            if (item.contains(q)) {
                val content = SpannableString(item)
                val sc = ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.DarkGray
                    )
                )
                // The match is case-sensitive and only the first occurrence is used. For item "red
                // shoes" and q "shoe", start is 4 and end is 8, so the span colours "shoe".
                val start = item.indexOf(q)
                val end = start + q.length
                content.setSpan(sc, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.categoryItemsName.text = content
            } else {
                // Setting the plain string here replaces any span a recycled row kept from an
                // earlier item.
                binding.categoryItemsName.text = item
            }
        }
    }

    class SearchDiffCallbackString(
        val newlist: List<String>,
        val oldlist: List<String>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldlist.size
        }

        override fun getNewListSize(): Int {
            return newlist.size
        }

        /**
         * Strings act as their own identity, so a suggestion present in both lists counts as both
         * the same item and unchanged.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldlist[oldItemPosition] == newlist[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldlist[oldItemPosition].equals(newlist[newItemPosition])
        }

    }

}
