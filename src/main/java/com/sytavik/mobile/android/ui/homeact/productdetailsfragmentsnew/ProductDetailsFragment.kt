/*
 * Shows one product's details: a toolbar with a share menu, a four-page tabbed pager, and one
 * bottom button that adds the product to the cart on pages 0–2 or starts a review on page 3.
 * onCreate reads the SKU from the arguments and passes it to the fragment-scoped view model.
 * onViewCreated then observes that model's product details, price and loading states and redraws
 * the screen from them. The activity-scoped model can later push a different SKU. The price
 * observer and the page listener both set the button's label and enabled state from the shared
 * local pretProdus string. Adding to the cart may first create a cart id, which is stored in
 * PrefUtils before addProdToCart runs.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductDescriereFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductOpiniiFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductSpecificatiiFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProdusDataFragment
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ProductDetailsFragment : Fragment() {

    companion object {
        fun newInstance() = ProductDetailsFragment()
        /**
         * Argument keys read in onCreate; when the bundle lacks the SKU key, the SKU falls back to
         * "0".
         */
        const val ARG_PRODUCT_NAME = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName"
        const val ARG_PRODUCT_SKU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku"
    }

    /**
     * Scoped to this fragment; it holds the SKU, the product details, the price, the review
     * permission and the quantity modifier that the observers below read.
     */
    private val viewModel: ProdusDetailsShareViewModel by viewModels()
    private  var  productName: String = ""
    private  var  productSku: String = ""

    /**
     * Scoped to the activity; its opiniiSku delivers one-shot SKU changes to this screen, and it
     * receives the cart item count after a successful add.
     */
    private val homeActivityViewMode: HomeActivityViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated. The code expects child 0 to be an ImageView and child 1 the
     * TextView label, and casts them that way.
     */
    lateinit internal var buyOpinionButton: LinearLayout
    /**
     * False until the first Loading state shows the full loader. After that, reloads use the
     * transparent overlay. A new SKU from opiniiSku resets it, so that load shows the full loader
     * again.
     */
    private var showTransparentLoading = false

    private lateinit var toolbar: Toolbar
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_details, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, productSku stays "" and that empty value is still passed to
        // setProductSku below.
        arguments?.let { bundle ->
            bundle.getString(ARG_PRODUCT_NAME)?.let {
                productName = it
            }
            productSku = bundle.getString(ARG_PRODUCT_SKU,"0")
        }
        // Runs on every onCreate, including recreation, so the view model always receives the SKU
        // from the arguments.
        viewModel.setProductSku(productSku)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tags crash reports with the source code and SKU joined by a dash, for example "app-1234"
        // for source "app" and SKU "1234".
        FirebaseCrashlytics.getInstance().setCustomKey("product-sku", PrefUtils.sourceCode+"-"+productSku)


        homeActivityViewMode.opiniiSku.observe(viewLifecycleOwner) {
            // Reading the event content consumes it, so a recreated view does not reload an SKU it
            // has already handled.
            it.getContentIfNotHandledOrReturnNull()?.let { newSku ->
                showTransparentLoading = false
                productSku = newSku
               viewModel.setProductSku(newSku)
            }
        }


        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        toolbar.setTitle("Detalii Produs")
        // Must run after toolbar is assigned, because initProdShare uses the lateinit toolbar.
        initProdShare()

        viewPager = view.findViewById(R.id.productDetailViewPager)
        tabLayout = view.findViewById(R.id.productDetailTabLayout)
        buyOpinionButton = view.findViewById(R.id.product_button_buy)


        // Hidden until the first Loading state of the product details makes it visible.
        buyOpinionButton.setVisibility(View.GONE)
        // Captured by the click listener, the page listener and the price observer, which all
        // share this one value; "0.00" marks a missing price.
        var pretProdus = ""
        buyOpinionButton.setOnClickListener {

            // Index 3 is the reviews page, given the order in createTabs; every other page means
            // add to cart.
            if (tabLayout.selectedTabPosition == 3) {

                if (MyUtils.getUser(activity?.application!!).isLogin) {
                    // peekContent reads without consuming; a null value, meaning permission is not
                    // known yet, is treated as not allowed and shows the dialog.
                    if (viewModel.canPostReview.value?.peekContent() == true) {
                        // Passes the name, thumbnail, SKU and URL to the review screen under
                        // string keys; any of them can be null if the details have not loaded yet.
                        navigateSafe(
                            R.id.action_productDetailsFragment_to_adaugareOpinieFragment,
                            Bundle().apply {
                                putString(
                                    "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.descriere",
                                    viewModel.prDetails.value?.name
                                )
                                putString(
                                    "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.img",
                                    viewModel.prDetails.value?.thumbnail
                                )
                                putString(
                                    "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.sku",
                                    viewModel.getProductSku().value?.peekContent()
                                )
                                putString(
                                    "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.nameskufirebase",
                                    viewModel.prDetails.value?.url
                                )
                            },
                            currentDestinationId = R.id.productDetailsFragment
                        )
                    } else {
                        AlertDialog.Builder(requireContext(), R.style.AlertDialogErrorTheme).apply {
                            setTitle("Nu am identificat acest produs in lista achizitiilor tale")
                            setMessage("Poti plasa opinii doar la produsele achizitionate online de pe site-ul www.magazin.example sau din aplicatia Magazin")
                            setNeutralButton("Anulare") { dialog, i ->
                                dialog.dismiss()
                            }
                            show()
                        }
                    }
                } else {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle("Atentie")
                        setMessage("Pentru a putea plasa opinii trebuie sa te autentifici")
                        setPositiveButton("Autentifica-te") { dialog, i ->
                            viewModel.canPostReviewGoToLogin.postValue(true)
                            findNavController().navigate(R.id.action_global_loginFragment)
                        }
                        setNeutralButton("Anulare") { dialog, i ->
                            dialog.dismiss()
                        }
                        show()
                    }
                }

            } else {
                // A new cart id is needed only when neither a cart id nor a bearer token is
                // stored; if either exists, the add goes straight ahead.
                if (PrefUtils.cartId.isNullOrEmpty() && PrefUtils.bearerToken
                        .isNullOrEmpty()
                ) {
                    // Each click registers a new observer on the LiveData returned by
                    // generateCartId. On success the add to cart is chained after it.
                    viewModel.generateCartId().observe(viewLifecycleOwner) {
                        if (it is ResultWrapper.Loading) {
                            MyUtils.showTransparentLoadind(view.findViewById(R.id.layout_loading))
                        } else if (it is ResultWrapper.GenericError) {
                            MyUtils.hideLoadind(view.findViewById(R.id.layout_loading))

                            Snackbar.make(
                                activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)!!,
                                "Eroare: " + MyErrorUtils.errorHandle(it),
                                Snackbar.LENGTH_LONG
                            ).apply {
                                this.view.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.MainRed
                                    )
                                )
                            }.show()
                        } else if (it is ResultWrapper.Success) {
                            // Stored before addProdToCart, so the add request and later clicks
                            // take the branch that already has a cart id.
                            PrefUtils.cartId = it.value
                            MyUtils.hideLoadind(view.findViewById(R.id.layout_loading))
                            addProdToCart(view, pretProdus)
                        }
                    }
                } else {
                    addProdToCart(view, pretProdus)
                }
            }

        }

        // Created once per view and left empty until the first successful details load; only the
        // visible page reaches the resumed state.
        val details = TabAdaptorProdusDetails(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Positions 0–2 are the cart pages and 3 is the reviews page.
            override fun onPageSelected(position: Int) {
                Timber.d("tabll ${details.count}")
                val buyOpinionButtonImage = buyOpinionButton.getChildAt(0) as ImageView
                val buyOpinionButtonText = buyOpinionButton.getChildAt(1) as TextView
                if (position == 0 || position == 1 || position == 2) {


                    // "0.00" means the price observer received null: the button stays disabled and
                    // the label shows no amount. For any other price this branch does not change
                    // the enabled state.
                    if (pretProdus == "0.00") {
                        buyOpinionButton.setEnabled(false)
                        buyOpinionButton.setAlpha(0.5f)
                        buyOpinionButtonText.setText("Adauga in cos")
                    } else {
                        buyOpinionButtonText.setText("Adauga in cos (${pretProdus} lei)")
                    }
                    buyOpinionButtonImage.setVisibility(View.VISIBLE)
                } else {
                    buyOpinionButton.setEnabled(true)
                    buyOpinionButton.setAlpha(1f)
                    buyOpinionButtonText.setText("Adauga o opinie")
                    buyOpinionButtonImage.setVisibility(View.GONE)
                }
            }


        })

        // Jumps to the specifications page, index 2 in createTabs.
        viewModel.goToTechnical.observe(viewLifecycleOwner){
            viewPager.setCurrentItem(2)
        }

        // For example, a price of 12.5 sets pretProdus to "12.5" and the label shows 12.5 lei. A
        // null price sets "0.00" and disables the button. In both cases, if the reviews page is
        // showing (currentItem > 2), the button is re-enabled and shows the review label instead.
        viewModel.getGetProductPrice().observe(viewLifecycleOwner) {
            Timber.d("blbl :  " + it)
            buyOpinionButton.setAlpha(1f)
            buyOpinionButton.setEnabled(true)
            if (it == null) {
                pretProdus = "0.00"
                val price = buyOpinionButton.getChildAt(1) as TextView
                price.setText("Adauga in cos")
                buyOpinionButton.setAlpha(0.5f)
                buyOpinionButton.setEnabled(false)
                if(viewPager.currentItem > 2) {
                    buyOpinionButton.setAlpha(1f)
                    buyOpinionButton.setEnabled(true)
                    val price = buyOpinionButton.getChildAt(1) as TextView
                    price.setText("Adauga o opinie")
                }
            } else {
                pretProdus = "$it"
                val price = buyOpinionButton.getChildAt(1) as TextView
                price.setText("Adauga in cos (${it} lei)")
                if(viewPager.currentItem > 2) {
                    buyOpinionButton.setAlpha(1f)
                    buyOpinionButton.setEnabled(true)
                    val price = buyOpinionButton.getChildAt(1) as TextView
                    price.setText("Adauga o opinie")
                }
            }
        }

        viewModel.getGetCartPrice().observe(viewLifecycleOwner) {

        }
        // The unit's sale coefficient becomes the quantity modifier, or 1.0 when it is missing;
        // with a coefficient of 2.5, addProdToCart sends 2.5.
        viewModel.prDetails.observe(viewLifecycleOwner) {
            viewModel.setQantityModifier(it.unit_measurement?.sale_coefficient?.toDouble() ?: 1.0)
        }



        // Loading hides the share item and shows a loader, GenericError hands off to the error
        // routing, and Success shows the content and builds the tabs once.
        viewModel.getGetProductDetails().observe(viewLifecycleOwner) {


            if (it is ResultWrapper.Loading) {

                toolbar.menu.findItem(R.id.produs_share)?.setVisible(false)

                // The first load shows the full loader and sets the flag, so later reloads show
                // only the transparent overlay.
                if(showTransparentLoading) {
                    MyUtils.showTransparentLoadind(view.findViewById(R.id.layout_loading))
                    buyOpinionButton.setVisibility(View.VISIBLE)
                }
                else {
                    MyUtils.showLoadind(view.findViewById(R.id.layout_loading))
                    showTransparentLoading = true
                    buyOpinionButton.setVisibility(View.VISIBLE)
                }
            } else if (it is ResultWrapper.GenericError) {

                MyUtils.setCurentScreenData("Pagini produs-eroare" , "default",FirebaseAnalytics.getInstance(requireContext()))
                MyErrorUtils.errorDestination(this, it)
            } else if (it is ResultWrapper.Success) {

                toolbar.menu.findItem(R.id.produs_share)?.setVisible(true)

                MyUtils.hideLoadind(view.findViewById(R.id.layout_loading))
                buyOpinionButton.setVisibility(View.VISIBLE)
                // Each successful load, including one for a new SKU, returns to the first page.
                viewPager.setCurrentItem(0)
                // The count is 0 only before the first success. Later loads reuse the existing
                // pages, which received productSku when they were created.
                if(details.count == 0){
                    createTabs(details)
                }
            }
        }
    }

    /**
     * Falls back to a quantity of 1.0 when the modifier has not been set yet, and observes a fresh
     * LiveData on each call.
     */
    internal fun addProdToCart(view: View, pretProdus: String) {

        val produsModifie = viewModel.qantityModifier.value ?: 1.0

        viewModel.addProductToCart(produsModifie).observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Loading) {
                MyUtils.showTransparentLoadind(view.findViewById(R.id.layout_loading))
            } else if (it is ResultWrapper.GenericError) {
                MyUtils.hideLoadind(view.findViewById(R.id.layout_loading))

                Snackbar.make(
                    activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)!!,
                    "Eroare: " + MyErrorUtils.errorHandle(it),
                    Snackbar.LENGTH_LONG
                ).apply {
                    this.view.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.MainRed
                        )
                    )
                }.show()
            } else if (it is ResultWrapper.Success) {
                MyUtils.hideLoadind(view.findViewById(R.id.layout_loading))
                // More than one technical specification group shows the package message; zero or
                // one shows the single-product message.
                if(viewModel.prDetails.value?.technical_specification_groups.isNullOrEmpty() || viewModel.prDetails.value?.technical_specification_groups?.size!! <=1) {
                    Snackbar.make(
                        activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)!!,
                        "Produsul a fost adaugat in cosul de cumparaturi", Snackbar.LENGTH_SHORT
                    ).show()
                }else{
                    Snackbar.make(
                        activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)!!,
                        " Pachetul a fost adaugat in cosul de cumparaturi", Snackbar.LENGTH_SHORT
                    ).show()
                }
                // Analytics runs inside try, so a failure here, such as pretProdus not parsing as
                // a number, does not stop the cart count update below.
                try {
                    val quantity = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, viewModel.prDetails.value?.sku)
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            MyUtils.getFirst99Chars(viewModel.prDetails.value?.name)
                        )
                        putString(FirebaseAnalytics.Param.CURRENCY, "RON")
                        // The modifier is truncated to a whole number: 2.5 is logged as 2, and a
                        // missing modifier is logged as 0.
                        putLong(
                            FirebaseAnalytics.Param.QUANTITY, viewModel.qantityModifier.value?.toLong()
                                ?: 0L
                        )
                        // When the price is null, return@apply ends the bundle early, so the item
                        // is logged without a PRICE entry.
                        putDouble(FirebaseAnalytics.Param.PRICE, viewModel.prDetails.value?.price?.toDouble() ?: return@apply)

                    }

                    FirebaseAnalytics.getInstance(requireContext()).apply {
                        logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                            param(FirebaseAnalytics.Param.ITEMS, quantity)
                            param(FirebaseAnalytics.Param.CURRENCY, "RON")
                            // The event value is parsed from the shared pretProdus string; for
                            // example, "12.5" becomes 12.5.
                            param(FirebaseAnalytics.Param.VALUE, pretProdus.toDouble())
                        }
                    }

                } catch (e: Exception) {
                    Timber.d("Firebase Error- " + e)
                }

                // Uses cart_items_count, then items_count, and 0 if both are null.
                homeActivityViewMode.setCartItemsCount(
                    it.value.cart_items_count ?: it.value.items_count ?: 0
                )
            }
        }
    }

    /**
     * Inflates the share menu once per view creation. Every menu item click is handled as a share
     * and consumed.
     */
    private fun initProdShare() {

        toolbar.inflateMenu(R.menu.produs_share_menu)
        toolbar.setOnMenuItemClickListener {

            // Analytics has its own try block, so a failure there does not prevent the share sheet
            // from opening.
            try {
                FirebaseAnalytics.getInstance(requireContext()).apply {
                    logEvent(FirebaseAnalytics.Event.SHARE) {
                        param(
                            FirebaseAnalytics.Param.CONTENT_TYPE,
                            "product"
                        )
                        param(
                            FirebaseAnalytics.Param.ITEM_ID,
                            viewModel.prDetails.value?.sku.toString()
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.d("Firebase Error- " + e)
            }

            try {
                var shareintent = Intent()
                shareintent.setAction(Intent.ACTION_SEND)
                var linkProd = viewModel.prDetails.value?.url
                // relative product paths are turned into absolute links
                if(linkProd!= null){
                    if(!linkProd.startsWith("http")) {
                        // trimStart removes every leading slash, so a path like "/p/abc" is joined
                        // to the site root without a double slash.
                        linkProd = "https://www.magazin.example/" + linkProd.trimStart('/')
                    }
                }
                // String concatenation turns a null name or link into the literal text "null" in
                // the shared message.
                shareintent.putExtra(
                    Intent.EXTRA_TEXT,
                    viewModel.prDetails.value?.name + ", " + linkProd
                )
                shareintent.setType("text/plain")
                startActivity(
                    Intent.createChooser(shareintent, "Distribuie")
                )
            } catch (e: Exception) {

            }
            // Returning true marks the click as handled for every item in the menu.
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * The order in which pages are added fixes positions 0–3, which the button logic depends on.
     * An offscreen limit of 8 is more than the four pages, so every page stays alive.
     * setupWithViewPager links the tab strip to the pager.
     */
    private fun createTabs(adaptor: TabAdaptorProdusDetails) {
        adaptor.addFragment(ProdusDataFragment.newInstance(productSku),"Produs")
        adaptor.addFragment(ProductDescriereFragment.newInstance(),"Descriere")
        adaptor.addFragment(ProductSpecificatiiFragment.newInstance(),"Specificatii")
        adaptor.addFragment(ProductOpiniiFragment.newInstance(productSku),"Opinii")
        viewPager.adapter = adaptor
        viewPager.offscreenPageLimit = 8
        tabLayout.setupWithViewPager(viewPager)
    }

}
