/*
 * Shows a product list for either a category or a search, with an optional HTML banner above it.
 * onCreate reads the arguments and turns the extra-param string into attribute filters, price
 * ranges and plain parameters. It merges these with the query on top of the activity-scoped filter
 * stack and pushes the result as a new one-time Event; onDestroy pops it again, so each screen
 * adds one entry and removes one. onViewCreated consumes that event to load the list, then reacts
 * to the view model's redirect, item count, state, category and page data. Scrolling the list
 * slides the banner up until it reaches a fixed limit.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.Attrs
import com.sytavik.mobile.android.models.PriceAttrs
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.M2CategoryFromSearch
import com.sytavik.mobile.android.modelsMagento2.M2Products
import com.sytavik.mobile.android.modelsMagento2.M2SimpleCategoryData
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.LollipopFixedWebView
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import timber.log.Timber

/**
 * Each instance owns one entry on the shared filter stack for its whole life, from onCreate to
 * onDestroy.
 */
class ProductListFragmentnew : Fragment() {

    private lateinit var productListRecycle: RecyclerView
    private lateinit var catalogProductListRecycle: RecyclerView
    private lateinit var shareFilterViewModel: ShareViewModelFilters
    private lateinit var adaptorCat: ProductListCategoryNewRecycleAdaptor
    lateinit var filterButton: FloatingActionButton
    lateinit var adaptor: ProductListRecycleApdator
    private var webviewContainer: RelativeLayout? = null
    private var webView: WebView? = null
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    var categoryId: String? = null
    var categoryName: String? = null
    private var categoryTerm: String? = null
    private var categoryOrder: String? = null
    private var categoryExtraParam: String? = null
    lateinit var productListViewModel: ProductListNewViewModel
    private var hideCategoryList = false
    /**
     * Running vertical scroll offset, made more negative as the list scrolls down; it drives the
     * banner's translationY and is reset to 0 when a new query is applied.
     */
    private var obset = 0
    /**
     * Tracking id from the last successful category-list result, empty until one arrives; it is
     * forwarded to the no-items screen.
     */
    private var searchTrackID: String = ""
    var fromCatagory: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle (as from newInstance), every field keeps its initializer, so
        // categoryName stays null and the list is treated as a category list.
        arguments?.let {
            categoryId = it.getString(ARG_CATEGORY_ID, null)
            categoryTerm = it.getString(ARG_CATEGORY_TERM, null)
            // Bundle.getString returns the default both when the key is absent and when it maps to
            // null.
            categoryName = it.getString(ARG_CATEGORY_NAME, "Produse")
            fromCatagory = it.getBoolean(ARG_FROM_CATEGORY, true)
            hideCategoryList = it.getBoolean(ARG_HIDE_CATEGORY_LIST, false)
            categoryOrder = it.getString(ARG_CATEGORY_ORDER, null)
            categoryExtraParam = it.getString(ARG_CATEGORY_EXTRAPARAM, null)
        }


        // Scoped to the activity so the filter screen works on the same query stack; throws if the
        // fragment has no activity yet.
        shareFilterViewModel = activity?.run {
            ViewModelProvider(this)[ShareViewModelFilters::class.java]
        } ?: throw Exception("Invalid Activity")

        SearchQueryData()
        // Collects plain key=value pairs that are neither attrs nor price entries; they are passed
        // through unchanged as the last query argument.
        val attrsList = HashMap<String, String>()

        val attrs = ArrayList<Attrs>()
        val price = ArrayList<PriceAttrs>()
        val priceToBann = LinkedHashMap<Int, String>()
        val priceFromBann = LinkedHashMap<Int, String>()

        Timber.d("trtr--" + categoryExtraParam.toString())

        // Example: "attrs[brand][0]=x&price[0][from]=10&price[0][to]=50&q=abc" gives
        // Attrs("brand","x"), priceFromBann{0:"10"}, priceToBann{0:"50"} and attrsList{q:"abc"}.
        // Pairs with an empty key or an empty value are dropped.
        if (!categoryExtraParam.isNullOrEmpty()) {

            val categoryExtraParamlist = categoryExtraParam!!.split("&")
            Timber.d("trtr--" + categoryExtraParamlist)
            categoryExtraParamlist.forEach { ngram ->
                if (ngram.isNotEmpty()) {
                    val attrcode = ngram.split("=").getOrNull(0).orEmpty()
                    val attrvalue = ngram.split("=").getOrNull(1).orEmpty()

                    if (attrcode.isNotEmpty() && attrvalue.isNotEmpty()) {

                        if (ngram.contains("attrs")) {

                            // "attrs[brand][0]" becomes "brand][0]" after "s[" and then "brand"
                            // before "][".
                            val attrcodeFiltred = attrcode.substringAfter("s[").substringBefore("][")

                            attrs.add(Attrs(attrcodeFiltred, attrvalue))

                        } else {

                            if (ngram.contains("price")) {


                                // Price codes must look like price[<index>][to] or
                                // price[<index>][from]. The text between "e[" and "][" is parsed
                                // as an integer, and a code whose index is not one is skipped. A
                                // repeated index keeps the last value.
                                if (attrcode.contains("to")) {

                                    attrcode.substringAfter("e[").substringBefore("][").toIntOrNull()?.let { idx ->
                                        priceToBann.put(idx, attrvalue)
                                    }
                                }

                                if (attrcode.contains("from")) {

                                    attrcode.substringAfter("e[").substringBefore("][").toIntOrNull()?.let { idx ->
                                        priceFromBann.put(idx, attrvalue)
                                    }

                                }

                            } else {

                                attrsList[attrcode] = attrvalue
                            }
                        }
                    }
                }
            }


            // Pairs each "to" with the "from" of the same index as PriceAttrs(from, to), removing
            // matched froms so the next loop only sees leftovers. Example: to{0:"50",1:"200"},
            // from{0:"10",2:"500"} gives (10,50), (null,200), (500,null).
            priceToBann.forEach { (key, value) ->

                val mMatchingB = priceFromBann.get(key)
                if (mMatchingB != null) {

                    price.add(PriceAttrs(mMatchingB, value))

                    priceFromBann.remove(key)

                } else {

                    price.add(PriceAttrs(null, value))

                }
            }

            priceFromBann.forEach { (key, value) ->

                price.add(PriceAttrs(value, null))
            }

        }

        Timber.d("test----   " + attrs)
        // On an empty stack the query is built only from the arguments. Otherwise attrs and price
        // ranges from the arguments replace those on top of the stack, or are inherited when the
        // arguments have none; minPrice, maxPrice and availability always come from the top entry.
        val query: SearchQueryData = if (shareFilterViewModel.queryData.isNullOrEmpty()) {
            SearchQueryData(categoryTerm, categoryId, null, null, attrs, price, categoryOrder, null, 0, 0, attrsList)

        } else {
            val attrsA = ArrayList<Attrs>()
            val priceA = ArrayList<PriceAttrs>()
            if (attrs.isNotEmpty()) {

                attrs.forEach { data ->

                    attrsA.add(data)
                }

            } else {

                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.attr?.forEach { data ->
                    val attrd = Attrs(data?.attr_code!!, data.attr_value)
                    attrsA.add(attrd)
                }
            }

            if (price.isNotEmpty()) {

                price.forEach { data ->

                    priceA.add(data)
                }

            } else {

                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.priceAttr?.forEach { data ->
                    val pr = PriceAttrs(data?.from, data?.to)

                    priceA.add(pr)

                }
            }
            SearchQueryData(
                categoryTerm,
                categoryId,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.minPrice,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.maxPrice,
                attrsA,
                priceA,
                categoryOrder,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.availability,
                0, 0, attrsList
            )


        }

        // A fresh MutableLiveData per push gives this screen its own observable entry; the Event
        // wrapper makes onViewCreated load this query once, not again when the view is recreated.
        shareFilterViewModel.queryData.push(
            MutableLiveData(
                Event(
                    query
                )
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment and started with only term and id; the full filtered query
        // reaches it through the stack observer in onViewCreated.
        productListViewModel = ViewModelProvider(this, ProductListNewViewModelFactory(SearchQueryData(categoryTerm, categoryId), fromCatagory)).get(ProductListNewViewModel::class.java)
        return inflater.inflate(R.layout.fragment_product_list, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        MyUtils.hideActLoading()
        webviewContainer = view.findViewById(R.id.product_banner_container)
        val listareNrProduse = view.findViewById<TextView>(R.id.listareNrProduse)
        // Created before initViews, which attaches it to the list; a null term is passed as the
        // text "null".
        adaptor = ProductListRecycleApdator(fromCatagory, productListViewModel.getQuery.term.toString(), viewLifecycleOwner, productListViewModel, onBrandedClickListener)
        val productListToolBar = view.findViewById<Toolbar>(R.id.toolbar)

        if (fromCatagory) {
            categoryName?.let {
                if (it.isNotEmpty()) {
                    val bannerCode = categoryId

                    // Example: name "Scule Electrice" with id "42" is reported as
                    // "/scule-electrice/c/42".
                    val url = "/" + this.categoryName?.replace(" ", "-")?.lowercase(Locale.getDefault()) + "/c/" + bannerCode
                    MyUtils.setCurentScreenData("Pagini produse categorie", url, FirebaseAnalytics.getInstance(requireContext()))
                }
            }
        } else {

            MyUtils.setCurentScreenData("Pagini produse search", "/catalogsearch/result/v2", FirebaseAnalytics.getInstance(requireContext()))
        }

        productListToolBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val productLoadAfter = view.findViewById<ConstraintLayout>(R.id.layout_loading_after)

        categoryName?.let { productListToolBar.title = it }

        // Must run before initMoveTopButton, loadWebView and filterButton.show, which all use
        // views it assigns.
        initViews(view)
        initMoveTopButton(view)
        if (fromCatagory) loadWebView(view)

        val productLoad = view.findViewById<View>(R.id.layout_loading)
        MyUtils.hideLoadind(productLoad)
        filterButton.show()

        // Observes the LiveData on top of the stack when the view is created. An unhandled event
        // shows the loader, hides the filter button, clears the shown items, sets the new query
        // and refreshes, and restarts the banner offset from 0.
        shareFilterViewModel.queryData.peek().observe(viewLifecycleOwner) { liveData ->

            val data = liveData.getContentIfNotHandledOrReturnNull()
            data?.let {
                val productLoad = view.findViewById<View>(R.id.layout_loading)
                MyUtils.showLoadind(productLoad)
                Timber.d("cxz queryData")
                filterButton.hide()
                adaptor.finishLoading(false)
                productListViewModel.setQuary(it)

                val currentListt = adaptor.currentList
                currentListt?.clear()
                productListViewModel.refresList()
                obset = 0
            }

        }


        val productListCatAppBar = view.findViewById<AppBarLayout>(R.id.product_list_category_recycle_appbar)

        // A non-empty redirect replaces this list with the target URL; an empty or null one is
        // ignored.
        productListViewModel.getRedirect().observe(viewLifecycleOwner) {
            val redirect = it
            if (redirect?.isNotEmpty() == true) {
                // This list only carried the redirect: it leaves the back stack, so back returns to
                // the screen before it and the redirect is followed once.
                findNavController().popBackStack()
                MyUtils.urlNavigate(redirect.toUri(), this, findNavController().currentDestination?.id ?: R.id.productListFragmentnew, true)
            }
        }

        productListViewModel.getConfigArea().observe(viewLifecycleOwner) {
            // postValue hands the value to the activity-scoped view model from any thread.
            homeActivityViewModel.searchConfigArea.postValue(it)
        }

        // Zero items opens the no-items screen with the name and tracking id, popping this
        // destination inclusively so back skips it. Null hides the list and filter button. Any
        // other count goes to the adapter and shows the count label.
        productListViewModel.getItemCount().observe(viewLifecycleOwner) {
            if (it != null) {

                if (it == 0) {

                    productListRecycle.visibility = View.GONE
                    filterButton.hide()
                    Timber.d("ghgh--- " + homeActivityViewModel.sugestionList.value.toString() + "    " + it)


                    navigateSafe(
                        this,
                        R.id.action_global_productListNoItems,
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argnoitemsearch" to categoryName,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argtrackingId" to searchTrackID
                        ),
                        navOptions = NavOptions.Builder().setPopUpTo((findNavController().currentDestination?.id)!!, true).build(),
                        currentDestinationId = R.id.productListFragmentnew
                    )

                } else {
                    Timber.d("asdasd--- " + it)

                    adaptor.updateItemCount(it)
                    listareNrProduse?.visibility = View.VISIBLE
                }
            } else {
                productListRecycle.visibility = View.GONE
                filterButton.hide()
            }
        }

        // Loading indicator for the first page
        productListViewModel.getState().observe(viewLifecycleOwner, Observer(ProductListStateObserver(view, this)))

        // Loading indicator for the following pages
        productListViewModel.getStateAfter().observe(viewLifecycleOwner, Observer(ProductListLoadingObserver(productLoadAfter, this)))

        // Only Success and GenericError are handled; other results leave the screen as it is.
        productListViewModel.getCategoryList().observe(viewLifecycleOwner) { data ->

            if (data is ResultWrapper.Success) {
                val products: M2Products? = data.value?.products
                val categoriesSearchList: List<M2CategoryFromSearch>? = data.value?.categories
                val category: M2SimpleCategoryData? = data.value?.category

                // Stored before any later zero-count navigation so that screen receives it.
                searchTrackID = data.value?.trackingId ?: ""
                // A returned category overrides the toolbar title and the analytics path set from
                // the arguments.
                category?.let {

                    productListToolBar.title = it.name

                    val url = "/" + category.url
                    MyUtils.setCurentScreenData("Pagini produse categorie", url, FirebaseAnalytics.getInstance(requireContext()))

                }

                // The horizontal category strip shows only when it is not hidden by argument and
                // there are at least two categories. Example: 120 products in 3 categories,
                // category mode, gives "120 produse / 3 categorii"; with one category it is just
                // "120 produse".
                when (hideCategoryList) {
                    true -> {
                        catalogProductListRecycle.visibility = View.GONE
                        listareNrProduse.text = showNrProd(products?.total_item_count)
                    }

                    else -> when (data.value?.categories.isNullOrEmpty()) {
                        true -> {
                            catalogProductListRecycle.visibility = View.GONE
                            listareNrProduse.text = showNrProd(products?.total_item_count)
                        }

                        else -> {
                            if (data.value?.categories?.size == 1) {

                                catalogProductListRecycle.visibility = View.GONE
                                listareNrProduse.text = showNrProd(products?.total_item_count)
                            } else {

                                catalogProductListRecycle.visibility = View.VISIBLE
                                adaptorCat.setData(data.value?.categories as ArrayList<M2CategoryFromSearch>)
                                listareNrProduse.text = showNrProdWhitCat(total = products?.total_item_count, catCount = categoriesSearchList?.size)
                            }
                        }
                    }
                }

            }

            else if (data is ResultWrapper.GenericError) {

                // Reports the same screen path as a normal load, with an error screen name, before
                // routing to the error destination.
                if (fromCatagory) {
                    val bannerCode = categoryId
                    val url = "/" + this.categoryName?.replace(" ", "-")?.lowercase(Locale.getDefault()) + "/c/" + bannerCode
                    MyUtils.setCurentScreenData("Pagini produse categorie-eroare", url, FirebaseAnalytics.getInstance(requireContext()))
                } else {
                    MyUtils.setCurentScreenData("Pagini produse search-eroare", "/catalogsearch/result/v2", FirebaseAnalytics.getInstance(requireContext()))
                }

                MyErrorUtils.errorDestination(this, data)
            }
        }

        productListViewModel.getdata().observe(viewLifecycleOwner) { data ->

            activity?.runOnUiThread {
                // Posted to the UI thread because the adapter must be updated there.
                adaptor.submitList(data)
            }
        }
    }


    private fun loadWebView(view: View) {

        // Without an active, non-empty banner the list gets no top padding and the banner
        // container stays hidden.
        if (AppSytavik.isBannerActive() && AppSytavik.getBannerContent().isNotEmpty()) {

            // obset keeps growing past the limit, so the banner only moves back once the list is
            // within the limit of its start. Example with a limit of 300: a scroll of 200 gives
            // translationY -200, 500 gives -300, then scrolling back 100 (obset -400) still gives
            // -300.
            productListRecycle.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        obset -= dy
                        if (obset > -MyUtils.topx(150)) {
                            webviewContainer?.translationY = obset.toFloat()
                        } else {
                            webviewContainer?.translationY = -MyUtils.topx(150).toFloat()
                        }
                        Timber.d("gtgt2  $obset   ${webviewContainer?.translationY!!}")
                    }
                }
            )
            // Falls back to LollipopFixedWebView when the plain WebView constructor throws; if
            // that also fails, the error is logged, a toast is shown and webView stays null, so
            // the setup below is skipped.
            try {
                webView = try {
                    WebView(requireContext())
                } catch (e: Exception) {
                    LollipopFixedWebView(requireContext())
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("WebView - Product List")
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(requireContext(), "A fost intampinata o eroare la incarcarea paginei", Toast.LENGTH_LONG).show()

            }

            webView?.let {
                it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                // JavaScript and DOM storage are on for the async banner script loaded in the
                // page; caching is off, so each load fetches the banner again.
                it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
                it.settings.domStorageEnabled = true
                it.settings.javaScriptEnabled = true
                it.isVerticalScrollBarEnabled = false
                it.settings.cacheMode = WebSettings.LOAD_NO_CACHE

                it.webViewClient = object : WebViewClient() {
                    // Links on the banner host keep loading inside the WebView. Any other link is
                    // URL-decoded, cut before "?ref" and routed through app navigation; returning
                    // true stops the WebView from loading it. Example: ".../p/item?ref=banner"
                    // navigates to ".../p/item".
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {

                        Timber.d("aaaaa----- " + URLDecoder.decode(url.toString(), "UTF-8"))
                        val dUrl = URLDecoder.decode(url.toString(), "UTF-8")
                        if (url.toString().toUri().host == "banners.store.example") {
                            return false
                        }
                        val suri: Uri = dUrl.substringBefore("?ref").toUri()
                        Timber.d("ads-- $suri")
                        MyUtils.urlNavigate(suri, this@ProductListFragmentnew, R.id.productListFragmentnew, true)
                        return true
                    }

                    // Handles only a crash of this fragment's own WebView: it logs the detail,
                    // removes and destroys the view, and collapses the banner area. Returning true
                    // tells WebView the app has dealt with the lost renderer; other cases go to
                    // the default handler.
                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?
                    ): Boolean {
                        // Check if the faulty WebView is ours
                        if (view == webView && detail != null && detail.didCrash()) {

                            try {
                                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                                    "onRenderProcessGone", bundleOf(
                                        "details" to MyUtils.getFirst99Chars(detail.toString()),
                                    )
                                )
                            } catch (_: Exception) {
                            }
                            // Remove the WebView from the view hierarchy
                            webviewContainer?.removeView(webView)
                            // Destroy the WebView
                            webView?.destroy()
                            webView?.destroy()
                            productListRecycle.setPadding(0, 0, 0, 0)
                            webviewContainer?.visibility = View.GONE

                            return true
                        }
                        return super.onRenderProcessGone(view, detail)
                    }

                    // After every resource load, reads the inner HTML of the first <ins> element.
                    // The callback gets a JSON-encoded value ("null" when there is no element), so
                    // the length test ignores short results. Banner markup longer than 10
                    // characters without a closing anchor has no link, and the banner area is
                    // collapsed.
                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)
                        if (view != null) {
                            view.evaluateJavascript(
                                "(function() { " +
                                        " return document.getElementsByTagName('ins')[0].innerHTML; " +
                                        "})()"
                            ) { html ->

                                Timber.d("xxx a  " + html + "  " + html.isNullOrBlank())

                                if (html.length > 10) {
                                    if (!html.contains("/a>")) {
                                        productListRecycle.setPadding(0, 0, 0, 0)
                                        webviewContainer?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }

                it.webChromeClient = WebChromeClient()
                MyUtils.todp(100)
                // The category page URL is the base, so relative URLs in the banner resolve
                // against the store site. The inline style scales images to the WebView width.
                it.loadDataWithBaseURL(
                    "https://www.store.example/c/" + categoryId,
                    """<!DOCTYPE html>
<html>
<body>
<head>
 <style>img{display: flex;  object-fit: scale-down; width=100%; height:auto; max-width: 100%;margin-left: auto;margin-right: auto;}</style>
</head>
${AppSytavik.getBannerContent()}
<script async src="https://banners.store.example/www/delivery/asyncjs.php"></script>
</body>
</html>""",
                    "Text/html",
                    "UTF-8",
                    null
                )

                webviewContainer?.addView(it)
                // Top padding keeps the first items from sitting under the banner; the current
                // obset is applied at once with the same clamp as the scroll listener.
                productListRecycle.setPadding(0, MyUtils.topx(150), 0, 0)
                if (obset >= -MyUtils.topx(150)) {
                    webviewContainer?.translationY = obset.toFloat()
                } else {
                    webviewContainer?.translationY = -MyUtils.topx(150).toFloat()
                }
                webviewContainer?.visibility = View.VISIBLE
            }
        } else {
            productListRecycle.setPadding(0, 0, 0, 0)
            webviewContainer?.visibility = View.GONE
        }
    }


    /**
     * Example: total 1 in category mode gives "1 produs"; total 5 in search mode gives "Rezultat
     * cautare: 5 produse".
     */
    private fun showNrProd(total: Int?): String {

        return if (fromCatagory) {
            "$total " + if (total == 1) "produs" else "produse"
        } else {
            "Rezultat cautare: " + "$total " + if (total == 1) "produs" else "produse"
        }
    }

    /**
     * Same wording as showNrProd, with the category count added after " / "; a count of 1 uses
     * "categorie", any other "categorii".
     */
    private fun showNrProdWhitCat(total: Int?, catCount: Int?): String {

        return if (fromCatagory) {
            "$total " + (if (total == 1) "produs" else "produse") + " / " + "$catCount " + (if (catCount == 1) "categorie" else "categorii")
        } else {
            "Rezultat cautare: " + "$total " + (if (total == 1) "produs" else "produse") + " / " + "$catCount " + (if (catCount == 1) "categorie" else "categorii")
        }
    }


    /**
     * The button shows once the first visible item index is above 2 and hides at 2 or less. The
     * cast relies on initViews having set a LinearLayoutManager.
     */
    private fun initMoveTopButton(view: View) {

        val moveTopButton = view.findViewById<FloatingActionButton>(R.id.product_list_totop_button)
        productListRecycle.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = productListRecycle.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition > 2) {
                        if (moveTopButton.visibility != View.VISIBLE) {
                            moveTopButton.visibility = View.VISIBLE
                            return
                        }
                    }
                    if (firstVisibleItemPosition <= 2) {
                        if (moveTopButton.visibility == View.VISIBLE) {
                            moveTopButton.visibility = View.GONE
                        }
                    }
                }
            }
        )
        moveTopButton.setOnClickListener {
            productListRecycle.smoothScrollToPosition(0)
        }
    }

    /**
     * The category strip starts empty and is filled from the category-list result. The filter
     * button passes fromCatagory to the filter screen.
     */
    private fun initViews(view: View) {

        view.findViewById<TextView>(R.id.text_zero_produse_gasite).visibility = View.GONE

        productListRecycle = view.findViewById<RecyclerView>(R.id.product_list_recycle)!!
        productListRecycle.visibility = View.VISIBLE
        productListRecycle.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        productListRecycle.adapter = adaptor

        catalogProductListRecycle = view.findViewById<RecyclerView>(R.id.product_list_category_recycle)!!
        catalogProductListRecycle.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        adaptorCat = ProductListCategoryNewRecycleAdaptor(ArrayList(), fromCatagory, categoryTerm)
        catalogProductListRecycle.adapter = adaptorCat

        filterButton = view.findViewById<FloatingActionButton>(R.id.product_list_filter_button)

        filterButton.setOnClickListener {

            navigateSafe(
                this,
                R.id.action_productListFragmentnew_to_filterFragmentNew, bundleOf(
                    ProductListFragmentnew.ARG_FROM_CATEGORY to fromCatagory
                ),
                currentDestinationId = R.id.productListFragmentnew
            )

        }

    }

    /**
     * The destroyed WebView and its container are dropped so that loadWebView builds new ones for
     * the next view.
     */
    override fun onDestroyView() {
        webviewContainer?.removeView(webView)
        webView?.destroy()
        webView = null
        webviewContainer = null
        super.onDestroyView()
    }

    /**
     * Pops the entry pushed in onCreate, so the screen below sees its own query on top again.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!shareFilterViewModel.queryData.isNullOrEmpty()) {

            shareFilterViewModel.queryData.pop()
        }
    }

    /**
     * Given to the product adapter; the URL of a clicked branded item is routed through app
     * navigation.
     */
    private val onBrandedClickListener: (String) -> Unit = {
        val uri: Uri = it.toUri()
        MyUtils.urlNavigate(uri, this, R.id.productListFragmentnew, false)
    }


    /**
     * Keys for the arguments read in onCreate and for the filter-screen argument; newInstance sets
     * none, so all defaults apply.
     */
    companion object {
        fun newInstance() = ProductListFragmentnew()

        const val ARG_CATEGORY_ID = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid"
        const val ARG_CATEGORY_TERM = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm"
        const val ARG_CATEGORY_NAME = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname"
        const val ARG_FROM_CATEGORY = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform"
        const val ARG_HIDE_CATEGORY_LIST = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist"
        const val ARG_CATEGORY_ORDER = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder"
        const val ARG_CATEGORY_EXTRAPARAM = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryextraparam"
        const val ARG_SEARCH_CAUTARI_FREGVENTE = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.searchcautarifregvente"

    }


}
