/*
 * Renders one home-page slide from a SliderItem, picking its layout from an integer type passed
 * with the fragment arguments. newInstance packs the item and type into arguments, onCreate reads
 * them back, and onViewCreated looks up the containers, logs to Crashlytics, calls setData, then
 * attaches a horizontal layout manager and the lazily built adapter to the list. setData loads the
 * cover image and then shows one of three containers (category list, priced product card, or
 * text-and-button block) or none of them, wiring the click that navigates elsewhere. The binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.slider

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentHomeSliderModelBinding
import com.sytavik.mobile.android.models.SliderItem
import com.sytavik.mobile.android.models.ThemeCategory
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A slide holds only its arguments and view references, so each page is built from the SliderItem
 * it was created with.
 */
class HomeSliderCategoryModelFragment : Fragment() {

    private lateinit var sliderTitlu: TextView
    private lateinit var sliderBackImage: ImageView
    private lateinit var sliderDataSimple: LinearLayout
    private lateinit var sliderDataPrice: ConstraintLayout
    private lateinit var sliderRecycler: RecyclerView
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * on the !! in the getter.
     */
    private var _binding: FragmentHomeSliderModelBinding? = null
    private var paramSlider: SliderItem? = null
    /**
     * Stays null when the fragment has no arguments; getInt gives 0 if the bundle lacks the key,
     * which selects the title-only case.
     */
    private var paramType: Int? = null

    val binding get() = _binding!!

    /**
     * Starts empty and is created on first use, either by setData for type 1 or when it is
     * attached to the list, so both refer to the same instance.
     */
    private val adaptorCat by lazy {
        HomeSliderRecyclerAdaptor(ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys come from the companion object, matching what newInstance writes.
            paramSlider=it.getParcelable(ARG_PARAM_SLIDER)
            paramType=it.getInt(ARG_PARAM_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeSliderModelBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sliderBackImage=view.findViewById(R.id.home_page_slider_background_image)
       sliderDataSimple=view.findViewById(R.id.home_page_slider_vezi_oferta)
       sliderDataPrice=view.findViewById(R.id.home_page_slider_single_items_price)
        // The priced card reuses product-item views, so the offer badge, favorite box and rating
        // are hidden to leave only image, name and prices.
        sliderDataPrice.findViewById<ImageView>(R.id.product_item_vertical_oferta_img).visibility = View.GONE
        sliderDataPrice.findViewById<CheckBox>(R.id.product_item_vertical_favorite).visibility = View.GONE
        sliderDataPrice.findViewById<RatingBar>(R.id.product_item_vertical_rating).visibility = View.GONE
        sliderDataPrice.findViewById<TextView>(R.id.product_item_vertical_rating_text).visibility = View.GONE
        sliderRecycler=view.findViewById(R.id.home_page_slider_recycler)
        // Breadcrumbs fall back to the literals "name" and "type" when the slide or its fields are
        // null, so a crash report still shows a log entry for this slide.
        FirebaseCrashlytics.getInstance().log("slidelModel ${paramSlider?.name?:"name"}")
        FirebaseCrashlytics.getInstance().log("slidelModel ${paramSlider?.theme_type?:"type"} ${paramSlider?.name?:"name"}" )
        // setData runs only when a slide arrived, and at that point paramType is expected to be
        // set as well.
        paramSlider?.let { setData(it,paramType!!) }

        // setData has already filled the adapter for type 1, so attaching it here shows the blocks
        // without another update.
        sliderRecycler.layoutManager= LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL,false)

        sliderRecycler.adapter=adaptorCat

    }


    /**
     * Every case sets the visibility of the three containers itself, because views keep whatever
     * state the layout inflated them with; a type outside 0 to 6 only gets the cover image.
     */
    fun setData(sliderItem: SliderItem,type: Int){
        GlideApp
                .with(this)
                .load(sliderItem.mobile_application_slide_cover)
                .apply(MyUtils.glideReqesutOption(requireContext(),small = false))
                .fitCenter()
                .into(sliderBackImage)



         // 0 is title only, 1 category, 2 product, 3 CMS page, 4 search, 5 campaign, 6 catalog.
         when(type){
             0 ->{
                 binding.homePageSliderTextTitlu.text=sliderItem.theme_category?.title
                 sliderRecycler.visibility=View.GONE
                 sliderDataPrice.visibility=View.GONE
                 sliderDataSimple.visibility=View.GONE
             }

             // theme category
             1 ->{
                 // A missing category or a null or empty title hides the title view instead of
                 // showing a blank line.
                 if (sliderItem.theme_category?.title.isNullOrEmpty())
                     binding.homePageSliderTextTitlu.visibility = View.GONE
                 else{
                     binding.homePageSliderTextTitlu.text=sliderItem.theme_category?.title
                     binding.homePageSliderTextTitlu.visibility = View.VISIBLE
                 }
                 sliderRecycler.visibility=View.VISIBLE
                 sliderDataPrice.visibility=View.GONE
                 sliderDataSimple.visibility=View.GONE

                 // A missing category or null blocks leaves the list empty.
                 adaptorCat.setData((sliderItem.theme_category?.blocks as? ArrayList<ThemeCategory.Block>) ?: ArrayList())

             }
             // theme product
             2 ->{
                 // Any value other than 2, including a missing product, goes to the priced card;
                 // exactly 2 shows the text-and-button block.
                 if (sliderItem.theme_product?.show_price!=2)
                     setSingleItemsWhitPrice(sliderItem)
                 else{
                     binding.homePageSliderTextTitlu.visibility = View.VISIBLE
                     val sliderVeziOfertaText=sliderDataSimple.findViewById<TextView>(R.id.home_page_slider_vezi_oferta_text)
                     // The description appears only when show_description is 1 and the text is
                     // present; any other value, including null, sets an empty text.
                     when(sliderItem.theme_product?.show_description){
                         1 ->{
                             if (sliderItem.theme_product?.product_description!=null)
                                 sliderVeziOfertaText.text=sliderItem.theme_product?.product_description
                             else  sliderVeziOfertaText.visibility=View.GONE
                         }
                         else -> sliderVeziOfertaText.text=""
                     }


                     sliderRecycler.visibility=View.GONE
                     sliderDataPrice.visibility=View.GONE
                     sliderDataSimple.visibility=View.VISIBLE
                     // Falls back to the slide's own name when the product has no name.
                     if (sliderItem.theme_product?.product_name!=null)
                         binding.homePageSliderTextTitlu.text=sliderItem.theme_product?.product_name
                     else binding.homePageSliderTextTitlu.text=sliderItem.name
                     val button: Button =sliderDataSimple.findViewById(R.id.home_page_slider_vezi_oferta_button)
                     button.visibility = View.VISIBLE
                     // The button stays visible only when a link exists, and it is labelled
                     // "Descopera" when no button text is given.
                     if(sliderItem.theme_product?.button_link!=null) {
                         if(sliderItem.theme_product?.button_text!=null)button.text=sliderItem.theme_product?.button_text
                         else button.text="Descopera"
                     }
                     else  button.visibility=View.GONE
                      // The click handler is attached only when a SKU exists, since product
                      // details are opened by SKU together with the product name.
                      if(sliderItem.theme_product?.product_sku!=null)
                       button.setOnClickListener {
                           val bundle=Bundle().apply {
                               putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", sliderItem.theme_product?.product_sku)
                               putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", sliderItem.theme_product?.product_name)
                           }
                            navigateSafe(R.id.action_global_productDetailsFragment, bundle, currentDestinationId = R.id.navigate_acasa)
                        }


                 }
             }

             // theme cms
             3 ->{
                 // CMS, search, campaign and catalog all fill the same title, button and
                 // description views, differing only in where the button leads.
                 binding.homePageSliderTextTitlu.text=sliderItem.theme_cms?.title
                 binding.homePageSliderVeziOfertaButton.text=sliderItem.theme_cms?.button_text
                 binding.homePageSliderVeziOfertaText.text=sliderItem.theme_cms?.description
                 sliderRecycler.visibility=View.GONE
                 sliderDataPrice.visibility=View.GONE
                 sliderDataSimple.visibility=View.VISIBLE
                 binding.homePageSliderVeziOfertaButton.setOnClickListener {

                     // 0 opens the CMS page by identifier in the in-app web view; any other value,
                     // null included, hands external_link to whatever app handles ACTION_VIEW.
                     if (sliderItem.theme_cms?.is_external_link == 0)
                     {
                         val bundle=Bundle().apply {
                             putString("com.sytavik.mobile.android.ui.common.argwebviewdata", sliderItem.theme_cms?.cms_identifier)
                         }
                         navigateSafe(R.id.action_global_webViewFragment, bundle, currentDestinationId = R.id.navigate_acasa)

                     }
                     else{

                         // The catch turns a failed launch, such as no installed app accepting the
                         // URL, into a toast instead of a crash.
                         try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sliderItem.theme_cms?.external_link))) }
                         catch (e:Exception)
                         {
                             Toast.makeText(context,"Nu s-a gasit aplicatie pentru afisarea url",Toast.LENGTH_LONG).show()
                         }
                     }

                 }
             }

             // theme search
             4 ->{
                 binding.homePageSliderTextTitlu.text=sliderItem.theme_search?.title
                 binding.homePageSliderVeziOfertaButton.text=sliderItem.theme_search?.button_text
                 binding.homePageSliderVeziOfertaText.text=sliderItem.theme_search?.description
                 sliderRecycler.visibility=View.GONE
                 sliderDataPrice.visibility=View.GONE
                 sliderDataSimple.visibility=View.VISIBLE
                 binding.homePageSliderVeziOfertaButton.setOnClickListener {
                     // query_string is passed both as the category name and as the search term;
                     // the two booleans are set to false and true for the list screen.
                     val bundle=Bundle().apply {
                         putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", sliderItem.theme_search?.query_string)
                         putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", sliderItem.theme_search?.category)
                         putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm", sliderItem.theme_search?.query_string)
                         putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder", sliderItem.theme_search?.order)
                         putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform", false)
                         putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist", true)
                     }
                         navigateSafe(R.id.action_global_productListFragmentnew, bundle, currentDestinationId = R.id.navigate_acasa)
                 }
             }

             // theme campaign
             5 ->{
                 binding.homePageSliderTextTitlu.text=sliderItem.theme_campaign?.title
                 binding.homePageSliderVeziOfertaButton.text=sliderItem.theme_campaign?.button_text
                 binding.homePageSliderVeziOfertaText.text=sliderItem.theme_campaign?.description
                 sliderRecycler.visibility=View.GONE
                 sliderDataPrice.visibility=View.GONE
                 sliderDataSimple.visibility=View.VISIBLE
                 binding.homePageSliderVeziOfertaButton.setOnClickListener {
                     // The campaign's mobile link goes to the campaign web view as a URL argument.
                     val bundle=Bundle().apply {
                         putString("com.sytavik.mobile.android.ui.common.argwebviewurl", sliderItem.theme_campaign?.mobile_application_link)
                     }
                         navigateSafe(R.id.action_global_campaignWebViewFragment, bundle, currentDestinationId = R.id.navigate_acasa)
                 }
             }

             // theme catalog
             6 ->{

                 binding.homePageSliderTextTitlu.text=sliderItem.theme_catalog?.title
                 binding.homePageSliderVeziOfertaButton.text=sliderItem.theme_catalog?.button_text
                 binding.homePageSliderVeziOfertaText.text=sliderItem.theme_catalog?.description
                 sliderRecycler.visibility=View.GONE
                 sliderDataPrice.visibility=View.GONE
                 sliderDataSimple.visibility=View.VISIBLE
                 binding.homePageSliderVeziOfertaButton.setOnClickListener {
                     // Unlike the other cases, this uses an action defined from the home
                     // destination rather than a global one.
                     val bundle=Bundle().apply {
                         putString("com.sytavik.mobile.android.ui.common.argwebviewurlcat", sliderItem.theme_catalog?.link)
                     }

                     navigateSafe(R.id.action_navigate_acasa_to_catWebViewFragment, bundle, currentDestinationId = R.id.navigate_acasa)
                 }
             }
         }

    }
    //slide tip 2
    private fun setSingleItemsWhitPrice(sliderItem: SliderItem){
        // Used for product slides whose show_price is not 2; only the priced card is shown.
        sliderRecycler.visibility=View.GONE
        sliderDataPrice.visibility=View.VISIBLE
        sliderDataSimple.visibility=View.GONE
        // Here the title line carries the product description, and the product name goes inside
        // the card.
        binding.homePageSliderTextTitlu.text=sliderItem.theme_product?.product_description

        // Uses the small request options, unlike the full-size cover loaded in setData.
        GlideApp
                .with(requireContext())
                .load(sliderItem.theme_product?.product_picture_path)
                .apply(MyUtils.glideReqesutOption(requireContext(),small = true))
                .into(sliderDataPrice.findViewById<ImageView>(R.id.product_item_vertical_image))

        sliderDataPrice.findViewById<TextView>(R.id.layout_product_vertical_text_nume).text=sliderItem.theme_product?.product_name
        val item=sliderItem.theme_product!!

        // Price
        val gasitNor="${item.new_price} ${item.unit_measure}"
        // Everything after the first dot is shrunk: "12.99 kg" has pos 2, so the span covers
        // indices 3 to 8 and "99 kg" is drawn at 65% size; "12 kg" has no dot and stays full size.
        val pos= gasitNor.indexOf('.')
        val span= SpannableString(gasitNor)
        if (pos!=-1)span.setSpan(RelativeSizeSpan(0.65f), pos+1, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorTxt=ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.MainRed))
        // The colour span covers the whole string, so the new price and its unit are both shown in
        // MainRed.
        span.setSpan(colorTxt, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sliderDataPrice.findViewById<TextView>(R.id.product_item_vertical_price).text=span

        // Old price
        val gasitVechi="${item.old_price} ${item.unit_measure}"
        // Same decimal shrinking as the new price, but without colour, so the old price keeps the
        // TextView's own styling.
        val pos2= gasitVechi.indexOf('.')
        val span2= SpannableString(gasitVechi)
        if (pos2!=-1)span2.setSpan(RelativeSizeSpan(0.65f), pos2+1, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sliderDataPrice.findViewById<TextView>(R.id.product_item_vertical_rating_old_price).text=span2

        //OnClickListener
        sliderDataPrice.setOnClickListener {
            // Tapping anywhere on the card opens product details with the SKU and name, through
            // findNavController directly.
            val bundle=Bundle().apply {
                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", sliderItem.theme_product?.product_sku)
                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.product_name)
            }
            findNavController().navigate(R.id.action_global_productDetailsFragment,bundle)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance may
        // live on.
        _binding = null

    }

    /**
     * The keys are shared by newInstance, which writes them, and onCreate, which reads them.
     */
    companion object {
        const val ARG_PARAM_SLIDER = "sliderItem"
        const val ARG_PARAM_TYPE = "sliderType"
        /**
         * Builds a slide fragment whose item and type survive recreation because they live in the
         * arguments bundle.
         */
        @JvmStatic
        fun newInstance(param1: SliderItem,param2: Int) =
            HomeSliderCategoryModelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM_SLIDER,param1 )
                    putInt(ARG_PARAM_TYPE,param2)
                }
            }
    }
}
