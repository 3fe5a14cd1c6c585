/*
 * Shows a horizontal list of home-screen products, each row with image, name, rating, labels,
 * price and a favorite checkbox. onCreateViewHolder inflates a row, ViewHolder.bind fills it from
 * one Magento2HomeProducts item, and onBindViewHolder wires a tap to open product details and the
 * checkbox to addFavorite or removeFavorite. Those two observe the result returned by
 * AcasaViewModel on viewOwner and update the checkbox, a loading view and a Snackbar as Loading,
 * Success or GenericError arrive. The wishlist map on the application's user_2 is shared state:
 * bind reads it to set the checkbox, and the favorite calls add or remove entries in it.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutProductItemOrizontalBinding
import com.sytavik.mobile.android.models.Details
import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeProducts
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * itemsHome is read by position in onBindViewHolder and showsProduct, and labelCount.first and
 * labelCount.second decide whether the gift and warranty labels keep their space on rows that lack
 * them.
 */
class AcasaProductListRecyclerAdaptor(
    private val itemsHome: ArrayList<Magento2HomeProducts>,
    val viewModel: AcasaViewModel,
    private val viewOwner: LifecycleOwner, private val labelCount: Pair<Boolean, Boolean>
) :
    RecyclerView.Adapter<AcasaProductListRecyclerAdaptor.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        return ViewHolder(
            LayoutProductItemOrizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemsHome.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prod = itemsHome[position]
        holder.bind(prod)
        // The cleaned SKU from MyUtils.getSku is used for navigation and for adding a favorite,
        // while removal below passes the raw prod.sku as a string.
        val sku = MyUtils.getSku(prod.sku)
        holder.itemView.setOnClickListener {
            // position is the value captured when this row was bound, not re-read when the click
            // happens.
            if (position != RecyclerView.NO_POSITION) {
                holder.itemView.navigateSafe(
                    R.id.action_global_productDetailsFragment, bundleOf(
                        Pair("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", prod.name),
                        Pair("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", sku)
                    ),
                    currentDestinationId = R.id.navigate_acasa
                )
            }
        }

        holder.binding.productItemOrizontalFavorite.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                // Only a logged-in user_2 can change favorites; guests get a login prompt instead.
                if ((it.context.applicationContext as AppSytavik).user_2.isLogin) {
                    // A CompoundButton toggles itself before its click listener runs, so checked
                    // here means the user asked to add the product.
                    if (holder.binding.productItemOrizontalFavorite.isChecked) {

                        addFavorite(holder, sku, prod.name, "${prod.price}")

                    } else {
                        // String interpolation turns a null prod.sku into the text "null".
                        removeFavorite(holder, "${prod.sku}")
                    }
                } else {
                    // Undo the toggle the tap just made, since a guest's favorite is not saved.
                    holder.binding.productItemOrizontalFavorite.isChecked = false
                    val builder = AlertDialog.Builder(holder.itemView.context)
                    builder.setMessage(R.string.msg_autentificare_adaugare_favorite)
                    builder.setPositiveButton(
                        "Autentifica-te"
                    ) { _, _ ->
                        holder.itemView.findNavController()
                            .navigate(R.id.action_global_loginFragment)
                    }
                    builder.setNegativeButton(
                        "Anulare"
                    ) { dialog, _ -> dialog.dismiss() }
                    builder.show()
                }
            }
        }

    }


    /**
     * Adds one product to the wishlist through the view model and keeps the checkbox, loading
     * view, app wishlist map and a Snackbar in step with the result; name and price are only used
     * for the analytics event.
     */
    private fun addFavorite(
        holder: ViewHolder,
        productSku: String,
        name: String?,
        price: String?
    ) {
        // The checkbox stays unchecked until a Success result sets it, so a failed request leaves
        // the row unchecked.
        holder.binding.productItemOrizontalFavorite.isChecked = false
        // Each tap registers an observer that is removed once a result arrives. The checkbox is
        // only checked if the holder still shows this product.
        val result = viewModel.addToFavorite(productSku)
        result.observe(viewOwner) {
            when (it) {

                is ResultWrapper.Success -> {
                    // Removing all of viewOwner's observers on this result ends the handling for
                    // this tap, so later emissions are ignored.
                    result.removeObservers(viewOwner)
                    //send analytics
                    try {
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productSku)
                        bundle.putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            MyUtils.getFirst99Chars(name)
                        )
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RON")
                        // price arrives as text such as "12.5"; a null price was interpolated as
                        // "null", which throws when parsed, so the catch skips the event.
                        bundle.putDouble(
                            FirebaseAnalytics.Param.PRICE,
                            price?.toDouble() ?: 0.0
                        )
                        FirebaseAnalytics.getInstance(holder.itemView.context).logEvent(
                            "add_to_wishlist",
                            bundleOf(FirebaseAnalytics.Param.ITEMS to bundle)
                        )
                    } catch (e: Exception) {
                    }

                    if (showsProduct(holder, productSku))
                        holder.binding.productItemOrizontalFavorite.isChecked = true
                    val whlistEntity = it.value.entity_id
                    val whislistId = it.value.wishlist_id
                    val whisListSimple = WhisListSimple(whislistId, whlistEntity)
                    // The wishlist map is keyed by the SKU the server returns in featured_product,
                    // falling back to the SKU that was sent when it is absent.
                    val skuArrat =
                        it.value?.featured_product?.sku
                            ?: productSku
                    (holder.itemView.context.applicationContext as AppSytavik).user_2.whisList?.put(
                        skuArrat,
                        whisListSimple
                    )
                    holder.binding.productItemOrizontalFavoriteLoading.visibility = View.GONE
                    try {
                        // The Snackbar needs the mainCoordonativ CoordinatorLayout from the root
                        // view; if it is missing, the cast throws and the message is silently
                        // skipped.
                        val coord =
                            holder.itemView.rootView.findViewById<View>(R.id.mainCoordonativ) as CoordinatorLayout
                        Snackbar.make(
                            coord,
                            "Produsul a fost adaugat in lista de favorite.",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                    }
                }
                is ResultWrapper.GenericError -> {
                    // On error the checkbox is left unchecked from the reset at the top, and only
                    // the loader and a red Snackbar change.
                    result.removeObservers(viewOwner)
                    holder.binding.productItemOrizontalFavoriteLoading.visibility = View.GONE
                    try {
                        val coord =
                            holder.itemView.rootView.findViewById<View>(R.id.mainCoordonativ) as CoordinatorLayout
                        val s = Snackbar.make(
                            coord,
                            "Eroare: ${MyErrorUtils.errorHandle(it)}",
                            Snackbar.LENGTH_LONG
                        )
                        s.view.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.MainRed
                            )
                        )
                        s.show()
                    } catch (e: Exception) {
                    }
                }
                is ResultWrapper.Loading -> {
                    // Loading may arrive before Success or GenericError, which both hide this
                    // loader again.
                    holder.binding.productItemOrizontalFavoriteLoading.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * adapterPosition is NO_POSITION (-1) when the holder is not bound, which falls outside
     * itemsHome.indices and gives false; otherwise the SKU at that position must match, so a
     * recycled holder showing another product is left alone.
     */
    private fun showsProduct(holder: ViewHolder, productSku: String): Boolean =
        holder.adapterPosition in itemsHome.indices &&
            MyUtils.getSku(itemsHome[holder.adapterPosition].sku) == productSku

    /**
     * Removes a product from the wishlist; the checkbox is forced back to checked and only
     * unchecked once the server reports success.
     */
    private fun removeFavorite(holder: ViewHolder, sku: String) {
        holder.binding.productItemOrizontalFavorite.isChecked = true
        viewModel.removeToFavorite(sku).observe(viewOwner) {
            when (it) {
                is ResultWrapper.Success -> {

                    // A Success holding false means the server did not remove the item, and it is
                    // shown as an error with the checkbox still checked.
                    if (it.value) {
                        // The same sku string is used as the key removed from the app wishlist
                        // map, so it must match the key stored when the item was added.
                        holder.binding.productItemOrizontalFavorite.isChecked = false
                        (holder.itemView.context.applicationContext as AppSytavik).user_2.whisList?.remove(
                            sku
                        )
                        holder.binding.productItemOrizontalFavoriteLoading.visibility = View.GONE
                        // If the coordinator is not found, return@observe skips only the Snackbar,
                        // since the checkbox, map and loader were already updated.
                        Snackbar.make(
                            holder.itemView.rootView?.findViewById<View>(R.id.mainCoordonativ) as? CoordinatorLayout ?: return@observe,
                            "Produsul a fost sters din lista de favorite.",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        holder.binding.productItemOrizontalFavoriteLoading.visibility = View.GONE
                        val s = Snackbar.make(
                            holder.itemView.rootView.findViewById<View>(R.id.mainCoordonativ) as? CoordinatorLayout ?: return@observe,
                            "Eroare: ${MyErrorUtils.errorHandle(null)}",
                            Snackbar.LENGTH_LONG
                        )
                        s.view.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.MainRed
                            )
                        )
                        s.show()
                    }
                }
                is ResultWrapper.GenericError -> {
                    holder.binding.productItemOrizontalFavoriteLoading.visibility = View.GONE
                    val s = Snackbar.make(
                        holder.itemView.rootView.findViewById<View>(R.id.mainCoordonativ) as? CoordinatorLayout ?: return@observe,
                        "Eroare: ${MyErrorUtils.errorHandle(it)}",
                        Snackbar.LENGTH_LONG
                    )
                    s.view.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.MainRed
                        )
                    )
                    s.show()
                }
                is ResultWrapper.Loading -> {
                    holder.binding.productItemOrizontalFavoriteLoading.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }


    /**
     * Inner class so bind can read the adapter's labelCount.
     */
    inner class ViewHolder(val binding: LayoutProductItemOrizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Magento2HomeProducts) {
            // Every field is set on each bind, because recycled rows still show the previous
            // item's views.
            binding.layoutProductOrizontalTextNume.text = item.name
            GlideApp.with(binding.root.context)
                .load(item.image)
                .fitCenter()
                .apply(
                    MyUtils.glideReqesutOption(
                        binding.root.context,
                        true
                    )
                )
                .into(binding.productItemOrizontalImage)

            // The offer badge image is always loaded, and its visibility is decided later by the
            // price logic.
            GlideApp.with(binding.root.context)
                .load(R.drawable.ic_super_pret)
                .apply(
                    MyUtils.glideReqesutOption(
                        binding.root.context,
                        true
                    )
                )
                .fitCenter()
                .into(binding.productItemOrizontalOfertaImg)

            // A null rating hides both stars and review count, zero shows empty stars without a
            // count, and any other value shows both.
            if (item.rating != null)
                if (item.rating == 0) {
                    binding.productItemOrizontalRatingText.visibility = View.GONE
                    binding.productItemOrizontalRating.visibility = View.VISIBLE
                    binding.productItemOrizontalRating.rating = 0F
                } else {
                    binding.productItemOrizontalRating.visibility = View.VISIBLE
                    binding.productItemOrizontalRatingText.visibility = View.VISIBLE
                    binding.productItemOrizontalRatingText.text = "(${item.reviews})"
                    // The rating is divided by 20 to fit the star bar, so a rating of 80 shows 4
                    // stars and 50 shows 2.5.
                    binding.productItemOrizontalRating.rating = ((item.rating!!.toFloat()) / 20F)
                }
            else {
                binding.productItemOrizontalRatingText.visibility = View.GONE
                binding.productItemOrizontalRating.visibility = View.GONE
            }
            (binding.root.context.applicationContext as AppSytavik).user_2.whisList?.let {
                // With a null wishlist, the checked state is not touched, so a recycled
                // row keeps whatever state it last had.
                binding.productItemOrizontalFavorite.isChecked = it.containsKey("${item.sku}")
            }
            // When the flag is set, a missing label is INVISIBLE and keeps its space instead of
            // being GONE, so row heights stay the same.
            if (labelCount.first)
                binding.productItemLabelsGift.visibility = View.INVISIBLE
            else
                binding.productItemLabelsGift.visibility = View.GONE

            if (labelCount.second)
                binding.productItemLabelsWarranti.visibility = View.INVISIBLE
            else
                binding.productItemLabelsWarranti.visibility = View.GONE

            Timber.d("vbvb  ${labelCount.second}")
            // An item's own gift or warranty overrides the hidden state set just above.
            if (item.gift != null) {
                binding.productItemLabelsGift.visibility = View.VISIBLE
            }

            if (item.warranty != null) {
                binding.productItemLabelsWarranti.text = item.warranty?.title
                binding.productItemLabelsWarranti.visibility = View.VISIBLE
            }

            // Price views are only filled when base_unit is present. Otherwise the price is
            // cleared and the old price and offer badge are hidden.
            if (item.base_unit != null) {
                // oldPrice is the price actually shown: the special price when there is one,
                // otherwise the regular price, both formatted to two decimals.
                val oldPrice =
                    if (item.special_price == null)
                        if (item.price != null)
                            MyUiUtils.TwoDigitFormat(item.price)
                        else null
                    else
                        if (item.special_price != null)
                            MyUiUtils.TwoDigitFormat(item.special_price)
                        else null

                // oldPrice2 is the crossed-out regular price and exists only when a special price
                // is set; with price 100 and special_price 80, oldPrice is the 80 value and
                // oldPrice2 the 100 value.
                val oldPrice2 =
                    if (item.special_price == null)
                        null
                    else
                        if (item.price != null)
                            MyUiUtils.TwoDigitFormat(item.price)
                        else null

                val unit =
                    MyUiUtils.formatBaseUnitText(item.base_unit.unit, item.base_unit.singular)!!
                // MyUtils.showReducere gets the regular price first and the shown price second,
                // and its answer picks the discounted layout.
                if (MyUtils.showReducere(oldPrice2?.toDouble(), oldPrice?.toDouble())) {
                    val spannableString = SpannableString("${oldPrice} lei/${unit}")
                    // Everything after the first '.' is shrunk to 65%; for "12.50 lei/" plus the
                    // unit, the span starts at index 3, and with no '.' indexOf gives -1 so the
                    // whole text is shrunk.
                    spannableString.setSpan(
                        RelativeSizeSpan(0.65f),
                        spannableString.indexOf('.') + 1,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // In the discounted layout the whole current price is also drawn in MainRed.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.MainRed
                            )
                        ),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.productItemOrizontalPrice.text = spannableString

                    val spannableString2 = SpannableString("${oldPrice2} lei/${unit}")
                    spannableString2.setSpan(
                        RelativeSizeSpan(0.65f),
                        spannableString2.indexOf('.') + 1,
                        spannableString2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.productItemOrizontalRatingOldPrice.text = spannableString2

                    binding.productItemOrizontalRatingOldPrice.visibility = View.VISIBLE
                    binding.productItemOrizontalOfertaImg.visibility = View.VISIBLE
                } else {
                    val spannableString = SpannableString("${oldPrice} lei/${unit}")
                    spannableString.setSpan(
                        RelativeSizeSpan(0.65f),
                        spannableString.indexOf('.') + 1,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.productItemOrizontalPrice.text = spannableString
                    // INVISIBLE keeps the old-price slot's space while the badge is removed from
                    // layout.
                    binding.productItemOrizontalRatingOldPrice.visibility = View.INVISIBLE
                    binding.productItemOrizontalOfertaImg.visibility = View.GONE
                }
            } else {
                binding.productItemOrizontalPrice.text = ""
                binding.productItemOrizontalRatingOldPrice.visibility = View.INVISIBLE
                binding.productItemOrizontalOfertaImg.visibility = View.GONE
            }

            // Hidden first, so a recycled row without a campaign never shows a stale label.
            binding.productItemOrizontalOferta2.visibility = View.GONE
            if (item.campaign != null)
                try {
                    binding.productItemOrizontalOferta2.text = item.campaign?.label_text
                    binding.productItemOrizontalOferta2.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.White
                        )
                    )
                    // Color.parseColor throws on a missing or unparseable label_colour; the catch
                    // then leaves the label hidden, since VISIBLE is set only afterwards.
                    binding.productItemOrizontalOferta2.setBackgroundColor(
                        Color.parseColor(
                            item.campaign?.label_colour
                        )
                    )
                    binding.productItemOrizontalOferta2.visibility = View.VISIBLE
                } catch (e: Exception) {
                }

        }

        /**
         * Returns true only when second_coefficient, second_unit, second_unit_text and
         * second_unit_text_plural are all non-null.
         */
        private fun checkSecondUnit(details: Details): Boolean {
            if (details.second_coefficient != null
                && details.second_unit != null
                && details.second_unit_text != null
                && details.second_unit_text_plural != null) {
                return true
            }
            return false
        }
    }

}
