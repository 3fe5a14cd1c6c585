/*
 * Shows a list of Magento2Product items as horizontal product cards, with a tap that opens product
 * details and a checkbox that adds or removes the product from favorites. onBindViewHolder hands
 * each item to ViewHolder.bind, which fills the card, and then sets the row's click listeners. The
 * favorite checkbox first checks AppSytavik.user_2.isLogin, then calls addFavorite or
 * removeFavorite, which ask the view model and observe the result with viewOwner. Those results
 * update the in-memory wishlist map on AppSytavik.user_2, and bind reads the same map to set each
 * checkbox. Feedback appears as Snackbars on the mainCoordonativ view found from the row's root
 * view.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.sytavik.mobile.android.modelsMagento2.Magento2Product
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import timber.log.Timber

/**
 * labelCount.first and labelCount.second decide whether the gift and warranty labels keep their
 * space (INVISIBLE) or collapse (GONE) when an item has none. showQty adds the quantity before the
 * name. When viewModel is null, a favorite tap only resets the checkbox and nothing is observed.
 */
class ProductDataMoreRecyclerAdaptor(private val viewOwner:LifecycleOwner,private val viewModel: ProductDataViewModel?=null,val itemList:ArrayList<Magento2Product>,private val labelCount:Pair<Boolean,Boolean>,private val showQty:Boolean=false) : RecyclerView.Adapter<ProductDataMoreRecyclerAdaptor.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = LayoutProductItemOrizontalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both listeners are set again on every bind, so a recycled holder always acts on the item
        // it currently shows.
        val item=itemList[position]
        holder.bind(item)
        // This sku, normalised by MyUtils.getSku, is used for navigation and for adding a
        // favorite. Removal and the checked-state lookup in bind use the raw item.sku text
        // instead.
        val sku = MyUtils.getSku(item.sku)
        holder.itemView.setOnClickListener {
            // Navigation happens only when is_visible is exactly true; a null or false value
            // ignores the tap.
            if(item.is_visible == true) {
                it.findNavController().navigate(
                    R.id.action_global_productDetailsFragment,
                    bundleOf("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName" to "${item.name}",
                        "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to sku
                    )
                )
            }
        }
        holder.binding.productItemOrizontalFavorite.setOnClickListener {
            // position is the value captured when this row was bound, not the holder's current
            // adapter position.
            if (position != RecyclerView.NO_POSITION) {
                val ctx = it.context.applicationContext
                // The application context must be AppSytavik, or this cast throws
                // ClassCastException.
                val loged = (ctx as AppSytavik).user_2.isLogin
                if (loged) {
                    // CheckBox toggles its state before the click listener runs. So checked here
                    // means the user has just asked to add the item, and unchecked means they
                    // asked to remove it.
                    if (holder.binding.productItemOrizontalFavorite.isChecked) {
                        addFavorite(holder,sku,item.name,item.price?.toString())
                    }else{
                        // The string template turns a null sku into the text "null".
                        removeFavorite(holder,"${item.sku}")
                    }
                }else{
                    // Guests get the checkbox reverted at once, so the card does not look
                    // favorited, and a dialog offers navigation to login.
                    holder.binding.productItemOrizontalFavorite.isChecked = false
                    val dialogBuilder2 = AlertDialog.Builder(holder.itemView.context)
                    dialogBuilder2.setMessage(R.string.msg_autentificare_adaugare_favorite)
                        .setPositiveButton("Autentifica-te") { dialog, which ->
                            holder.itemView.findNavController().navigate(R.id.action_global_loginFragment)
                        }
                        .setNegativeButton(
                            "Anulare"
                        ) { dialog, which ->
                            dialog.dismiss()
                        }
                    dialogBuilder2.show()
                }
            }
        }


    }

    /**
     * Counts itemList, which setData updates in place.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Copies productList into the existing itemList and redraws every row. Passing itemList itself
     * as productList leaves it empty, because it is cleared before the copy.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(productList:ArrayList<Magento2Product>){
        itemList.clear()
        itemList.addAll(productList)
        notifyDataSetChanged()
    }

    private fun addFavorite(holder: ViewHolder,productSku:String,name:String?,price:String?){
        // The checkbox goes back to unchecked until a Success result sets it to true. A failed or
        // missing result therefore leaves the item shown as not favorited.
        holder.binding.productItemOrizontalFavorite.isChecked = false
        // Each tap starts a new observation tied to the lifecycle of viewOwner. Loading shows the
        // spinner, and both Success and GenericError hide it again.
        viewModel?.addToFavorite(productSku)?.observe(viewOwner) { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    holder.binding.productItemOrizontalFavoriteLoading.visibility=View.VISIBLE
                }
                is ResultWrapper.Success -> {
                    try {
                        val bundle = bundleOf(
                            Pair(FirebaseAnalytics.Param.ITEM_ID, productSku),
                            Pair(FirebaseAnalytics.Param.ITEM_NAME, MyUtils.getFirst99Chars(name)),
                            Pair(FirebaseAnalytics.Param.CURRENCY, "RON"),
                            Pair(FirebaseAnalytics.Param.PRICE, price?.toDouble() ?: 0.0)
                        )
                        FirebaseAnalytics.getInstance(holder.itemView.context).logEvent(
                            FirebaseAnalytics.Event.ADD_TO_WISHLIST
                        ) {
                            // The item details go in as a nested bundle under the ITEMS parameter.
                            param(FirebaseAnalytics.Param.ITEMS, bundle)
                        }
                    }catch (e:Exception){
                        Timber.d("Firebase Error- $e")
                    }
                    holder.binding.productItemOrizontalFavorite.isChecked = true
                    // The stored entry keeps the wishlist_id and entity_id returned by the server;
                    // either may be null.
                    val whisListSimple = WhisListSimple(result.value?.wishlist_id,result.value?.entity_id)
                    // The map key is the server's featured_product sku when present, otherwise the
                    // sku passed in. bind later looks this key up with the raw item.sku.
                    val itemSku = result.value?.featured_product?.sku ?: productSku
                    val ctx = holder.itemView.context.applicationContext
                    val listRef = (ctx as AppSytavik).user_2.whisList
                    // If the user's wishlist map is null, nothing is recorded. The next bind will
                    // then show the checkbox unchecked.
                    listRef?.put(itemSku,whisListSimple)
                    holder.binding.productItemOrizontalFavoriteLoading.visibility=View.GONE
                    try {
                        // If mainCoordonativ is not found, casting null to CoordinatorLayout
                        // throws. The empty catch then means no message is shown.
                        Snackbar.make(holder.itemView.rootView.findViewById<View>(R.id.mainCoordonativ) as CoordinatorLayout, "Produsul a fost adaugat in lista de favorite.", Snackbar.LENGTH_SHORT).show()
                    }catch (e:Exception){}
                }
                is ResultWrapper.GenericError -> {
                    holder.binding.productItemOrizontalFavoriteLoading.visibility=View.GONE
                    try {
                        // The text after "Eroare: " comes from MyErrorUtils.errorHandle for this
                        // error result.
                        val snack_bar = Snackbar.make(holder.itemView.rootView.findViewById(R.id.mainCoordonativ) as CoordinatorLayout, "Eroare: " + MyErrorUtils.errorHandle(result), Snackbar.LENGTH_LONG)
                        snack_bar.view.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.MainRed))
                        snack_bar.show()
                    }catch (e:Exception){

                    }
                }
                else -> {}
            }
        }
    }

    private fun removeFavorite(holder: ViewHolder,sku:String){
        // Mirrors addFavorite: the checkbox stays checked until the server confirms removal.
        holder.binding.productItemOrizontalFavorite.isChecked = true
        viewModel?.removeToFavorite(sku)?.observe(viewOwner) { result ->
            when(result){
                is ResultWrapper.Loading->{
                    holder.binding.productItemOrizontalFavoriteLoading.visibility=View.VISIBLE
                }
                is ResultWrapper.Success->{
                   // Success carries a boolean. False is reported like an error, with errorHandle
                   // given null because there is no error result.
                   if(result.value){
                       holder.binding.productItemOrizontalFavorite.isChecked = false
                       val ctx = holder.itemView.context.applicationContext;
                       (ctx as AppSytavik).user_2.whisList?.remove(sku)
                       holder.binding.productItemOrizontalFavoriteLoading.visibility=View.GONE
                       try {
                           Snackbar.make(holder.itemView.rootView.findViewById(R.id.mainCoordonativ) as CoordinatorLayout,
                               "Produsul a fost sters din lista de favorite.", Snackbar.LENGTH_SHORT).show()
                       }catch (e:Exception){}
                   }else{
                       holder.binding.productItemOrizontalFavoriteLoading.visibility=View.GONE
                       try {
                           val snack_bar = Snackbar.make(holder.itemView.rootView.findViewById(R.id.mainCoordonativ) as CoordinatorLayout, "Eroare: " + MyErrorUtils.errorHandle(null), Snackbar.LENGTH_LONG)
                           snack_bar.view.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.MainRed))
                           snack_bar.show()
                       }catch (e:Exception){

                       }
                   }
                }
                is ResultWrapper.GenericError -> {
                    holder.binding.productItemOrizontalFavoriteLoading.visibility=View.GONE
                    try {
                        val snack_bar = Snackbar.make(holder.itemView.rootView.findViewById(R.id.mainCoordonativ) as CoordinatorLayout, "Eroare: " +  MyErrorUtils.errorHandle(result), Snackbar.LENGTH_LONG)
                        snack_bar.view.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.MainRed))
                        snack_bar.show()
                    }catch (e:Exception){
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * An inner class, so bind can read the adapter's showQty and labelCount.
     */
    inner class  ViewHolder(val binding: LayoutProductItemOrizontalBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(item: Magento2Product) {
            val context = binding.root.context
            // The offer badge image is loaded on every bind; whether it is shown is decided in the
            // price section.
            GlideApp.with(context)
                    .load(R.drawable.ic_super_pret)
                            .apply(MyUtils.glideReqesutOption(context, true))
                            .fitCenter()
                    .into(binding.productItemOrizontalOfertaImg)
            if(item.quantity!=null && showQty){
                // Zeros and then the dot are trimmed from the end of the quantity text. For
                // example "2.0" becomes "2." and then "2", giving "2 x name", while "1.5" stays
                // "1.5".
                binding.layoutProductOrizontalTextNume.text = "${item.quantity.toString().trimEnd('0').trimEnd('.')} x ${item.name}"
            }else {
                binding.layoutProductOrizontalTextNume.text = item.name
            }
            val imageRequest = GlideApp.with(context)
                    .load(item.image)
                    .apply(MyUtils.glideReqesutOption(context, true))
                    .centerInside()
            imageRequest.into(binding.productItemOrizontalImage)
            // A null rating hides both the stars and the count. A rating of 0 shows empty stars
            // without a count. Any other value is divided by 20, so 90 shows 4.5 stars.
            if(item.rating!=null){
                binding.productItemOrizontalRating.visibility=View.VISIBLE
                if(item.rating != 0){
                    binding.productItemOrizontalRatingText.visibility=View.VISIBLE
                    // Shows the review count in parentheses, for example "(12)".
                    binding.productItemOrizontalRatingText.text = String.format("(%s)", item.reviews)
                    binding.productItemOrizontalRating.rating = (item.rating?.toInt() ?: 0) / 20f
                }else{
                    binding.productItemOrizontalRatingText.visibility=View.GONE
                    binding.productItemOrizontalRating.rating=0f
                }
            }else{
                binding.productItemOrizontalRatingText.visibility=View.GONE
                binding.productItemOrizontalRating.visibility=View.GONE
            }
            val ctx = context.applicationContext;

            val whisList = (ctx as AppSytavik).user_2.whisList

            // When the wishlist is null or empty, the checkbox is shown unchecked.
            binding.productItemOrizontalFavorite.isChecked = whisList != null && whisList.containsKey("${item.sku}")

            // The default visibility of both labels is set before the item-specific checks below.
            // This way a recycled holder never keeps the previous item's labels.
            if(labelCount.first){
                binding.productItemLabelsGift.visibility=View.INVISIBLE
            }else{
                binding.productItemLabelsGift.visibility=View.GONE
            }
            if(labelCount.second){
                binding.productItemLabelsWarranti.visibility=View.INVISIBLE
            }else{
                binding.productItemLabelsWarranti.visibility=View.GONE
            }
            if(item.gift != null){
                binding.productItemLabelsGift.visibility=View.VISIBLE
            }
            // The warranty label shows the warranty title and overrides the default chosen from
            // labelCount.second.
            if(item.warranty != null){
                binding.productItemLabelsWarranti.text=item.warranty.title
                binding.productItemLabelsWarranti.visibility=View.VISIBLE
            }
            // Without a price, both price views are hidden and the offer image keeps whatever
            // visibility it already had.
            if(item.price==null){
                binding.productItemOrizontalRatingOldPrice.visibility=View.GONE
                binding.productItemOrizontalPrice.visibility=View.GONE
            }else {
                binding.productItemOrizontalPrice.visibility=View.VISIBLE
                // first: price to show, second: old price when a special price exists
                val price = if (item.special_price == null){
                    item.price?.let { MyUiUtils.TwoDigitFormat(it) } to null
                }else {
                    item.special_price?.let { MyUiUtils.TwoDigitFormat(it) } to item.price?.let { MyUiUtils.TwoDigitFormat(it) }
                }
                // The !! throws if formatBaseUnitText returns null.
                val baseUnitTxt = MyUiUtils.formatBaseUnitText(item.base_unit?.unit,item.base_unit?.singular)!!
                // MyUtils.showReducere compares the old price with the shown price. Without a
                // special price the old price is null.
                if(MyUtils.showReducere(price.second?.toDouble(),price.first?.toDouble())){
                    val spannableString = SpannableString("${price.first} lei/${baseUnitTxt}")
                    // The part after the first '.' is shrunk to 65%, so in "12.50 lei/kg" the text
                    // "50 lei/kg" is smaller. If there is no '.', indexOf gives -1, so the span
                    // starts at 0 and the whole text shrinks.
                    spannableString.setSpan(RelativeSizeSpan(0.65f), spannableString.indexOf('.')+1,spannableString.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.MainRed)), 0,spannableString.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.productItemOrizontalPrice.text = spannableString
                    val spannableStringOldPrice = SpannableString("${price.second} lei/${baseUnitTxt}")
                    spannableStringOldPrice.setSpan(RelativeSizeSpan(0.65f), spannableStringOldPrice.indexOf('.')+1,spannableStringOldPrice.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.productItemOrizontalRatingOldPrice.text = spannableStringOldPrice
                    binding.productItemOrizontalRatingOldPrice.visibility=View.VISIBLE
                    binding.productItemOrizontalOfertaImg.visibility=View.VISIBLE
                }else{
                    val spannableString = SpannableString("${price.first} lei/${baseUnitTxt}")
                    spannableString.setSpan(RelativeSizeSpan(0.65f), spannableString.indexOf('.')+1,spannableString.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.productItemOrizontalPrice.text = spannableString
                    // With no discount, the old-price view keeps its space (INVISIBLE) and the
                    // offer image is removed (GONE).
                    binding.productItemOrizontalRatingOldPrice.visibility=View.INVISIBLE
                    binding.productItemOrizontalOfertaImg.visibility=View.GONE
                }
            }

            // This check must come after the price section, because it overrides that section's
            // visibility. When show_price is false, both prices are hidden even if a price exists.
            if(item.availability != null){
                val availability = item.availability!!
                if(!availability.show_price){
                    binding.productItemOrizontalRatingOldPrice.visibility=View.GONE
                    binding.productItemOrizontalPrice.visibility=View.GONE
                }
            }

            // Color.parseColor throws for a colour string it cannot read. The catch then skips the
            // rest of this block, so the colour and visibility are not updated.
            if(item.campaign != null){
                try {
                    binding.productItemOrizontalOferta2.text = item.campaign?.label_text
                    binding.productItemOrizontalOferta2.setTextColor(ContextCompat.getColor(binding.root.context, R.color.White))
                    binding.productItemOrizontalOferta2.setBackgroundColor(Color.parseColor(item.campaign?.label_colour))
                    binding.productItemOrizontalOferta2.visibility = View.VISIBLE
                }catch (e:Exception){

                }

            }else{
                binding.productItemOrizontalOferta2.visibility = View.GONE
            }
        }

        /**
         * Returns true only when all four second-unit fields of the Details are non-null.
         */
        private fun checkSecondUnit(item: Details):Boolean{
            if(item.second_coefficient==null || item.second_unit==null || item.second_unit_text==null || item.second_unit_text_plural==null){
                return  false
            }
            return true
        }

    }

}
