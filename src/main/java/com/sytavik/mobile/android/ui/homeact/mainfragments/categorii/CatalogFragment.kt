/*
 * Shows one level of a category tree as a vertical list, optionally topped by an advertising
 * banner, and navigates either one level deeper or to a product list. When the fragment gets a
 * category in its arguments, the list comes from that category's children and the banner from its
 * advertising area. Without arguments it observes the view model's category list and toggles a
 * loading overlay around it. curentCategoryList holds whatever the adapter was last given and is
 * indexed by the click handler. initView must run before any view field is touched.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.categorii

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2Menu
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics

class CatalogFragment : Fragment() {

    private val viewModel by viewModels<CatalogViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()

    private lateinit var progressGeneral: ConstraintLayout

    /**
     * Stays null at the catalog root; set from the arguments for every deeper level.
     */
    private var category: Magento2Menu? = null

    private lateinit var catalogRecycle: RecyclerView
    /**
     * Kept equal to the list last passed to adapter.setData, so the Int given to
     * onCategoryItemClicked is an index into it; clicks only arrive after setData, since the
     * adapter starts empty.
     */
    private lateinit var curentCategoryList: ArrayList<Magento2Menu>

    private lateinit var adsContent: ConstraintLayout
    private lateinit var catalogAdsImg: ImageView
    private lateinit var catalogAdsTitlu: TextView
    private lateinit var catalogAdsTextContent: TextView
    private lateinit var catalogAdsButton: Button

    // Categories with children open another catalog level, leaf categories open the product list
    private val onCategoryItemClicked: (Int) -> Unit = {
        if (!curentCategoryList[it].children.isNullOrEmpty()) {
            val mBundle = Bundle()
            // The tapped category goes under ARG_SIMPLE_CATEGORY_ID, and onViewCreated of the new
            // instance reads it back to show its children.
            mBundle.putParcelable(ARG_SIMPLE_CATEGORY_ID, curentCategoryList[it])
            navigateSafe(R.id.action_navigation_catalog_self, mBundle,
                    currentDestinationId = R.id.navigation_catalog)
        } else {
            val bundle = Bundle()
            bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", curentCategoryList[it].name.toString())
            // A redirect_category_id, when set, replaces the category's own entity_id as the
            // product list target.
            if (curentCategoryList[it].redirect_category_id == null) {
                bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", curentCategoryList[it].entity_id.toString())
            } else {
                bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", curentCategoryList[it].redirect_category_id.toString())
            }
            navigateSafe(R.id.action_global_productListFragmentnew, bundle,
                currentDestinationId = R.id.navigation_catalog)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_catalog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the self-navigation action supplies this argument, so its absence marks the root
        // catalog.
        arguments?.let {
            category = it.getParcelable(ARG_SIMPLE_CATEGORY_ID)
        }
        val toolbar = initView(view)
        // Created empty and filled later by setData, once the children or the fetched list are
        // known.
        val adaptor = CatalagRecycleAdaptor(arrayListOf(), onCategoryItemClicked)
        catalogRecycle.adapter = adaptor

        if (category != null) {
            // The analytics path is the category's url_path with a leading "/".
            MyUtils.setCurentScreenData("Pagini listare categorii", "/" + category?.url_path.toString(), FirebaseAnalytics.getInstance(requireContext()))
            toolbar.title = category?.name
            category?.let { categoryNotNull ->
                categoryNotNull.advertising_area?.let { ads ->
                    adsContent.visibility = View.VISIBLE
                    // The image is loaded only when a URL is present; title and text fall back to
                    // empty strings.
                    ads.image_advertising_area?.let {

                        GlideApp.with(requireContext())
                            .load(ads.image_advertising_area)
                            .apply(MyUtils.glideReqesutOption(requireContext(), true))
                            .into(catalogAdsImg)
                    }

                    catalogAdsTitlu.text = ads.title_advertising_area ?: ""
                    catalogAdsTextContent.text = ads.content_advertising_area ?: ""
                    catalogAdsButton.text = ads.label_link_advertising_area
                    catalogAdsButton.setOnClickListener {

                        // An explicit advertising_category_id wins; otherwise the id is parsed
                        // from the banner link.
                        if (ads.advertising_category_id==null){
                            val bundle = Bundle()
                            bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", ads.title_advertising_area)
                            try {
                                // The category id is the last path segment of the link, without the "?ref" suffix
                                val ids = ads.link_advertising_area?.split("/")
                                // For a link "a/b/57?ref=x" the last segment "57?ref=x" becomes
                                // "57".
                                if (ids?.get(ids.size - 1)?.contains("?ref") == true) {
                                    bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", ids[ids.size - 1].substringBefore("?ref"))
                                } else {
                                    // For "a/b/57" the last segment "57" is used as is; a null
                                    // link makes ids!! throw, which the catch absorbs, so no id is
                                    // put.
                                    bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", ids!![ids.size - 1])
                                }
                            } catch (e: Exception) {
                                // A missing or malformed link leaves the category id out
                            }


                            // Navigation happens even when no category id could be parsed.
                            it.navigateSafe(R.id.action_global_productListFragmentnew, bundle, currentDestinationId = R.id.navigation_catalog)

                        }else{
                            val bundle = Bundle()
                            bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", ads.title_advertising_area)
                            bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", ads.advertising_category_id.toString())
                            it.navigateSafe(R.id.action_global_productListFragmentnew, bundle, currentDestinationId = R.id.navigation_catalog)

                        }
                    }
                }
            }
            // Requires children to be non-null and an ArrayList; otherwise the cast or !! throws
            // here.
            curentCategoryList = (category?.children as ArrayList<Magento2Menu>?)!!
            adaptor.setData(curentCategoryList)
            // Scrolls to the top so a reused view starts at the first category.
            catalogRecycle.smoothScrollToPosition(0)

        }else{
            toolbar.title = resources.getString(R.string.catalog_sytavik)
            MyUtils.setCurentScreenData("Pagini listare categorii", "Meniu categorii", FirebaseAnalytics.getInstance(requireContext()))
            // Loading shows the overlay, Success replaces the list and hides it, GenericError
            // records an error screen and hands the result to errorDestination; any other result
            // is ignored.
            viewModel.getCategoryList().observe(viewLifecycleOwner,
                {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showLoadind(progressGeneral)
                        }
                        is ResultWrapper.Success -> {
                            curentCategoryList = it.value as ArrayList<Magento2Menu>
                            adaptor.setData(curentCategoryList)
                            catalogRecycle.smoothScrollToPosition(0)
                            MyUtils.hideLoadind(progressGeneral)
                        }
                        is ResultWrapper.GenericError -> {
                            // The screen name gets an error variant before the loading overlay is
                            // hidden and the error is handled.
                            MyUtils.setCurentScreenData("Pagini listare categorii-eroare", "Meniu categorii", FirebaseAnalytics.getInstance(requireContext()))
                            MyUtils.hideLoadind(progressGeneral)
                            MyErrorUtils.errorDestination(this@CatalogFragment, it)
                        }
                        else -> {}
                    }
                })
        }


    }

    /**
     * Binds every view field, wires toolbar navigation and the scan menu, and returns the toolbar
     * so onViewCreated can set its title.
     */
    private fun initView(view: View): Toolbar {

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_white)
        toolbar.setNavigationOnClickListener {
            // At deeper levels this returns to the parent category, since each level is a separate
            // back-stack entry.
            findNavController().navigateUp()
        }

        toolbar.inflateMenu(R.menu.home_scan_gray)
        // One listener serves the whole menu, so any item opens the scanner.
        toolbar.setOnMenuItemClickListener {
            navigateSafe(R.id.action_global_scanNewFragment, currentDestinationId = R.id.navigation_catalog)
            true
        }

        progressGeneral = view.findViewById(R.id.layout_loading)

        adsContent = view.findViewById(R.id.catalog_ads_container)
        catalogAdsImg = view.findViewById(R.id.catalog_ads_img)
        catalogAdsTitlu = view.findViewById(R.id.catalog_ads_titlu)
        catalogAdsTextContent = view.findViewById(R.id.catalog_ads_text_content)
        catalogAdsButton = view.findViewById(R.id.catalog_ads_cumpara_button)
        // Hidden by default; onViewCreated shows it only when the category has an advertising
        // area.
        adsContent.visibility = View.GONE

        catalogRecycle = view.findViewById(R.id.catalog_recycle_view)
        catalogRecycle.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        return toolbar
    }

    companion object {
        /**
         * Shared by the click handler that writes the category and onViewCreated that reads it.
         */
        const val ARG_SIMPLE_CATEGORY_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.catalog.simplecatid"
        /**
         * Creates the fragment with no arguments, which shows the root catalog.
         */
        fun newInstance() = CatalogFragment()
    }


}
