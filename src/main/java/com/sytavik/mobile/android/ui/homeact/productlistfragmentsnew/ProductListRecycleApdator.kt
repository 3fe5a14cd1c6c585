/*
 * Shows a paged list of products in a RecyclerView, where each M2Item becomes one of three rows: a
 * configurable banner at position 0, a feedback footer for the item named "footer" when the list
 * is not a category, or a product card otherwise. onCreateViewHolder inflates a binding for each
 * view type, and onBindViewHolder fills it and wires clicks that navigate, toggle favorites or
 * send search feedback through the optional view model. Each view model call returns LiveData
 * observed with viewOwner, and its Loading, Success and GenericError states drive spinners,
 * checkbox state, snackbars and toasts. Favorite changes are copied into the wish-list map on the
 * application's user_2 object, which ViewHolder.bind reads to restore each card's checked state.
 * submitList forces a full rebind after every new list.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FeedSearchLayoutBinding
import com.sytavik.mobile.android.models.Products
import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea
import com.sytavik.mobile.android.modelsMagento2.M2Item
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * fromCatagory suppresses the feedback footer, term is sent with every feedback request, and
 * viewOwner is the lifecycle every LiveData observer here is bound to. When viewModel is null,
 * favorites, feedback and the banner are never loaded, because every call goes through
 * viewModel?.let or viewModel?.; itemBrandedClickListener receives the url or query chosen in the
 * banner.
 */
class ProductListRecycleApdator(
    private val fromCatagory: Boolean,
    private val term: String,
    private val viewOwner: LifecycleOwner,
    private val viewModel: ProductListNewViewModel? = null,
    private val itemBrandedClickListener: (query: String) -> Unit
) :
    PagedListAdapter<M2Item, RecyclerView.ViewHolder>(diff_callback) {

    /**
     * Wraps itemBrandedClickListener so that any exception thrown by the callback is caught and
     * dropped; only the nested link list gets this wrapper, while the banner image click calls
     * itemBrandedClickListener directly.
     */
    private val itemSelectClickListener: (query: String) -> Unit = {
        try {
            itemBrandedClickListener(it)
        } catch (e: Exception) {
        }
    }
    /**
     * Set only through finishLoading.
     */
    var finishLoaddingList = false
    /**
     * Holds the last value passed to updateItemCount, and 9999 until the first call.
     */
    var totalItems = 9999
    /**
     * The one observer currently attached to the view model's config-area LiveData; it is kept so
     * the next bind of the banner row can detach it before attaching a new one.
     */
    private var configAreaObserver: Observer<M2ConfigurableArea?>? = null

    companion object {

        /**
         * View type ids returned by getItemViewType; product rows use the default type from super,
         * so these two only need to differ from that value and from each other.
         */
        private const val CONFIG_AREA = 15869
        private const val FOOTER_AREA = 16869


        /**
         * DiffUtil treats two items as the same row when their ids match and as unchanged when
         * their skus match, so a price change alone on the same id and sku is not rebound by the
         * diff; the notifyDataSetChanged in submitList rebinds it anyway.
         */
        val diff_callback: DiffUtil.ItemCallback<M2Item> = object : DiffUtil.ItemCallback<M2Item>() {
            override fun areItemsTheSame(oldItem: M2Item, newItem: M2Item): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: M2Item, newItem: M2Item): Boolean {
                return oldItem.sku.equals(newItem.sku)
            }
        }
    }


    /**
     * Picks the layout from the view type given by getItemViewType; inflate gets attachToParent
     * false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CONFIG_AREA -> {
                val binding =
                    com.sytavik.mobile.android.databinding.LayoutSearchConfigurableAreaBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ViewHolderConfigArea(binding)
            }
            FOOTER_AREA -> {
                val binding = com.sytavik.mobile.android.databinding.FeedSearchLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderFooterArea(binding)
            }
            else -> {
                // Every other type, including the default one from super.getItemViewType, becomes
                // a product card.
                val binding =
                    com.sytavik.mobile.android.databinding.LayoutProductItemVerticalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's class. The click listeners capture the position passed in at bind
     * time, not the holder's live adapter position, so they always act on the item that sat at
     * that index when the row was bound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolder) {
            // getItem also lets the PagedList load pages around this position, while the
            // currentList?.get on the next line only reads; a row with no loaded item leaves item
            // null and productSku comes from MyUtils.getSku(null).
            getItem(position)?.let { holder.bind(it) }
            val item = currentList?.get(position)
            // This sku feeds both the details navigation and addFavorite; removeFavorite reads the
            // raw sku from currentList instead.
            val productSku = MyUtils.getSku(item?.sku)

            // Opens product details with the name and sku under fully qualified keys, which must
            // match the argument names the destination reads.
            holder.itemView.setOnClickListener {
                if (position != RecyclerView.NO_POSITION) {
                    it.findNavController().navigate(
                        R.id.action_global_productDetailsFragment,
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName" to currentList?.get(position)?.name,
                            "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to productSku
                        )
                    )

                }
            }
            // The checkbox has already toggled when this runs, so isChecked true means the user is
            // adding the product and false means removing it.
            holder.binding.productItemVerticalFavorite.setOnClickListener {
                if (position != RecyclerView.NO_POSITION) {
                    // Only a logged-in user, according to the application's user_2.isLogin,
                    // reaches the server calls.
                    if ((it.context.applicationContext as AppSytavik).user_2.isLogin) {
                        if (holder.binding.productItemVerticalFavorite.isChecked) {
                            addFavorite(
                                holder,
                                productSku,
                                item?.name,
                                (item?.price).toString()
                            )
                        } else {
                            removeFavorite(holder, position)
                        }

                    } else {
                        // Logged out: the toggle is undone and a dialog offers navigation to
                        // login; a failed navigation is caught and ignored.
                        holder.binding.productItemVerticalFavorite.isChecked = false
                        AlertDialog.Builder(holder.itemView.context).apply {
                            setMessage(R.string.msg_autentificare_adaugare_favorite)
                            setPositiveButton("Autentifica-te") { dialogInterface: DialogInterface, i: Int ->
                                try {
                                    holder.itemView.findNavController().navigate(
                                        R.id.action_global_loginFragment
                                    )
                                } catch (e: Exception) {
                                }
                            }
                            setNegativeButton("Anulare") { dialogInterface: DialogInterface, i: Int ->
                                dialogInterface.dismiss()
                            }
                        }.show()
                    }
                }
            }

        } else if (holder is ViewHolderConfigArea) {

            // The banner row starts collapsed with zero height, no margins and GONE, and stays
            // that way until the config-area LiveData emits a non-null value; the cast works
            // because RecyclerView gives its children RecyclerView.LayoutParams.
            holder.binding.rootbranded.layoutParams.apply {
                val params = (this as RecyclerView.LayoutParams)
                params.height = 0
                params.setMargins(0, 0, 0, 0)
                holder.binding.rootbranded.visibility = View.GONE
                holder.binding.rootbranded.layoutParams = params

                // Detaching the previous observer first keeps one observer at a time, so repeated
                // rebinds, such as the full rebind in submitList, do not stack observers that each
                // rebind the banner.
                configAreaObserver?.let { viewModel?.getConfigArea()?.removeObserver(it) }
                // A non-null area expands the row to full width and wrapped height with margins of
                // MyUtils.topx(16) at the sides and MyUtils.topx(8) above and below, then binds
                // it; a null area leaves the row collapsed.
                configAreaObserver = Observer<M2ConfigurableArea?> { item ->
                    Timber.d("fff--2    $item")
                    item?.let {
                        holder.binding.rootbranded.visibility = View.VISIBLE
                        params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                        params.width = RecyclerView.LayoutParams.MATCH_PARENT
                        params.setMargins(
                            MyUtils.topx(16),
                            MyUtils.topx(8),
                            MyUtils.topx(16),
                            MyUtils.topx(8)
                        )
                        holder.binding.rootbranded.layoutParams = params
                        holder.bind(it)

                    }

                }
                // The observer was assigned just above, so the !! does not see null here;
                // observing with viewOwner ties the subscription to that lifecycle.
                viewModel?.getConfigArea()?.observe(viewOwner, configAreaObserver!!)

            }
        } else if (holder is ViewHolderFooterArea) {
            // bind resets the footer to its first state each time, so a recycled footer drops any
            // earlier success message.
            holder.bind()
            // "Da" sends feedback with an empty comment, the term, and the sku of every item in
            // currentList as text, including the footer row's own item.
            holder.binding.feedSearchDa.setOnClickListener({
                viewModel?.let {
                    it.sendSearchListFeed(
                        FeedbackSearchM2(
                            "",
                            feedback = "Da",
                            products = currentList?.map { it.sku.toString() }!!,
                            term = term
                        )
                    )?.observe(viewOwner, {
                        // Loading hides the Da/Nu block and shows the spinner; Success hides both
                        // and shows the thank-you view; GenericError brings the buttons back and
                        // shows the error text from MyErrorUtils.errorHandle in a long toast;
                        // other states are ignored.
                        when (it) {
                            is ResultWrapper.Loading -> {
                                holder.binding.feedSearchDaNu.visibility = View.GONE
                                holder.binding.feedsearchTrimiteObsLoading.visibility = View.VISIBLE
                            }
                            is ResultWrapper.Success -> {
                                holder.binding.feedsearchTrimiteObsLoading.visibility = View.GONE
                                holder.binding.feedSearchDaNu.visibility = View.GONE
                                holder.binding.feedSearchSuccess.visibility = View.VISIBLE

                            }
                            is ResultWrapper.GenericError -> {
                                holder.binding.feedsearchTrimiteObsLoading.visibility = View.GONE
                                holder.binding.feedSearchDaNu.visibility = View.VISIBLE
                                try {
                                    Toast.makeText(
                                        holder.binding.root.context,
                                        "Eroare ${
                                            MyErrorUtils.errorHandle(
                                                it
                                            )
                                        }", Toast.LENGTH_LONG
                                    ).show()
                                } catch (e: Exception) {
                                }

                            }
                            else -> {}
                        }
                    })
                }
            })
            // "Nu" toggles the comment panel: when closing it, the button returns to an orange
            // outline with orange text and a down icon; when opening it, the button gets an orange
            // fill with white text and a white icon.
            holder.binding.feedSearchNu.setOnClickListener({
                with(holder as ViewHolderFooterArea) {
                    if (binding.feedSearchLinearNu.visibility == View.VISIBLE) {
                        binding.feedSearchLinearNu.visibility = View.GONE
                        binding.feedSearchNu.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.MainOrange
                            )
                        )
                        binding.feedSearchNu.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.box_border_orange_transparent
                        )
                        binding.feedSearchNu.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_approve_down
                            ), null
                        )

                    } else {
                        binding.feedSearchLinearNu.visibility = View.VISIBLE
                        binding.feedSearchNu.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.White
                            )
                        )
                        binding.feedSearchNu.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.box_border_orange_orange
                        )

                        binding.feedSearchNu.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_approve_down_white
                            ), null
                        )
                    }
                }

            })

            // The watcher is kept on the holder so a rebind can remove the old one before adding a
            // new one; otherwise each bind of the same footer would add another listener.
            holder.obsWatcher?.let { holder.binding.noItemsObs.removeTextChangedListener(it) }
            holder.obsWatcher = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Any typing hides the "required field" error shown by the send button.
                    holder.binding.noItemsTextErrorObs.visibility = View.GONE
                }

            }
            holder.binding.noItemsObs.addTextChangedListener(holder.obsWatcher)

            // Sending needs a non-blank comment; blank or whitespace-only text only shows the
            // error, and otherwise the comment is sent as "Nu" feedback with the same products and
            // term as the "Da" path.
            holder.binding.noItemsFeedBackButton.setOnClickListener({
                if ((holder as ViewHolderFooterArea).binding.noItemsObs.text.isNullOrBlank()) {
                    holder.binding.noItemsTextErrorObs.visibility =
                        View.VISIBLE
                } else {

                    viewModel?.let {
                        it.sendSearchListFeed(
                            FeedbackSearchM2(
                                holder.binding.noItemsObs.text.toString(),
                                feedback = "Nu",
                                products = currentList?.map { it.sku.toString() }!!,
                                term = term
                            )
                        )?.observe(viewOwner, {
                            // Same state handling as the "Da" request: spinner while loading,
                            // thank-you view on success, buttons back and a toast on error.
                            when (it) {
                                is ResultWrapper.Loading -> {
                                    holder.binding.feedSearchDaNu.visibility = View.GONE
                                    holder.binding.feedsearchTrimiteObsLoading.visibility =
                                        View.VISIBLE
                                }
                                is ResultWrapper.Success -> {

                                    holder.binding.feedsearchTrimiteObsLoading.visibility =
                                        View.GONE
                                    holder.binding.feedSearchDaNu.visibility = View.GONE
                                    holder.binding.feedSearchSuccess.visibility = View.VISIBLE

                                }
                                is ResultWrapper.GenericError -> {
                                    holder.binding.feedsearchTrimiteObsLoading.visibility =
                                        View.GONE
                                    holder.binding.feedSearchDaNu.visibility = View.VISIBLE
                                    try {
                                        Toast.makeText(
                                            holder.binding.root.context,
                                            "Eroare ${
                                                MyErrorUtils.errorHandle(
                                                    it
                                                )
                                            }", Toast.LENGTH_LONG
                                        ).show()
                                    } catch (e: Exception) {
                                    }
                                }
                                else -> {}
                            }
                        })
                    }

                }

            })

        }


    }

    /**
     * Adds a product to favorites and treats the server's answer as final: the checkbox is
     * unchecked at once and checked again only on Success, so it never shows a favorite the server
     * did not accept.
     */
    private fun addFavorite(
        holder: ViewHolder,
        productSku: String,
        name: String?,
        price: String?
    ) {

        holder.binding.productItemVerticalFavorite.isChecked = false
        viewModel?.let { mvvModel ->
            mvvModel.addToFavorite(productSku)?.observe(viewOwner, { wrapResult ->
                when (wrapResult) {
                    is ResultWrapper.Loading -> {
                        // The spinner stays visible until Success or GenericError hides it.
                        holder.binding.productItemVerticalFavoriteLoading.setVisibility(View.VISIBLE)
                    }
                    is ResultWrapper.Success -> {
                        // Analytics runs in its own try so a failure here does not stop the
                        // wish-list update below.
                        try {

                            val bundle = Bundle()
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productSku)
                            bundle.putString(
                                FirebaseAnalytics.Param.ITEM_NAME,
                                MyUtils.getFirst99Chars(name)
                            )
                            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RON")
                            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price?.toDouble() ?: 0.0)


                            val firebaseAnalytics =
                                FirebaseAnalytics.getInstance(holder.itemView.context)

                            // The item bundle goes nested under ITEMS in an ADD_TO_WISHLIST event.
                            firebaseAnalytics.logEvent(
                                FirebaseAnalytics.Event.ADD_TO_WISHLIST,
                                bundleOf(Pair(FirebaseAnalytics.Param.ITEMS, bundle))
                            )

                        } catch (e: Exception) {
                            Timber.d("Firebase Error- $e")
                        }


                        try {
                            // Stores the entry in user_2.whisList under the featured product's sku
                            // when the response has one, otherwise under productSku; bind and
                            // removeFavorite use this map by sku.
                            holder.binding.productItemVerticalFavorite.isChecked = true
                            val simple = WhisListSimple(
                                wishlist_item_id = wrapResult.value.entity_id,
                                wishlist_id = wrapResult.value.wishlist_id
                            )
                            val sku: String = wrapResult.value?.featured_product?.sku ?: productSku
                            (holder.itemView.context.applicationContext as AppSytavik).user_2.whisList?.put(
                                sku,
                                value = (simple)
                            )
                            holder.binding.productItemVerticalFavoriteLoading.setVisibility(View.GONE)
                            // The snackbar anchors on the coordinatorListare layout found from the
                            // row's root view; if that lookup or any step above throws, the catch
                            // drops it without a message.
                            Snackbar.make(
                                holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.coordinatorListare),
                                "Produsul a fost adaugat in lista de favorite.",
                                Snackbar.LENGTH_SHORT
                            )
                                .show()
                        } catch (e: Exception) {
                        }

                    }
                    is ResultWrapper.GenericError -> {
                        // On error the checkbox stays unchecked, as set at the start, and a long
                        // red snackbar shows the handled error.
                        try {
                            holder.binding.productItemVerticalFavoriteLoading.setVisibility(View.GONE)
                            Snackbar.make(
                                holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.coordinatorListare),
                                "Eroare: ${MyErrorUtils.errorHandle(wrapResult)}",
                                Snackbar.LENGTH_LONG
                            ).apply {
                                view.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.itemView.context,
                                        R.color.MainRed
                                    )
                                )

                            }.show()
                        } catch (e: Exception) {
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Mirror of addFavorite: the checkbox is checked again at once and unchecked only when the
     * server confirms the removal.
     */
    private fun removeFavorite(
        holder: ViewHolder,
        position: Int
    ) {

        holder.binding.productItemVerticalFavorite.isChecked = true
        // The key is the raw sku from currentList turned into text, so the wish-list entry is
        // removed only if it was stored under that same string.
        val productSku = currentList?.get(position)?.sku.toString()

        viewModel?.let {
            it.removeToFavorite(
                productSku
            )?.observe(viewOwner, { wrapResult ->
                when (wrapResult) {
                    is ResultWrapper.Loading -> {
                        holder.binding.productItemVerticalFavoriteLoading.setVisibility(View.VISIBLE)
                    }
                    is ResultWrapper.Success -> {
                        // A Success carrying false is handled as a failure: the checkbox stays
                        // checked and errorHandle(null) provides the message.
                        if (wrapResult.value) {
                            holder.binding.productItemVerticalFavorite.isChecked = false
                            (holder.itemView.context.applicationContext as AppSytavik).user_2.whisList?.remove(
                                productSku
                            )
                            holder.binding.productItemVerticalFavoriteLoading.setVisibility(View.GONE)
                            try {
                                Snackbar.make(
                                    holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.coordinatorListare),
                                    "Produsul a fost sters din lista de favorite.",
                                    Snackbar.LENGTH_SHORT
                                ).show()


                            } catch (e: Exception) {
                            }

                        } else {
                            try {
                                holder.binding.productItemVerticalFavoriteLoading.setVisibility(View.GONE)
                                Snackbar.make(
                                    holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.coordinatorListare),
                                    "Eroare: ${MyErrorUtils.errorHandle(null)}",
                                    Snackbar.LENGTH_LONG
                                ).apply {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            holder.itemView.context,
                                            R.color.MainRed
                                        )
                                    )

                                }.show()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    is ResultWrapper.GenericError -> {
                        // A GenericError also leaves the checkbox checked and shows the handled
                        // error in red.
                        try {

                            holder.binding.productItemVerticalFavoriteLoading.setVisibility(View.GONE)
                            Snackbar.make(
                                holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.coordinatorListare),
                                "Eroare: ${MyErrorUtils.errorHandle(wrapResult)}",
                                Snackbar.LENGTH_LONG
                            ).apply {
                                view.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.itemView.context,
                                        R.color.MainRed
                                    )
                                )

                            }.show()
                        } catch (e: Exception) {
                        }
                    }
                    else -> {}
                }
            })
        }


    }

    /**
     * A nested, not inner, class, so it cannot reach the adapter's fields; the adapter reads its
     * binding directly to wire the favorite clicks.
     */
    class ViewHolder(val binding: com.sytavik.mobile.android.databinding.LayoutProductItemVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every view this touches is first reset to a default and then
         * set from the item; any view left out of a reset would keep the previous product's state.
         */
        fun bind(item: M2Item) {
            val context = binding.root.context
            val requestOption = MyUtils.glideReqesutOption(context, true)
            // The offer badge image loads on every bind but stays hidden unless the discount
            // branch below shows it.
            GlideApp.with(context).load(R.drawable.ic_super_pret).apply(requestOption).fitCenter()
                .into(binding.productItemVerticalOfertaImg)

            binding.layoutProductVerticalTextNume.setText(item.name)

            GlideApp.with(context).load(item.image).centerInside().apply(requestOption)
                .into(binding.productItemVerticalImage)

            // A null or zero rating hides the review count and clears the stars.
            if (item.rating == null || item.rating == 0) {
                binding.productItemVerticalRatingText.visibility = View.GONE
                binding.productItemVerticalRating.rating = 0f
            } else {
                binding.productItemVerticalRatingText.visibility = View.VISIBLE
                // The review count is shown in parentheses, for example 12 becomes "(12)".
                binding.productItemVerticalRatingText.setText(
                    String.format(
                        "(%s)",
                        item.reviews
                    )
                )
                // Rating comes on a 0-100 scale, the bar shows 5 stars
                var rating: Float? = null
                if(item.rating !=null){
                    // Dividing by 20 maps the score onto five stars, for example 90 / 20f = 4.5
                    // stars.
                    rating = item.rating!! / 20f
                }
                binding.productItemVerticalRating.setRating(rating!!)
            }



            // Unchecked first, then checked only when the non-empty wish list has item.sku as a
            // key; the lookup uses item.sku as it is.
            binding.productItemVerticalFavorite.isChecked = false
            (context.applicationContext as AppSytavik).user_2.whisList?.takeIf { !it.isEmpty() }
                ?.let {
                    binding.productItemVerticalFavorite.isChecked = it.containsKey(item.sku)
                }

            // Both badges start hidden; the offer image can be turned on by the discount branch
            // and off again by a campaign label.
            binding.productItemVerticalOfertaImg.visibility = View.GONE
            binding.layoutProductVerticalTextBoosted.visibility = View.GONE
            if (item.boosted == true) {

                // A boosted product shows a tappable label that opens an information dialog; the
                // builder is made again on each bind, and a non-boosted card leaves the label
                // hidden.
                val builder = AlertDialog.Builder(binding.root.context)
                builder.setMessage("Acest produs are publicitate platita pentru incadrarea pe o pozitie mai buna in ierarhia produselor.")
                builder.setNegativeButton("Inchide") { dialog, x ->
                    dialog.dismiss()
                }
                binding.layoutProductVerticalTextBoosted.visibility = View.VISIBLE
                binding.layoutProductVerticalTextBoosted.setOnClickListener {
                    builder.show()
                }

            }


            // The displayed price is special_price when it is present and price otherwise, while
            // defaultPriceCode is always the plain price; both go through TwoDigitFormat before
            // MyUtils.showReducere compares them.
            val priceCondition =
                MyUiUtils.TwoDigitFormat(
                    (if (item.special_price != null) item.special_price else (item.price))
                )

            val defaultPriceCode =
                MyUiUtils.TwoDigitFormat(
                    (item.price)
                )

            val baseUnit = item.base_unit?.singular


            // On a discount, the current price turns red, the offer image shows and the regular
            // price appears on the old-price line.
            if (MyUtils.showReducere(defaultPriceCode, priceCondition)) {
                binding.productItemVerticalOfertaImg.visibility = View.VISIBLE
                val promoText =
                    SpannableString("$priceCondition lei/$baseUnit")
                // Shrinks everything after the first '.' to 75%, for example in "12.50 lei/kg" the
                // part "50 lei/kg" is smaller; with no '.' the index becomes -1 + 1 = 0 and the
                // whole text shrinks.
                promoText.setSpan(
                    RelativeSizeSpan(0.75f),
                    promoText.indexOf('.') + 1,
                    promoText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                promoText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.MainRed
                        )
                    ), 0, promoText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.productItemVerticalPrice.text =
                    promoText
                val defaultPriceText =
                    SpannableString("$defaultPriceCode lei/$baseUnit")
                defaultPriceText.setSpan(
                    RelativeSizeSpan(0.75f),
                    defaultPriceText.indexOf('.') + 1,
                    defaultPriceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The old-price line carries the regular price, with the same decimal shrink.
                binding.productItemVerticalRatingOldPrice.text = defaultPriceText
                binding.productItemVerticalRatingOldPrice.visibility = View.VISIBLE

            } else {
                val defaultPriceText =
                    SpannableString("$priceCondition lei/$baseUnit")
                defaultPriceText.setSpan(
                    RelativeSizeSpan(0.75f),
                    defaultPriceText.indexOf('.') + 1,
                    defaultPriceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.productItemVerticalPrice.text = defaultPriceText
                // With no discount the single price is shown in the default color, and INVISIBLE
                // instead of GONE keeps the space of the old-price line.
                binding.productItemVerticalRatingOldPrice.visibility = View.INVISIBLE
            }

            // A campaign label replaces the offer image: its text is label_text or else label,
            // white on label_colour, or on black when the colour is null or empty.
            binding.productItemVerticalOferta.visibility = View.GONE
            if (item.campaign != null) {

                try {
                    binding.productItemVerticalOferta.text =
                        item.campaign?.label_text ?: item.campaign?.label
                    // Color.parseColor throws on an unparsable colour; the catch then logs it and,
                    // because VISIBLE is set only after parsing, the label stays hidden and the
                    // offer image keeps its state.
                    binding.productItemVerticalOferta.setTextColor(Color.parseColor("#FFFFFF"))
                    val color =
                        if (item.campaign?.label_colour.isNullOrEmpty()) "#000000" else item.campaign?.label_colour
                    binding.productItemVerticalOferta.setBackgroundColor(
                        Color.parseColor(
                            color
                        )
                    )
                    binding.productItemVerticalOferta.visibility = View.VISIBLE
                    binding.productItemVerticalOfertaImg.visibility = View.GONE
                } catch (e: Exception) {
                    Timber.d("Error campaign")
                }
            }


            // Gift and warranty labels start hidden; the gift shows whenever gift is non-null, and
            // the warranty shows its title.
            binding.productItemLabelsWarranti.setVisibility(View.GONE)
            binding.productItemLabelsGift.setVisibility(View.GONE)
            val sdtFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("RO"))
            val dateActive = sdtFormat.parse(sdtFormat.format(Date()))
            if (item.gift != null) {
                binding.productItemLabelsGift.visibility = View.VISIBLE
            }

            if (item.warranty != null) {

                    item.warranty.let {
                        binding.productItemLabelsWarranti.text = it.title
                        binding.productItemLabelsWarranti.visibility = View.VISIBLE
                    }
            }

            // Stack the labels vertically when the warranty text gets ellipsized
            binding.productItemLabels.setOrientation(LinearLayout.HORIZONTAL)
            // The pre-draw listener removes itself on its first call, so the check runs once after
            // each bind, once the text has a layout; if the last line is ellipsized the labels
            // switch to vertical, and returning true lets that frame draw.
            binding.productItemLabelsWarranti.getViewTreeObserver()
                ?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.productItemLabelsWarranti.getViewTreeObserver()
                            ?.removeOnPreDrawListener(this)
                        val l = binding.productItemLabelsWarranti.getLayout()
                        if (l != null) {
                            val lines = l.getLineCount()
                            if (lines > 0) if (l.getEllipsisCount(lines - 1) > 0)
                                binding.productItemLabels
                                    .setOrientation(LinearLayout.VERTICAL)
                        }
                        return true
                    }
                })

            // An empty or missing status hides the status text.
            if (item.availability?.status.isNullOrEmpty()) {
                binding.textStatus.visibility = View.GONE
            } else {
                binding.textStatus.visibility = View.VISIBLE
                binding.textStatusDot.visibility = View.VISIBLE
                // Each listed group of status codes gets its own label, and one colour is used for
                // both the text span and the dot tint; any code not listed hides both text and
                // dot.
                when (item.availability?.status) {

                    "1a", "1b", "1d", "2a", "2b", "2c", "2d" -> {
                        val stockStatus =
                            SpannableString("Disponibil online")
                        stockStatus.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainGreen
                                )
                            ), 0, stockStatus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.textStatusDot.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.MainGreen
                            )
                        )
                        binding.textStatus.text = stockStatus;
                    }
                    "3a", "3b", "3c", "3f", "3g" -> {
                        val stockStatus =
                            SpannableString("Disponibil la comanda in magazin")
                        stockStatus.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainRed
                                )
                            ), 0, stockStatus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.textStatusDot.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.MainRed
                            )
                        )
                        binding.textStatus.text = stockStatus;

                    }
                    "3d", "3e" -> {
                        val stockStatus =
                            SpannableString("Disponibil magazin")
                        stockStatus.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainBlue
                                )
                            ), 0, stockStatus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.textStatusDot.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.MainBlue
                            )
                        )
                        binding.textStatus.text = stockStatus;
                    }
                    "4a", "4d" -> {

                        val stockStatus =
                            SpannableString("Indisponibil")
                        stockStatus.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainRed
                                )
                            ), 0, stockStatus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.textStatusDot.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.MainRed
                            )
                        )
                        binding.textStatus.text = stockStatus;
                    }
                    "4b", "4c" -> {
                        val stockStatus =
                            SpannableString("Indisponibil temporar")
                        stockStatus.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainRed
                                )
                            ), 0, stockStatus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.textStatusDot.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.MainRed
                            )
                        )
                        binding.textStatus.text = stockStatus;
                    }
                    else -> {
                        binding.textStatusDot.visibility = View.GONE
                        binding.textStatus.visibility = View.GONE
                    }
                }


            }
        }

        private fun checkSecondUnit(details: Products.Item.Details?): Boolean {
            details ?: return false

            return details.second_coefficient != null
                    && details.second_unit != null && details.second_unit_text != null &&
                    details.second_unit_text_plural != null


        }


    }

    /**
     * An inner class, so it can reach the adapter's click callbacks.
     */
    inner class ViewHolderConfigArea(val binding: com.sytavik.mobile.android.databinding.LayoutSearchConfigurableAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All four sections are hidden first and shown again only when the area supplies their
         * data, so a recycled banner does not keep old content.
         */
        fun bind(item: M2ConfigurableArea) {
            binding.searchConfigAreaTitle.visibility = View.GONE
            binding.searchConfigAreaImage.visibility = View.GONE
            binding.searchConfigAreaText.visibility = View.GONE
            binding.searchConfigAreaLinkList.visibility = View.GONE
            item?.let {

                if (it.title != null) {
                    binding.searchConfigAreaTitle.setText(it.title)
                    binding.searchConfigAreaTitle.visibility = View.VISIBLE
                }
                if (item.mobileImage?.src != null) {
                    GlideApp.with(binding.root.context).load(it.mobileImage?.src)
                        .apply(
                            MyUtils.glideReqesutOption(
                                binding.root.context,
                                true
                            )
                        )
                        .into(binding.searchConfigAreaImage)
                    binding.searchConfigAreaImage.visibility = View.VISIBLE
                    // The image click forwards mobileImage.url only when it is not blank, and
                    // calls itemBrandedClickListener directly without the exception-catching
                    // wrapper.
                    binding.searchConfigAreaImage.setOnClickListener {
                        if (!item.mobileImage?.url.isNullOrBlank()) {
                            item.mobileImage?.url?.let {
                                this@ProductListRecycleApdator.itemBrandedClickListener(
                                    it
                                )
                            }
                        }
                    }

                }
                if (it.description != null) {
                    binding.searchConfigAreaText.setText(it.description)
                    binding.searchConfigAreaText.visibility = View.VISIBLE
                }

                // Each bind builds a new BrandedRecyclerViewAdaptor for the links in a vertical
                // list, and link taps go through itemSelectClickListener, where exceptions are
                // caught.
                item.links?.let { linkList ->
                    val adaptor =
                        BrandedRecyclerViewAdaptor(linkList, itemSelectClickListener)
                    binding.searchConfigAreaLinkList.layoutManager =
                        LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    binding.searchConfigAreaLinkList.adapter = adaptor
                    binding.searchConfigAreaLinkList.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * obsWatcher lives on the holder so that onBindViewHolder can detach the watcher it attached
     * last time.
     */
    inner class ViewHolderFooterArea(val binding: FeedSearchLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var obsWatcher: TextWatcher? = null
        /**
         * Tints gray the part of the prompt after its first period, then resets the footer: Da/Nu
         * visible, comment panel and success view hidden.
         */
        fun bind() {
            val BeforeObs =
                SpannableString("Te rugam sa ne oferi detalii despre rezultatul pe care credeai ca o sa-l primesti.(camp obligatoriu)")
            BeforeObs.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.Gray
                    )
                ), BeforeObs.indexOf(".") + 1, BeforeObs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.noItemsTextBeforeObs2.setText(BeforeObs)
            binding.feedSearchDaNu.visibility = View.VISIBLE
            binding.feedSearchLinearNu.visibility = View.GONE
            binding.feedSearchSuccess.visibility = View.GONE
        }
    }

    // First row is the configurable area, the last row the feedback footer (search results only)
    override fun getItemViewType(position: Int): Int {
        // Position 0 is checked first, so the list item at index 0 always renders as the
        // configurable area, never as a product card. The footer is the row the data source adds
        // after the last page, so the last product of a page that is not the last stays a card.
        return if (position == 0)
            CONFIG_AREA
        else if (currentList?.get(position)?.name == "footer" && !fromCatagory) {
            FOOTER_AREA
        } else {
            // Every other row gets the default type from super, which onCreateViewHolder turns
            // into a product card.
            super.getItemViewType(position)
        }
    }

    /**
     * Logs the count on each call and returns the PagedList's size unchanged.
     */
    override fun getItemCount(): Int {
        Timber.d("ghj  ${super.getItemCount()}")
        return super.getItemCount()
    }

    fun addFooter(): Boolean {
        return viewModel?.finishLoaddingList ?: false && !fromCatagory
    }

    /**
     * Only stores the value in totalItems.
     */
    fun updateItemCount(totalItems: Int) {
        this.totalItems = totalItems
    }

    /**
     * After the PagedList is handed to the async differ, notifyDataSetChanged rebinds every
     * visible row at once, including the banner, which re-registers its observer, and the footer,
     * which resets to its first state.
     */
    public override fun submitList(list: PagedList<M2Item>?) {
        super.submitList(list)
        notifyDataSetChanged()
    }

    /**
     * Stores the flag in finishLoaddingList.
     */
    fun finishLoading(finishLoading: Boolean) {
        finishLoaddingList = finishLoading
    }

}
