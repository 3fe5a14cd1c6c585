/*
 * Shows the account screen of the signed-in user. It displays the user's name and email, the first
 * active order returned with its date, status, payment method, total and up to four product
 * images, and a horizontal list of recent products. onViewCreated takes one of three paths: an
 * arrival from a confirmation link logs the user out and opens login, a logged-out user is sent to
 * login once and afterwards sent back up, and a logged-in user gets initCont. initCont fills the
 * header from the application-wide User and then observes ContViewModel LiveData for user details,
 * the active order and the last products, updating the views and the shared User as results
 * arrive. The toolbar menu logs out, asks for a new cart id and navigates up, and the collapsing
 * app bar swaps backgrounds and the title on each collapse and expand.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.User
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.ComenziViewModel
import com.sytavik.mobile.android.ui.homeact.productdetailfragment.fragments.ContLastProductRecyclerAdaptor
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.StatusComenzi
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * Holds no view references across view recreation except lateinit fields set again in initCont,
 * and keeps the flags goLogin and fromConfirmLink on the fragment instance.
 */
class ContFragment : Fragment(){




    /**
     * Activity-scoped, so it is the same instance the host activity and sibling fragments see;
     * this screen reads its isFromConfirmationLink flag and resets its cart count on logout.
     */
    private val homeActivityViewMode: HomeActivityViewModel by activityViewModels()
    /**
     * Activity-scoped; initCont reads its toUpdate flag to choose which active-order source to
     * observe, then posts false so the next initCont takes the other branch.
     */
    private val shareViewModel: ComenziViewModel by activityViewModels()
    /**
     * Set in onViewCreated from the application before any branch reads it, and set again after a
     * successful user-details result so the header shows the updated values.
     */
    private lateinit var user: User
    /**
     * Filled from the fragment arguments in onCreateView and cleared in the confirmation branch;
     * which branch runs is decided by homeActivityViewMode.isFromConfirmationLink, not by this
     * field.
     */
    private var fromConfirmLink = false
/**
 * Starts true, so the first onViewCreated of a logged-out user opens login; after that it stays
 * false on this fragment instance, and a later onViewCreated that is still logged out navigates up
 * instead of opening login again.
 */
private var goLogin = true

    lateinit var homeViewModel: HomeActivityViewModel

    /**
     * Assigned in initCont before loadProductList2 runs; the observer in loadProductList2 reads
     * it, so that order must be kept.
     */
    lateinit var layoutAchizitioneteRecentComenzi: LinearLayout
   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Registers the fragment for options-menu callbacks; the account menu itself is inflated
       // straight into the toolbar in initToolbar.
       setHasOptionsMenu(true)
       // Arguments are optional; with no bundle, or with no value under FROM_CONFIRM_LINK, the
       // field stays false.
       arguments?.let {
           fromConfirmLink = it.getBoolean(FROM_CONFIRM_LINK, false)
       }


       // Only inflates the layout; all binding waits for onViewCreated, because the login check
       // there may navigate away before anything is shown.
       return inflater.inflate(R.layout.fragment_cont, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // The User object lives on the AppSytavik application, so changes written here are seen by
        // every screen that reads the same object.
        user = (activity?.application as AppSytavik).user

        // The comparison with true treats a null LiveData value as false, so only an explicit true
        // takes the confirmation path.
        if (homeActivityViewMode.isFromConfirmationLink.value == true){
            Timber.d("grt1")
            Toast.makeText(context, "Contul a fost confirmat cu succes.", Toast.LENGTH_LONG).show()
            // The flag is reset before navigating, so coming back to this screen does not run the
            // logout and toast a second time.
            homeActivityViewMode.isFromConfirmationLink.value = false
            fromConfirmLink = false
            // Logging out, zeroing the cart count and emptying the bearer token together leave the
            // app signed out before the login screen opens.
            MyUtils.logOut(requireActivity())
            homeActivityViewMode.setCartItemsCount(0)
            PrefUtils.bearerToken = ""
            val firebaseAnalytics     = FirebaseAnalytics.getInstance(requireContext())
            // Records the screen name "Pagini cont" with the path "/account" through MyUtils and
            // the FirebaseAnalytics instance.
            MyUtils.setCurentScreenData("Pagini cont", "/account", firebaseAnalytics)
            // Passes the login action, three null arguments and this screen's destination id to
            // the navigateSafe extension.
            navigateSafe(
                R.id.action_navigation_cont_to_loginFragment ,
                null,
                null,
                null,
                R.id.navigation_cont
            )
        }else{
            // Logged-out users never reach initCont, so none of the account views are bound on
            // this path.
            if (!user.isLogin){
                if (goLogin){
                    navigateSafe(
                        R.id.action_navigation_cont_to_loginFragment ,
                        null,
                        null,
                        null,
                        R.id.navigation_cont
                    )
                    // Cleared only after the login navigation call, so the next onViewCreated of
                    // this instance with a still logged-out user falls to navigateUp.
                    goLogin = false
                }else{
                    // Second arrival while still logged out: leaves this screen instead of opening
                    // login again.
                    findNavController().navigateUp()
                }
            }else{
                Timber.d("grt2")
                val firebaseAnalytics     = FirebaseAnalytics.getInstance(requireContext())
                MyUtils.setCurentScreenData("Pagini cont", "/account", firebaseAnalytics)
                // The only path that binds the views and starts the data observers.
                initCont(view)
            }
        }

   }


    /**
     * Fragment-scoped, unlike the two activity view models; it supplies getUserInfo, both forms of
     * getUserActiveOrder, getLast4Products and generateCartId.
     */
    private val contViewmodel: ContViewModel by viewModels()
    /**
     * Loading overlay found in initCont; it is assigned before initToolbar runs because the
     * toolbar menu listener shows it while a cart id is requested.
     */
    internal lateinit var loading: ConstraintLayout
    /**
     * Binds the header from the cached User, then starts the observers for user details, the
     * active order and the recent products, each of which shows or hides its own section.
     */
    private fun initCont(view: View){

        Timber.d("grt3")
        //username
        val userNameTextView : TextView = view.findViewById(R.id.cont_detail_nume)
        // Last name comes before first name; for lastName "Pop" and firsName "Ana" the text is
        // "Pop Ana". These are the cached values, replaced when user details arrive.
        userNameTextView.text =  user.lastName + " " +user.firsName

        //email
        val emailTextView : TextView = view.findViewById(R.id.cont_detail_email)
        emailTextView.text = user.email

        // Must be assigned before initToolbar and before any observer below, since all of them
        // show or hide this overlay.
        loading = view.findViewById(R.id.layout_loading)


        // Toolbar first, then the links; both only attach listeners and do not depend on the
        // network data.
        initToolbar(view)
        initLinks(view)


        val layoutOrder : LinearLayout = view.findViewById(R.id.cont_nu_sunt_comenzi_layout)

        val layoutComenziActive : LinearLayout = view.findViewById(R.id.cont_sunt_comenzi_active_layout)

        layoutAchizitioneteRecentComenzi = view.findViewById(R.id.layout_cont_achitionate_recent)

        // All three sections start hidden; each observer later reveals only the section that
        // matches its result, so nothing flashes before data arrives.
        layoutOrder.visibility = View.GONE
        layoutComenziActive.visibility = View.GONE
        layoutAchizitioneteRecentComenzi.visibility = View.GONE
        // Observes Event-wrapped results; getContentIfNotHandledOrReturnNull returns either the
        // content or null, and on null nothing below runs.
        Timber.d("grt4")

        // Observes Event-wrapped results; getContentIfNotHandledOrReturnNull returns either the
        // content or null, and on null nothing below runs.
        var userOb : Observer<Event<ResultWrapper<Magento2UserDetails>>> = Observer {
            it?.getContentIfNotHandledOrReturnNull()?.let{ event ->
                if (event is ResultWrapper.Loading){
                   // On Loading the overlay is shown; only the Success branch below hides it
                   // again.
                   MyUtils.showLoadind(loading)
                }

                if (event is ResultWrapper.Success) {

                   // Success writes every field the server sent into the shared User before the
                   // header is redrawn.
                   Timber.d("grt5")
                    (activity?.application as AppSytavik).user.isLogin = true
                    // Each field is copied only when it is non-null, so a field the server leaves
                    // out keeps its previous value instead of being blanked.
                    event.value?.let { userInfo ->
                        userInfo.firstname?.let {
                            (activity?.application as AppSytavik).user.firsName =
                                it
                        }
                    }
                    event.value?.let { userInfo ->
                        userInfo.lastname?.let {
                            (activity?.application as AppSytavik).user.lastName =
                                it
                        }
                    }

                    event.value?.let { userInfo ->
                        userInfo.email?.let {
                            (activity?.application as AppSytavik).user.email = it
                        }
                    }

                    // The public name comes from the first custom attribute whose attribute_code
                    // equals "customer_alias" ignoring case; null list entries give a null code,
                    // which never matches.
                    event.value?.let { userInfo ->
                        userInfo.custom_attributes?.let {
                                customAttributes ->
                            customAttributes.firstOrNull { a ->
                                a?.attribute_code.equals(
                                    "customer_alias",
                                    true
                                )
                            }?.let { customAttribute ->
                                customAttribute.value?.let {
                                    (activity?.application as AppSytavik).user.publicName = it
                                }
                            }
                        }
                    }
                    // Gender is copied as given, only when present.
                    event.value?.let { userInfo ->
                        userInfo.gender?.let {
                            (activity?.application as AppSytavik).user.gender = it
                        }
                    }
                    // The news subscription comes from extension_attributes.is_subscribed; if
                    // either object is missing, the previous value is kept.
                    event.value?.let { userInfo ->
                        userInfo.extension_attributes?.let { exte ->
                            exte.is_subscribed?.let { isSubscribed ->
                                (activity?.application as AppSytavik).user.subscribedNews =
                                    isSubscribed
                            }
                        }
                    }
                    // Uses lastOrNull, so if "send_review_email" appears more than once the last
                    // entry wins; the alias lookup above uses the first match.
                    val attributtedAuthorOpinion =
                        event.value?.custom_attributes?.lastOrNull { a ->
                            a?.attribute_code.equals("send_review_email", true)
                        }?.value

                    // Only the exact string "1" sets subscribedNotif to true. Any other value, or
                    // no attribute at all, sets it to false.
                    (activity?.application as AppSytavik).user.subscribedNotif =
                        attributtedAuthorOpinion == "1"

                  // Reads the shared object again so the local reference and the header show the
                  // values just written.
                  user = (activity?.application as AppSytavik).user
                    userNameTextView.text =  user.lastName + " " +user.firsName
                    emailTextView.text = user.email
                    // Hidden only after the header is redrawn, so the overlay covers the whole
                    // update.
                    MyUtils.hideLoadind(loading)

                }
            else if (event is ResultWrapper.GenericError) {
                // A GenericError for user details logs out, empties the token, zeroes the cart
                // count, records the screen as "Pagini cont-eroare" and opens login.
                MyUtils.logOut(activity)
                PrefUtils.bearerToken = ""
                homeActivityViewMode.setCartItemsCount(0)
                val firebaseAnalytics     = FirebaseAnalytics.getInstance(requireContext())
                MyUtils.setCurentScreenData("Pagini cont-eroare", "/account", firebaseAnalytics)
                navigateSafe(
                    R.id.action_navigation_cont_to_loginFragment,
                    null,
                    null,
                    null,
                    R.id.navigation_cont
                )
            }
            }
        }



        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and starts
        // again with a new view.
        contViewmodel.getUserInfo.observe(viewLifecycleOwner,userOb )



        // Requires toUpdate to hold a value, because the double bang throws on null. A true value
        // takes the function form getUserActiveOrder(); otherwise the getUserActiveOrder property
        // is observed. Both render in the same way.
        if(shareViewModel.toUpdate.value!!){
            // Handles Loading, Success and GenericError; any other ResultWrapper case is ignored.
            contViewmodel.getUserActiveOrder().observe(viewLifecycleOwner, Observer{ product ->
                when (product) {
                    is ResultWrapper.Loading -> {
                        // Shows the same overlay that the user-details observer uses, so either
                        // observer may hide it first.
                        MyUtils.showLoadind(loading)
                    }
                    is ResultWrapper.Success -> {
                        Timber.d("grt6")
                        // Success requires a non-null value. Only when its items list has entries
                        // is the active-order card filled, always from the first entry; otherwise
                        // the no-orders layout is shown.
                        if (!product.value!!.items.isNullOrEmpty()) {
                            val list = product.value?.items

                            // Only the first order in the list is displayed; any others are
                            // reached through the orders screen.
                            val itemComandaFormatRaw = list?.get(0)

                            //Create date time for order
                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("RO"))
                            // The created_at text is read as GMT. format2 writes it in the
                            // device's default time zone with Romanian month names and the quoted
                            // words 'din' and 'la' kept literally.
                            format.timeZone = TimeZone.getTimeZone("GMT")
                            val format2 = SimpleDateFormat("'din' d MMMM yyyy, 'la' HH:mm", Locale("RO"))
                            // Picks the colour resource of the first StatusComenzi entry whose
                            // status equals the order status, falling back to R.color.Gray when
                            // none matches.
                            var orderColorLabel =
                                StatusComenzi.values().firstOrNull { a -> a.status == itemComandaFormatRaw?.status }?.frontend_color ?: R.color.Gray
                            // Resolves the resource to ARGB, masks off alpha, and parses it back.
                            // For example 0x80336699 masks to 0x336699, gives "#336699" and parses
                            // to opaque 0xFF336699, so any resource alpha is dropped.
                            var orderColor =
                                Color.parseColor("#" + Integer.toHexString( ContextCompat.getColor(requireContext(), orderColorLabel) and 0xffffff))

                            // A status_label_color sent by the server replaces the colour from the
                            // enum table, converted through MyUtils.getColor.
                            itemComandaFormatRaw?.status_label_color?.let {
                                orderColor = MyUtils.getColor(it)
                            }

                            // Revealed only here, after the list proved non-empty; it was hidden
                            // at the start of initCont.
                            layoutComenziActive.visibility = View.VISIBLE
                            //create layout
                            val orderLayout : ConstraintLayout = view.findViewById(R.id.layout_cont_comanda_items)
                            //id comanda
                            val idOrderTextView : TextView = orderLayout.findViewById(R.id.cont_id_comanda)
                            // The order number is shown with a leading "#" before increment_id.
                            idOrderTextView.text = "#" +itemComandaFormatRaw?.increment_id

                            //data comanda
                            try{
                                // A created_at that fails to parse throws into the catch and hides
                                // the date view. A null created_at gives a null time, which leaves
                                // the text unchanged and the view visible.
                                val time = itemComandaFormatRaw?.created_at?.let { format.parse(it) }
                                val timeTextView : TextView = orderLayout.findViewById(R.id.cont_data_comanda)
                                if (time != null) {
                                    timeTextView.text = format2.format(time)
                                }
                                orderLayout.findViewById<TextView>(R.id.cont_data_comanda).visibility = View.VISIBLE
                            }catch (e: Exception){
                                orderLayout.findViewById<TextView>(R.id.cont_data_comanda).visibility = View.GONE
                            }

                            //status comanda
                            val statusComandaTextView : TextView = orderLayout.findViewById(R.id.cont_status_comanda)
                            // The builder starts from status_label, and the span below colours all
                            // of it, from 0 to its length.
                            val spannableString = SpannableStringBuilder(itemComandaFormatRaw?.status_label)
                            itemComandaFormatRaw?.status_label?.let {
                                // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text
                                // inserted at either end of the label.
                                spannableString.setSpan(ForegroundColorSpan(orderColor), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            statusComandaTextView.text = spannableString

                            //modalitate plata comanda
                            val modalitatePlataComandaTextView : TextView = orderLayout.findViewById(R.id.cont_modalitate_plata_comanda)
                            // The payment method text is shown exactly as the server sent it.
                            modalitatePlataComandaTextView.text  = itemComandaFormatRaw?.payment_method


                            //total comanda
                            val totalComandaTextView : TextView = orderLayout.findViewById(R.id.cont_total_comanda)
                            // The grand total goes through MyUiUtils.TwoDigitFormat and sits
                            // between "Total: " and " lei".
                            totalComandaTextView.text  = "Total: "+MyUiUtils.TwoDigitFormat(itemComandaFormatRaw?.grand_total) +" lei"




                            //Setup onclick
                            orderLayout.setOnClickListener{
                                // A tap opens order details with increment_id under
                                // COMANDATA_ENTITY_ID; the double bang means a null increment_id
                                // throws when tapped, not when the card is drawn.
                                findNavController().navigate(R.id.action_global_detaliiComandaFragment,
                                    Bundle().apply {
                                        putString(COMANDATA_ENTITY_ID, itemComandaFormatRaw?.increment_id!!)
                                    }
                                )
                            }

                            // Four image slots and a counter make up the product preview; which
                            // ones show depends on the number of products in the order.
                            val im1 :  ImageView = orderLayout.findViewById(R.id.img1)
                            val im2 :  ImageView = orderLayout.findViewById(R.id.img2)
                            val im3 :  ImageView = orderLayout.findViewById(R.id.img3)
                            val im4 :  ImageView = orderLayout.findViewById(R.id.img4)
                            val counterText :  TextView = orderLayout.findViewById(R.id.text4)

                            // All slots are hidden first so that, when the view is reused, images
                            // from an earlier result do not stay visible.
                            im1.visibility = View.GONE
                            im2.visibility = View.GONE
                            im3.visibility = View.GONE
                            im4.visibility = View.GONE
                            counterText.visibility = View.GONE

                            // The product count picks the preview. Zero shows the app logo, one to
                            // four show that many images in order, null hides all slots, and more
                            // than four shows the first three plus a "+N" counter.
                            when (itemComandaFormatRaw?.items?.count()) {
                                0 -> {
                                    // The logo is a local drawable loaded without
                                    // glideReqesutOption, unlike the product images.
                                    GlideApp.with(requireContext())
                                        .load(R.drawable.sytavik_logo_simplu)
                                        .into(im1)
                                    im1.visibility = View.VISIBLE
                                }
                                // A single product fills only the first slot.
                                1 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)
                                    im1.visibility = View.VISIBLE
                                }
                                // Two products fill the first two slots in list order.
                                2 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)


                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                }
                                // Three products fill the first three slots; the fourth slot and
                                // the counter stay hidden.
                                3 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)


                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(2)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im3)
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                    im3.visibility = View.VISIBLE
                                }

                                // Exactly four products use all four image slots and no counter.
                                4 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)


                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(2)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im3)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(3)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im4)
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                    im3.visibility = View.VISIBLE
                                    im4.visibility = View.VISIBLE
                                }

                                // Count is null when the order has no items list; the slots stay
                                // hidden, as they already were.
                                null -> {
                                    im1.visibility = View.GONE
                                    im2.visibility = View.GONE
                                    im3.visibility = View.GONE
                                    im4.visibility = View.GONE
                                }

                                else -> {

                                    // Five or more products: the first three images are shown and
                                    // the fourth slot gives way to the counter.
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(2)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im3)

                                    // Counter text is the count minus three, for the three images
                                    // shown; with 7 products it reads "+4".
                                    counterText.text = "+${(itemComandaFormatRaw.items?.count()
                                        ?: 4) -3}"
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                    im3.visibility = View.VISIBLE
                                    counterText.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // Empty list: reveals the no-orders layout and hides its
                            // text_comentzi_fix view.
                            layoutOrder.visibility = View.VISIBLE
                            val textNOComenzi : TextView = layoutOrder.findViewById(R.id.text_comentzi_fix)
                            textNOComenzi.visibility = View.GONE
                        }

                        //ascunde loading indicator
                        MyUtils.hideLoadind(loading)
                    }
                    is ResultWrapper.GenericError -> {
                        //ascunde loading indicator
                        MyUtils.hideLoadind(loading)
                        // Error: reveals the error block with text from MyErrorUtils.errorHandle.
                        // The active-order card stays hidden because it was hidden at the start.
                        val errorRel : RelativeLayout = view.findViewById(R.id.cont_layout_eroare_comenzi_recente)
                        errorRel.visibility = View.VISIBLE

                        val textDescriereEroare : TextView = view.findViewById(R.id.error_text_descriere)
                        val errorText = MyErrorUtils.errorHandle(product)
                        textDescriereEroare.text =  errorText

                    }
                    else -> {}
                }
            } )
            // Posted right after the observer is registered, not after a result arrives; postValue
            // applies it on the main thread later, so the next initCont takes the property branch.
            shareViewModel.toUpdate.postValue(false)

        }else{

            // Observes the property form of getUserActiveOrder and renders every case with the
            // same steps as the branch above.
            contViewmodel.getUserActiveOrder.observe(viewLifecycleOwner, Observer{ product ->
                when (product) {
                    is ResultWrapper.Loading -> {
                        MyUtils.showLoadind(loading)
                    }
                    is ResultWrapper.Success -> {
                        Timber.d("grt6")
                        // Same precondition: Success must carry a non-null value, and only a
                        // non-empty items list fills the card.
                        if (!product.value!!.items.isNullOrEmpty()) {

                            val list = product.value?.items

                            // As above, only the first order is shown.
                            val itemComandaFormatRaw = list?.get(0)

                            //Create date time for order
                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("RO"))
                            // GMT parsing and Romanian output formatting, as in the other branch.
                            format.timeZone = TimeZone.getTimeZone("GMT")
                            val format2 = SimpleDateFormat("'din' d MMMM yyyy, 'la' HH:mm", Locale("RO"))
                            // Enum colour lookup with the Gray fallback, then the alpha mask and
                            // the server colour override, as in the other branch.
                            var orderColorLabel =
                                StatusComenzi.values().firstOrNull { a -> a.status == itemComandaFormatRaw?.status }?.frontend_color ?: R.color.Gray
                            var orderColor =
                                Color.parseColor("#" + Integer.toHexString( ContextCompat.getColor(requireContext(), orderColorLabel) and 0xffffff))

                            itemComandaFormatRaw?.status_label_color?.let {
                                orderColor = MyUtils.getColor(it)
                            }

                            layoutComenziActive.visibility = View.VISIBLE
                            //create layout
                            val orderLayout : ConstraintLayout = view.findViewById(R.id.layout_cont_comanda_items)
                            //id comanda
                            val idOrderTextView : TextView = orderLayout.findViewById(R.id.cont_id_comanda)
                            idOrderTextView.text = "#" +itemComandaFormatRaw?.increment_id

                            //data comanda
                            try{
                                // Parse failures hide the date view; a null created_at leaves it
                                // unchanged and visible.
                                val time = itemComandaFormatRaw?.created_at?.let { format.parse(it) }
                                val timeTextView : TextView = orderLayout.findViewById(R.id.cont_data_comanda)
                                if (time != null) {
                                    timeTextView.text = format2.format(time)
                                }
                                orderLayout.findViewById<TextView>(R.id.cont_data_comanda).visibility = View.VISIBLE
                            }catch (e: Exception){
                                orderLayout.findViewById<TextView>(R.id.cont_data_comanda).visibility = View.GONE
                            }

                            //status comanda
                            val statusComandaTextView : TextView = orderLayout.findViewById(R.id.cont_status_comanda)
                            val spannableString = SpannableStringBuilder(itemComandaFormatRaw?.status_label)
                            itemComandaFormatRaw?.status_label?.let {
                                spannableString.setSpan(ForegroundColorSpan(orderColor), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            statusComandaTextView.text = spannableString

                            //modalitate plata comanda
                            val modalitatePlataComandaTextView : TextView = orderLayout.findViewById(R.id.cont_modalitate_plata_comanda)
                            modalitatePlataComandaTextView.text  = itemComandaFormatRaw?.payment_method


                            //total comanda
                            val totalComandaTextView : TextView = orderLayout.findViewById(R.id.cont_total_comanda)
                            totalComandaTextView.text  = "Total: "+MyUiUtils.TwoDigitFormat(itemComandaFormatRaw?.grand_total) +" lei"




                            //Setup onclick
                            orderLayout.setOnClickListener{
                                findNavController().navigate(R.id.action_global_detaliiComandaFragment,
                                    Bundle().apply {
                                        // The double bang throws at tap time if increment_id is
                                        // null.
                                        putString(COMANDATA_ENTITY_ID, itemComandaFormatRaw?.increment_id!!)
                                    }
                                )
                            }

                            val im1 :  ImageView = orderLayout.findViewById(R.id.img1)
                            val im2 :  ImageView = orderLayout.findViewById(R.id.img2)
                            val im3 :  ImageView = orderLayout.findViewById(R.id.img3)
                            val im4 :  ImageView = orderLayout.findViewById(R.id.img4)
                            val counterText :  TextView = orderLayout.findViewById(R.id.text4)

                            // Slots are reset before the switch, as in the other branch.
                            im1.visibility = View.GONE
                            im2.visibility = View.GONE
                            im3.visibility = View.GONE
                            im4.visibility = View.GONE
                            counterText.visibility = View.GONE

                            // Same mapping from product count to slots: 0 shows the logo, 1 to 4
                            // show images, null hides all, more shows three images plus the
                            // counter.
                            when (itemComandaFormatRaw?.items?.count()) {
                                0 -> {
                                    GlideApp.with(requireContext())
                                        .load(R.drawable.sytavik_logo_simplu)
                                        .into(im1)
                                    im1.visibility = View.VISIBLE
                                }
                                1 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)
                                    im1.visibility = View.VISIBLE
                                }
                                2 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)


                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                }
                                3 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)


                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(2)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im3)
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                    im3.visibility = View.VISIBLE
                                }

                                4 -> {
                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)


                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(2)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im3)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(3)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im4)
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                    im3.visibility = View.VISIBLE
                                    im4.visibility = View.VISIBLE
                                }

                                null -> {
                                    im1.visibility = View.GONE
                                    im2.visibility = View.GONE
                                    im3.visibility = View.GONE
                                    im4.visibility = View.GONE
                                }

                                else -> {

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(0)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im1)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(1)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im2)

                                    GlideApp.with(requireContext())
                                        .load(itemComandaFormatRaw.items?.get(2)?.featured_product?.image)
                                        .apply(MyUtils.glideReqesutOption(requireContext(), true))
                                        .into(im3)

                                    // With 5 products the counter reads "+2".
                                    counterText.text = "+${(itemComandaFormatRaw.items?.count()
                                        ?: 4) -3}"
                                    im1.visibility = View.VISIBLE
                                    im2.visibility = View.VISIBLE
                                    im3.visibility = View.VISIBLE
                                    counterText.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // Empty list shows the no-orders layout, as in the other branch.
                            layoutOrder.visibility = View.VISIBLE
                            val textNOComenzi : TextView = layoutOrder.findViewById(R.id.text_comentzi_fix)
                            textNOComenzi.visibility = View.GONE
                        }

                        //ascunde loading indicator
                        MyUtils.hideLoadind(loading)
                    }
                    is ResultWrapper.GenericError -> {
                        //ascunde loading indicator
                        MyUtils.hideLoadind(loading)
                        // Error block, filled the same way as in the other branch.
                        val errorRel : RelativeLayout = view.findViewById(R.id.cont_layout_eroare_comenzi_recente)
                        errorRel.visibility = View.VISIBLE

                        val textDescriereEroare : TextView = view.findViewById(R.id.error_text_descriere)
                        val errorText = MyErrorUtils.errorHandle(product)
                        textDescriereEroare.text =  errorText

                    }
                    else -> {}
                }
            } )

        }
        // Called last, after layoutAchizitioneteRecentComenzi has been assigned, since its
        // observer reads that field.
        loadProductList2()



    }

    /**
     * Attaches click listeners only; each listener either goes back or opens one account
     * sub-screen.
     */
    private fun initLinks(view: View) {
        val butonNagivare : Button = view.findViewById(R.id.cont_button_comanda_acuma)
        butonNagivare.setOnClickListener{
            // This button does not open a new screen; it goes back up the navigation stack.
            findNavController().navigateUp()
        }


        val butonNavigareAll : TextView = view.findViewById(R.id.cont_vezi_toate_comenzile)

        butonNavigareAll.setOnClickListener{
            // Reaches the orders screen through navigateSafe, while the button at butonComenzi
            // reaches it with a direct navigate call.
            navigateSafe(
                R.id.action_navigation_cont_to_comenziFragment, null, null,null, R.id.navigation_cont
            )

        }


        val butonNavigareAllProdus : TextView = view.findViewById(R.id.cont_vezi_toate_produsele)

        butonNavigareAllProdus.setOnClickListener{
            // A direct navigate call, so a repeated tap fires the action again from whatever
            // destination is then current.
            findNavController().navigate(R.id.action_navigation_cont_to_produseOrderFragment)

        }


       val butonComenzi : Button = view.findViewById(R.id.cont_button_comenzi)
        butonComenzi.setOnClickListener{
            findNavController().navigate(R.id.action_navigation_cont_to_comenziFragment)

        }



        val butonOpinii : Button = view.findViewById(R.id.cont_button_opinii)
        butonOpinii.setOnClickListener{
            // Opens the user's reviews screen.
            findNavController().navigate(R.id.action_navigation_cont_to_opiniiUserFragment)

        }


        val butonSetaru : Button = view.findViewById(R.id.cont_button_setari)
        butonSetaru.setOnClickListener{
            // Opens the settings screen.
            findNavController().navigate(R.id.action_navigation_cont_to_setariFragment)

        }

       val butonFav : Button = view.findViewById(R.id.cont_button_favorite)
        butonFav.setOnClickListener{
            // Reaches the favourites screen through navigateSafe with this screen's destination
            // id.
            navigateSafe(
                R.id.action_navigation_cont_to_favoriteCategoriiNewFragment, null, null,null, R.id.navigation_cont
            )

        }

    }

    /**
     * Wires the back arrow, the logout menu and the collapse behaviour; it reads loading, which
     * initCont assigns before calling this method.
     */
    private fun initToolbar(view: View) {
        val mainToolbar : Toolbar = view.findViewById(R.id.toolbar)

        // The navigation icon goes back up rather than to a fixed screen.
        mainToolbar.setNavigationOnClickListener{
            findNavController().navigateUp()
        }



        mainToolbar.inflateMenu(R.menu.cont_menu)
        // Every menu item runs this listener, since the clicked item is ignored. It empties the
        // token, logs out and zeroes the cart count, then asks for a new cart id.
        mainToolbar.setOnMenuItemClickListener { _ ->
            PrefUtils.bearerToken = ""
            MyUtils.logOut(requireActivity())
            homeActivityViewMode.setCartItemsCount(0)


            // A new observer is registered on each click, bound to the view lifecycle. Success and
            // GenericError both navigate up; Loading shows a transparent overlay.
            contViewmodel.generateCartId().observe(viewLifecycleOwner, Observer {product ->
                when (product) {
                    is ResultWrapper.Loading -> {
                       MyUtils.showTransparentLoadind(loading)
                    }
                    is ResultWrapper.Success -> {
                        // The new cart id is saved before leaving, so the next cart action uses
                        // the id issued for the logged-out state.
                        PrefUtils.cartId = product.value
                        findNavController().navigateUp()
                    }
                    is ResultWrapper.GenericError -> {
                       // A failed cart request still leaves the screen; the logout above has
                       // already happened.
                       findNavController().navigateUp()
                    }
                    else -> {}
                }
            })

            // Returning true marks the click as consumed.
            true
        }

        // Local flag captured by the listener; it records whether the bar is fully collapsed, so
        // the view changes run only on the transition and not on every offset event.
        var isToolbarShown = false
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar)
        var collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)

        // The same font is applied to the collapsed and the expanded title so they match during
        // the collapse.
        val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.neosansro_medium_webfont_webfont)
        collapsingToolbar.setCollapsedTitleTypeface(typeface)
        collapsingToolbar.setExpandedTitleTypeface(typeface)
        collapsingToolbar.title = resources.getString(R.string.cont_sytavik)
        // scroll change listener
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            // Offset plus total scroll range == 0 indicates appBar is fully collapsed.
            if (verticalOffset + appBarLayout.totalScrollRange == 0) {
                // For example, with a totalScrollRange of 300, an offset of -300 gives 0 and
                // counts as collapsed, while -120 gives 180 and leaves the bar treated as
                // expanded.
                if (!isToolbarShown) {
                    isToolbarShown = true
                    if (isToolbarShown) {
                        // Collapsed: the gradient moves onto the toolbar, and the title is enabled
                        // through the activated state and isTitleEnabled.
                        mainToolbar.setBackgroundResource(R.drawable.ic_toolbar_blue_gradient)
                    }
                    // show collapsing toolbal title
                    appBarLayout.isActivated =isToolbarShown
                    collapsingToolbar.isTitleEnabled = isToolbarShown
                }
            } else if (isToolbarShown) {
                // hide collapsing toolbal title
                isToolbarShown = false
                if (!isToolbarShown) {
                    // Leaving the collapsed state: the gradient goes back to the app bar and the
                    // toolbar turns transparent, so the gradient is drawn once, behind the
                    // expanded header.
                    appBarLayout.setBackgroundResource(R.drawable.ic_toolbar_blue_gradient)
                    mainToolbar.setBackgroundResource(android.R.color.transparent)
                }
                appBarLayout.isActivated =isToolbarShown
                // The title is hidden again together with the activated state.
                collapsingToolbar.isTitleEnabled = isToolbarShown
            }
        })


    }

    /**
     * Fills the horizontal recent-products list; the section stays hidden unless a Success carries
     * a non-empty items list.
     */
    private fun loadProductList2() {

        // Reached through the nullable view, so when the view is missing the recycler is null and
        // the layout manager and adapter assignments are skipped.
        val recyclerProduit2 =
            view?.findViewById<RecyclerView>(R.id.cont_recycler_produse_recente)
        // Horizontal and not reversed, so items run left to right in list order.
        recyclerProduit2?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)


        // Loading and GenericError both hide the section, so an old list never stays visible while
        // a new one is loading.
        contViewmodel.getLast4Products.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResultWrapper.Loading -> {
                    layoutAchizitioneteRecentComenzi.visibility = View.GONE
                }
                is ResultWrapper.Success -> {
                    val listaProdus = it.value?.items
                    // Null and empty lists are both treated as having nothing to show.
                    if (listaProdus.isNullOrEmpty()) {
                        layoutAchizitioneteRecentComenzi.visibility = View.GONE
                    } else {
                        val magento2Search = listaProdus
                        // A new adapter over an ArrayList copy of the items is built for each
                        // Success, replacing whatever adapter was set before.
                        val magento2ProductRecyclerAdaptor2 =
                            ContLastProductRecyclerAdaptor(
                                ArrayList(
                                    magento2Search
                                )
                            )
                        recyclerProduit2?.adapter = magento2ProductRecyclerAdaptor2
                        // Revealed only after the adapter is attached.
                        layoutAchizitioneteRecentComenzi.visibility = View.VISIBLE
                    }
                }
                is ResultWrapper.GenericError -> {
                    layoutAchizitioneteRecentComenzi.visibility = View.GONE
                }
                else -> {}
            }
        })

    }


    /**
     * Keys for values passed to or from this screen in navigation bundles.
     */
    companion object {
        /**
         * Bundle key for the order's increment_id, which the order-details action receives when
         * the active-order card is tapped.
         */
        const val COMANDATA_ENTITY_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.entity.id"
        /**
         * Boolean argument key read in onCreateView; when it is absent, the flag defaults to
         * false.
         */
        const val FROM_CONFIRM_LINK = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fromconfirmlink"

    }


}
