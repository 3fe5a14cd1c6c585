/*
 * Shows the shopping cart screen. On view creation it wires the views and toolbar, then observes
 * CosViewModel.getUserCart and sends every ResultWrapper through dataSet. A successful payload
 * fills the totals block, inflates one section view with its own M2CosSectionsRecyclerAdaptor per
 * cart group, and pushes the item count to the application user and the activity view model.
 * Quantity changes from an adaptor go through clickUpdateSingle, which calls the view model and,
 * on success, fetches and renders the whole cart again. The buy button either moves on to checkout
 * (asking anonymous users to log in first) or, while its label holds the update text, submits the
 * pending edits in modificariMap.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.CartItems
import com.sytavik.mobile.android.models.Labels
import com.sytavik.mobile.android.models.ShippingPrice
import com.sytavik.mobile.android.models.ShippingPriceCartData
import com.sytavik.mobile.android.modelsMagento2.Magento2Cart
import com.sytavik.mobile.android.modelsMagento2.Magento2CartItem
import com.sytavik.mobile.android.modelsMagento2.Magento2CartPayload
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

const val ARG_ITEMS_LIST = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argitemlist"
const val ARG_SHIP_DATA = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argshipdata"

class CosFragment : Fragment() {
    private val viewModel: CosViewModel by viewModels()
    /**
     * Activity-scoped, so the count passed to setCartItemsCount is shared with the host activity
     * and its other fragments.
     */
    private val homeViewModel: HomeActivityViewModel by activityViewModels()
    /**
     * One adaptor per cart section, kept in the same order as the section views inside
     * cosTypeLinearLayout; clickUpdate relies on index i of both lists meaning the same section.
     */
    private val adaptorList:ArrayList<M2CosSectionsRecyclerAdaptor> =arrayListOf()
    lateinit var buttonBuy: LinearLayout
    private var pretTotal=""
    lateinit var cosGol: ConstraintLayout
    /**
     * Pending quantity edits keyed by item id, holding the new quantity text; filled by
     * clickUpdate and cleared on each successful render.
     */
    private val modificariMap= mutableMapOf<Int,String>()
    /**
     * Quantities as the server returned them, keyed by the item id as a string; clickUpdate
     * compares edits against these to decide whether an item still counts as changed.
     */
    private val initialMap= mutableMapOf<String,String>()
    private lateinit var buttonModifica:MenuItem
    private lateinit var shipTotal:LinearLayout
    private lateinit var atentie:CardView
    /**
     * Title used to recognise the unavailable-products section; filled by initCosData from the
     * labels or a string resource.
     */
    private var unavailableCartTitle=""
    private lateinit var buttonBuyText:TextView
    private lateinit var buttonBuyImag:ImageView
    /**
     * Store-pickup choice per section type, written by the checkbox in setHeaderData and reset to
     * all false whenever the view is created.
     */
    private var shipDataMap:MutableMap<String,Boolean> = mutableMapOf("c" to false, "s" to false,"d" to false)
    lateinit var cosTypeLinearLayout:LinearLayout
    lateinit var loading:ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return  inflater.inflate(R.layout.fragment_cos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen to Firebase Analytics under a checkout cart name and path; the error
        // branch of dataSet reports a separate name.
        MyUtils.setCurentScreenData("Pagini checkout", "/checkout/cart",FirebaseAnalytics.getInstance(requireContext()))
        buttonBuy = view.findViewById<LinearLayout>(R.id.product_button_buy)
        loading = view.findViewById<ConstraintLayout>(R.id.layout_loading)
        cosGol = view.findViewById<ConstraintLayout>(R.id.layout_cos_gol)
        shipTotal=view.findViewById(R.id.cosLinearTotal)
        cosTypeLinearLayout=view.findViewById(R.id.cos_item_lists)
        // The buy button layout must hold its icon at child 0 and its label at child 1; these
        // casts throw if that order changes.
        buttonBuyText = buttonBuy.getChildAt(1) as TextView
        buttonBuyImag = buttonBuy.getChildAt(0) as ImageView
        atentie = view.findViewById<CardView>(R.id.cos_layout_stoc_atentie)
        atentie.findViewById<ImageView>(R.id.cos_atentie_close).setOnClickListener {
            atentie.visibility = View.GONE
        }
        // Store pickup starts off on every view creation; setFooterSubtototal reads this global
        // flag to leave the shipping cost out of section totals.
        AppSytavik.ridicareMagazin=false
        shipDataMap= mutableMapOf("c" to false, "s" to false,"d" to false)
        initCosGol(cosGol)
        // Must run before the cart is observed, because the success path of dataSet writes to
        // buttonModifica, a lateinit assigned inside initToolbar.
        initToolbar(view)
        initBuyActions()
        // Each getUserCart call builds a new LiveData, so the cart is fetched again whenever the
        // view is recreated, and results stop arriving once the view lifecycle ends.
        viewModel.getUserCart().observe(viewLifecycleOwner){
            dataSet(it)
        }
    }

    private fun initBuyActions() {
        // One button with two modes chosen by its label: clickUpdate switches it to the update
        // text while edits are pending, and initCosDataM2 sets it back to the checkout text.
        buttonBuy.setOnClickListener {
            if (buttonBuyText.text.contains("Actualizeaza")){
                // Nothing to send when no quantity differs from its server value.
                if(modificariMap.isEmpty())
                    return@setOnClickListener

                // The update result is rendered through dataSet, the same way as a cart fetch.
                viewModel.updateCart(modificariMap).observe(viewLifecycleOwner) { dataSet(it) }

            }else{
                // Only logged-in users go on to billing details; others get a dialog whose
                // positive button opens the login screen and whose neutral button just closes it.
                if (MyUtils.getUser(activity?.application!!).isLogin){
                    navigateSafe(
                        R.id.action_global_checkoutInfFacturareFragment,
                        currentDestinationId = R.id.navigation_cos
                    )
                } else {
                    val builder = AlertDialog.Builder(requireContext())
                    builder
                        .setTitle("Atentie")
                        .setMessage("Pentru a continua cumparaturile trebuie sa te autentifici")
                        .setPositiveButton(
                            "Autentifica-te"
                        ) { _, _ ->
                            findNavController().navigate(R.id.action_global_loginFragment)
                        }.setNeutralButton(
                            "Anulare"
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                    builder.show()
                }
            }
        }
    }


    /**
     * Single renderer for cart results: Loading hides the buy button behind a transparent loader,
     * Success rebuilds the screen or shows the empty-cart layout, and GenericError reports an
     * error screen name to analytics and hands the result to MyErrorUtils.errorDestination; any
     * other result is ignored.
     */
    internal fun dataSet(it: ResultWrapper<Magento2CartPayload>?) {
        when (it) {
            is ResultWrapper.Loading -> {
                buttonBuy.visibility = View.INVISIBLE
                MyUtils.showTransparentLoadind(loading)
            }
            is ResultWrapper.Success -> {
                MyUtils.hideLoadind(loading)
                // A null count is not equal to 0 and a null carts list does not give isEmpty() ==
                // true, so only an explicit count of 0 or an empty list leads to the empty-cart
                // branch; for example items_count 3 with an empty carts list still shows the empty
                // layout.
                if (it.value?.items_count != 0 && it.value?.carts?.isEmpty() != true) {
                    buttonBuy.visibility = View.VISIBLE
                    modificariMap.clear()
                    cosGol.visibility = View.GONE
                    // The count is mirrored on the application's user object and, through
                    // homeViewModel, on the activity.
                    it.value?.items_count?.let { it1 ->
                        (activity?.application as AppSytavik).user_2.cartItems =
                            it1
                    }
                    homeViewModel.setCartItemsCount(it.value?.items_count?:0)
                    initTotalData(it.value!!)
                    initCosDataM2(it.value?.carts, it.value?.grand_total)
                    // Order matters: initCosDataM2 hides the warning card and re-enables the buy
                    // button, and setErrorMessage runs after it, so a cart that cannot be checked
                    // out ends with the button disabled and the warning shown.
                    setErrorMessage(it.value?.checkout_available)
                }else{

                    // The buy button is not made visible here, so it stays as the Loading branch
                    // left it.
                    cosGol.visibility = View.VISIBLE

                    (activity?.application as AppSytavik).user_2.cartItems = 0
                    homeViewModel.setCartItemsCount(0)

                }
            }
            is ResultWrapper.GenericError -> {
                MyUtils.setCurentScreenData("Pagini checkout-eroare", "/checkout/cart", FirebaseAnalytics.getInstance(requireContext()))
                Timber.d("cos error $it")
                MyErrorUtils.errorDestination(this,it)
            }
            else -> {}
        }
    }

    /**
     * Anything but an explicit true, null included, blocks checkout: the buy button is disabled
     * and dimmed to half opacity, and the warning card is shown. A true value changes nothing and
     * relies on initCosDataM2 having already reset these views.
     */
    private fun setErrorMessage(it: Boolean?){
        if (it!=true){
            buttonBuy.isEnabled=false
            buttonBuy.alpha=0.5f
            atentie.findViewById<TextView>(R.id.cos_atentie_text).text="Unul sau mai multe produse necesită atenția ta!"
            atentie.visibility=View.VISIBLE

        }
    }

    /**
     * Clears and rebuilds every section view from the payload, resets the edit state and the buy
     * button, and logs one VIEW_CART analytics event carrying a bundle for each item of each
     * section.
     */
    private fun initCosDataM2(carts: List<Magento2Cart>?, grandTotal: Double?) {

        buttonModifica.isEnabled = true
        pretTotal = grandTotal.toString()
        val fbAll:ArrayList<Bundle> = arrayListOf()
        buttonBuyText.text = "Finalizeaza comanda"
        buttonBuyImag.visibility = View.VISIBLE
        // Old section views and their adaptors are removed together so the two lists stay
        // index-aligned.
        cosTypeLinearLayout.removeAllViews()
        adaptorList.clear()
        buttonBuy.isEnabled = true
        buttonBuy.alpha = 1f

        initialMap.clear()
        modificariMap.clear()
        // The edit menu item starts with an empty white title and disabled; clickUpdate gives it
        // the "Anulare" title once edits exist.
        val spanString = SpannableString("")
        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.White
                )
            ), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buttonModifica.title = spanString
        buttonModifica.isEnabled = false
        atentie.visibility = View.GONE
        // A null carts list adds no sections but still logs the analytics event, with an empty
        // item array.
        carts?.forEach { cart ->
            val (adaptor, cartView, bundle) = setCartItemsM2(cart)
            setFooterSubtotalM2(cartView, cart)
            adaptorList.add(adaptor)

            cosTypeLinearLayout.addView(cartView)
            fbAll.addAll(bundle)
        }

        // Analytics exceptions are only logged, so they do not stop the cart from rendering.
        try {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.VIEW_CART) {
                param(FirebaseAnalytics.Param.ITEMS, fbAll.toTypedArray())
                param(FirebaseAnalytics.Param.CURRENCY, "RON")
                param(
                    FirebaseAnalytics.Param.VALUE,
                    grandTotal ?: 0.0
                )
            }
        } catch (e: Exception) {
            Timber.d("Firebase Error- $e")
        }
    }

    /**
     * Builds one cart section. It inflates the view, fills the name and the optional alert,
     * attaches an adaptor for the items, and records each item's server quantity in initialMap. It
     * returns the adaptor, the view and one analytics bundle per item; the view is inflated with
     * attachToRoot false, so the caller attaches it.
     */
    private fun setCartItemsM2(data: Magento2Cart): Triple<M2CosSectionsRecyclerAdaptor, View, ArrayList<Bundle>> {
        val fbArray: ArrayList<Bundle> = arrayListOf()
        val sectionView = layoutInflater.inflate(R.layout.layout_cos_sections, cosTypeLinearLayout, false)
        sectionView.findViewById<LinearLayout>(R.id.cos_section_alert).visibility=View.GONE
        sectionView.findViewById<LinearLayout>(R.id.cos_section_alert_transport).visibility=View.GONE
        sectionView.findViewById<TextView>(R.id.cos_section_name).text = data.label
        val itemsRecycler=sectionView.findViewById<RecyclerView>(R.id.cos_recycler_items)
        itemsRecycler.isNestedScrollingEnabled=true

        // The alert row appears only when the section has a non-blank short description.
        if (!data.short_description.isNullOrBlank()){
            sectionView.findViewById<LinearLayout>(R.id.cos_section_alert).visibility=View.VISIBLE
            sectionView.findViewById<TextView>(R.id.cos_section_alert_text).text=
                    data.short_description
        }

        // Sections whose code is "unavailable", in any letter case, are flagged to the adaptor,
        // and setFooterSubtotalM2 gives them no footer.
        val unavailable=data.code.equals("unavailable", ignoreCase = true)

        itemsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adaptor reports the item id, the new quantity text and the flag, which go straight
        // to clickUpdateSingle.
        val adaptor = M2CosSectionsRecyclerAdaptor(data.items as ArrayList<Magento2CartItem?>, unavailable) { id, qty, isDededeal ->
            clickUpdateSingle(id,qty,isDededeal)
        }
        itemsRecycler.adapter=adaptor
        data.items?.forEach {

            initialMap[it?.item_id.toString()] = it?.qty.toString()
            val bundle= Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, it?.item_id.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, MyUtils.getFirst99Chars(it?.name))
                putString(FirebaseAnalytics.Param.CURRENCY, "RON")
                // A missing quantity or price is logged as 0 rather than skipped.
                putLong(FirebaseAnalytics.Param.QUANTITY, it?.qty?.toLong()?:0L)
                putDouble(FirebaseAnalytics.Param.PRICE, it?.price?:0.0)

            }
            fbArray.add(bundle)
        }

        return Triple(adaptor, sectionView, fbArray)
    }

    private fun clickUpdateSingle(id: Int, qty: String, isDededeal:Boolean= false) {

        // The quantity arrives as text from the adaptor and is parsed to a Double here; the view
        // model treats 0.0 as a removal.
        viewModel.updateCartSingleItem(id, qty.toDouble(),isDededeal).observe(viewLifecycleOwner){

            when(it){
                is ResultWrapper.Loading -> {
                    buttonBuy.visibility = View.INVISIBLE
                    MyUtils.showTransparentLoadind(loading)
                }
                is ResultWrapper.Success -> {
                    // On success the whole cart is fetched again and rendered, rather than the
                    // payload returned by the update.
                    viewModel.getUserCart().observe(viewLifecycleOwner) { dataSet(it) }
                }
                is ResultWrapper.GenericError->{
                    // The error path restores the loader and the buy button before showing a long
                    // red snackbar on the activity's coordinator layout.
                    MyUtils.hideLoadind(loading)
                    buttonBuy.visibility = View.VISIBLE

                    val snackbar = Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout,
                        "Eroare: ${MyErrorUtils.errorHandle(it)}", Snackbar.LENGTH_LONG)
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.MainRed))
                    snackbar.show()
                    // Regular items fetch the cart again so the list returns to the server state.
                    // For the other kind, the error result itself goes to dataSet, whose
                    // GenericError branch calls MyErrorUtils.errorDestination, and any exception
                    // thrown from there is swallowed.
                    if (isDededeal==false)
                        viewModel.getUserCart().observe(viewLifecycleOwner) { dataSet(it) }
                    else{
                        try {
                            dataSet((it))
                        }catch (_:Exception){
                        }

                    }

                }
                else -> {}
            }

        }

    }

    /**
     * Sets up back navigation, the title and the menu, and stores the edit menu item in
     * buttonModifica; every menu click is passed to menuItemClick.
     */
    private fun initToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        toolbar.title=resources.getString(R.string.casul_meu)
        toolbar.inflateMenu(R.menu.cos_menu)
        buttonModifica=toolbar.menu.findItem(R.id.cos_modifica)

        val color = ContextCompat.getColor(requireContext(),R.color.White)
        val spanString = SpannableString("")
        spanString.setSpan(ForegroundColorSpan(color), 0, spanString.length, 0)
        buttonModifica.title=spanString
        toolbar.setOnMenuItemClickListener {
            menuItemClick(it)
        }
    }

    /**
     * Fills the totals block for the whole screen. Subtotal and grand total are shown with two
     * decimals and " lei", and both payment rows start hidden. Only when
     * display_shipping_information is true does the online row appear with the estimated shipping
     * price; otherwise the whole block is hidden, totals included.
     */
    private fun initTotalData(it: Magento2CartPayload) {
        val prodCost = shipTotal.findViewById<TextView>(R.id.cosPretSubtotal)
        val livrare = shipTotal.findViewById<TextView>(R.id.cosLivrareText)
        val cost = shipTotal.findViewById<TextView>(R.id.cosPretLivrare)
        val livrareAltaPlata = shipTotal.findViewById<TextView>(R.id.cosLivrareAltaPlata2)
        val costAltaPlata = shipTotal.findViewById<TextView>(R.id.cosPretLivrareAltaPlata2)
        val costTotal = shipTotal.findViewById<TextView>(R.id.cosPretTotal)

        val total = it.grand_total

        shipTotal.visibility = View.VISIBLE

        prodCost.text = MyUiUtils.TwoDigitFormat(it.subtotal!!)+" lei"
        costTotal.text = MyUiUtils.TwoDigitFormat(total)+" lei"


        val paymentOnline = shipTotal.findViewById<RelativeLayout>(R.id.relativecosLivrareAltaPlata1)
        val paymentRambursalazi = shipTotal.findViewById<RelativeLayout>(R.id.relativecosLivrareAltaPlata2)


        paymentOnline.visibility = View.GONE
        paymentRambursalazi.visibility = View.GONE

        if(it.display_shipping_information == true){
            paymentOnline.visibility = View.VISIBLE
            livrare.text = "Cost livrare estimat"
            cost.text = MyUiUtils.TwoDigitFormat(it.total_shipping_price) + " lei"
        }else{
            shipTotal.visibility = View.GONE
        }

    }


    private fun initCosData(cartItems: CartItems?, total: Double?, labels: Labels?, shipPrice: ShippingPrice?) {

        buttonModifica.isEnabled = true
        pretTotal = total.toString()
        val fbAll:ArrayList<Bundle> = arrayListOf()
        buttonBuyText.text = "Finalizeaza comanda"
        buttonBuyImag.visibility = View.VISIBLE
        cosTypeLinearLayout.removeAllViews()
        adaptorList.clear()
        buttonBuy.isEnabled = true
        buttonBuy.alpha = 1f

        initialMap.clear()
        modificariMap.clear()
        val spanString = SpannableString("")
        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.White
                )
            ), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buttonModifica.title = spanString
        buttonModifica.isEnabled = false
        atentie.visibility = View.GONE

        if (cartItems?.unavailable_cart?.isNotEmpty() == true) {
            buttonBuy.isEnabled = false
            buttonBuy.alpha = 0.5f
            atentie.findViewById<TextView>(R.id.cos_atentie_text).text="Exista mai multe produse in cos care necesita atentia ta."

            // With exactly one unavailable product, the singular message replaces the plural one
            // set just above.
            if (cartItems.unavailable_cart.size==1)
                atentie.findViewById<TextView>(R.id.cos_atentie_text).text="Exista un produs in cos care necesita atentia ta."

            atentie.visibility = View.VISIBLE
            // The section title comes from the labels when present, else from the string resource.
            unavailableCartTitle = labels?.unavailable_cart ?: resources.getString(R.string.unavailable_cart)

        }

        if (cartItems?.available_online_cart?.isNotEmpty()==true) {
        }
        if (cartItems?.delivery_cart?.isNotEmpty()==true) {
        }
        if (cartItems?.available_online_cart_and_store?.isNotEmpty()==true) {
        }
        try {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.VIEW_CART) {
                param(FirebaseAnalytics.Param.ITEMS, fbAll.toTypedArray())
                param(FirebaseAnalytics.Param.CURRENCY, "RON")
                param(
                    FirebaseAnalytics.Param.VALUE,
                    total ?: 0.0
                )
            }
        } catch (e: Exception) {
            Timber.d("Firebase Error- $e")
        }
    }

    /**
     * Fills a section footer from a ShippingPriceCartData. A null or zero price, or store pickup
     * being on, hides the shipping row and shows the total minus the price. For example,
     * quote_total_price 215 with price 15 shows a 15 shipping row and 215, and shows 200 once
     * pickup is on.
     */
    private fun setFooterSubtototal(
        view: View,
        availableOnlineCart: ShippingPriceCartData?
    ) {
        view.findViewById<LinearLayout>(R.id.cosSectionLinearTotal).visibility=View.VISIBLE
        (view.findViewById<TextView>(R.id.cosSectionSubtotalText)).text=availableOnlineCart?.labels?.subtotal_text
        view.findViewById<TextView>(R.id.cosSectionPretSubtotal).text=MyUiUtils.TwoDigitFormat(availableOnlineCart?.quote_price)+" lei"
        // Elvis binds tighter than ==, so this reads as (price ?: 0.0) == 0.0, and a null price
        // counts as zero.
        if ((availableOnlineCart?.price?:0.0==0.0)||AppSytavik.ridicareMagazin){
            view.findViewById<RelativeLayout>(R.id.cosSectionLivrareRelativ).visibility=View.GONE
            view.findViewById<TextView>(R.id.cosSectionPretTotal).text=MyUiUtils.TwoDigitFormat(availableOnlineCart?.quote_total_price?.minus(availableOnlineCart?.price?:0.0))+" lei"
        }else{
            view.findViewById<TextView>(R.id.cosSectionLivrare).text=availableOnlineCart?.labels?.summary?:"Cost livrare estimat"
            view.findViewById<TextView>(R.id.cosSectionPretLivrare).text=MyUiUtils.TwoDigitFormat(availableOnlineCart?.price)+" lei"
            view.findViewById<RelativeLayout>(R.id.cosSectionLivrareRelativ).visibility=View.VISIBLE
            view.findViewById<TextView>(R.id.cosSectionPretTotal).text=MyUiUtils.TwoDigitFormat(availableOnlineCart?.quote_total_price)+" lei"
        }
    }
    /**
     * Fills the footer of one Magento cart section; unavailable sections return early and keep the
     * footer as inflated. For the others, subtotal and total are shown, and the shipping row
     * appears only when display_shipping_information is true.
     */
    private fun setFooterSubtotalM2(
        view: View,
        data: Magento2Cart?
    ) {
        if(data?.code.equals("unavailable", ignoreCase = true))
            return

        view.findViewById<LinearLayout>(R.id.cosSectionLinearTotal).visibility=View.VISIBLE
        view.findViewById<TextView>(R.id.cosSectionSubtotalText).text="Cost produse"
        view.findViewById<TextView>(R.id.cosSectionPretSubtotal).text=MyUiUtils.TwoDigitFormat(data?.subtotal)+" lei"
        view.findViewById<TextView>(R.id.cosSectionPretTotal).text=MyUiUtils.TwoDigitFormat(data?.total)+" lei"

        if(data?.display_shipping_information == true){
            view.findViewById<TextView>(R.id.cosSectionLivrare).text="Cost livrare estimat"
            view.findViewById<TextView>(R.id.cosSectionPretLivrare).text=MyUiUtils.TwoDigitFormat(data?.shipping_price) + " lei"
            view.findViewById<RelativeLayout>(R.id.cosSectionLivrareRelativ).visibility=View.VISIBLE
        }else{
            view.findViewById<RelativeLayout>(R.id.cosSectionLivrareRelativ).visibility=View.GONE
        }


    }

    /**
     * Sets a section header from ShippingPriceCartData: free shipping shows a store-pickup
     * checkbox row, otherwise a non-empty warning_text shows the plain alert, and with neither
     * both rows stay hidden.
     */
    private fun setHeaderData(view: View, availableOnlineCart: ShippingPriceCartData?, type: String) {
        view.findViewById<LinearLayout>(R.id.cos_section_alert).visibility=View.GONE
        view.findViewById<LinearLayout>(R.id.cos_section_alert_transport).visibility = View.GONE

        if (availableOnlineCart?.free_shipping == true) {

            val string1 = SpannableString("Vreau sa ridic GRATUIT aceste produse din magazinul Sytavik ${PrefUtils.storeName}.*")
            // "GRATUIT" has 7 letters, so the green span covers exactly that word; the orange span
            // covers only the trailing asterisk, which points to the footnote in string2.
            string1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.MainGreen)), string1.indexOf("GRATUIT"),string1.indexOf("GRATUIT")+7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.MainOrange)), string1.length-1,string1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val string2 = SpannableString("* doar pentru comenzile achitate online (prin card sau OP)")
            string2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.MainOrange)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val cosItemCheck=view.findViewById<LinearLayout>(R.id.cos_section_alert_transport)
            cosItemCheck.findViewById<TextView>(R.id.cos_section_alert_transport_text).text=string1
            cosItemCheck.findViewById<TextView>(R.id.cos_section_alert_transport_text2).text=string2
            val check=cosItemCheck.findViewById<ImageView>(R.id.cosItemsCheck)

            // The checkbox state lives in the icon's contentDescription, where "0" means unchecked
            // and anything else counts as checked. Each tap flips it and stores the choice in the
            // global AppSytavik.ridicareMagazin and under this section's type in shipDataMap. It
            // then redraws the footer so the shipping cost appears or disappears.
            cosItemCheck.setOnClickListener {
                if (check.contentDescription.equals("0")){
                    check.contentDescription="1"
                    check.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_checkbox))
                    // This flag is one global for all sections, so any footer drawn later uses the
                    // latest choice from whichever section was tapped.
                    AppSytavik.ridicareMagazin=true
                    shipDataMap[type]=true
                }else{
                    check.contentDescription="0"
                    check.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_empty_gray))
                    AppSytavik.ridicareMagazin=false
                    shipDataMap[type]=false
                }
                setFooterSubtototal(view, availableOnlineCart)
            }

            cosItemCheck?.visibility=View.VISIBLE

        }else if (availableOnlineCart?.labels?.warning_text.isNullOrEmpty()==false){
            val alerta=view.findViewById<LinearLayout>(R.id.cos_section_alert)
            alerta.findViewById<TextView>(R.id.cos_section_alert_text).text=availableOnlineCart?.labels?.warning_text
            alerta.visibility=View.VISIBLE
        }
    }


    /**
     * Records one quantity edit and switches the screen between checkout mode and update mode.
     */
    private fun clickUpdate(id:Int, qty: String) {
        // The server quantity is trimmed of trailing zeros and then a trailing dot before
        // comparing, so "2.0" becomes "2" and "2.50" becomes "2.5"; setting an item back to its
        // original amount removes its pending edit.
        val originalQty=initialMap[id.toString()]?.trimEnd('0')?.trimEnd('.')
        if(originalQty==qty){
            modificariMap.remove(id)
        }else{
            modificariMap[id]=qty
        }

        // With no pending edits, the menu item is emptied and disabled, and the buy button returns
        // to the checkout label.
        if (modificariMap.isEmpty()){
            val color = ContextCompat.getColor(requireContext(),R.color.White)
            val spanString = SpannableString("")
            spanString.setSpan(ForegroundColorSpan(color), 0, spanString.length, 0)
            buttonModifica.title=spanString
            buttonModifica.isEnabled=false
            buttonBuyText.text="Finalizeaza comanda"
        }else{

            var itemZero=-1 //flag
            // Sections whose adaptor now holds no items lose their view; if that section's title
            // contains unavailableCartTitle, the stock warning card is hidden as well.
            adaptorList.forEachIndexed { index, adaptor ->
                if (adaptor.itemCount==0){

                    try {
                        val sectionTitle=cosTypeLinearLayout.getChildAt(index).findViewById<TextView>(R.id.cos_section_name).text.toString()
                        if(sectionTitle.contains(unavailableCartTitle)) {
                            atentie.visibility = View.GONE
                        }
                    }catch (_:Exception){}

                    cosTypeLinearLayout.removeViewAt(index)
                    itemZero = index
                }
            }
            // -1 means no empty section was found; otherwise the adaptor at the last recorded
            // index is dropped from adaptorList.
            if (itemZero!=-1)
                adaptorList.removeAt(itemZero)

            // Pending edits re-enable the buy button even after setErrorMessage disabled it; its
            // label is switched to the update text below, which initBuyActions reads to submit
            // modificariMap instead of going to checkout.
            buttonModifica.isEnabled=true
            buttonBuy.isEnabled=true
            buttonBuy.alpha=1f

            val spanString = SpannableString("Anulare")
            spanString.setSpan(ForegroundColorSpan(Color.WHITE), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            buttonModifica.title=spanString
            buttonBuyText.text="Actualizeaza cosul de cumparaturi"
        }
    }

    /**
     * Empty-cart actions: one button goes back to the previous screen, the other opens the account
     * destination.
     */
    private fun initCosGol(cosGol: ConstraintLayout) {
        cosGol.findViewById<Button>(R.id.cos_button_incepe_cumparaturi).setOnClickListener {
            findNavController().navigateUp()
        }
        cosGol.findViewById<Button>(R.id.cos_button_intra_in_cont).setOnClickListener {
            findNavController().navigate(R.id.navigation_cont)
        }
    }

    private fun menuItemClick(it: MenuItem?):Boolean{
        return true
    }
}
