/*
 * Renders the data tab of a product page: image gallery with dot indicators, name and rating,
 * favorite toggle, price block with old and alternative prices, quantity stepper with
 * delivery-unit text, offer end date and eco tax, energy label, promotional labels, per-store
 * availability blocks and configuration chips. ProdusDetailsShareViewModel, shared with the parent
 * fragment, publishes the product through prDetails. The observer in onViewCreated passes its sku
 * to the local ProductDataViewModel and redraws each section. The local model then feeds images,
 * reviews, availability and store location back through LiveData observers. A configuration chip
 * click writes a new sku into the shared model, which restarts the cycle; the quantity and
 * purchase state flow back to the parent through the same shared model.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutProductLabelGiftBinding
import com.sytavik.mobile.android.databinding.LayoutProductLabelMessageImportantBinding
import com.sytavik.mobile.android.databinding.LayoutProductLabelWarrantyBinding
import com.sytavik.mobile.android.models.Configuration
import com.sytavik.mobile.android.models.ProductDetailsSorlResponse
import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.modelsMagento2.EnergyClass
import com.sytavik.mobile.android.modelsMagento2.M2ProductProductPage
import com.sytavik.mobile.android.modelsMagento2.Magento2Media
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductAvailability
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductLocation
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductStoreAvailability
import com.sytavik.mobile.android.modelsMagento2.Magento2RelatedProducts
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProdusDetailsShareViewModel
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.RoundedBackgroundColorSpan
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * The fragment is its own click listener so that every clickable configuration chip can share the
 * single onClick handler, which looks the chip's label up in chipsMap.
 */
class ProdusDataFragment : Fragment(), View.OnClickListener {

    internal val viewModel:ProductDataViewModel by viewModels()
    /**
     * Scoped to the parent fragment through requireParentFragment, so this fragment must be hosted
     * as a child fragment; otherwise creating the model throws IllegalStateException. The parent
     * and its other tabs see the same instance.
     */
    internal val produsShareViewModel:ProdusDetailsShareViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private var paramSku: String? = null
    private lateinit var sliderDotspanel: LinearLayout
    /**
     * Rebuilt by initDots for every new image list. The page listener indexes it by page position,
     * so it must be initialised and sized to the adapter's page count before a page can be
     * selected.
     */
    private lateinit var dots: Array<ImageView?>
    /**
     * The rating bar and its percentage text start hidden in onViewCreated and are shown only by
     * setTopData, once the review data reports a non-zero count or rating.
     */
    lateinit var ratingBar: RatingBar
    lateinit var textNrRating: TextView
    private lateinit var favoriteButton : CheckBox
    private lateinit var configurationLayout: LinearLayout
    private lateinit var textNume: TextView
    private lateinit var textCantitate: TextView
    private lateinit var textSku: TextView
    /**
     * Index of the page currently shown in the gallery. initDots reads it to mark the active dot,
     * so it must stay below the dot count; onProductImgChanged resets it to 0 before rebuilding.
     */
    var imgPoz: Int = 0
    /**
     * Gate that lets the screen-view and VIEW_ITEM analytics run once per product. It is cleared
     * after the first prDetails emission and set again by onClick, when a chip switches to another
     * configuration.
     */
    private var toLogFirebase = true
    internal val homeActivityViewMode: HomeActivityViewModel by activityViewModels()

    //    Configuration
    private val chipsMap by lazy { mutableMapOf<String, String?>() }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_produs_data, container, false)

    }

    /**
     * Reads back the sku that newInstance stores, under the same bundle key. Arguments survive
     * process death and recreation, unlike constructor parameters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramSku = it.getString("")
        }
    }

    companion object {

        /**
         * Factory that puts the sku into the arguments bundle, so the framework can recreate the
         * fragment with its no-arg constructor and still find the value.
         */
        @JvmStatic
        fun newInstance(sku: String) =
            ProdusDataFragment().apply {
                arguments = Bundle().apply {
                    putString("",sku)
                }
            }
    }


    /**
     * The order matters: initView fills the lateinit view fields that the favorite listener, the
     * observers and the pager callback use, so it has to run before any of them is wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setFavoriteAction(view)

        val viewPager = view.findViewById<ViewPager>(R.id.produs_viewpager)
        // The adapter starts empty and only gets pages once the image observer delivers a media
        // list.
        val produsDataPagerAdapter = ProductDataViewPagerAdaptor(requireContext(),arrayListOf())
        viewPager.adapter = produsDataPagerAdapter
//        ocultare rating
       textNrRating.visibility = View.GONE
       ratingBar.visibility = View.GONE


        // Each product emission, the first one and every one after a chip selects another sku,
        // redraws the sku line, top data, prices, offer and eco-tax texts, energy label, labels
        // and availability.
        produsShareViewModel.prDetails.observe(viewLifecycleOwner) {
            //Firebase logging
            if (toLogFirebase) {
                // The current-screen path is a slash followed by the product url, so a url of
                // "abc" is logged as "/abc".
                val firebaseCurrentScreen = "/" + it.url
                FirebaseAnalytics.getInstance(requireContext()).apply {
                    MyUtils.setCurentScreenData(
                        "Pagini produs",
                        firebaseCurrentScreen,
                        this
                    )
                }
//                Trigger to log item
                try {
                    // Any exception while building or sending the VIEW_ITEM event is only logged,
                    // so analytics problems never stop the page from rendering. A missing price is
                    // sent as 0.0.
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
                            param(FirebaseAnalytics.Param.ITEM_ID, it.sku.toString())
                            param(FirebaseAnalytics.Param.ITEM_NAME, MyUtils.getFirst99Chars(it.name).toString())
                            param(FirebaseAnalytics.Param.CURRENCY, "")
                            param(FirebaseAnalytics.Param.PRICE, it.price?.toDouble() ?: 0.0)
                        }
                }catch (e:Exception){
                    Timber.e("firebase -- $e")
                }
                // Cleared so that later emissions of the same product, for example after the view
                // is recreated while the fragment lives on, do not log it again.
                toLogFirebase = false
            }

            // The sku text comes from the shared model's event through peekContent, which does not
            // mark the event as handled, so other observers still receive it. The !! assumes the
            // parent has set a sku before the details arrive.
            textSku.visibility = View.VISIBLE
            textSku.text =
                "Cod produs: ${produsShareViewModel.getProductSku().value!!.peekContent()}"

            // Set first because setTopData and setAvailabilityMagento2, called just below, read
            // review and availability data through this same view model.
            viewModel.setProductSku(it.sku!!)
            setTopData(it)
            // setPriceArea returns whether a discount is valid. That result decides whether
            // setDataAndEcotax shows the offer end date.
            var price = setPriceArea(it)
            setDataAndEcotax(it.special_price_to, it.eco_tax, price)
            setEnergyClass(it.energy_class)
            setAdditionalLabel(it)
            setAvailabilityMagento2(view)
        }

        // Each new media result rebuilds the pager pages, the dots and the 360-view button through
        // onProductImgChanged.
        viewModel.getProductImg.observe(viewLifecycleOwner) {
            onProductImgChanged(produsDataPagerAdapter, this, viewPager, it)
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every dot is first reset to the inactive drawable, and then only the selected
                // one is switched to active. This way exactly one dot is marked, whatever was
                // marked before. A detached fragment has a null context, which yields a null
                // drawable instead of a crash.
                dots.forEach {
                    it?.setImageDrawable(context?.let { contextL ->
                        ContextCompat.getDrawable(
                            contextL, R.drawable.ic_dot_inactive
                        )
                    });
                }
                dots[position]?.setImageDrawable(context?.let { contextL ->
                    ContextCompat.getDrawable(contextL, R.drawable.ic_dot_active)
                });
                // Stored so that initDots can re-mark the active dot if the indicator row is
                // rebuilt.
                imgPoz = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

//LIVEDATA
        viewModel.getOpiniiPermissionSku.observe(viewLifecycleOwner) {
            // Only a successful permission check is forwarded. A missing can_publish value counts
            // as false, so the review button stays off unless the server grants it explicitly.
            // Errors and loading leave the previous event in place.
            when (it) {
                is ResultWrapper.Success -> {
                    produsShareViewModel.canPostReview.postValue(Event(it.value?.can_publish ?: false))
                }
                else -> {}
            }
        }


    }

    /**
     * Called from availabilityChanged once the availability status is known. It observes the
     * shared related-products blocks and hands each result, together with that status, to
     * onProductBlocksChanged.
     */
    fun getProductBlocks(status:String,view: View){
        produsShareViewModel.prAllBlocks.observe(viewLifecycleOwner){

            onProductBlocksChanged(view,this,status,it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAdditionalLabel(misc: M2ProductProductPage) {
        val mainLayoutLabel = view?.findViewById<LinearLayout>(R.id.produs_detail_etichete_linear)
        mainLayoutLabel?.removeAllViews()
        if (misc.important_description == null && misc.gift == null &&
            misc.warranty == null && misc.campaign == null
        ) {
            mainLayoutLabel?.visibility = View.GONE
        } else {
            mainLayoutLabel?.visibility = View.VISIBLE

            // A campaign gets a box only when display_box_product_page is exactly true; a null
            // flag counts as false. The box reuses the warranty label layout and recolours it with
            // the campaign's colours.
            if (misc.campaign != null && misc.campaign.display_box_product_page == true) {
                val campaig = LayoutProductLabelWarrantyBinding
                    .inflate(
                        LayoutInflater.from(requireContext()),
                        mainLayoutLabel,
                        false
                    )
                campaig.labelWarrantyTitle.text =
                    misc.campaign.campaign_title
                campaig.labelWarrantyText.text =
                    misc.campaign.campaign_description
                //////////////Culori
                val value1 = misc.campaign.outline_colour.run {
                    // A null or empty outline colour is replaced by a fixed value before parsing.
                    // The background colour below is handled the same way.
                    if (this.isNullOrEmpty())
                        ""
                    else misc.campaign.outline_colour
                }
                val value2 = misc.campaign.background_colour.run {
                    if (this.isNullOrEmpty())
                        ""
                    else misc.campaign.background_colour
                }
                // mutate gives this view its own drawable state before recolouring, so other views
                // inflated from the same background resource keep their colours. A failed cast or
                // colour parse is swallowed, and the layout's default background stays.
                try {
                    (campaig.root.background as GradientDrawable).apply {
                        mutate()
                        setColor(Color.parseColor(value2))
                        setStroke(
                            MyUtils.topx(1), Color.parseColor(value1)
                        )
                    }
                } catch (e: Exception) {
                }
                campaig.labelWarrantyTitle.setTextColor(
                    Color.parseColor(value1)
                )
                campaig.labelWarrantyText.setTextColor(
                    Color.parseColor("")
                )
                campaig.labelWarrantytLink.setTextColor(
                    Color.parseColor(value1)
                )
                ////////SetIcon
                misc.campaign?.icon?.run {
                    // Icon urls ending in "svg" go through the Coil loader with an SVG decoder;
                    // every other url goes through Glide with the app's request options. SVG
                    // loading errors are swallowed and leave the image empty.
                    if (this.endsWith("svg")) {
                        try {
                            loadSvg(campaig.labelWarrantyImage, this)
                        } catch (e: Exception) {
                        }
                    } else {
                        GlideApp.with(requireContext())
                            .load(this)
                            .apply(MyUtils.glideReqesutOption(requireContext(), true))
                            .into(campaig.labelWarrantyImage)
                    }
                }
                /////////////////
                if (misc.campaign.see_details_link != null &&
                    !misc.campaign.see_details_link.equals("none", true)
                )
                    // The details link appears only when see_details_link is present and is not
                    // the text "none", compared ignoring case. A tap sends an ACTION_VIEW intent;
                    // when no app can open it, or the uri is unusable, a toast is shown instead of
                    // crashing.
                    campaig.labelWarrantytLink.run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            try {
                                val uri = Uri.parse(misc.campaign.see_details_link)
                                val docIntent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(docIntent)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this@ProdusDataFragment.context,
                                    "Nu s-a gasit nicio aplicatie pentru afisarea detaliilor!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }
                // The box is appended only after all its texts, colours, icon and link are set, so
                // it goes into the container fully configured.
                mainLayoutLabel?.addView(
                    campaig.root
                )
            }
            // The warranty label uses the layout's default colours. Its link shows only for a file
            // value other than "none", with the same intent-or-toast handling as the campaign
            // link.
            if (misc.warranty != null) {
                val warranty = LayoutProductLabelWarrantyBinding
                    .inflate(
                        LayoutInflater.from(requireContext()),
                        mainLayoutLabel,
                        false
                    )
                warranty.labelWarrantyTitle.text = misc.warranty.title
                warranty.labelWarrantyText.text = misc.warranty.description
                if (misc.warranty.file != null &&
                    !misc.warranty.file.equals("none", true)
                )
                    warranty.labelWarrantytLink.run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            try {
                                val uri = Uri.parse(misc.warranty.file)
                                val docIntent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(docIntent)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this@ProdusDataFragment.context,
                                    "Nu s-a gasit nicio aplicatie pentru afisarea detaliilor!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }
                mainLayoutLabel?.addView(
                    warranty.root
                )
            }
            // The gift label follows the same pattern with its own layout: a title, a description,
            // and a file link unless the file is absent or "none".
            if (misc.gift != null) {
                val gift = LayoutProductLabelGiftBinding
                    .inflate(
                        LayoutInflater.from(requireContext()),
                        mainLayoutLabel,
                        false
                    )
                gift.labelGiftTitle.text = misc.gift.title
                gift.labelGiftText.text = misc.gift.description
                if (misc.gift.file != null &&
                    !misc.gift.file.equals("none", true)
                )
                    gift.labelGiftLink.run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            try {
                                val uri = Uri.parse(misc.gift.file)
                                val docIntent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(docIntent)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this@ProdusDataFragment.context,
                                    "Nu s-a gasit nicio aplicatie pentru afisarea detaliilor!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }
                mainLayoutLabel?.addView(
                    gift.root
                )
            }
            // The important description is HTML. A style block that declares a @font-face from the
            // app's font resources and justifies the body text is put in front of it, and the
            // result is rendered in a WebView.
            if (misc.important_description != null ) {
                val importantDescription = misc.important_description
                Timber.d("${importantDescription}")

                try {
                    val importantMsg = LayoutProductLabelMessageImportantBinding
                        .inflate(
                            LayoutInflater.from(requireContext()),
                            mainLayoutLabel,
                            false
                        ).apply {

                        Timber.d("hhhhhh  ${
                            "<head><style type=\"text/css\">\n        @font-face {\n            font-family: NeoSansRO;\n            font-weight: 200;\n            src: url(\" file: ///android_res/font/neosansro_webfont_webfont.ttf\")\n        }\n\n        body {\n            font-family: 'NeoSansRO';\n            font-style: normal;\n            text-align: justify;\n            font-weight: 300;\n        }\n    </style></head>"+
                            importantDescription}"
                        )
                        // The font's path inside the packaged resources, placed into the
                        // @font-face src url below.
                        val path = "android_res/font/neosansro_webfont_webfont.ttf"
                        // Loaded with a null base URL and null history url, as text/html in UTF-8.
                        // The description is appended directly after the head block.
                        labelMessageTextwebview.loadDataWithBaseURL(null,"<head><style type=\"text/css\">\n" +
                                "        @font-face {\n" +
                                "            font-family: NeoSansRO;\n" +
                                "            font-weight: 200;\n" +
                                "            src: url(\" file: ///$path\")\n" +
                                "        }\n" +
                                "\n" +
                                "        body {\n" +
                                "            font-family: 'NeoSansRO';\n" +
                                "            font-style: normal;\n" +
                                "            text-align: justify;\n" +
                                "            font-weight: 300;\n" +
                                "        }\n" +
                                "    </style></head>" +
                                importantDescription, "text/html",
                            "UTF-8",null)
                        // A transparent background lets the label's own background show through,
                        // and scrollBarSize 0 hides the WebView scrollbars.
                        labelMessageTextwebview.setBackgroundColor(Color.TRANSPARENT);
                        labelMessageTextwebview.scrollBarSize = 0
                    }

                    // Inflating or loading the WebView can throw, for example when the WebView
                    // cannot be created. Such failures are swallowed, so the other labels still
                    // render and only this message is missing.
                    mainLayoutLabel?.addView(
                        importantMsg.root
                    )
                }catch (e:Exception){}
            }

        }
    }

    /**
     * Builds a fresh Coil ImageLoader that has an SvgDecoder registered, then enqueues an
     * asynchronous request that draws the url into imageView with a crossfade. The second
     * crossfade call sets its length to 500 ms. enqueue returns immediately, so load failures
     * surface in Coil, not as exceptions here.
     */
    fun loadSvg(imageView: ImageView, url: String) {
        val imageLoader = ImageLoader.Builder(imageView.context)
            .componentRegistry {
                                    add(SvgDecoder(imageView.context))
            }
            .build()
        val request = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .crossfade(500)
            .data(url)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }


    @SuppressLint("SetTextI18n")
    private fun setEnergyClass(misc: EnergyClass?) {
        val imgEnerg = view?.findViewById<ImageView>(R.id.product_img_energy_class)
        imgEnerg?.visibility = View.GONE
        misc?.run {
            misc.energy_class_swatch?.run {
                if (this.endsWith("svg"))
                    imgEnerg?.let { imageView ->
                        try {
                            loadSvg(imageView,this)
                        } catch (e: Exception) {
                        }
                    }
                else {
                    // Non-SVG swatches load through Glide. The !! relies on the fragment's view
                    // being present while the product observer runs.
                    GlideApp
                        .with(requireContext())
                        .load(this)
                        .apply(MyUtils.glideReqesutOption(requireContext(),true))
                        .into(imgEnerg!!)
                }

                imgEnerg?.visibility = View.VISIBLE
            }
            misc.energy_class_image?.run {
                // The click handler is attached only when a full-size image exists. show can throw
                // on an invalid fragment-manager state, and that case becomes an error toast.
                imgEnerg?.isClickable = true
                imgEnerg?.setOnClickListener {
                    val ft = childFragmentManager
                    try {
                        ProdusDialogEnergy.newInstance(misc.energy_class_image)
                            .show(ft,"fragment_label_energy")
                    }catch (e:Exception){
                        Toast.makeText(context,"Eroare",Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Looks up the views used across the fragment once and stores them in the lateinit fields. The
     * configuration area is hidden until setConfiguration fills it.
     */
    private fun initView(view: View) {
        textCantitate = view.findViewById(R.id.product_cantitate)
        textSku = view.findViewById(R.id.opini_detail_sku)
        favoriteButton = view.findViewById(R.id.produs_detail_favorite_checkbox)
        textNume = view.findViewById(R.id.produs_detail_name)
        ratingBar = view.findViewById(R.id.opini_detail_rating)
        textNrRating = view.findViewById(R.id.opini_detail_rating_text)
        sliderDotspanel = view.findViewById(R.id.produs_slider_dots)
        configurationLayout = view.findViewById(R.id.produs_detail_configuration)
        configurationLayout.visibility = View.GONE
    }

    /**
     * A CheckBox flips its checked state before the click listener runs, so isChecked already
     * shows what the user asked for: true means add, false means remove. The handler immediately
     * reverts the box and sets the final state only after the server confirms, so the box never
     * shows a state the server has not accepted.
     */
    private fun setFavoriteAction(view: View){
        val favoriteProgrese = view.findViewById<ProgressBar>(R.id.product_progress_favorite)
        favoriteButton.setOnClickListener {
            // Favorites need a logged-in user. The login flag is read from the application
            // object's user_2 on every tap.
            if ((this@ProdusDataFragment.activity?.application as AppSytavik)
                    .user_2.isLogin
            ) {
                if (favoriteButton.isChecked) {
                    favoriteButton.isChecked = false
                    // The add request's LiveData drives the UI: Loading shows the small progress
                    // bar, Success logs analytics, checks the box and caches the entry, and
                    // GenericError shows a red snackbar with the decoded error.
                    viewModel.addToFavorite(produsShareViewModel.getProductSku().value!!.peekContent()).observe(viewLifecycleOwner){
                        when(it){
                            is ResultWrapper.Success -> {
                                try{
                                    // ADD_TO_WISHLIST expects its items as an array of bundles.
                                    // The price key is added only when a price is known, and any
                                    // analytics failure is logged without stopping the success
                                    // path.
                                    val item = Bundle().apply{
                                        putString(FirebaseAnalytics.Param.ITEM_ID,produsShareViewModel.getProductSku().value?.peekContent())
                                        putString(FirebaseAnalytics.Param.ITEM_NAME,MyUtils.getFirst99Chars(produsShareViewModel.prDetails.value?.name))
                                        putString(FirebaseAnalytics.Param.CURRENCY,"")
                                        produsShareViewModel.prDetails.value?.price?.let { price ->
                                            putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble())
                                        }
                                    }
                                    FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
                                        param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                                    }
                                }catch (e:Exception){
                                    Timber.d("Firebase Error- $e")
                                }
                                favoriteButton.isChecked = true
                                // The local wishlist cache is keyed by sku. The key is the
                                // featured product's sku from the response when present, otherwise
                                // the current sku, so setTopData can later find the product and
                                // pre-check the box.
                                val whisListItem = WhisListSimple(
                                    it.value?.wishlist_id, it.value?.entity_id
                                )
                                val sku = it.value?.featured_product?.sku ?: "${produsShareViewModel.getProductSku().value?.peekContent()}"
                                (this@ProdusDataFragment.activity?.applicationContext as AppSytavik).user_2.whisList?.put(
                                    sku, whisListItem
                                )
                                favoriteProgrese.visibility = View.GONE
                                // Snackbars anchor to the activity's CoordinatorLayout with the id
                                // mainCoordonativ, so they stay above bottom content.
                                Snackbar.make(
                                    activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout,
                                    "Produsul a fost adaugat in lista de favorite.", Snackbar.LENGTH_SHORT
                                ).show()
                            }
                            is ResultWrapper.Loading ->{
                                favoriteProgrese.visibility = View.VISIBLE
                            }
                            is ResultWrapper.GenericError ->{
                                favoriteProgrese.visibility = View.GONE
                                val msg = "Eroare: ${MyErrorUtils.errorHandle(it)}"
                                Snackbar.make(
                                    activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout,
                                    msg, Snackbar.LENGTH_LONG
                                ).apply {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.MainRed
                                        )
                                    )
                                }.show()
                            }
                            else -> {}
                        }
                    }
                } else {
                    // Remove path: the click unchecked the box, so it is re-checked until the
                    // server confirms the removal.
                    favoriteButton.isChecked = true
                    val msg = produsShareViewModel.prDetails.value?.sku.toString()

                    viewModel.removeToFavorite(msg).observe(viewLifecycleOwner){
                        when(it){
                            is ResultWrapper.Success -> {
                                // A Success that carries false means the server declined. It is
                                // reported with the generic error message, and the box stays
                                // checked.
                                if (it.value){
                                    favoriteButton.isChecked = false
                                    (this@ProdusDataFragment.activity?.application as AppSytavik).user_2.whisList?.remove(msg)
                                    favoriteProgrese.visibility = View.GONE
                                    Snackbar.make(
                                        activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout,
                                        "Produsul a fost sters din lista de favorite.", Snackbar.LENGTH_SHORT
                                    ).show()
                                }else{
                                    favoriteProgrese.visibility = View.GONE
                                    val msgGeneric = "Eroare: ${MyErrorUtils.errorHandle(null)}"
                                    Snackbar.make(
                                        activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout,
                                        msgGeneric, Snackbar.LENGTH_LONG
                                    ).apply {
                                        view.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(), R.color.MainRed
                                            )
                                        )
                                    }.show()
                                }
                            }
                            is ResultWrapper.Loading ->{
                                favoriteProgrese.visibility = View.VISIBLE
                            }
                            is ResultWrapper.GenericError ->{
                                favoriteProgrese.visibility = View.GONE
                                val msgGeneric = "Eroare: ${MyErrorUtils.errorHandle(it)}"
                                Snackbar.make(
                                    activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout,
                                    msgGeneric, Snackbar.LENGTH_LONG
                                ).apply {
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.MainRed
                                        )
                                    )
                                }.show()
                            }
                            else -> {}
                        }
                    }
                }

            } else {
                // Guest users get the toggle undone and a dialog whose positive button navigates
                // to login. navigateSafe receives the product details destination as the expected
                // current destination.
                favoriteButton.isChecked = false
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.msg_autentificare_adaugare_favorite)
                builder.setPositiveButton("Autentifica-te") { _, _ ->
                    navigateSafe(
                        R.id.action_global_loginFragment,
                        currentDestinationId = R.id.productDetailsFragment
                    )
                }
                builder.setNegativeButton("Anulare") { dialog, _ ->
                    dialog.dismiss()
                }
                builder.show()
            }
        }
    }

    /**
     * Hides the 360-view button, then asks the view model whether the current sku has 360 content.
     * Only a Success2 result shows the button, and a tap navigates to the viewer with the sku in
     * the bundle. A missing sku throws inside the try, which leaves the button hidden.
     */
    private fun initOrbitVu(view: View) {
        val orbitViewImg = view.findViewById<ImageView>(R.id.orbitview)
        orbitViewImg.visibility = View.GONE
        try {
            viewModel.checOribitVu(produsShareViewModel.getProductSku().value?.peekContent()!!).observe(viewLifecycleOwner){
                when (it) {
                    is ResultWrapper.Success2 -> {
                        orbitViewImg.visibility = View.VISIBLE
                        orbitViewImg.setOnClickListener {
                            val navDir = Bundle().apply {
                                putString(
                                    "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.orbitsku",
                                    produsShareViewModel.getProductSku().value?.peekContent()!!
                                )
                            }
                            findNavController().navigate(
                                R.id.action_productDetailsFragment_to_productImageOribitVu,
                                navDir
                            )
                        }
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the offer end text only when both an end date exists and isReducereValid is true. The
     * eco-tax text appears only for a non-zero tax. Each text is reset first, so values left from
     * a previous product do not linger.
     */
    private fun setDataAndEcotax(
        timpOferta: String?,
        taxaEco: Double?,
        isReducereValid : Boolean
    ){
        val textoferta = view?.findViewById<TextView>(R.id.produs_detail_text_alerta_oferta)
        val textecotax = view?.findViewById<TextView>(R.id.produs_detail_text_taxe_eco)
        textoferta?.visibility  = View.VISIBLE
        textecotax?.visibility  = View.VISIBLE
        if (timpOferta == null) textoferta?.visibility = View.GONE
        else{
            if (isReducereValid){
                textoferta?.visibility = View.VISIBLE
                // The server date uses the year-month-day pattern. It is reprinted as day without
                // a leading zero, a two-digit month, and the year, separated by dots.
                val sdf = SimpleDateFormat("yyyy-MM-dd",Locale(""))
                val sdfout = SimpleDateFormat("d.MM.yyyy",Locale(""))
                val date = sdf.parse(timpOferta)
                val dataText = date?.let { sdfout.format(it) }
                val textTimeEndOfer = SpannableString(
                    "Pretul este valabil pana la data de $dataText, in limita stocului disponibil.")
               // Only the date part of the sentence is coloured black. Its span starts where the
               // formatted date first occurs in the text and covers its length.
               textTimeEndOfer.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.MainBlack)),
                   textTimeEndOfer.indexOf(dataText.toString()),
                   textTimeEndOfer.indexOf(dataText.toString())
                           + dataText.toString().length,
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
               textoferta?.text =
                   textTimeEndOfer
           }else textoferta?.visibility  = View.GONE
        }
        textecotax?.visibility  = View.GONE
        // A null tax and a tax of exactly 0.0 are both hidden. Any other value is shown with two
        // digits through MyUiUtils.TwoDigitFormat, and only that number is coloured green.
        if (taxaEco == null || taxaEco==0.0 ) textecotax?.visibility  = View.GONE
        else {
            textecotax?.visibility  = View.VISIBLE
            val digith = MyUiUtils.TwoDigitFormat(taxaEco)
            val taxaEcoText =  SpannableString("Include taxa verde: $digith" + "")
            taxaEcoText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.MainGreen
                    )
                ),
               taxaEcoText.indexOf(digith),
               taxaEcoText.indexOf(digith) + digith.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textecotax?.text = taxaEcoText
        }
    }

    /**
     * Availability and store location arrive from two independent observers. The one-element array
     * layoutShowAvability is their shared mailbox: the location observer writes the location text,
     * and the availability observer reads it when it rebuilds the blocks. The location is shown
     * whichever result arrives first.
     */
    private fun setAvailabilityMagento2(view: View?){
        val layoutShowAvability = arrayOfNulls<String>(1)
        val statusLayout = view?.findViewById<LinearLayout>(R.id.produs_detail_status_linear)
        val mesajaditional = view?.findViewById<TextView>(R.id.produs_text_mesaj_aditional)
        val showPriceLayout = view?.findViewById<LinearLayout>(R.id.produs_detail_price_layout)
        val showQuantityLayout = view?.findViewById<LinearLayout>(R.id.produs_detail_item_count_layout)

        // Price and quantity start visible, and the extra message starts hidden.
        // availabilityChanged narrows this once data arrives.
        showQuantityLayout?.visibility = View.VISIBLE
        showPriceLayout?.visibility = View.VISIBLE
        mesajaditional?.visibility = View.GONE
        viewModel.getProductAvailability().observe(viewLifecycleOwner){
            availabilityChanged(
                statusLayout,
                this,
                mesajaditional,
                layoutShowAvability,
                view,
                showPriceLayout,
                showQuantityLayout,
                it)
        }

        viewModel.getProductStoreLocation.observe(viewLifecycleOwner){
            storeLocationChanged(
                statusLayout,
                layoutShowAvability,
                it
            )
        }
    }


    /**
     * Fills one availability block for a single store. The message text is coloured from
     * message_color, the left icon is tinted from icon_color, the stock message is drawn as a
     * rounded coloured label, and any additional messages become red lines.
     */
    fun setAvailabilityCommonData(block:View,storeAvailability:Magento2ProductStoreAvailability){
        block.findViewById<TextView>(R.id.produs_detail_text_disponibil).run {
            text = storeAvailability.message
            setTextColor(
                ContextCompat.getColor(requireContext(),
                MyUtils.getColor(storeAvailability.message_color.toString())))
            // Only the left compound drawable is set, using the resource id that MyUtils.getIcon
            // maps the store's icon name to.
            setCompoundDrawablesWithIntrinsicBounds(
                MyUtils.getIcon(
                    storeAvailability.icon
                )
                , 0, 0, 0
            )
            try {
                // compoundDrawables[0] is the left drawable just set. SRC_IN replaces its colours
                // with the tint while keeping the icon's shape.
                compoundDrawables[0].colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            MyUtils.getColor(storeAvailability.icon_color.toString())
                        )
                        , PorterDuff.Mode.SRC_IN
                    )
            }catch (e:Exception){
                //IGNORAM DACA UEL COLOR E GOLL
            }
        }
        block.findViewById<TextView>(R.id.produs_detail_text_disponibil_stoc).run {
            if (storeAvailability.stock_message != null) {
                this.setShadowLayer(20f, 0f, 0f, 0)
                // The stock message becomes a rounded-background label whose colour comes from
                // stock_label_color, with a 4 dp corner radius and 2 dp padding passed to
                // RoundedBackgroundColorSpan. When stock_message is null, the view keeps whatever
                // text it already had.
                val spanText = SpannableString(storeAvailability.stock_message)
                val spanText2 = RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), MyUtils.getColor(storeAvailability.stock_label_color.toString())
                    ),
                    dp(4),
                    dp(2)
                )
                val fullText = SpannableStringBuilder()

                val start = fullText.length
                fullText.append(spanText)
                fullText.setSpan(spanText2, start, fullText.length, 0x11)
                this.text = SpannedString(fullText)
            }
        }
        block.findViewById<TextView>(R.id.produs_detail_text_aditiona_msg).run {
            if (storeAvailability.additional_message?.isNotEmpty() == true) {
                // The message list is joined one per line. For ["a", "b"] the result is "a\nb\n",
                // and trimEnd below removes the trailing newline so no empty line shows.
                val spanText = storeAvailability.additional_message?.run{
                    var text = ""
                    forEach {
                        text += "$it\n"
                    }
                    text
                } ?: ""

                val spanTextslice =  SpannableString(spanText.trimEnd())
                spanTextslice.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(), R.color.MainRed
                        )
                    ), 0, spanTextslice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spanTextslice
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
    }

    /**
     * Builds the price area and the quantity controls for one product and returns whether the
     * discount is valid. regularPrice exists only when a special price exists; the shown price is
     * the special price, or the normal price when there is none. When the product has an
     * alternative price, the second unit's line is built as well, and the primary line is placed
     * first.
     */
    private fun setPriceArea(it:M2ProductProductPage) :Boolean {
        val prCantitateFormater = view?.findViewById<TextView>(R.id.produs_text_cantitate_formater)!!

        // Stays null when there is no special price, so comparing it with price below also decides
        // whether an old price can be shown.
        val regularPrice = it?.special_price?.run { MyUtils.getPriceOrNull(it.price) }
        val price = if (it?.special_price != null) MyUtils.getPriceOrNull(it.special_price)
        else {MyUtils.getPriceOrNull(it?.price)
        }
        // MyUtils.showReducere decides from both prices whether the reduction counts. The result
        // controls both the old-price line and the offer end date.
        val isReducereValid = MyUtils.showReducere(regularPrice, price)

        setCampaign(it)
        val suffix =
        MyUiUtils.formatBaseUnitText(it?.unit_measurement?.base_unit,it?.unit_measurement?.base_unit_text)
        val digith = String.format(
            Locale(""),"",price
        ).replace(',','.') +
                "" + suffix
        val value= SpannableString(digith)
        // Everything after the first dot, meaning the decimals and the unit suffix, is drawn at 65
        // %. If the formatted text has no dot, indexOf returns -1, the span starts at 0, and the
        // whole text shrinks.
        value.setSpan(RelativeSizeSpan(0.65f),value.indexOf('.')+1,value.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var valueNonPrime : SpannableString? = null
        var valuePrime: SpannableString? = null
        // For the alternative unit, priceNC is the price shown as current and priceC is the
        // regular price, which is set only during an offer. With a special price, priceNC becomes
        // the special price and priceC the normal price.
        if (it?.alternative_price != null) {
            var priceNC = MyUtils.getPriceOrNull(it.alternative_price?.price)
            var priceC: Double? = null //PENTRU CAND ESTE IN OFERTA
            if (it.alternative_price?.special_price!= null){
                priceC = MyUtils.getPriceOrNull(it.alternative_price?.price)
                priceNC = MyUtils.getPriceOrNull(it.alternative_price?.special_price)
            }
            val suffix1 =
                MyUiUtils.formatBaseUnitText(null,it.alternative_price?.sale_unit_singular)

            valueNonPrime = SpannableString(String.format(
                Locale(""),"",priceNC
            ).replace(',','.')+""+ suffix1)
            valueNonPrime.setSpan(RelativeSizeSpan(0.65f),valueNonPrime.indexOf('.')+1,valueNonPrime.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            valuePrime = SpannableString(String.format(
                Locale(""),"",priceC
            ).replace(',','.')+""+ suffix1)
            valuePrime.setSpan(RelativeSizeSpan(0.65f),valuePrime.indexOf('.')+1,valuePrime.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The old price is shown only when the two prices differ and the discount is valid. In
        // that case the current price, and the alternative current price if present, turn red.
        if (regularPrice != price && isReducereValid ){
            val priceHold = String.format(
                Locale(""),"",regularPrice
            ).replace(',','.') +
                    "" + suffix
            val value1 = SpannableString(priceHold)
            value1.setSpan(RelativeSizeSpan(0.65f),value1.indexOf('.')+1,value1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
           valueNonPrime?.setSpan(
               ForegroundColorSpan(
                   ContextCompat.getColor(
                       requireContext(),
                       R.color.MainRed
                   )
               ),0,valueNonPrime!!.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
           )

            value.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.MainRed
                )
            ),0,value.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            view?.findViewById<TextView>(R.id.product_item_old_price)?.visibility = View.VISIBLE
            // When the alternative unit is primary and on offer, the struck line shows the
            // alternative regular price; otherwise it shows the base regular price.
            if (it.alternative_price?.show_as_primary == true && it.alternative_price?.special_price!= null){
               view?.findViewById<TextView>(
                   R.id.product_item_old_price
               )?.text = valuePrime
            }else
               view?.findViewById<TextView>(
                   R.id.product_item_old_price
               )?.text = value1
        } else view?.findViewById<TextView>(R.id.product_item_old_price)?.visibility = View.GONE

        // With an alternative price the price view gets two lines. The primary unit comes first,
        // and the other line is scaled to 70 % of its already reduced size.
        if (valueNonPrime != null  ) {

            if (it.alternative_price?.show_as_primary == true){
                value.setSpan(RelativeSizeSpan(0.7f),0,value.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view?.findViewById<TextView>(
                    R.id.product_item_price
                )?.text  = TextUtils.concat(valueNonPrime,"\n",value)
            } else{
                valueNonPrime.setSpan(RelativeSizeSpan(0.7f),0,valueNonPrime.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view?.findViewById<TextView>(
                    R.id.product_item_price
                )?.text  = TextUtils.concat(value,"\n",valueNonPrime)
            }
        }else
            view?.findViewById<TextView>(R.id.product_item_price)?.text  = value
        // Quantity is counted in sale units: multi is the number of sale units, and the displayed
        // amount is multi times the sale coefficient.
        val plusbton = view?.findViewById<TextView>(R.id.product_plus_cantitate)
        val minusbton = view?.findViewById<TextView>(R.id.product_minus_cantitate)
        minusbton?.isClickable = false
        minusbton?.isFocusable = false
        val saleUnitSingular =
            MyUiUtils.formatBaseUnitText(it?.unit_measurement?.base_unit,it?.unit_measurement?.base_unit_text)
        val prCantitateUnit = view?.findViewById<TextView>(R.id.product_cantitate_unit)
        // For a sale coefficient of 2.5, three taps on plus from the start give multi 4 and a
        // displayed amount of 10.0 before trimming.
        var multi = 1
        val saleCoeOrNull = it?.unit_measurement?.sale_coefficient?.toDouble()
        // The raw coefficient is posted to the shared model, possibly null, while the local
        // calculations fall back to 1.0.
        produsShareViewModel.initalQuantity.postValue(saleCoeOrNull)
        val saleCoe = saleCoeOrNull ?: 1.0
        // The starting amount is one sale unit, with trailing zeros trimmed from the decimal text.
        var inputValue = "${multi*saleCoe}"
            .trimEnd('0').trimEnd(*charArrayOf())
        textCantitate.text = inputValue
        // The singular unit text is used only when one unit equals a coefficient of 1.0; any other
        // coefficient uses the plural form.
        if (saleCoe == 1.0) prCantitateUnit?.text = saleUnitSingular
        else prCantitateUnit?.text = MyUiUtils.formatBaseUnitText(it?.unit_measurement?.base_unit,
            it?.unit_measurement?.base_unit_text_plural
        )

        // Refreshes the quantity, unit and delivery texts for the current multiplier
        fun updateQuantity(){
            // Reformats the amount for the current multi, updates the unit label (singular only
            // when multi is 1 and the coefficient is 1.0), rewrites the delivery text, and
            // publishes the amount to the shared model. It closes over multi, so the plus, minus
            // and dialog handlers all go through it.
            val digith = String.format(
                Locale(""),"",multi*saleCoe
            ).replace(',','.')
                .trimEnd('0').trimEnd(*charArrayOf())
            textCantitate.text = digith
            if (it.unit_measurement != null) {
                if (multi == 1 && saleCoe == 1.0) prCantitateUnit?.text = MyUiUtils.formatBaseUnitText(
                    it?.unit_measurement?.base_unit, it?.unit_measurement?.base_unit_text
                )
                else prCantitateUnit?.text = MyUiUtils.formatBaseUnitText(
                    it?.unit_measurement?.base_unit, it?.unit_measurement?.base_unit_text_plural
                )
            }
            prCantitateFormater.text = "Se livreaza la:${getHumanSaleTextM2(it, multi)}"
            prCantitateFormater.post {
                // lineCount is known only after layout, so the check is posted to the view's
                // queue. If the one-line text wraps, it is replaced with the two-line variant that
                // breaks before the parenthesis.
                if (prCantitateFormater.lineCount > 1) prCantitateFormater.text =
                    "Se livreaza la:${getHumanSaleTextM2(it, multi, true)}"
            }
            // The parent reads the chosen amount from the shared model, for example when adding to
            // the cart, so this call keeps it in step with the visible text.
            produsShareViewModel.setQantityModifier(digith.toDouble())
        }

        // Lets the user type an amount directly. The input accepts unsigned decimals and is
        // prefilled with the current amount, selected so that typing replaces it.
        fun showQuantityDialog() {

            val builder : AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Introduceti cantitatea")

            val viewInflated: View = LayoutInflater.from(builder.context)
                .inflate(R.layout.layout_dialog_cantitate, null)

            val input: EditText = viewInflated.findViewById(R.id.editText_cantitate)
            input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            input.setText(textCantitate.text)
            input.setSelectAllOnFocus(true)
            builder.setView(viewInflated)


            builder.setPositiveButton(
                "Aplica"
            ) { dialog, _ ->
                try {
                    // The typed amount is converted back to whole sale units by rounding. With a
                    // coefficient of 2.5, typing 7 gives 2.8, which rounds to multi 3 and shows
                    // 7.5. Unparseable input leaves multi unchanged.
                    multi =
                        Math.round((input.text.toString().toDouble() / saleCoe).toFloat())
                }catch (e:Exception){
                    Timber.d("")
                }
                // Small inputs can round down to 0. Typing 1 with a coefficient of 2.5 gives 0.4,
                // which rounds to 0 and is raised to the minimum of one sale unit.
                if (multi == 0) multi = 1
                updateQuantity()
                dialog.dismiss()
            }



            val dialog = builder.create()
            dialog.show()
        }


        // Tapping the amount opens the typing dialog, an alternative to stepping with plus and
        // minus.
        textCantitate.setOnClickListener {
            showQuantityDialog()
        }

        // Minus stops at one sale unit, so the amount never reaches zero.
        minusbton?.setOnClickListener {
            if (multi > 1) {
                multi--
                updateQuantity()
            }
        }
        plusbton?.setOnClickListener {
            multi++
            updateQuantity()
        }

        // The initial delivery text is for one sale unit. When getHumanSaleTextM2 returns null
        // there is nothing to explain, and the line is hidden.
        val allSalesText = getHumanSaleTextM2(it, 1)
        prCantitateFormater.run {
            if (allSalesText == null) this.visibility = View.GONE
            else {
                this.visibility = View.VISIBLE
                this.text = "Se livreaza la:$allSalesText"
            }

            post {
                if (lineCount > 1) text =
                    "Se livreaza la:${getHumanSaleTextM2(it, 1, true)}"
            }
        }

        // The caller uses this flag to decide whether the offer end date is shown.
        return isReducereValid
    }

    /**
     * Builds the "delivered as" explanation for multi sale units. It returns null when the sale
     * unit equals the base unit and there is no alternative price, and also when the sale unit
     * text, coefficient or base unit is missing. Otherwise it joins the sale unit text, an opening
     * parenthesis, coefficient times multi in base units, " = " with the count in sale units (or
     * the alternative unit amount), and the closing part.
     */
    private fun getHumanSaleTextM2(
        value: M2ProductProductPage, multi: Int, isTwoLines: Boolean = false
    ): String? {
        val baseUnit = value.unit_measurement?.base_unit
        // The comparison is case-sensitive here, unlike the ignoring-case sale-unit comparison
        // further down.
        if (baseUnit != null && baseUnit.equals(value.unit_measurement?.sale_unit) &&
            value.alternative_price == null
        )
            return null
        if (!value.unit_measurement?.sale_unit_text.isNullOrEmpty() &&
            !value.unit_measurement?.sale_coefficient.isNullOrEmpty() &&
            !value.unit_measurement?.base_unit.isNullOrEmpty()
        ) {
            val separator = if (isTwoLines) "\n" else " "
            // The amount in base units. A coefficient of 2 with multi 3 gives 6, which
            // DigitFormatOrNothing prints.
            val saleCoefficient = value.unit_measurement?.sale_coefficient?.toDouble()?.times(multi)
            val saleText = " ${value.unit_measurement?.sale_unit_text}$separator(" +
                    "${MyUiUtils.DigitFormatOrNothing(saleCoefficient)} "

            // The base unit is singular only for exactly one sale unit with a coefficient of 1.0;
            // every other case uses the plural form.
            val baseUnitText =
                if (multi == 1 && value.unit_measurement?.sale_coefficient?.toDouble() == 1.0)
                    MyUiUtils.formatBaseUnitText(
                        value.unit_measurement?.base_unit, value.unit_measurement?.base_unit_text
                    )
                else MyUiUtils.formatBaseUnitText(
                    value.unit_measurement?.base_unit, value.unit_measurement?.base_unit_text_plural
                )

            var unitsText = " = ${MyUiUtils.DigitFormatOrNothing(multi.toDouble())} " +
                    MyUiUtils.formatBaseUnitText(
                        null,
                        if (multi == 1) value.unit_measurement?.sale_unit_text
                        else value.unit_measurement?.sale_unit_text_plural
                    )
            // When the alternative price defines a sale_unit_amount, the units part counts that
            // unit instead. An amount of 0.5 with multi 4 gives 2.0, and the singular form is used
            // only when both multi and the amount equal 1.
            if (value.alternative_price?.sale_unit_amount != null) {
                unitsText = " = ${MyUiUtils.DigitFormatOrNothing(value.alternative_price.sale_unit_amount * multi.toDouble())} " +
                        MyUiUtils.formatBaseUnitText(
                            null,
                            if (multi == 1 && value.alternative_price.sale_unit_amount == 1.0)
                                value.alternative_price?.sale_unit_singular
                            else value.alternative_price?.sale_unit_plural
                        )
            }

            val baseUnit2 = value.unit_measurement?.base_unit
            // The closing part adds " = multi sale units)" only when the base unit differs from
            // the sale unit, an alternative price exists, and the sale units differ ignoring case.
            // Otherwise it just closes the parenthesis.
            val endText =
                if (baseUnit2 != null && !baseUnit2.equals(value.unit_measurement?.sale_unit) &&
                    value.alternative_price != null
                ) {
                    if (!value.unit_measurement?.sale_unit.equals(value.alternative_price?.sale_unit, true))
                        " = $multi ${
                            if (multi == 1) value.unit_measurement?.sale_unit_text
                            else value.unit_measurement?.sale_unit_text_plural
                        })"
                    else ")"
                } else ")"
            return saleText + baseUnitText + unitsText + endText
        }

        return null
    }

    /**
     * Shows the campaign badge on the price area with the campaign's label text and colours,
     * falling back to a fixed colour when label_colour is empty. Any exception, including a failed
     * colour parse or no view, skips the step that makes the badge visible.
     */
    private fun setCampaign(it: M2ProductProductPage){
        val oferaData = it.campaign
        oferaData?.run {
            try {
                val layout = requireView().findViewById<TextView>(R.id.product_item_oferta_black)
                layout.text = oferaData.label_text
                layout.setTextColor(Color.parseColor(""))
                layout.setBackgroundColor(
                    Color.parseColor(
                        if (oferaData.label_colour.isNullOrEmpty())
                            ""
                        else oferaData.label_colour
                    )
                )
                layout.visibility = View.VISIBLE
            }catch (e:Exception){
            }

        }
    }


    /**
     * A second unit counts only when its coefficient, unit, and both singular and plural texts are
     * all present.
     */
    private fun checkSecondUnit(details: ProductDetailsSorlResponse.Details)
            = details.second_coefficient!=null &&
            details.second_unit!=null &&
            details.second_unit_text!=null && details.second_unit_text_plural!=null


    /**
     * Same completeness test for the third unit: coefficient, unit, and both text forms.
     */
    private fun checkThirdUnit(details: ProductDetailsSorlResponse.Details)
            = details.third_coefficient!=null &&
            details.third_unit!=null &&
            details.third_unit_text!=null && details.third_unit_text_plural!=null

    /**
     * Builds a unit-conversion sentence from the details of a ProductDetailsSorlResponse. A mult
     * of 0 is treated as 1, and pretCor is mult times sale_coefficient. A sentence is returned
     * only for one of three cases: a complete second unit, a complete third unit, or a sale unit
     * text that differs from the base unit text. Missing details or sale text return null.
     */
    private fun getHumanSaleText(items: ProductDetailsSorlResponse, mult:Int = 0): String? {
        val details = items.details ?: return null
        if (details.sale_unit_text.isNullOrEmpty()) return null
        // Sale unit texts containing '=' are passed through a regex replacement before use, in
        // both the singular and plural forms.
        val baseUnitSale = details.sale_unit_text.run {
            if (this!!.contains('='))
                return@run "".toRegex().replace(this,"")
            else this
        }
        val baseUnitSalePlural = details.sale_unit_text_plural.run {
            if (this!!.contains('='))
                return@run "".toRegex().replace(this,"")
            else this
        }

        val mult = if (mult==0) 1
        else {
            mult
        }
        val pretCor = MyUiUtils.DigitFormatOrNothing(
            mult * details.sale_coefficient!!.toDouble()
        )

        if (checkSecondUnit(details)){

            val mult = if(mult==0) 1 else mult
            val cantitateSecondUnit = MyUiUtils.TwoDigitFormatWhitTrim(
                mult * details.sale_coefficient!!.toDouble() * details.second_coefficient!!
            )
            // When the sale unit is the base unit, the sentence reads "mult sale units = amount
            // second units". With mult 2, coefficient 1 and second coefficient 0.5, the amount is
            // 1, so the second unit stays singular.
            if (baseUnitSale==details.base_unit_text) {
                val simple =(cantitateSecondUnit.toDouble() == 1.0)
                return "$mult ${if (!(mult == 1)) baseUnitSalePlural else baseUnitSale} = " +
                        "${cantitateSecondUnit} " +
                        "${if (simple) details.second_unit_text else details.second_unit_text_plural}"
            }else{
              // Otherwise it reads "pretCor base units = amount second units = mult sale units".
              // The base unit is singular only when pretCor parses back to exactly 1.0.
              val simple =(cantitateSecondUnit.toDouble() == 1.0)
                return "$pretCor ${if (pretCor.toDouble() == 1.0) details.base_unit_text
                else details.base_unit_text_plural} = " +
                        "$cantitateSecondUnit "+
                        "${if (simple) details.second_unit_text else details.second_unit_text_plural} = " +
                "$mult ${if (!(mult == 1)) baseUnitSalePlural else baseUnitSale}"
            }

        }else if (checkThirdUnit(details)){
            // The third-unit branch works like the second-unit one but uses third_coefficient, and
            // it chooses its wording by whether the sale unit text matches the base unit text.
            val cantitateSecondUnit =  if (mult==0) 1 else mult
            val cantitateThirdUnit = MyUiUtils.TwoDigitFormatWhitTrim(
                cantitateSecondUnit * details.sale_coefficient!!.toDouble() * details.third_coefficient!!
            )
            return when (baseUnitSale) {
                details.base_unit_text -> {
                    // When the sale, base and third unit texts are all the same, a conversion
                    // would say nothing, so null is returned.
                    if (baseUnitSale == details.third_unit_text && baseUnitSale == details.base_unit_text) return null
                    val simple = (cantitateThirdUnit.toDouble() == 1.0)
                    "$cantitateSecondUnit ${if (!(cantitateSecondUnit == 1)) baseUnitSalePlural else baseUnitSale} = " +
                            "$cantitateThirdUnit ${if (simple) details.third_unit_text else details.third_unit_text_plural}"
                }
                else -> {
                    "$pretCor ${if (pretCor.toDouble() == 1.0) details.base_unit_text else details.base_unit_text_plural} = " +
                            "$cantitateSecondUnit ${if (!(cantitateSecondUnit == 1)) baseUnitSalePlural else baseUnitSale}"
                }
            }
        }else if (baseUnitSale!=details.base_unit_text){
            // Without extra units, a sale unit that differs from the base unit still gets "pretCor
            // base units = mult sale units".
            return "$pretCor " +
                    "${if (pretCor.toDouble()==1.0) details.base_unit_text else details.base_unit_text_plural} = " +
                    "$mult ${if (!(mult==1)) baseUnitSalePlural else baseUnitSale}"
        }
        return null
    }

    /**
     * Sets the product name, observes reviews to fill the rating, and pre-checks the favorite box
     * from the cached wishlist. The review counters are local, so each call starts from zero.
     */
    private fun setTopData(it:M2ProductProductPage) {
        textNume.text = it.name
        var nrOpiniiInt = 0
        var opiniiMediaInt = 0

        viewModel.getOpiniiSku().observe(viewLifecycleOwner) {
            when(it){
                is ResultWrapper.Success -> {
                    // Null fields keep the previous value instead of resetting, so a partial
                    // response does not hide a rating that was already shown.
                    nrOpiniiInt = it.value.reviews ?: nrOpiniiInt
                    opiniiMediaInt = it.value.rating ?: opiniiMediaInt

                    if (nrOpiniiInt==0 && opiniiMediaInt ==0){
                        textNrRating.visibility = View.GONE
                        ratingBar.visibility = View.GONE
                    }
                    else {
                        ratingBar.visibility =  View.VISIBLE
                        textNrRating.visibility =  View.VISIBLE
                        // The rating is a percentage clamped to 0..100 and drawn as percent/20
                        // stars, so 85 gives 4.25 and the text shows "85%".
                        when {
                            opiniiMediaInt>99 -> opiniiMediaInt = 100
                            opiniiMediaInt< 0 -> opiniiMediaInt = 0
                        }
                        ratingBar.rating = opiniiMediaInt/20f
                        textNrRating.text = "$opiniiMediaInt%"
                    }
            }
                is ResultWrapper.GenericError ->{
                    // An error hides the rating only when nothing has been shown yet; a rating
                    // that is already displayed stays.
                    if (nrOpiniiInt==0 && opiniiMediaInt == 0) {
                        ratingBar.visibility = View.GONE
                        textNrRating.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
        // Favorite
        if (!(activity?.application as AppSytavik).user_2.whisList?.isEmpty()!!) {
            // The box is set from the cache only when the cached wishlist has entries. With an
            // empty cache, the box keeps its current state.
            favoriteButton.isChecked = (activity?.application as AppSytavik)
                .user_2.whisList?.containsKey(it.sku)!!
        }
    }

    /**
     * Chooses between the online and current stock label codes according to ava, then renders the
     * chosen code as a rounded label through getStockLabelCurent.
     */
    private fun getStockLabelOnline(
        ava: String,
        stockLabelonline:String,
        stockLabelCurent:String,
        spanText: TextView
    ) : SpannedString {
        val spanText2 =
            if (ava != "" && ava != "")
                stockLabelonline
            else
                stockLabelCurent
        return getStockLabelCurent(spanText2)
    }

    /**
     * Turns a stock code into display text with a rounded background span across the whole text,
     * and returns an immutable SpannedString copy.
     */
    private fun getStockLabelCurent(
        stockLabel: String
    ) : SpannedString {
        val (spanText, spanText2) = getStockLabelText(stockLabel)
        val fullText = SpannableStringBuilder()
        val start = fullText.length
        fullText.append(spanText)
        fullText.setSpan(spanText2, start, fullText.length, 0x11)
        return SpannedString.valueOf(fullText)
    }

    /**
     * Maps each known stock code to its label. Limited stock gets orange, every unavailable or
     * request-only state gets red, and in stock gets green. Unknown codes give an empty text with
     * transparent spans, so nothing visible is drawn.
     */
    private fun getStockLabelText(stockLabel: String): Pair<SpannableString, RoundedBackgroundColorSpan> {
        return when (stockLabel) {
            "TEMPORARY_LIMITED_STOCK" -> {
                SpannableString("Stoc limitat temporar") to RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.MainOrange
                    ), dp(4), dp(2)
                )
            }
            "LIMITED_STOCK" -> {
                SpannableString("Stoc limitat") to RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.MainOrange
                    ), dp(4), dp(2)
                )
            }
            "OUT_OF_STOCK" -> {
                SpannableString("Indisponibil") to RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.MainRed
                    ), dp(4), dp(2)
                )
            }
            "TEMPORARY_OUT_OF_STOCK" -> {
                SpannableString("Temporar indisponibil") to RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.MainRed
                    ), dp(4), dp(2)
                )
            }
            "REQUEST_STOCK" -> {
                SpannableString("Doar la comanda in magazin") to RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.MainRed
                    ), dp(4), dp(2)
                )
            }
            "IN_STOCK" -> {
                SpannableString("In stoc") to RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.MainGreen
                    ), dp(4), dp(2)
                )
            }
            else -> {
                SpannableString("").also {
                    it.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(), android.R.color.transparent
                            )
                        ), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } to RoundedBackgroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.transparent
                    ), dp(4), dp(2)
                )
            }
        }
    }

    /**
     * Converts dp to pixels with the screen density; on a density of 2.0, dp(4) returns 8f. It
     * needs an attached fragment, because the !! throws when the context is null.
     */
    fun dp(dp: Number): Float = dp.toFloat() * context?.resources?.displayMetrics?.density!!

    /**
     * Replaces the indicator row with size inactive dots and marks the dot at imgPoz as active.
     * Callers reset imgPoz to 0 first, so the index stays in range. For a size of 0 the row stays
     * empty and nothing is marked.
     */
    fun initDots(size : Int ){
        sliderDotspanel.removeAllViews()
        dots = arrayOfNulls(size)

        for (i in 0 until size) {
            dots[i] = ImageView(context);
            dots[i]?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_inactive);
            });
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT );
            // setMargins takes pixels, so the dots are spaced by 8 px on each side regardless of
            // screen density.
            params.setMargins(8, 0, 8, 0);
            sliderDotspanel.addView(dots[i], params);
        }
        if (size != 0) dots[imgPoz]?.setImageDrawable(context?.let { ContextCompat.getDrawable(
            it,
            R.drawable.ic_dot_active
        ) });
    }

    /**
     * Rebuilds the configuration area: it clears the old rows and chip mapping, then adds one row
     * per option name. Every option's chips end up in the shared chipsMap, so labels should be
     * distinct across options.
     */
    fun setConfiguration(configurationOptions: Map<String,Configuration>, sku: String?){
        configurationLayout.removeAllViews()
        configurationLayout.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        chipsMap.clear()
        configurationOptions.forEach {
            configurationLayout.addView(generareConfOptions(inflater, it.key, it.value, sku))
        }
    }

    /**
     * Creates one option row. The header counts the alternatives plus the current choice, so three
     * alternatives read "(4 optiuni)". The current value's chip is added first, checked, and
     * mapped to the current sku.
     */
    fun generareConfOptions(
        inflater: LayoutInflater,
        name: String,
        conf: Configuration,
        curentSku: String?,
    ) : View {
        val configLayout = inflater.inflate(
            R.layout.layout_produs_configuration,
            configurationLayout,
            false
        )
        val chipGroup  = configLayout.findViewById<ChipGroup>(R.id.produs_configuration_chipgroup)
        val configurationName = configLayout.findViewById<TextView>(R.id.produs_configuration_option_nume)

        val configurationNLength = configLayout.findViewById<TextView>(R.id.produs_configuration_optiuni_nr)
        configurationName.text = name
        configurationNLength.text = " (${conf.alternatives?.size?.plus(1)} optiuni)"
        // The current chip keeps the default canBeClick of true, so it also gets the click
        // listener; tapping it sets the same sku again.
        val currentChip = generateChip(conf.current!!, true)
        chipGroup.addView(currentChip)
        chipsMap[conf.current!!] = curentSku!!
        // The chip is added to the group before check is called, so the group already holds it
        // when check selects it by id.
        chipGroup.check(currentChip.id)
        // Alternatives without a label are skipped. Those without a product sku are shown disabled
        // and mapped to null, so onClick only ever sees labels that have a sku.
        conf.alternatives!!.forEach {
            if (it.label!=null) {
                chipGroup.addView(generateChip(it.label!!, false, it.product?.sku != null))
                chipsMap[it.label!!] = it.product?.sku
            }
        }
        Timber.d("${chipsMap}")
        return configLayout
    }

    /**
     * Creates a chip with the product choice style. Non-clickable chips are disabled and greyed.
     * The shared listener is attached only to clickable chips, and a new chip is never selected at
     * that point.
     */
    fun generateChip(name:String, selecte:Boolean, canBeClick: Boolean = true) : Chip {
        val chip = Chip(context, null, R.attr.CustomChipChoiceStyleProdus)
        if (!canBeClick){
            chip.isEnabled = false
            try {
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.Gray))
            }catch (e:Exception){}
        }
        chip.text = name
        if (!chip.isSelected && canBeClick){
            chip.setOnClickListener(this)
        }
        return chip
    }

    /**
     * A chip tap looks up the sku for the label, re-arms the analytics gate, and writes the sku to
     * the shared model. The parent then loads that product, and prDetails redraws this tab.
     */
    override fun onClick(v: View?) {
        val chip = v as Chip
        toLogFirebase = true
        produsShareViewModel.setProductSku(chipsMap[chip.text]!!)
    }

    // The gallery shows the product's media; the dots and the 360 button follow every new list.
    private fun onProductImgChanged(
        adapter: ProductDataViewPagerAdaptor,
        fragment: ProdusDataFragment,
        viewPager: ViewPager,
        result: ResultWrapper<List<Magento2Media>>
    ) {
        when (result) {
            is ResultWrapper.Success -> {
                // The position is reset before the dots are rebuilt, so the active-dot index is
                // valid for the new list size.
                fragment.imgPoz = 0
                // The dots exist before the pages, since a page change marks its dot.
                fragment.initDots(result.value.size)
                // The adapter gets its own copy of the list, so later changes to the result list
                // cannot alter the pages.
                adapter.setData(ArrayList(result.value))
                viewPager.currentItem = 0
                // The 360-view check runs for every new media list, so the button follows the
                // product currently shown.
                fragment.initOrbitVu(fragment.requireView())
            }
            is ResultWrapper.GenericError -> {
                // On error the gallery is emptied and the dot row cleared, so the previous
                // product's images do not stay visible.
                fragment.imgPoz = 0
                fragment.initDots(0)
                adapter.setData(arrayListOf())
            }
            else -> {}
        }
    }

    /**
     * Forwards a related-products result, together with the availability status, to a
     * ProductBlocksResultHandler created for this view and called with the result. The cast only
     * changes the static type, because generics are erased at runtime.
     */
    fun onProductBlocksChanged(
        view: View,
        fragment: ProdusDataFragment,
        status: String,
        result: ResultWrapper<Magento2RelatedProducts?>
    ) {
        @Suppress("UNCHECKED_CAST")
        ProductBlocksResultHandler(view, fragment, status)(result as ResultWrapper<Magento2RelatedProducts>)
    }

    // One block per store: the selected store first, then online. The selected store's block
    // also carries its location (layoutShowAvability[0]) once that arrives.
    private fun availabilityChanged(
        statusLayout: LinearLayout?,
        fragment: ProdusDataFragment,
        mesajaditional: TextView?,
        layoutShowAvability: Array<String?>,
        view: View?,
        showPriceLayout: LinearLayout?,
        showQuantityLayout: LinearLayout?,
        result: ResultWrapper<Magento2ProductAvailability>
    ) {
        when (result) {
            is ResultWrapper.Success -> {
                val availability = result.value
                // Old blocks are removed first, so a repeated result replaces the blocks instead
                // of adding a second copy.
                statusLayout?.removeAllViews()
                // listOfNotNull skips a missing store, so a product sold only online gets a single
                // block.
                listOfNotNull(availability.current_store, availability.online_store).forEach { store ->
                    val block = fragment.layoutInflater.inflate(R.layout.layout_produs_detail_availability, statusLayout, false)
                    fragment.setAvailabilityCommonData(block, store)
                    block.findViewById<TextView>(R.id.produs_detail_text_disponibil_descriere).run {
                        text = store.delivery_term
                        visibility = if (store.delivery_term.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                    block.findViewById<TextView>(R.id.produs_detail_text_locatie_magazin_fizic).run {
                        visibility = View.GONE
                        // An identity check picks the current store's block. Only that block gets
                        // the tag that storeLocationChanged searches for, and it shows a location
                        // that has already arrived.
                        if (store === availability.current_store) {
                            tag = STORE_LOCATION_TAG
                            layoutShowAvability[0]?.let {
                                text = it
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    statusLayout?.addView(block)
                }
                // The price hides unless show_price is true. Quantity controls need is_salable to
                // be exactly true, so a null value hides them.
                showPriceLayout?.visibility = if (availability.show_price) View.VISIBLE else View.GONE
                showQuantityLayout?.visibility = if (availability.is_salable == true) View.VISIBLE else View.GONE
                // For unsalable products an application-wide subtext, when one is set, is shown
                // below the status.
                if (availability.is_salable != true && AppSytavik.productStatusSubtextUnavailable != null) {
                    mesajaditional?.text = AppSytavik.productStatusSubtextUnavailable
                    mesajaditional?.visibility = View.VISIBLE
                }
                // The parent enables buying only when the product is salable and its price is
                // shown. The value is posted because observers may run off the main thread's
                // current frame.
                fragment.produsShareViewModel.canBuyProduct.postValue(
                    Event(availability.is_salable == true && availability.show_price)
                )
                // Related blocks are requested only after availability, because they depend on the
                // status, which falls back to an empty text when null. An error result still
                // requests the blocks, with an empty status.
                view?.let { fragment.getProductBlocks(availability.status ?: "", it) }
            }
            is ResultWrapper.GenericError -> {
                view?.let { fragment.getProductBlocks("", it) }
            }
            else -> {}
        }
    }

    // The aisle and opening in the selected store, kept for a store block built later.
    private fun storeLocationChanged(
        statusLayout: LinearLayout?,
        layoutShowAvability: Array<String?>,
        result: ResultWrapper<Magento2ProductLocation>
    ) {
        // A location counts only when row is non-empty. The row and opening texts are joined, with
        // nulls skipped, so ("A3", "Left") gives "A3, Left" and ("A3", null) gives "A3".
        if (result is ResultWrapper.Success && !result.value.row.isNullOrEmpty()) {
            layoutShowAvability[0] = listOfNotNull(result.value.text_row, result.value.text_opening).joinToString(", ")
            // If the current store's block already exists, it is updated in place. Otherwise the
            // stored text is shown once availabilityChanged builds the block.
            statusLayout?.findViewWithTag<TextView>(STORE_LOCATION_TAG)?.run {
                text = layoutShowAvability[0]
                visibility = View.VISIBLE
            }
        }
    }

}

/**
 * The tag shared by availabilityChanged, which sets it on the current store's location text, and
 * storeLocationChanged, which finds that text by it.
 */
private const val STORE_LOCATION_TAG = "locatie_magazin_fizic"
