/*
 * Shows a paged list of reviews, each with the reviewed product's image, name and rating, plus the
 * review's title, stars, author line and text. PagedListAdapter compares pages with diff_callback.
 * Each bind in ViewHolder resets every view so a recycled row keeps nothing from its previous
 * review, then sets the click listeners. Two parts of a row open and close in place: the review
 * text, between two lines and a taller limit, and a nested list of replies. Other clicks navigate
 * with a Bundle, either to product details by SKU or to the comment screen with the review's
 * fields.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmenopinii

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutOpiniileMeleItemsBinding
import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductOpiniiComentsRecyclerAdaptor
import com.sytavik.mobile.android.utils.MyUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * manager is the outer list's layout manager; it is used only to scroll a row into view after its
 * replies are opened.
 */
class OpiniiUserRecyclerAdaptor(val manager: LinearLayoutManager) : PagedListAdapter<ReviewItem, OpiniiUserRecyclerAdaptor.ViewHolder>(diff_callback) {
    private var showComment: Boolean = false

    companion object {
        /**
         * Rows match when review_id is equal, and their contents are compared with ReviewItem
         * equality, so an edited review with the same id is rebound in place instead of being
         * removed and re-inserted.
         */
        val diff_callback = object : DiffUtil.ItemCallback<ReviewItem>() {
            override fun areItemsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
                return oldItem.review_id == newItem.review_id
            }

            override fun areContentsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: LayoutOpiniileMeleItemsBinding = LayoutOpiniileMeleItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // getItem returns null for a position that is not loaded yet; such a row keeps whatever it
        // was last bound to.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    inner class ViewHolder(val binding: LayoutOpiniileMeleItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewItem, poz: Int) {

            binding.layoutopiniiitems.opiniiTextButtonAddComents.visibility = View.GONE
            GlideApp.with(binding.root.context).load(item.featured_product?.image).run {
                apply(MyUtils.glideReqesutOption(binding.root.context, true)).fitCenter().into(binding.opinieProdusImage)
            }
            binding.opinieProdusNume.setText(item.featured_product?.name)
            // Ratings are divided by 20 to fit the star bar, so 80 shows as 4.0 stars and 100 as
            // 5.0; a null rating shows 0.
            binding.opinieProdusRating.setRating(item.featured_product?.rating?.let { it / 20.0f } ?: 0.0f)
            binding.layoutopiniiitems.opiniiItemsTitle.setText(item.title)
            binding.layoutopiniiitems.opiniiItemRatingStarts.setRating(item.rating?.let { it / 20.0f } ?: 0.0f)
            val sdf = SimpleDateFormat("dd-MM-yyyy", java.util.Locale("RO"))
            val sdfDateEndDetail = SimpleDateFormat("dd.MM.yyyy", Locale("RO"))


            // created_at is read as day-month-year joined by dashes and shown below joined by
            // dots. SimpleDateFormat.parse throws ParseException for any other shape. A null
            // created_at leaves dateCreated null, and the string template then prints null.
            val dateCreated: Date? = if (item.created_at != null) sdf.parse(item.created_at!!) else null

            // Each bind starts closed: the text is held to two lines and the expand button is
            // checked, which matches the rule in its click listener that checked means closed.
            binding.layoutopiniiitems.opiniiTextReview.maxLines = 2
            binding.layoutopiniiitems.opiniiTextButtonMaimult.isChecked = true
            binding.layoutopiniiitems.opiniiTextButtonMaimult.text = "Vezi tot"



            binding.layoutopiniiitems.opiniiTextNickNameDate.setText("scris de ${item.nickname} la ${dateCreated?.run { sdfDateEndDetail.format(this) }}")
            binding.layoutopiniiitems.opiniiTextReview.setText(item.detail)

            // Show the expand button only when the last visible line of the review is ellipsized
            binding.layoutopiniiitems.opiniiTextReview.post {
                // Reading the layout inside post waits until the TextView has measured the new
                // text under the two-line limit. Before that, layout can be null, and when there
                // are zero lines the button keeps its previous visibility.
                val layout = binding.layoutopiniiitems.opiniiTextReview.layout

                layout?.let {

                    if (layout.lineCount > 0) {
                        if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                            binding.layoutopiniiitems.opiniiTextButtonMaimult.visibility = View.VISIBLE
                        } else {
                            binding.layoutopiniiitems.opiniiTextButtonMaimult.visibility = View.GONE
                        }
                    }

                }
            }

            // Replies start hidden on every bind, because a recycled holder may still carry the
            // previous review's replies adapter when this review has none.
            binding.layoutopiniiitems.opiniiTextRecyclerComments.visibility = View.GONE
            binding.layoutopiniiitems.opiniiTextButtonViewComents.isChecked = true

            binding.layoutopiniiitems.opiniiTextRecyclerComments.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.layoutopiniiitems.opiniiTextRecyclerComments.setHasFixedSize(true)


            Timber.d("line count---  ${binding.layoutopiniiitems.opiniiTextReview.maxLines}")
            if (item.children.isNullOrEmpty()) {

                binding.layoutopiniiitems.opiniiTextButtonViewComents.text = "0 comentarii"
                binding.layoutopiniiitems.opiniiTextButtonViewComents.isClickable = false


            } else {
                binding.layoutopiniiitems.opiniiTextRecyclerComments.adapter = ProductOpiniiComentsRecyclerAdaptor(item.children!!)

                // A count of 1 takes the singular label; any other count takes the plural.
                binding.layoutopiniiitems.opiniiTextButtonViewComents.text = if (item.children!!.size == 1) "${item.children!!.size} comentariu" else "${item.children!!.size} comentarii"
                binding.layoutopiniiitems.opiniiTextButtonViewComents.isClickable = true
                // The button has already flipped its checked state when this runs, so checked
                // means the list is now closed and unchecked means open. On opening, the outer
                // list scrolls to poz, the adapter position taken at bind time.
                binding.layoutopiniiitems.opiniiTextButtonViewComents.setOnClickListener {
                    if (binding.layoutopiniiitems.opiniiTextButtonViewComents.isChecked) {
                        binding.layoutopiniiitems.opiniiTextRecyclerComments.visibility = View.GONE
                        showComment = false
                    } else {
                        binding.layoutopiniiitems.opiniiTextRecyclerComments.visibility = View.VISIBLE
                        showComment = true
                        manager.scrollToPosition(poz)
                    }
                }
            }



            // The comment screen receives the review's title, its text with leading whitespace
            // trimmed, the same author line shown above, the stars scaled by 20 and the id.
            // review_id must be non-null, or the !! throws on click.
            binding.layoutopiniiitems.opiniiTextButtonAddComents.setOnClickListener {
                val bundle: Bundle = Bundle().apply {
                    putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comenttitlu", item.title)
                    putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreview", item.detail?.trimStart())
                    putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewcine", "scris de ${item.nickname} la ${if (dateCreated != null) sdfDateEndDetail.format(dateCreated) else null}")
                    putFloat("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewstar", item.rating?.let { it / 20.0f } ?: 0.0f)
                    putInt("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewid", item.review_id!!)
                }


                binding.root.findNavController().navigate(R.id.action_global_adaugareOpinieComentFrament, bundle)


            }

            // This works like the replies button: checked brings back the two-line limit, and
            // unchecked raises it to 100 lines.
            binding.layoutopiniiitems.opiniiTextButtonMaimult.setOnClickListener {
                if (binding.layoutopiniiitems.opiniiTextButtonMaimult.isChecked) {
                    binding.layoutopiniiitems.opiniiTextReview.maxLines = 2
                    binding.layoutopiniiitems.opiniiTextButtonMaimult.text = "Vezi tot"
                } else {
                    binding.layoutopiniiitems.opiniiTextReview.maxLines = 100
                    binding.layoutopiniiitems.opiniiTextButtonMaimult.text = "Ascunde"
                }
            }
            // Tapping the product area opens product details for featured_product's SKU; the SKU
            // is stored as null when there is no product.
            binding.opinieProdusInfoLayout.setOnClickListener {
                val bundlle = Bundle().apply {
                    putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.featured_product?.sku)
                }
                binding.root.findNavController().navigate(R.id.action_global_productDetailsFragment, bundlle)

            }

        }

    }

}
