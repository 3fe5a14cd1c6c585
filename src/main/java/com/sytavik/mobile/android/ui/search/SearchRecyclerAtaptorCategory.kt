/*
 * Shows category autocomplete suggestions in a RecyclerView and turns a tap into navigation to the
 * product list. The adapter owns the list it was constructed with. update replaces that list's
 * contents in place after a DiffUtil pass compares old and new entries by id and name. Each bound
 * row hides the keyboard on click, logs a Firebase search event with the category name, then
 * navigates through a global action carrying the category name, id and a hide-list flag of false.
 */
package com.sytavik.mobile.android.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutFilterItemsBinding
import com.sytavik.mobile.android.models.AutocompleteCategory
import com.sytavik.mobile.android.utils.MyUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import timber.log.Timber

class SearchRecyclerAtaptorCategory(private val sugestiiItems: ArrayList<AutocompleteCategory>) :
    RecyclerView.Adapter<SearchRecyclerAtaptorCategory.ViewHolder>() {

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
        holder.bind(item)
        // The listener captures this row's item, so every rebind replaces it with one for the new
        // position.
        holder.itemView.setOnClickListener { view ->
            MyUtils.hideKeyboard(
                holder.itemView.context, holder.itemView.rootView
            )
            // Analytics failures are only logged at debug level, so a Firebase error does not stop
            // the navigation below.
            try {
                val params = ParametersBuilder()
                params.param(FirebaseAnalytics.Param.SEARCH_TERM, item.name.toString())
                FirebaseAnalytics.getInstance(holder.itemView.context)
                    .logEvent(FirebaseAnalytics.Event.SEARCH, params.bundle)

            } catch (e: Exception) {
                Timber.d("Firebase Error- " + e)
            }
            // The product list screen is opened with these fully qualified keys, and this adapter
            // always passes false for the hide-list flag.
            val args = bundleOf(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to item.name,
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to item.id,
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to false
            )
            val controller = view.findNavController()
            controller.navigate(R.id.action_global_productListFragmentnew, args)
        }
    }

    override fun getItemCount(): Int {
        return sugestiiItems.size
    }

    fun update(newList: ArrayList<AutocompleteCategory>) {
        // The diff is computed before clearing because the callback reads sugestiiItems itself as
        // the old list. Clearing first would make the old side match the new one, so no changes
        // would be dispatched.
        val diff =
            DiffUtil.calculateDiff(SearchDiffCallbackCategorii(newList, sugestiiItems))
        sugestiiItems.clear()
        sugestiiItems.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }

    class ViewHolder(
        val binding: LayoutFilterItemsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: AutocompleteCategory
        ) {
            // Holders are recycled, so the image is hidden first; otherwise a row whose item has
            // no thumb would still show the previous item's picture.
            binding.categoryItemsImage.visibility = View.INVISIBLE
            if (item.thumb != null) {
                GlideApp.with(binding.root.context)
                    .load(item.thumb)
                    .centerInside()
                    .apply(MyUtils.glideReqesutOption(binding.root.context, true))
                    .into(binding.categoryItemsImage)
                binding.categoryItemsImage.visibility = View.VISIBLE
            }
            binding.categoryItemsName.text = item.name
        }
    }

    class SearchDiffCallbackCategorii(
        val newlist: List<AutocompleteCategory>,
        val oldlist: List<AutocompleteCategory>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldlist.size
        }

        override fun getNewListSize(): Int {
            return newlist.size
        }

        /**
         * Rows are matched by id, and a matched row counts as unchanged when its name is equal, so
         * only a name change triggers a rebind.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldlist[oldItemPosition].id == newlist[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldlist[oldItemPosition].name.equals(newlist[newItemPosition].name)
        }

    }

}
