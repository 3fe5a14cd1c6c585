/*
 * Builds the home page from AcasaViewModel LiveData: slider pages, one notification bar, the
 * chosen store, product and banner rows ordered by position, plus a guest newsletter form and
 * fixed catalogue, credit and legal tiles. onViewCreated calls one init method per section, and
 * each observes its source with viewLifecycleOwner, so callbacks stop when the view is destroyed.
 * State shared beyond a single view comes from PrefUtils (store, cart id, token, the closed
 * notification), the companion's cartSourceCode for the cart move, and the view model's appOpen
 * flag for the campaign. Every navigation goes through navigateSafe with this page as the current
 * destination.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ShopSelectActivity
import com.sytavik.mobile.android.databinding.FragmentAcasaBinding
import com.sytavik.mobile.android.databinding.LayoutBannersHomeOrizontalBinding
import com.sytavik.mobile.android.databinding.LayoutProductsCategoryHomeOrizontalBinding
import com.sytavik.mobile.android.databinding.LayoutTabsWhitProductsBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2Banner
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeBanners
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeProductItem
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeProducts
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.slider.HomeSliderAdaptor
import com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.slider.HomeSliderCategoryModelFragmentM2
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The home page: slider, notification bar, the chosen store, product lists and banners, the guest
 * newsletter form, the catalogue and credit tiles and the legal links.
 */
class AcasaFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentAcasaBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    // Kept while the page is in the back stack, so coming back shows the loaded data again.
    private val viewModel: AcasaViewModel by viewModels()

    // A guest who subscribed here does not see the form again while this page lives.
    private var abonatNewslatter = false

    companion object {
        /**
         * The catalogue address and the relative notification links are built on this base.
         */
        const val SITE_URL = "https://www.sytavik.ro/"
        const val CATALOG_URL = SITE_URL + "catalog-oferte/"
        /**
         * A CMS page id passed to the web view, not an address.
         */
        const val CREDIT_CMS_ID = "solutii-de-creditare"
        const val ANPC_URL = "https://anpc.ro/"
        const val SAL_URL = "https://anpc.ro/ce-este-sal/"
        const val ODR_URL = "https://ec.europa.eu/consumers/odr"

        // The store and the cart last moved to it; a new store or a new cart (another guest cart
        // id or token) moves it again.
        private var cartSourceCode: String? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached; the navigation host adds the root itself.
        _binding = FragmentAcasaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records this screen for analytics.
        MyUtils.setCurentScreenData("Homepage", null, FirebaseAnalytics.getInstance(requireContext()))

        // Each init method handles its own section and its own observer; checkCampaign comes last
        // and can navigate away at once.
        initToolbar()
        initSearch()
        initSlider()
        initNotification()
        initStore()
        initProducts()
        initNewslater()
        initCatalogCredit()
        initLegal()
        checkCampaign()
    }

    private fun initToolbar() {
        // The toolbar binding is nullable, so layouts without that view skip this block.
        binding.toolbar?.let { toolbar ->
            toolbar.inflateMenu(R.menu.home_scan_gray)
            // Returning true marks the menu tap as handled.
            toolbar.setOnMenuItemClickListener {
                navigateSafe(R.id.action_global_scanNewFragment, currentDestinationId = R.id.navigate_acasa)
                true
            }
        }
    }

    // The search box opens the Search tab
    private fun initSearch() {
        // The search box only opens the search tab; no typing happens here.
        binding.searchClearText.visibility = View.GONE
        val openSearch = View.OnClickListener {
            // With the bottom bar present, selecting its tab keeps the bar's selection in step.
            // Otherwise the search destination is opened directly.
            val navView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
            if (navView != null) {
                navView.selectedItemId = R.id.navigation_search
            } else {
                navigateSafe(R.id.navigation_search, currentDestinationId = R.id.navigate_acasa)
            }
        }
        binding.searchTextRelative.setOnClickListener(openSearch)
        binding.searchText.setOnClickListener(openSearch)
    }

    // One page per active slide, in sort_order; the page routes the tap by slider_type
    private fun initSlider() {
        // Pages are fragments nested in this one, so they use the child manager.
        val sliderAdaptor = HomeSliderAdaptor(childFragmentManager)
        binding.homePageSlider.adapter = sliderAdaptor
        viewModel.homeSlider.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    val pages = ArrayList<Fragment>()
                    // Null and inactive slides are dropped, and a missing sort_order counts as 0.
                    // The sort is stable, so orders 2, null, 1 come out as null, 1, 2, and ties
                    // keep the server order. A missing slider_type is passed as "0".
                    it.value.items?.filterNotNull()
                        ?.filter { slide -> slide.active == true }
                        ?.sortedBy { slide -> slide.sort_order ?: 0 }
                        ?.forEach { slide ->
                            pages.add(HomeSliderCategoryModelFragmentM2.newInstance(slide, slide.slider_type ?: "0"))
                        }
                    // The adapter receives the new page list, and the pager is redrawn.
                    sliderAdaptor.addAll(pages)
                    sliderAdaptor.notifyDataSetChanged()
                    // The slider is hidden when no slide is active and on any error.
                    binding.homePageSlider.isVisible = pages.isNotEmpty()
                }
                is ResultWrapper.Loading -> {}
                else -> binding.homePageSlider.isVisible = false
            }
        }
    }

    // The first active notification the user has not closed
    private fun initNotification() {
        // Hidden until a notification qualifies, so an error or an empty list shows no bar.
        binding.homeActivityNotificationConstrain.isVisible = false
        viewModel.getHomeNotif().observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Success) {
                // Takes the first notification with status true whose id differs from the one the
                // user closed. Only the last closed id is stored.
                val notif = it.value.notifications?.firstOrNull { n ->
                    n.status == true && n.entity_id != PrefUtils.homeNotifBannerID
                } ?: return@observe
                binding.homeActivityNotificationText.text = notif.message
                try {
                    // The background is a color string parsed directly. If parsing throws, the
                    // resource MyUtils.getColor returns for the same value is used instead.
                    binding.homeActivityNotificationConstrain.setBackgroundColor(Color.parseColor(notif.notification_background))
                } catch (e: Exception) {
                    binding.homeActivityNotificationConstrain.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), MyUtils.getColor(notif.notification_background))
                    )
                }
                // The button value is a link, or a path of the site
                notif.button_value?.takeIf { v -> v.isNotEmpty() }?.let { value ->
                    val link = if (value.startsWith("http")) value else SITE_URL + value.trimStart('/')
                    // The link is handled by MyUtils.urlNavigate, with this page as the origin.
                    binding.homeActivityNotificationText.setOnClickListener {
                        MyUtils.urlNavigate(Uri.parse(link), this, R.id.navigate_acasa, true)
                    }
                }
                // Saving the id keeps this notification hidden on later visits.
                binding.homeActivityNotificationClose.setOnClickListener {
                    PrefUtils.homeNotifBannerID = notif.entity_id
                    binding.homeActivityNotificationConstrain.isVisible = false
                }
                binding.homeActivityNotificationConstrain.isVisible = true
            }
        }
    }

    // The chosen store; a tap opens the store selection. The cart follows the chosen store.
    private fun initStore() {
        // Store selection runs as its own activity, which restarts Home when a store is chosen.
        binding.homeActivityStoreSelect.setOnClickListener {
            startActivity(Intent(requireContext(), ShopSelectActivity::class.java))
        }
        // The saved store is shown right away; the homeStore result then refreshes it.
        showStore(PrefUtils.storeName, PrefUtils.storeAdrres)
        viewModel.homeStore.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> binding.progressHomeStore.isVisible = true
                is ResultWrapper.Success -> {
                    binding.progressHomeStore.isVisible = false
                    // Refreshes name and address only for the saved source code. If that store is
                    // missing from the list, the saved values stay.
                    it.value.stores?.firstOrNull { store -> store?.source_code == PrefUtils.sourceCode }?.let { store ->
                        PrefUtils.storeName = store.name
                        PrefUtils.storeAdrres = store.extension_attributes?.short_address ?: store.street
                        showStore(PrefUtils.storeName, PrefUtils.storeAdrres)
                    }
                }
                // null: no county or city saved yet
                else -> binding.progressHomeStore.isVisible = false
            }
        }

        // The key joins store, cart id and token. For example, a guest who logs in gets a new
        // token, so the key changes and the cart is moved again.
        val sourceCode = PrefUtils.sourceCode
        val cart = "$sourceCode ${PrefUtils.cartId} ${PrefUtils.bearerToken}"
        // Nothing is moved before a store is chosen. The key is saved only on a true Success, so a
        // failed move is retried the next time the view is built.
        if (!sourceCode.isNullOrEmpty() && cart != cartSourceCode) {
            viewModel.setCartSourceCode().observe(viewLifecycleOwner) {
                if (it is ResultWrapper.Success && it.value) {
                    cartSourceCode = cart
                }
            }
        }
    }

    /**
     * Three cases: no store name, a name without an address, or both on two lines.
     */
    private fun showStore(name: String?, address: String?) {
        binding.homeTextLocatie.text = if (name.isNullOrEmpty()) {
            "Alege magazinul"
        } else if (address.isNullOrEmpty()) {
            "Magazin Sytavik $name"
        } else {
            "Magazin Sytavik $name\n$address"
        }
    }

    // Product lists and banner groups, in the order of their position
    private fun initProducts() {
        // The pair holds the product lists first and the banner groups second.
        viewModel.prodAndBanner.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> binding.progressHomeData.isVisible = true
                is ResultWrapper.Success -> {
                    binding.progressHomeData.isVisible = false
                    showHomeData(it.value.first, it.value.second)
                }
                else -> binding.progressHomeData.isVisible = false
            }
        }
    }

    private fun showHomeData(products: List<Magento2HomeProductItem>, banners: Magento2HomeBanners) {
        // Clears rows from an earlier delivery, because the LiveData delivers its value again when
        // the view is rebuilt.
        binding.homePageProductCategoryLinear.removeAllViews()
        val rows = ArrayList<Pair<Int, Any>>()
        // A missing position counts as 0. The sort is stable and products are added first, so on a
        // tie a product list comes before a banner group. Products at 1 and 3 and a banner at 2
        // give product, banner, product.
        products.forEach { rows.add(Pair(it.position ?: 0, it)) }
        banners.groups?.forEach { rows.add(Pair(it.position ?: 0, it)) }
        rows.sortedBy { it.first }.forEach { (_, row) ->
            when (row) {
                is Magento2HomeProductItem -> addProducts(row)
                is Magento2Banner -> addBanners(row)
            }
        }
    }

    // A list with sub-categories gets one tab per sub-category, else one horizontal list
    private fun addProducts(item: Magento2HomeProductItem) {
        // Only sub-categories that have products become tabs. If there are none, the item's own
        // products form one horizontal row, and with neither, no row is added.
        val parent = binding.homePageProductCategoryLinear
        val children = item.children?.filterNotNull()?.filter { !it.products.isNullOrEmpty() }
        if (!children.isNullOrEmpty()) {
            // Inflated straight into the page's column, in call order.
            val row = LayoutTabsWhitProductsBinding.inflate(layoutInflater, parent, true)
            row.homePageTextTipProduse.text = item.name
            row.homeCategoryTabRecyclerviewMain.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            children.forEach { child ->
                row.homeCategoryTab2.addTab(row.homeCategoryTab2.newTab().setText(child.name))
            }
            // The listener is added after the tabs, so the first tab's list is set here by hand.
            row.homeCategoryTabRecyclerviewMain.adapter = productAdaptor(children[0].products)
            row.homeCategoryTab2.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Each tab selection builds a new adapter for that sub-category's products.
                    row.homeCategoryTabRecyclerviewMain.adapter = productAdaptor(children[tab.position].products)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        } else if (!item.products.isNullOrEmpty()) {
            val row = LayoutProductsCategoryHomeOrizontalBinding.inflate(layoutInflater, parent, true)
            row.homePageTextTipProduse.text = item.name
            row.homePageRecyclerProduse.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            row.homePageRecyclerProduse.adapter = productAdaptor(item.products)
        }
    }

    /**
     * Null products are dropped before both the adapter and the label count see the list.
     */
    private fun productAdaptor(products: List<Magento2HomeProducts?>?): AcasaProductListRecyclerAdaptor {
        val items = ArrayList(products?.filterNotNull() ?: emptyList())
        return AcasaProductListRecyclerAdaptor(
            items, viewModel, viewLifecycleOwner,
            MyUtils.getLabelCount(ArrayList<Magento2HomeProducts?>(items))
        )
    }

    private fun addBanners(group: Magento2Banner) {
        // Items are ordered by group_order, with a missing value counting as 0. A group with no
        // items adds no row.
        val items = ArrayList(group.items?.sortedBy { it.group_order ?: 0 } ?: emptyList())
        if (items.isEmpty()) return
        val row = LayoutBannersHomeOrizontalBinding.inflate(layoutInflater, binding.homePageProductCategoryLinear, true)
        row.homePageRecyclerProduse.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        row.homePageRecyclerProduse.adapter = AcasaBannerListRecyclerAdaptor(items, viewModel, viewLifecycleOwner)
    }

    /*** Guest newsletter (e-mail and consent) ***/

    private fun initNewslater() {
        // Shown only to a user who is not logged in and has not subscribed on this page instance.
        // The flag lives in the fragment, so it survives a rebuilt view but not a new page.
        val user = (requireActivity().application as AppSytavik).user_2
        binding.homePageNewslaterLayout.isVisible = !user.isLogin && !abonatNewslatter
        if (!binding.homePageNewslaterLayout.isVisible) return

        binding.homePageNewslaterEmaillayout.isHintAnimationEnabled = false
        binding.homePageNewslaterEmail.hint = "E-mail"
        binding.homePageNewslaterEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit clears the e-mail error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearNewslaterError()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The consent state is kept in the image's contentDescription: "0" unchecked, "1" checked.
        binding.opinieComentItemsCheck.contentDescription = "0"
        // Starts unchecked, in gray, with the consent error hidden.
        binding.opinieComentItemsCheck.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_empty_gray)
        )
        binding.opinieComentItemsCheckError.visibility = View.GONE
        binding.opinieComentItemsCheck.setOnClickListener { toggleConsent() }

        // Opens the privacy policy in an external viewer; with no app to open it, a toast is
        // shown.
        val clickablePolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.sytavik.ro/ro/informatii-legale/protectia-datelor/gdpr")
                        )
                    )
                } catch (e: Exception) {
                    Toast.makeText(context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }

            // Draws the link in the accent color without an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }
        val clickableConsent = object : ClickableSpan() {
            override fun onClick(widget: View) {
                toggleConsent()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.DarkGray)
                ds.isUnderlineText = false
            }
        }
        // The text before "politica" toggles the consent, the rest opens the privacy policy.
        val string = SpannableString(getString(R.string.politica_confidentialitate_sytavik))
        // The string resource must contain "politica"; the index -1 it would otherwise give is not
        // a valid span position.
        string.setSpan(clickablePolicy, string.lastIndexOf("politica"), string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(clickableConsent, 0, string.indexOf("politica"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.opinieComentItemsCheckTextFix.text = string
        // Without this movement method, the spans would draw but not respond to taps.
        binding.opinieComentItemsCheckTextFix.movementMethod = LinkMovementMethod.getInstance()

        binding.homePageNewslaterAbomareButton.setOnClickListener {
            clearNewslaterError()
            // Consent is checked first: without it the circle turns red and the error shows, and
            // the e-mail is not checked.
            if (binding.opinieComentItemsCheck.contentDescription == "0") {
                binding.opinieComentItemsCheck.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_empty_red)
                )
                binding.opinieComentItemsCheckError.visibility = View.VISIBLE
            } else if (validateNewslater()) {
                subscribeNewslater(binding.homePageNewslaterEmail.text.toString())
            }
        }
    }

    /**
     * Flips between "0" and "1", swaps the icon to match, and hides any consent error.
     */
    private fun toggleConsent() {
        binding.opinieComentItemsCheckError.visibility = View.GONE
        if (binding.opinieComentItemsCheck.contentDescription == "0") {
            binding.opinieComentItemsCheck.contentDescription = "1"
            binding.opinieComentItemsCheck.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkbox)
            )
        } else {
            binding.opinieComentItemsCheck.contentDescription = "0"
            binding.opinieComentItemsCheck.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_empty_gray)
            )
        }
    }

    /**
     * Disables the field error as well as emptying it, so the layout leaves no space for it.
     */
    private fun clearNewslaterError() {
        binding.homePageNewslaterEmaillayout.isErrorEnabled = false
        binding.homePageNewslaterEmaillayout.error = null
    }

    private fun showNewslaterError(message: String?) {
        binding.homePageNewslaterEmaillayout.isErrorEnabled = true
        binding.homePageNewslaterEmaillayout.error = message
    }

    // True when the e-mail can be sent
    private fun validateNewslater(): Boolean {
        // An empty address and an invalid one get different messages. Validity is decided by
        // MyUtils.isEmailValid.
        val email = binding.homePageNewslaterEmail.text?.toString()
        if (email.isNullOrEmpty()) {
            showNewslaterError("Te rugam sa introduci adresa de e-mail.")
            return false
        } else if (!MyUtils.isEmailValid(email)) {
            showNewslaterError("Te rugam sa introduci o adresa de e-mail valida.")
            return false
        }
        return true
    }

    private fun subscribeNewslater(email: String) {
        // Each tap starts a new request and a new observer.
        viewModel.abonareGuestNewslatter(email).observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultWrapper.Loading -> MyUtils.showTransparentLoadind(binding.layoutLoading.root)
                is ResultWrapper.Success -> {
                    MyUtils.hideLoadind(binding.layoutLoading.root)
                    // Only an explicit false is treated as a refusal. A true or missing flag
                    // counts as subscribed.
                    if (result.value.success_flag == false) {
                        showNewslaterError(result.value.message)
                    } else {
                        // Hides the form on this page and records the subscription app-wide
                        // through AppSytavik.
                        abonatNewslatter = true
                        AppSytavik.setAbonatNewslatter(true)
                        binding.homePageNewslaterLayout.isVisible = false
                        // If the activity has no mainCoordonativ view, the snackbar is skipped.
                        try {
                            Snackbar.make(
                                requireActivity().findViewById<CoordinatorLayout>(R.id.mainCoordonativ),
                                result.value.message ?: "Ai fost abonat cu succes.",
                                Snackbar.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    }
                }
                is ResultWrapper.GenericError -> {
                    MyUtils.hideLoadind(binding.layoutLoading.root)
                    // A 400 shows the server's message under the e-mail field, falling back to the
                    // parsed error's message. Any other error opens the error dialog.
                    if (result.headerCode == 400) {
                        showNewslaterError(result.serverMessage ?: result.magento2Errors?.message)
                    } else {
                        MyErrorUtils.errroDialog(requireContext(), result)
                    }
                }
                else -> MyUtils.hideLoadind(binding.layoutLoading.root)
            }
        }
    }

    /*** Catalogue and credit tiles, legal links ***/

    private fun initCatalogCredit() {
        // Opens the catalogue web view at CATALOG_URL.
        binding.homeCatalog.setOnClickListener {
            navigateSafe(
                R.id.action_navigate_acasa_to_catWebViewFragment,
                bundleOf(ARG_WEBVIEW_URL_CAT to CATALOG_URL),
                currentDestinationId = R.id.navigate_acasa
            )
        }
        // The web view gets the CMS page id under its data key rather than an address.
        binding.homeSolCreditare.setOnClickListener {
            navigateSafe(
                R.id.action_global_webViewFragment,
                bundleOf("com.sytavik.mobile.android.ui.common.argwebviewdata" to CREDIT_CMS_ID),
                currentDestinationId = R.id.navigate_acasa
            )
        }
    }

    private fun initLegal() {
        binding.homePageAncp.setOnClickListener { openWebPage(ANPC_URL, "ANPC") }
        binding.homePageSal.setOnClickListener { openWebPage(SAL_URL, "SAL") }
        binding.homePageOdr.setOnClickListener { openWebPage(ODR_URL, "ODR") }
    }

    /**
     * Opens a web page inside the app, with the given title, through the shared web view
     * destination.
     */
    private fun openWebPage(url: String, title: String) {
        navigateSafe(
            R.id.action_global_webViewFragment,
            bundleOf(
                "com.sytavik.mobile.android.ui.common.argwebviewurl" to url,
                "com.sytavik.mobile.android.ui.common.argwebviewurltitle" to title
            ),
            currentDestinationId = R.id.navigate_acasa
        )
    }

    // Once per page: an active special campaign opens at start (the catalogue view when it is one)
    private fun checkCampaign() {
        // appOpen lives in the view model, which stays while the page is in the back stack.
        // Clearing it before the request keeps a rebuilt view from asking again.
        if (viewModel.appOpen.value != true) return
        viewModel.appOpen.value = false
        viewModel.checkCampaign().observe(viewLifecycleOwner) {
            // Acts only on an enabled campaign with a non-empty endpoint. A catalog value of true
            // uses the catalogue view, and anything else uses the campaign web view, both with the
            // campaign's title.
            if (it is ResultWrapper.Success && it.value.enabled && !it.value.endpoint.isNullOrEmpty()) {
                if (it.value.catalog == true) {
                    navigateSafe(
                        R.id.action_navigate_acasa_to_catWebViewFragment,
                        bundleOf(
                            ARG_WEBVIEW_URL_CAT to it.value.endpoint,
                            ARG_WEBVIEW_URL_CAT_TITLE to it.value.title
                        ),
                        currentDestinationId = R.id.navigate_acasa
                    )
                } else {
                    navigateSafe(
                        R.id.action_global_campaignWebViewFragment,
                        bundleOf(
                            "com.sytavik.mobile.android.ui.common.argwebviewurl" to it.value.endpoint,
                            "com.sytavik.mobile.android.ui.common.argwebviewurltitle" to it.value.title
                        ),
                        currentDestinationId = R.id.navigate_acasa
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, like the other view cleanup; the observers are already bound to the
        // view's lifecycle.
        _binding = null
    }
}
