/*
 * Shows one home-page slider entry. newInstance packs a slider item and a type string into the
 * arguments, onCreate unpacks them, and onViewCreated binds the views and calls setData only when
 * the item is active. setData loads the background image with Glide and shows the title if there
 * is one. It then picks the tap action by type: a category web view, product details, a product
 * list, a campaign or CMS web view, a search result list, or an external link. The binding is
 * valid only between onCreateView and onDestroyView, so setData must run inside that window.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.slider

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentHomeSliderModelM2Binding
import com.sytavik.mobile.android.models.ThemeCategory
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeSliderItem
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.crashlytics.FirebaseCrashlytics

// the fragment initialization parameters
private const val ARG_PARAM_ITEM = "sliderItem"
/**
 * newInstance and onCreate share these keys; if they differed, onCreate would read null.
 */
private const val ARG_PARAM_TYPE = "sliderType"

class HomeSliderCategoryModelFragmentM2 : Fragment() {
    /**
     * Set from the arguments in onCreate. If there are no arguments it stays null and nothing is
     * bound.
     */
    private var paramSlider: Magento2HomeSliderItem? = null
    /**
     * Picks the branch in setData, for example "produs" or "cms". Any value not listed there
     * leaves the slide with no tap action.
     */
    private var paramType: String? = null

    private val adaptorCat: HomeSliderRecyclerAdaptor by lazy {
        val itemsList = arrayListOf<ThemeCategory.Block>()
        HomeSliderRecyclerAdaptor(itemsList)
    }

    private lateinit var sliderBackImage: ImageView
    private lateinit var sliderTitlu: TextView
    private lateinit var sliderDataSimple: LinearLayout

    /**
     * Cleared in onDestroyView so the fragment holds no view tree after its view is destroyed.
     */
    private var _binding: FragmentHomeSliderModelM2Binding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramSlider = it.getParcelable(ARG_PARAM_ITEM)
            paramType = it.getString(ARG_PARAM_TYPE)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeSliderModelM2Binding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up by id in the layout the binding inflated. Every named branch of setData hides
        // sliderDataSimple.
        sliderBackImage = view.findViewById(R.id.home_page_slider_background_image)
        sliderDataSimple = view.findViewById(R.id.home_page_slider_vezi_oferta)

        // The title starts hidden, and setData shows it only for a non-empty title, so inactive or
        // untitled slides show none.
        binding.homePageSliderTextTitlu.setVisibility(View.GONE)

        // Crashlytics breadcrumbs. When the item or a field is null they log the literals "name"
        // and "type", so a crash report shows which slide was open.
        FirebaseCrashlytics.getInstance().log("slidelModel " + (paramSlider?.title ?: "name"))
        FirebaseCrashlytics.getInstance().log("slidelModel " + (paramSlider?.slider_type ?: "type") + " " + (paramSlider?.title ?: "name"))

        // Items that are inactive, or whose active is null, keep the bare layout with no image and
        // no tap action. paramType!! throws if the type argument is missing, but newInstance
        // always stores a non-null String.
        paramSlider?.let {
            if (it.active == true) {
                setData(it, paramType!!)
            }
        }


    }

    /**
     * Needs sliderBackImage and sliderDataSimple to be assigned and the binding to be live.
     * Calling it before onViewCreated fails on the lateinit fields or on the binding.
     */
    fun setData(sliderItem: Magento2HomeSliderItem, type: String) {

        // Glide ties the request to this fragment's lifecycle, so the load stops when the fragment
        // is destroyed.
        GlideApp.with(this)
            .load(sliderItem.image_path)
            .apply(MyUtils.glideReqesutOption(requireContext(), false))
            .fitCenter()
            .into(sliderBackImage)

        if (!sliderItem.title.isNullOrEmpty()) {
            binding.homePageSliderTextTitlu.visibility = View.VISIBLE
            binding.homePageSliderTextTitlu.text = sliderItem.title
        }

        // Every named type except "0" sets a click listener, and each navigateSafe call gives
        // navigate_acasa as the current destination.
        when (type) {
            "catalog" -> {
                binding.homePageSliderVeziOfertaText.text = sliderItem.title
                sliderDataSimple.visibility = View.GONE

                // homePageSliderBackgroundImage has the same view id as sliderBackImage, so the
                // loaded image is the tap target. Catalog slides pass identifier under the
                // argwebviewurlcat key.
                binding.homePageSliderBackgroundImage.setOnClickListener {

                    val bundle =
                        bundleOf("com.sytavik.mobile.android.ui.common.argwebviewurlcat" to sliderItem.identifier)

                    this.navigateSafe(
                        R.id.action_navigate_acasa_to_catWebViewFragment,
                        bundle,
                        currentDestinationId = R.id.navigate_acasa
                    )
                }

            }
            "0" -> {
                // No listener is set, so a "0" slide is display-only.
                binding.homePageSliderVeziOfertaText.text = sliderItem.title
                sliderDataSimple.visibility = View.GONE
            }
            "produs" -> {
                binding.homePageSliderVeziOfertaText.text = sliderItem.title
                sliderDataSimple.visibility = View.GONE

                // identifier is passed as the SKU and title as the name. For example, identifier
                // "ABC-1" opens product details for ABC-1.
                binding.homePageSliderBackgroundImage.setOnClickListener {

                    val bundle =
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to sliderItem.identifier,
                            "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName" to sliderItem.title
                        )
                    this.navigateSafe(
                        R.id.action_global_productDetailsFragment,
                        bundle,
                        currentDestinationId = R.id.navigate_acasa
                    )
                }

            }
            "categorie" -> {

                // Unlike the other branches, an empty title hides the label instead of setting
                // empty text.
                if (sliderItem.title.isNullOrEmpty()) {
                    binding.homePageSliderVeziOfertaText.visibility = View.GONE
                } else {
                    binding.homePageSliderVeziOfertaText.text = sliderItem.title
                    binding.homePageSliderVeziOfertaText.visibility = View.VISIBLE
                }

                sliderDataSimple.visibility = View.GONE
                binding.homePageSliderBackgroundImage.setOnClickListener {

                    val bundle =
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to sliderItem.title,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to sliderItem.identifier
                        )

                    // Called on the clicked view it, not on the fragment as in the other branches.
                    it.navigateSafe(
                        R.id.action_global_productListFragmentnew,
                        bundle,
                        currentDestinationId = R.id.navigate_acasa
                    )
                }

            }
            "campanie" -> {

                binding.homePageSliderVeziOfertaText.text = sliderItem.title
                sliderDataSimple.visibility = View.GONE


                // Opens the campaign web view with identifier under the argwebviewurl key.
                binding.homePageSliderBackgroundImage.setOnClickListener {

                    val bundle =
                        bundleOf(
                            "com.sytavik.mobile.android.ui.common.argwebviewurl" to sliderItem.identifier
                        )
                    this.navigateSafe(
                        R.id.action_global_campaignWebViewFragment,
                        bundle,
                        currentDestinationId = R.id.navigate_acasa
                    )

                }

            }
            "cms" -> {

                binding.homePageSliderVeziOfertaText.text = sliderItem.title
                sliderDataSimple.visibility = View.GONE

                binding.homePageSliderBackgroundImage.setOnClickListener {

                    // If has_external_link is true, external_link opens in another app. If it is
                    // false or null, the in-app web view opens with identifier as its data
                    // argument.
                    if (sliderItem.has_external_link == true) {
                        // startActivity throws when no app can handle the link. The catch shows a
                        // long toast for that or any other exception.
                        try {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(sliderItem.external_link))
                            startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                "Nu s-a gasit aplicatie pentru afisarea url",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }

                    } else {
                        val bundle =
                            bundleOf(
                                "com.sytavik.mobile.android.ui.common.argwebviewdata" to sliderItem.identifier
                            )
                        this.navigateSafe(
                            R.id.action_global_webViewFragment,
                            bundle,
                            currentDestinationId = R.id.navigate_acasa
                        )
                    }

                }

            }

            "cautare" -> {

                binding.homePageSliderVeziOfertaText.text = sliderItem.title
                sliderDataSimple.visibility = View.GONE

                // identifier serves as both the list title and the search term, category_target as
                // a string as the category id, and search_order as the order. categoryform is
                // always false and categoryhidelist always true.
                binding.homePageSliderBackgroundImage.setOnClickListener {

                    val bundle =
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to sliderItem.identifier,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to sliderItem.category_target.toString(),
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm" to sliderItem.identifier,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder" to sliderItem.search_order,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform" to false,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to true
                        )

                    this.navigateSafe(
                        R.id.action_global_productListFragmentnew,
                        bundle,
                        currentDestinationId = R.id.navigate_acasa
                    )
                }

            }

            "url" -> {

                binding.homePageSliderVeziOfertaText.text = sliderItem.title
                sliderDataSimple.visibility = View.GONE

                // Opens the link the same way as cms, but the link is identifier and there is no
                // in-app fallback.
                binding.homePageSliderBackgroundImage.setOnClickListener {

                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(sliderItem.identifier))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            "Nu s-a gasit aplicatie pentru afisarea url",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }

            else -> {
            }

        }

    }


    companion object {

        /**
         * A null item is accepted. The slide then stays empty, because onViewCreated skips
         * setData.
         */
        @JvmStatic
        fun newInstance(param1: Magento2HomeSliderItem?, param2: String) =
            HomeSliderCategoryModelFragmentM2().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM_ITEM, param1)
                    putString(ARG_PARAM_TYPE, param2)
                }
            }
    }


    /**
     * After this, any access through the binding getter throws from its !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
