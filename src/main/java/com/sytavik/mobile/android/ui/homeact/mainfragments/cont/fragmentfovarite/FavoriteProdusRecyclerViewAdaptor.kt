/*
 * Adapter for the paged products of one wishlist: each row shows the product's image, name, price,
 * availability and an add-to-cart button, plus a menu to move the product to another list or
 * delete it. The PagedListAdapter gets items through diff_callback, onBindViewHolder fills the row
 * through ViewHolder.bind, then attaches click listeners. Those listeners call methods on
 * viewModel that return LiveData of ResultWrapper; each is observed with viewOwner. A Loading
 * state shows the shared loading view, Success or GenericError hides it and shows a Snackbar or
 * dialog. HomeActivityViewModel is shared state: it receives the new cart count and the update
 * flag, and supplies the lists offered as move targets.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutContProdusFavoriteBinding
import com.sytavik.mobile.android.models.request.WishListToCartRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductAvailability
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

/**
 * listId is the entity_id of the list on screen: it is left out of the move targets and is the
 * fallback target id. loading is one view shared by every row, so any row's request shows and
 * hides the same overlay. Observers attach to viewOwner, so they follow its lifecycle, not the
 * row's.
 */
class FavoriteProdusRecyclerViewAdaptor(private val listId: Int, private val homeActivityViewModel: HomeActivityViewModel, private val viewModel: FavoriteProdustListViewModel, private val viewOwner: LifecycleOwner, val loading: View) : PagedListAdapter<Magento2UserWishListItemProd, FavoriteProdusRecyclerViewAdaptor.ViewHolder>(diff_callback) {



    companion object {
        /**
         * Rows are matched by entity_id, and a matched row is rebound only when == reports
         * different contents.
         */
        val diff_callback = object: DiffUtil.ItemCallback<Magento2UserWishListItemProd>() {
            override fun areItemsTheSame(oldItem: Magento2UserWishListItemProd, newItem: Magento2UserWishListItemProd): Boolean {
                return oldItem.entity_id == newItem.entity_id
            }
            override fun areContentsTheSame(oldItem: Magento2UserWishListItemProd, newItem: Magento2UserWishListItemProd): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(val binding: LayoutContProdusFavoriteBinding) : RecyclerView.ViewHolder(binding.root)  {

        /**
         * Holders are recycled, so every visibility, enabled flag and alpha touched here is set on
         * every path; otherwise a row would keep the state of the item it showed before.
         */
        fun bind(items: Magento2UserWishListItemProd){
            binding.linearPozaAndImg.setOnClickListener {
                // Opens product details with the product's sku under the key the details screen
                // reads; a null featured_product passes a null sku.
                binding.root.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply {
                    putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", items.featured_product?.sku)
                })
            }
            GlideApp.with(binding.root.context).load(items.featured_product?.image).apply(MyUtils.glideReqesutOption(binding.root.context,true)).into(binding.productItemVerticalImage)
            binding.layoutProductVerticalTextNume.text = items.featured_product?.name
            // Unit suffix for the price, e.g. base_unit.singular "kg" gives "/kg"; without a base
            // unit the suffix is empty.
            val badge= if (items.featured_product?.base_unit!= null)
            {"/${items.featured_product.base_unit.singular}"}
            else {""}
            // The current price is special_price when present, otherwise price; if both are null
            // the !! throws. For example, if TwoDigitFormat gives "12.50", the text is "12.50
            // lei/kg".
            val priceString = "${MyUiUtils.TwoDigitFormat(items.featured_product?.special_price?: items.featured_product?.price!!)} lei${badge}"
            // Hidden first so a recycled row without a discount does not keep the discount block
            // of the previous item.
            binding.favoriteSupePret.visibility = View.GONE
            // showReducere decides from the regular and special price whether the discount layout
            // is shown.
            if (MyUtils.showReducere(items.featured_product?.price,items.featured_product?.special_price)){
                binding.favoriteSupePret.visibility = View.VISIBLE
                binding.productItemVerticalRatingOldPrice.visibility = View.VISIBLE
                val priceVechiString = "${MyUiUtils.TwoDigitFormat(items.featured_product?.price)} lei${badge}"
                // For "15.00 lei/kg" the dot is at index 2, so the span covers index 3 to the end
                // and shrinks "00 lei/kg". With no dot, indexOf gives -1 and the whole text is
                // shrunk.
                val price1Decimal = priceVechiString.indexOf('.')
                val spanString = SpannableString(priceVechiString)
                // Shrink the decimals after the '.'
                spanString.setSpan(RelativeSizeSpan(.65f), price1Decimal+1, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.productItemVerticalRatingOldPrice.text = spanString

                val price2Decimal = priceString.indexOf('.')
                val pretSpanString = SpannableString(priceString)
                pretSpanString.setSpan(RelativeSizeSpan(.65f), price2Decimal+1, pretSpanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Only in the discount case is the whole current price coloured red, on top of the
                // smaller decimals.
                pretSpanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.MainRed)), 0, pretSpanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.productItemVerticalPrice.text = pretSpanString
            }
            else {
                // No discount: the old price is hidden and the current price keeps the default
                // colour, with only its decimals shrunk.
                binding.productItemVerticalRatingOldPrice.visibility = View.GONE
                val price2Decimal = priceString.indexOf('.')
                val pretSpanString = SpannableString(priceString)
                pretSpanString.setSpan(RelativeSizeSpan(.65f), price2Decimal+1, pretSpanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.productItemVerticalPrice.text = pretSpanString
            }

            // The cart button starts disabled and half transparent. It is enabled only when
            // is_salable is exactly true, so null availability or a null flag keeps it disabled.
            binding.favoriteMoveToCartItem.isEnabled = false
            binding.favoriteMoveToCartItem.alpha = 0.5f
            if (items.featured_product?.availability?.is_salable == true){
                binding.favoriteMoveToCartItem.isEnabled = true
                binding.favoriteMoveToCartItem.alpha = 1.0f
            }

            // Runs after the button state is set because a null availability disables the button
            // again.
            setAvailability(items.featured_product?.availability)

        }

        /**
         * Builds the status line from the store availability. current_store alone gives its
         * message (trailing spaces trimmed) plus source_name. Any online_store, with or without
         * current_store, gives the online message plus PrefUtils.cityName. The colour comes from
         * the same source as the message.
         */
        private fun setAvailability(availability: Magento2ProductAvailability?){
            var onlineStoreMessage: String = ""
            var color: String = ""
            if (availability != null) {
                if ((availability.online_store== null) && (availability.current_store!= null)){
                    onlineStoreMessage = "${availability.current_store.message.toString().trimEnd()} ${availability.current_store.source_name}"
                    color = availability.current_store.message_color.toString()
                }
                else if ((availability.online_store!= null)&& (availability.current_store!= null)) {
                    onlineStoreMessage = "${availability.online_store.message}${PrefUtils.cityName}"
                    color = availability.online_store.message_color.toString()
                }
                else if ((availability.online_store!= null)&& (availability.current_store== null)) {
                    onlineStoreMessage = "${availability.online_store.message}${PrefUtils.cityName}"
                    color = availability.online_store.message_color.toString()
                }
                else if ((availability.current_store== null)&& (availability.current_store== null)) {
                    binding.textStatusDotFav.visibility = View.GONE
                    binding.textStatusFav.visibility = View.GONE
                }
            }else {
                binding.textStatusDotFav.visibility = View.GONE
                binding.textStatusFav.visibility = View.GONE
                binding.favoriteMoveToCartItem.isEnabled = false
                binding.favoriteMoveToCartItem.alpha = 0.5f

            }
            // Any branch that built a message shows it here. The colour string is turned into a
            // resource by MyUtils.getColor and used for the text and the dot.
            if (onlineStoreMessage.isEmpty().not()) {
                binding.textStatusDotFav.visibility = View.VISIBLE
                binding.textStatusFav.visibility = View.VISIBLE
                val spannableInfo = SpannableString(onlineStoreMessage)
                spannableInfo.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, MyUtils.getColor(color))), 0, spannableInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.textStatusDotFav.setColorFilter(ContextCompat.getColor(binding.root.context, MyUtils.getColor(color))) // tranform dot also
                binding.textStatusFav.text = spannableInfo
            }
        }

    }

    /**
     * Inflated against the parent without attaching, so the row gets the parent's layout params
     * and RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutContProdusFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * getItem returns null for a PagedList placeholder, and the !! then throws, so rows must be
     * bound only for loaded items. Listeners are set again on every bind, so they always capture
     * the item now shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!)
        holder.binding.favoriteMoveToCartItem.setOnClickListener {
            val moveToCartRequestArray = WishListToCartRequest(arrayListOf(WishListToCartRequest.Item(item.entity_id,item.featured_product?.sale_coefficient)))
            // Each click starts a new add-to-cart request for this sku and observes its LiveData
            // with viewOwner.
            viewModel.addToCart(item.featured_product?.sku.toString()).observe(viewOwner, Observer {
                if (it is ResultWrapper.Loading){
                    MyUtils.showTransparentLoadind(loading)
                }
                else if (it is ResultWrapper.Success){
                    // Analytics runs in its own try so a failure there is only logged and the
                    // loader, Snackbar and cart count below still update.
                    try {
                        val categoryBundle = Bundle()
                        // Item bundle for the event: quantity is always 1, the name is cut by
                        // getFirst99Chars and a missing price is sent as 0.0.
                        categoryBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.featured_product?.sku)
                        categoryBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, MyUtils.getFirst99Chars(item.featured_product?.name))
                        categoryBundle.putString(FirebaseAnalytics.Param.CURRENCY,"RON")
                        categoryBundle.putLong(FirebaseAnalytics.Param.QUANTITY,1)
                        categoryBundle.putDouble(FirebaseAnalytics.Param.PRICE, item.featured_product?.price ?: 0.0)


                        // The event value equals the unit price because the quantity is fixed at
                        // 1.
                        FirebaseAnalytics.getInstance(holder.itemView.context).logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                            param(FirebaseAnalytics.Param.ITEMS,categoryBundle)
                            param(FirebaseAnalytics.Param.CURRENCY,"RON")
                            param(FirebaseAnalytics.Param.VALUE,item.featured_product?.price ?: 0.0)
                        }
                    }catch (e: Exception){Timber.d( "Firebase Error- $e")}

                    MyUtils.hideLoadind(loading)
                    // The Snackbar is anchored to the mainCoordonativ coordinator, found from the
                    // root of the window holding this row.
                    val h = holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                    Snackbar.make(h, "Produsul a fost adaugat in cosul de cumparaturi", Snackbar.LENGTH_SHORT).show()
                    // The response's cart_items_count updates the shared badge count; a null count
                    // becomes 0.
                    homeActivityViewModel.setCartItemsCount( it.value.cart_items_count?: 0 )
                }
                else if (it is ResultWrapper.GenericError){
                    MyUtils.hideLoadind(loading)
                    val h = holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                    Snackbar.make(h, "Eroare: ${MyErrorUtils.errorHandle(it)}", Snackbar.LENGTH_LONG).apply {
                        view.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.MainRed))
                    }.show()
                }
            })
        }
        // The overflow button opens the move or delete menu for the item bound at this moment.
        holder.binding.favoriteMoreMenu.setOnClickListener {
            showPopUp(holder, item, it)
        }

    }

    /**
     * The create-list dialog and its field views are built on every menu click, before an action
     * is chosen, so the move branch below can reuse them in its closures.
     */
    private fun showPopUp(holder: ViewHolder, item: Magento2UserWishListItemProd, v: View){
        val dialogLayout = LayoutInflater.from(holder.itemView.context ).inflate(R.layout.layout_dialog_add_favorite_list, null)
        val nameLayuot = dialogLayout.findViewById<TextInputLayout>(R.id.dialog_edittext_nume_list_layout)
        val name = dialogLayout.findViewById<TextInputEditText>(R.id.dialog_edittext_nume_list)
        val publicCheckBox = dialogLayout.findViewById<CheckBox>(R.id.dialog_public_checkbox)
        // Any typing clears the required-field error shown by the save check.
        name.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nameLayuot.error = null
                nameLayuot.isErrorEnabled = false
            }
        })
        // setCancelable(false) means the dialog closes only through its buttons or code.
        val dialog1 = AlertDialog.Builder(holder.itemView.context).apply {
            setTitle("Creeaza o lista noua")
            setCancelable(false)
            setView(dialogLayout)
            // The empty handler only creates the positive button. The real save handler is
            // attached after show() through getButton, so a failed check does not auto-dismiss the
            // dialog.
            setPositiveButton("Salvare"){_,_ ->

            }
            setNegativeButton("Anulare"){dialog,_ ->
                dialog.dismiss()
            }
        }.create()

        // The menu is anchored to the clicked overflow view.
        val popup = PopupMenu(holder.itemView.context, v)
        popup.menuInflater.inflate(R.menu.favorite_item_menu, popup.menu)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_favorite_muta -> {
                    val favProdusKey = item.featured_product?.sku.toString()
                    // Index 0 of listNames is the new-list entry and index i > 0 maps to
                    // listNamesEntityIds[i-1]. Example: lists 5, 7 and 9 with listId 7 give ids
                    // [5, 9], so choosing index 2 moves to list 9.
                    val listNames = ArrayList<String>()
                    listNames.add("Adauga o lista noua")
                    val listNamesEntityIds = ArrayList<Int>()
                    homeActivityViewModel.favWhisLists.value?.forEach {
                        if ((it?.entity_id!= listId)){
                            // Both lists are filled together so their indexes stay aligned; a null
                            // list, name or id throws on !!.
                            listNames.add(it?.name!!)
                            listNamesEntityIds.add(it?.entity_id!!)                    }
                    }
                    AlertDialog.Builder(holder.itemView.context).apply {
                        val titlu = SpannableString("Muta in alta lista").apply {
                            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        setTitle(titlu)
                        setNegativeButton("Anulare"){dialog,_ ->
                            dialog.dismiss()
                        }
                        setItems(listNames.toTypedArray()) { _, which ->
                            if (which == 0){ // User a selectat adaugare lista noua
                                // show() must come before getButton, which returns no button until
                                // the dialog has been shown.
                                dialog1.show()
                                dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                                    nameLayuot.isErrorEnabled = false
                                    // An empty name marks the field as required and keeps the
                                    // dialog open.
                                    if (name.text.isNullOrEmpty()){
                                        nameLayuot.isErrorEnabled = true
                                        nameLayuot.error = "Acest camp este obligatoriu."
                                    }
                                    else{
                                        // The public checkbox maps to 1 when checked and 0
                                        // otherwise.
                                        val magentoWshlist = WishlistData(false,name.text.toString(),if (publicCheckBox.isChecked) 1 else 0)
                                        viewModel.createFavoriteList(magentoWshlist).observe(viewOwner, Observer {
                                            when(it){
                                                is ResultWrapper.Loading -> {
                                                    // The dialog closes as soon as the creation request
                                                    // starts loading.
                                                    dialog1.dismiss()
                                                    MyUtils.showTransparentLoadind(loading)
                                                }
                                                is ResultWrapper.Success -> {
                                                    // After the list is created, the product is moved to
                                                    // its entity_id; if the response has none, listId is
                                                    // used.
                                                    viewModel.moveToOtherWhisList(it.value.entity_id?: listId, favProdusKey).observe(viewOwner, Observer {
                                                        when(it){
                                                            is ResultWrapper.Loading -> {}
                                                            is ResultWrapper.Success -> {
                                                                // Setting updateFavList tells observers of the
                                                                // shared view model to reload the lists, and refresh
                                                                // reloads this paged list.
                                                                homeActivityViewModel.updateFavList.value = true
                                                                viewModel.refresh()
                                                                val h = holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                                                                Snackbar.make(h, "Produsul a fost mutat in lista de favorite specificata.", Snackbar.LENGTH_SHORT).show()
                                                            }
                                                            is ResultWrapper.GenericError -> {
                                                                MyUtils.hideLoadind(loading)
                                                                MyErrorUtils.errroDialog(holder.itemView.context,it)
                                                            }
                                                            else -> {}
                                                        }
                                                    })
                                                }
                                                is ResultWrapper.GenericError -> {
                                                    MyUtils.hideLoadind(loading)
                                                    MyErrorUtils.errroDialog(holder.itemView.context,it)
                                                }
                                                else -> {}
                                            }
                                        })
                                    }
                                }
                            }
                            else{
                                // which is at least 1 here, so which-1 picks the matching
                                // entity_id from the aligned list.
                                viewModel.moveToOtherWhisList(listNamesEntityIds[(which-1)], favProdusKey).observe(viewOwner, Observer {
                                    when(it){
                                        is ResultWrapper.Loading -> {
                                            dialog1.dismiss()
                                            // This path shows the loader with showLoadind, unlike
                                            // the transparent loader used by the other requests.
                                            MyUtils.showLoadind(loading)
                                        }
                                        is ResultWrapper.Success -> {
                                            homeActivityViewModel.updateFavList.value = true
                                            viewModel.refresh()
                                            val h = holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                                            Snackbar.make(h, "Produsul a fost mutat in lista de favorite specificata.", Snackbar.LENGTH_SHORT).show()
                                        }
                                        is ResultWrapper.GenericError -> {
                                            MyUtils.hideLoadind(loading)
                                            MyErrorUtils.errroDialog(holder.itemView.context,it)
                                        }
                                        else -> {}
                                    }
                                })
                            }
                        }
                    }.show()
                    true
                }
                // Deletes the product, identified by its sku string, from the favorites.
                R.id.menu_favorite_sterge -> {
                    val favProdusKey = item.featured_product?.sku.toString()
                    // The Success value is a Boolean: true means the item was removed, false is
                    // handled as an error.
                    viewModel.removeToFavorite(favProdusKey).observe(viewOwner, Observer {
                        when(it){
                            is ResultWrapper.Loading -> {
                                MyUtils.showTransparentLoadind(loading)
                            }
                            is ResultWrapper.Success -> {
                                if(it.value){
                                    (holder.itemView.context.applicationContext as AppSytavik).user_2.whisList?.remove(favProdusKey)
                                    viewModel.refresh()
                                    // The Snackbar is wrapped so a failure to find the coordinator
                                    // or show the message is ignored after the delete has
                                    // succeeded.
                                    try {
                                        val h = holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                                        Snackbar.make(h, "Produsul a fost sters din lista de favorite cu succes.", Snackbar.LENGTH_SHORT).show()
                                    }
                                    catch (e: Exception){

                                    }
                                }
                                else{
                                    // A false result hides the loader and shows errorHandle's text
                                    // for a null error in a red Snackbar.
                                    MyUtils.hideLoadind(loading)
                                    try {
                                        val h = holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                                        Snackbar.make(h, "Eroare: ${MyErrorUtils.errorHandle(null)}", Snackbar.LENGTH_LONG).apply {
                                            view.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.MainRed))
                                        }.show()
                                    }
                                    catch (e: Exception){

                                    }
                                }
                            }
                            is ResultWrapper.GenericError -> {
                                // A request error hides the loader and shows its text in a red
                                // Snackbar; failures to show it are ignored.
                                MyUtils.hideLoadind(loading)
                                try {
                                    val h = holder.itemView.rootView.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                                    Snackbar.make(h, "Eroare: ${MyErrorUtils.errorHandle(it)}", Snackbar.LENGTH_LONG).apply {
                                        view.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.MainRed))
                                    }.show()
                                }
                                catch (e: Exception){

                                }
                            }
                            else -> {}
                        }
                    })
                    // Returning true marks the click as handled; unknown ids return false.
                    true
                }
                else -> false
            }
        }
        // The menu is shown at once. Its handlers run later, so item, holder and dialog1 are
        // captured from this call.
        popup.show()

    }
}
