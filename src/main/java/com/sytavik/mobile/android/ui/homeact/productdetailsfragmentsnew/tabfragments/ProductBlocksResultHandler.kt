/*
 * Turns a related-products result into the extra product sections shown under a product's details,
 * appended to one vertical container. A successful result is split into six optional lists: bundle
 * components, same-collection, cross-sell, deal offers, related categories and up-sell. Each list
 * becomes one inflated block with its own RecyclerView and adapter. The blocks are added in a
 * fixed order, and each sits in its own try/catch, so a block that throws is left out while the
 * rest still render. Deal blocks carry an add-to-cart button that calls the shared view model and
 * updates the activity's cart count.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2Product
import com.sytavik.mobile.android.modelsMagento2.Magento2RelatedProducts
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.squareup.moshi.Moshi

import java.util.Locale

import timber.log.Timber

/**
 * Implements the function type (ResultWrapper<Magento2RelatedProducts>) -> Unit, so an instance
 * can be passed wherever such a callback is expected. It keeps the root view, the owning
 * ProdusDataFragment (layout inflater, view models, lifecycle owner and context) and a status
 * string between calls.
 */
class ProductBlocksResultHandler(private val rootView: View, private val fragment: ProdusDataFragment, private val status:String) : (ResultWrapper<Magento2RelatedProducts>) -> Unit {
    /**
     * Only Success changes the UI. GenericError and every other ResultWrapper variant leave the
     * existing sections as they are.
     */
    override fun invoke(resultWrapper: ResultWrapper<Magento2RelatedProducts>) {
        when(resultWrapper){
            is ResultWrapper.GenericError->{
            }
            is ResultWrapper.Success->{
                // Every section below is added to this LinearLayout with addView, so the order of
                // the blocks in this method is the order in which they appear on screen.
                var linearMoreItems = rootView.findViewById<LinearLayout>(R.id.produs_details_linear_more_items)
                var bundleComponentsProduct = resultWrapper.value.bundle_components
                var crossSellProducts = resultWrapper.value?.crosssell
                var sameCollectionProducts = resultWrapper.value?.same_collection
                var relatedProduct = resultWrapper.value?.related
                var upSellProduct = resultWrapper.value?.upsell
                var dededealProducts = resultWrapper.value?.dededeal

                /*  Sterge Layout-ul ca sa nu se aglomereze (daca face call de 2 ori) */
                linearMoreItems.removeAllViews()

                /* Componentele pachetului, prima sectiune a produselor */
                try{
                    // Bundle components come first. Each block inflates its layout with
                    // attachToRoot false, so nothing shows until the final addView; an exception
                    // before that point leaves the block out.
                    if (!bundleComponentsProduct.isNullOrEmpty()) {
                        val linearProduse: View = fragment.layoutInflater.inflate(R.layout.layout_products_category_home_orizontal, linearMoreItems, false)
                        linearProduse.setPadding(fragment.dp(15).toInt(), 0, 0, 0)
                        val homeTextTip = linearProduse.findViewById<TextView>(R.id.home_page_text_tip_produse)
                        val recyclerMoreItems = linearProduse.findViewById<RecyclerView>(R.id.home_page_recycler_produse)

                        homeTextTip.text = "Pachetul contine"
                        recyclerMoreItems.layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
                        // The cast needs the list to be an ArrayList at runtime; any other list
                        // type throws ClassCastException, and the empty catch then drops this
                        // section.
                        val listProducts = bundleComponentsProduct as ArrayList<Magento2Product>

                        val labelCountKeys = MyUtils.getLabelCountProd(listProducts)
                        // Only this section passes the extra true argument to
                        // ProductDataMoreRecyclerAdaptor; the other sections use the four-argument
                        // form.
                        val prodAdaptor = ProductDataMoreRecyclerAdaptor(fragment.viewLifecycleOwner, fragment.viewModel, listProducts, labelCountKeys, true)
                        recyclerMoreItems.adapter = prodAdaptor
                        linearMoreItems.addView(linearProduse)
                    }
                }catch (e:Exception){}

                /* Sectiunea din aceeasi colectie daca exista */
                try{
                    // Same-collection block. It is built the same way as the bundle block, with a
                    // different title and without the extra adapter flag.
                    if (!sameCollectionProducts.isNullOrEmpty()) {
                        val linearProduse: View = fragment.layoutInflater.inflate(R.layout.layout_products_category_home_orizontal, linearMoreItems, false)
                        linearProduse.setPadding(fragment.dp(15).toInt(), 0, 0, 0)
                        val homeTextTip = linearProduse.findViewById<TextView>(R.id.home_page_text_tip_produse)
                        val recyclerMoreItems = linearProduse.findViewById<RecyclerView>(R.id.home_page_recycler_produse)

                        homeTextTip.text = "Din aceeasi colectie"

                        recyclerMoreItems.layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
                        // The same ArrayList cast rule applies here as in the bundle block.
                        val listProducts = sameCollectionProducts as ArrayList<Magento2Product>

                        val labelCountKeys = MyUtils.getLabelCountProd(listProducts)

                        val prodAdaptor = ProductDataMoreRecyclerAdaptor(fragment.viewLifecycleOwner, fragment.viewModel, listProducts, labelCountKeys)
                        recyclerMoreItems.adapter = prodAdaptor
                        linearMoreItems.addView(linearProduse)
                    }
                }catch (e:Exception){}

                /* Sectiunea care ar putea interesa cumparatorul */
                try{
                    if (!crossSellProducts.isNullOrEmpty()) {
                        val linearProduse: View = fragment.layoutInflater.inflate(R.layout.layout_products_category_home_orizontal, linearMoreItems, false)
                        linearProduse.setPadding(fragment.dp(15).toInt(), 0, 0, 0)
                        val homeTextTip = linearProduse.findViewById<TextView>(R.id.home_page_text_tip_produse)
                        val recyclerMoreItems = linearProduse.findViewById<RecyclerView>(R.id.home_page_recycler_produse)

                        homeTextTip.text = "Produse alternative"

                        recyclerMoreItems.layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
                        // Cross-sell items go through ProductDataFilter into a new ArrayList, so
                        // no cast is needed and the source list is left as it is.
                        val listProducts = crossSellProducts.asSequence().filter {  ProductDataFilter(it) }.toCollection(ArrayList<Magento2Product>())

                        val labelCountKeys = MyUtils.getLabelCountProd(listProducts)
                        val prodAdaptor = ProductDataMoreRecyclerAdaptor(fragment.viewLifecycleOwner, fragment.viewModel, listProducts, labelCountKeys)
                        recyclerMoreItems.adapter = prodAdaptor
                        // The block is added only if the filter kept at least one item. A
                        // non-empty cross-sell list whose items are all filtered out adds nothing,
                        // although the adapter was already built.
                        if (listProducts.isNotEmpty()) linearMoreItems.addView(linearProduse)
                    }
                }catch (e:Exception){}


                /* Add dededeals offers */
                if (!dededealProducts.isNullOrEmpty()) {
                    // A single try covers the whole loop, so an exception in one deal stops every
                    // deal after it. Deals already added stay on screen, and the error message is
                    // only logged.
                    try {
                        dededealProducts.forEach { dededeal ->
                            dededeal?.let {
                                // Null entries and deals whose is_active is not true are skipped;
                                // each active deal gets its own inflated block.
                                if (dededeal.is_active == true){
                                    val linear: View = fragment.layoutInflater.inflate(R.layout.layout_products_dededeal, linearMoreItems, false)

                                    val dededealNrProdus = linear.findViewById<TextView>(R.id.textDededealNrProd)
                                    val textDededealOferta = linear.findViewById<TextView>(R.id.textOfertaDededeal)
                                    val textOfertaDiscount = linear.findViewById<TextView>(R.id.textOfertaDededealDiscount)
                                    val textDededealPriceOld = linear.findViewById<TextView>(R.id.textDededealPriceOld)
                                    val textDededealPrice = linear.findViewById<TextView>(R.id.textDededealPrice)
                                    val dededealBtnAdd = linear.findViewById<LinearLayout>(R.id.dededealAddCart)
                                    val recyclerDededeal = linear.findViewById<RecyclerView>(R.id.reciclerDededeal)



                                    // The product-count label is hidden for zero or one product
                                    // and otherwise shows the count, for example "3 produse".
                                    if (dededeal.products!!.size <=1){
                                        dededealNrProdus.visibility = View.GONE
                                    }else{
                                        dededealNrProdus.text = "${dededeal.products!!.size} produse"
                                    }

                                    // The discount is computed only when both prices are present.
                                    // For example, initial_price 120.0 and price 100.0 give 20.0;
                                    // if either price is null the discount is null.
                                    val discount = if(dededeal.price != null && dededeal.initial_price != null) dededeal.initial_price!! - dededeal.price!! else null

                                    // A positive discount shows the one-line saving message plus
                                    // the amount label. A zero, negative or null discount hides
                                    // the amount and shows the deal description on up to two lines
                                    // instead.
                                    if (discount != null && discount >0){
                                        textDededealOferta.maxLines = 1
                                        textOfertaDiscount.visibility = View.VISIBLE
                                        textOfertaDiscount.text = "${MyUiUtils.TwoDigitFormat(discount)} lei!"
                                        textDededealOferta.text = "Cumpara acum si economiseste"
                                    }else {
                                        textOfertaDiscount.visibility = View.GONE
                                        textDededealOferta.text = dededeal.description
                                        textDededealOferta.maxLines = 2
                                    }

                                    // A deal that is not salable, including one where is_salable
                                    // is null, gets a disabled add-to-cart button at half opacity.
                                    if (dededeal.is_salable == true){
                                        dededealBtnAdd.isEnabled = true
                                        dededealBtnAdd.alpha = 1f
                                    }else{
                                        dededealBtnAdd.isEnabled = false
                                        dededealBtnAdd.alpha = 0.5f
                                    }

                                    // With equal prices only the current price is shown, in the
                                    // default color. With different prices the old price is shown
                                    // as well and the current price is colored red.
                                    if (dededeal.price == dededeal.initial_price){
                                        textDededealPriceOld.visibility = View.GONE
                                        val finalPrice="${MyUiUtils.TwoDigitFormat(dededeal.price!!)} lei"

                                        val spannableFinalPrice = SpannableString(finalPrice)
                                        // The smaller size starts at the dot itself. For a string
                                        // such as "100.50 lei", indexOf('.') is 3, so ".50 lei" is
                                        // drawn at 65% size.
                                        spannableFinalPrice.setSpan(RelativeSizeSpan(0.65f), spannableFinalPrice.indexOf('.'), spannableFinalPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        textDededealPrice.text = spannableFinalPrice
                                    }else{
                                        textDededealPriceOld.visibility = View.VISIBLE

                                        val finalPrice="${MyUiUtils.TwoDigitFormat(dededeal.price!!)} lei"

                                        val spannableFinalPrice = SpannableString(finalPrice)
                                        // Here the span starts one character after the dot. For
                                        // "100.50 lei" it covers index 4 to 10, so "50 lei"
                                        // shrinks and the dot keeps full size.
                                        spannableFinalPrice.setSpan(RelativeSizeSpan(0.65f), spannableFinalPrice.indexOf('.')+1, spannableFinalPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        val textColFinal = ContextCompat.getColor(fragment.requireContext(), R.color.MainRed)
                                        // The red color span covers the whole current-price
                                        // string, on top of the size span.
                                        spannableFinalPrice.setSpan( ForegroundColorSpan(textColFinal),  0, spannableFinalPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

                                        textDededealPrice.text = spannableFinalPrice


                                        val finalPriceOld="${MyUiUtils.TwoDigitFormat(dededeal.initial_price!!)} lei"

                                        val spannableFinalPriceOld = SpannableString(finalPriceOld)
                                        // The old price gets the same after-the-dot size span but
                                        // keeps the default color.
                                        spannableFinalPriceOld.setSpan(RelativeSizeSpan(0.65f), spannableFinalPriceOld.indexOf('.')+1, spannableFinalPriceOld.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                        textDededealPriceOld.text = spannableFinalPriceOld
                                    }


                                    // Each click calls addProductToCartDededeal again and attaches
                                    // a new observer, tied to the view lifecycle owner, to the
                                    // LiveData that call returns.
                                    dededealBtnAdd.setOnClickListener {
                                        // A null entity_id is sent as -1.
                                        fragment.produsShareViewModel.addProductToCartDededeal(dededeal.entity_id ?: -1).observe(fragment.viewLifecycleOwner){
                                            when(it){
                                                is ResultWrapper.Loading->{
                                                    /* Arata loading */
                                                    (fragment.parentFragment)?.requireView()?.findViewById<ConstraintLayout>(R.id.layout_loading)?.let { MyUtils.showTransparentLoadind(it) }
                                                }
                                                is ResultWrapper.GenericError->{
                                                    /* Ascunde loading */
                                                    (fragment.parentFragment)?.requireView()?.findViewById<ConstraintLayout>(R.id.layout_loading)?.let { MyUtils.hideLoadind(it) }

                                                    // The snackbar is anchored to the activity's
                                                    // CoordinatorLayout. The !! on the next line throws
                                                    // if the activity or that view is missing.
                                                    val coor = fragment.activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                                                    val snackbar=  Snackbar.make(coor!!, "Eroare: ${MyErrorUtils.errorHandle(it)}", Snackbar.LENGTH_LONG)

                                                    snackbar.view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.MainRed))
                                                    snackbar.show()
                                                }
                                                is ResultWrapper.Success->{
                                                    try {
                                                        val bundleAnalytics = Bundle()
                                                        bundleAnalytics.putString(FirebaseAnalytics.Param.ITEM_ID, dededeal.entity_id.toString())
                                                        // The item name is prefixed with "DEDE Deal: " and
                                                        // cut down by getFirst99Chars before it is logged.
                                                        bundleAnalytics.putString(FirebaseAnalytics.Param.ITEM_NAME, MyUtils.getFirst99Chars("DEDE Deal: ${dededeal.title}"))
                                                        bundleAnalytics.putString(FirebaseAnalytics.Param.CURRENCY, "RON")
                                                        bundleAnalytics.putDouble(FirebaseAnalytics.Param.PRICE, dededeal.price!!)
                                                        // Logs a standard ADD_TO_CART event with currency
                                                        // RON, the deal price as value, and the item bundle
                                                        // as items. Any exception is only written to Timber,
                                                        // so the steps after it still run.
                                                        FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                                                            param("currency", "RON")
                                                            param("value", dededeal.price!!)
                                                            param("items", bundleAnalytics)
                                                        }
                                                    } catch (e: java.lang.Exception) {
                                                        Timber.d("Firebase Error- $e")
                                                    }

                                                    /* Hide loading */
                                                    (fragment.parentFragment)?.requireView()?.findViewById<ConstraintLayout>(R.id.layout_loading)?.let { MyUtils.hideLoadind(it) }

                                                    try {
                                                        val coor = fragment.activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                                                        // The confirmation snackbar has its own empty catch,
                                                        // so a missing coordinator cannot stop the
                                                        // cart-count update below.
                                                        Snackbar.make(coor!!, "Pachetul a fost adaugat in cosul de cumparaturi", Snackbar.LENGTH_SHORT).show()
                                                    }catch (e:Exception){}

                                                    /* Update itemsInCart global var from ActHome */
                                                    val homeActViewModel = fragment.homeActivityViewMode
                                                    // The count falls back from cart_items_count to
                                                    // items_count to 0. For example, a response with
                                                    // cart_items_count null and items_count 4 sets the
                                                    // count to 4.
                                                    val itemsInCartVar = it.value?.cart_items_count ?: it.value.items_count ?: 0
                                                    homeActViewModel.setCartItemsCount(itemsInCartVar)
                                                }
                                                else -> {}
                                            }
                                        }
                                    }

                                    recyclerDededeal.layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
                                    val listProducts = dededeal.products

                                    // Products are sorted with DededealProductComparator into a
                                    // new ArrayList, so the deal's own list keeps its order. The
                                    // !! throws when products is null, which ends the whole deal
                                    // loop.
                                    val prodAdaptor = ProductDataDededealRecyclerAdaptor(ArrayList(listProducts!!.sortedWith(DededealProductComparator())))
                                    // Adds a horizontal decoration built from the ic_add_red
                                    // drawable between the deal's products. It is added once,
                                    // because each deal inflates a fresh RecyclerView.
                                    recyclerDededeal.addItemDecoration(MyUiUtils.HorizontalDrawableDecoration(fragment.context, R.drawable.ic_add_red))
                                    recyclerDededeal.adapter = prodAdaptor


                                    // The deal block is added only after all of its views are set,
                                    // so an exception earlier leaves this deal out.
                                    linearMoreItems.addView(linear)
                                }
                            }
                        }
                    }catch (e:Exception){Timber.d("asd---  ${e.message}")}
                }

                /* Sectiunea Accesorii */
                if (!relatedProduct.isNullOrEmpty()) {
                    val moshi = Moshi.Builder().build()
                    try {

                        // prodAd flattens the products of every related category into one list, in
                        // category order, and feeds the single horizontal RecyclerView below.
                        val prodAd = arrayListOf<Magento2Product>()
                        val linearProduse: View = fragment.layoutInflater.inflate(R.layout.layout_tabs_whit_products, linearMoreItems, false)
                        val homeTextTip = linearProduse.findViewById<TextView>(R.id.home_page_text_tip_produse)
                        homeTextTip.text = "Accesorii"
                        homeTextTip.visibility = View.VISIBLE
                        linearProduse.setPadding(fragment.dp(15).toInt(), 0, 0, 0)

                        val homeTextTabLayout = linearProduse.findViewById<TabLayout>(R.id.home_category_tab2)
                        val homeTextRecyclerView = linearProduse.findViewById<RecyclerView>(R.id.home_category_tab_recyclerview_main)

                        val dataProdFinal = arrayListOf<Magento2Product>()

                        // Keys are positions in the flattened list; values are tab indices. The
                        // same map is given to both the scroll listener and the tab listener.
                        val scrolSyncMap = mutableMapOf<Int, Int>() //if you clcik the tab-related scroll to that tab exactly pos in list
                        var counterI = 0
                        var counterY = 0


                        /* Daca este o singura categorie nu da show la tab layout */
                        if (relatedProduct.size==1){
                            // With exactly one category the tab row is hidden and the products
                            // show under the "Accesorii" title only.
                            homeTextTabLayout.visibility = View.GONE
                        }else{
                            homeTextTabLayout.visibility = View.VISIBLE
                        }


                        // Example: category A with 2 products and category B with 3 give tabs 0
                        // and 1, prodAd of size 5, and the map {0=0, 1=0, 2=1, 3=1, 4=1}.
                        relatedProduct?.forEach { prodData ->
                            val newTab3 = homeTextTabLayout.newTab()
                            // A tab is added even for a null category, with null text. The name is
                            // lowercased and then capitalized using the Romanian locale.
                            newTab3.text = prodData?.name?.lowercase(Locale("RO"))?.capitalize(Locale("RO"))

                            /* Add tab title to the main tablayout */
                            homeTextTabLayout.addTab(newTab3)

                            // A null category adds no products. A null product inside a category
                            // makes !! throw, and the whole accessories block is then skipped.
                            prodData?.let {it ->
                                /* Iau produsele pentru fiecare tab si le pun intr-o lista pe aceeasi linie in recyclerview */
                                prodData.products?.forEach { related ->
                                    prodAd.add(related!!)
                                    /* Alaturez pozitiile produsului pentru a sincroniza cu tab-ul cand fac scroll */
                                    scrolSyncMap[counterY] = counterI
                                    counterY++
                                }
                            }
                            // counterI goes up once per category, whether or not it had products,
                            // so map values always match the index of the tab added for that
                            // category.
                            counterI++
                        }

                        Timber.d("scroll--map ${scrolSyncMap}")
                        // Label counts are computed over the full flattened list, the same list
                        // the adapter receives.
                        val labelCountKeys = MyUtils.getLabelCountProd(prodAd)

                        val prodAdaptor = ProductDataMoreRecyclerAdaptor(fragment.viewLifecycleOwner, fragment.viewModel, prodAd, labelCountKeys)
                        homeTextRecyclerView.layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
                        homeTextRecyclerView.adapter = prodAdaptor

                        // RelatedScrollListener and RelatedTabSelectedListener both get the
                        // position-to-tab map; one is given the TabLayout and the other the
                        // RecyclerView.
                        homeTextRecyclerView.addOnScrollListener(RelatedScrollListener(scrolSyncMap,homeTextTabLayout))
                        homeTextTabLayout.addOnTabSelectedListener(RelatedTabSelectedListener(scrolSyncMap,homeTextRecyclerView))

                        linearMoreItems.addView(linearProduse)
                    }catch (x:Exception){
                        // Any failure while building the accessories block only logs, and the
                        // block is not added.
                        Timber.d("accesorii ---------- fail2")
                    }

                }

                when (status.lowercase()) {
                    "it" -> {}
                    "i" -> {}
                    "comanda" -> {}
                    "fizic"->{}
                }

                /* Sectiunea cu alte alegeri populare */
                try{
                    // The up-sell block is built last and uses the same ArrayList cast rule as the
                    // bundle and same-collection blocks.
                    if (!upSellProduct.isNullOrEmpty()) {
                        val linearProduse: View = fragment.layoutInflater.inflate(R.layout.layout_products_category_home_orizontal, linearMoreItems, false)
                        linearProduse.setPadding(fragment.dp(15).toInt(), 0, 0, 0)
                        val homeTextTip = linearProduse.findViewById<TextView>(R.id.home_page_text_tip_produse)
                        val recyclerMoreItems = linearProduse.findViewById<RecyclerView>(R.id.home_page_recycler_produse)

                        homeTextTip.text = "Alte alegeri populare"
                        recyclerMoreItems.layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
                        val listProducts = upSellProduct as ArrayList<Magento2Product>

                        val labelCountKeys = MyUtils.getLabelCountProd(listProducts)

                        val prodAdaptor = ProductDataMoreRecyclerAdaptor(fragment.viewLifecycleOwner, fragment.viewModel, listProducts, labelCountKeys)
                        recyclerMoreItems.adapter = prodAdaptor
                        linearMoreItems.addView(linearProduse)
                    }
                }catch (e:Exception){}
            }
            else -> {}
        }
    }
}
