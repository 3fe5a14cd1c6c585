/*
 * Shows the last checkout step, a summary of the order, and places the order. On view creation it
 * builds an overview request from the fragment arguments: a required payment method, plus an
 * optional rate and an optional card id. It sends the request through
 * FinalizareViewModel.getOverviewData and fills the cost, address, product-list and payment-method
 * sections from the returned payload. The confirm button places the order only when the terms
 * checkbox is ticked; it then logs a Firebase confirm_order event, sends the observation text
 * through getPlaceData, and opens either the success screen or the payment screen depending on
 * require_payment. The terms state is held in the checkbox image's contentDescription as "0" or
 * "1", and the activity-scoped ShippingViewModelShare carries the isFrom3or4 flag across steps. A
 * global layout listener hides the bottom navigation while the keyboard is up; it is registered on
 * view creation and resume and removed on pause.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentFinalizareBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutFinalizareItemListBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutSimpleTextAndPriceFullLineBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutTextSectionBinding
import com.sytavik.mobile.android.models.OverviewPayload
import com.sytavik.mobile.android.models.request.PlaceRequest
import com.sytavik.mobile.android.modelsMagento2.CardID
import com.sytavik.mobile.android.modelsMagento2.Magento2CartItem
import com.sytavik.mobile.android.modelsMagento2.OverviewPayloadM2
import com.sytavik.mobile.android.modelsMagento2.OverviewRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.OverviewRequestM2
import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2
import com.sytavik.mobile.android.modelsMagento2.RateM2
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.ShippingProduseRecyclerAdaptor
import com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.ShippingViewModelShare
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.sytavik.mobile.android.utils.PrefUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

class FinalizareFragment : Fragment() {
    /**
     * View binding backing field, non-null only between onCreateView and onDestroyView, which sets
     * it back to null.
     */
    private var _binding: FragmentFinalizareBinding? = null

    /**
     * Throws if read outside that window, so every listener and observer that touches binding must
     * run while the view exists.
     */
    private val binding get() = _binding!!
    private var placeRq: PlaceRequest? = null
    /**
     * Set to true only on the no-payment success path; onDestroy reads it to decide whether to
     * restore the soft-input mode and the bottom navigation.
     */
    private var isNavigateNext = false
    private val viewModel by viewModels<FinalizareViewModel>()
    /**
     * Filled from the overview payment code via toString, so a missing code becomes the text
     * "null" rather than a Kotlin null.
     */
    private var paymentMethod: String = ""
    /**
     * Scoped to the activity, so the values it holds survive moving between the checkout steps.
     */
    private val sharedViewModel: ShippingViewModelShare by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        _binding = FragmentFinalizareBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance() = FinalizareFragment()

        /**
         * Keys of the arguments bundle read in onViewCreated; the payment method entry must be
         * present, because it is read with !!.
         */
        const val ARG_PAYMENT_METHOD = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4.paimentmetho"
        const val ARG_PAYMENT_CARD_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4.paimentcardid"
        const val ARG_PAYMENT_RATE = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4.rate"
        const val ARG_PAYMENT_RATE_CODE = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4.ratecode"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyUtils.setCurentScreenData("Pagini checkout", "/checkout/summary", FirebaseAnalytics.getInstance(requireContext()))
        // Marks that the user is on this step; it is cleared only when order placement returns
        // Success.
        sharedViewModel.isFrom3or4 = true
        // The overlay stays up until the overview observer reports Success or an error dialog path
        // hides it.
        MyUtils.showLoadind(binding.layoutLoading.root)
        binding.toolbar.setNavigationOnClickListener {
            MyUtils.hideKeyboard(requireContext(), view)
            findNavController().navigateUp()
        }
        binding.toolbar.title = "Finalizare comanda"
        // First registration of the keyboard listener; onResume removes it and adds it again, so
        // it is never registered twice.
        binding.rootViewPas4.viewTreeObserver.addOnGlobalLayoutListener(rootObs)
        binding.checkoutButtonPassUrmator.performClick()
        // Local flag captured by the click listener below; only this listener sets it to false, so
        // after the first accepted tap further taps send no new order request for this view
        // instance.
        var canClick = true

        binding.checkoutButtonPassUrmator.setOnClickListener {
            MyUtils.hideKeyboard(requireContext(), view)

            // "1" means the terms were accepted, either through the checkbox image or through the
            // leading part of the terms text.
            if (binding.checkoutFinalizareItemsCheck.contentDescription == "1") {
                if (canClick) {
                    canClick = false
                    try {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("confirm_order") {
                            param("currency", "RON")
                            // The total text is formatted as a number followed by " lei", so
                            // stripping the suffix leaves the amount, e.g. "123.45 lei" gives
                            // 123.45; text that does not parse throws, the catch logs it, and the
                            // order is still placed.
                            param("value", binding.checkoutPretTotal.text.toString().substringBefore(" lei").toDouble())
                        }


                    } catch (e: Exception) {
                        Timber.d("Firebase Error- $e")
                    }
                    // The place request carries only the observations text and
                    // PrefUtils.sourceCode; the cart itself is not passed here.
                    val _placeRq = PlaceRequestM2(PlaceRequestM2.OverviewInformation(binding.checkoutTextObs.text.toString(), PrefUtils.sourceCode))

                    // Each accepted tap attaches a new observer tied to the view lifecycle;
                    // canClick limits this to one.
                    viewModel.getPlaceData(_placeRq).observe(viewLifecycleOwner) { wrapper ->
                        Timber.d("test--- click1")
                        when (wrapper) {
                            is ResultWrapper.Loading -> {
                                // The button stays disabled while the request is loading, which
                                // also blocks repeated taps.
                                binding.checkoutButtonPassUrmator.isEnabled = false
                                MyUtils.showLoadind(binding.layoutLoading.root)
                            }
                            is ResultWrapper.Success -> {
                                // Cleared before navigating, so the following screens see that the
                                // user has left this step.
                                sharedViewModel.isFrom3or4 = false
                                // A null require_payment fails the == false test and goes to the
                                // payment branch, so only an explicit false skips payment.
                                if (wrapper.value.require_payment == false) {
                                    // Popping up to navigate_acasa without removing it clears the
                                    // checkout steps, so Back from the success screen lands on
                                    // that destination.
                                    this@FinalizareFragment.navigateSafe(R.id.action_global_succesFragment, bundleOf("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argcartid" to wrapper.value.quote_id.toString()), NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, false).build(), null,R.id.finalizareFragment)
                                    isNavigateNext = true
                                } else {
                                    // The payment screen gets the gateway and the quote id;
                                    // isNavigateNext stays false here, so onDestroy still restores
                                    // the keyboard mode and the navigation bar.
                                    this@FinalizareFragment.navigateSafe(R.id.action_global_paymentFragment, bundleOf("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.paycard" to  wrapper.value.gateway, "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argcartid" to wrapper.value.quote_id.toString()), NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, false).build(), null,R.id.finalizareFragment)

                                }

                            }
                            is ResultWrapper.GenericError -> {
                                MyUtils.hideLoadind(binding.layoutLoading.root)
                                // Header code 322 shows the mapped message and returns to the
                                // cart; any other code is passed to MyUtils.errorDestination.
                                when (wrapper.headerCode) {
                                    322 -> {
                                        val builder = AlertDialog.Builder(requireContext())
                                        builder.setTitle("Eroare")
                                        builder.setCancelable(false)
                                        builder.setMessage(MyErrorUtils.errorHandle(wrapper))
                                        builder.setPositiveButton("ok") { dialog: DialogInterface?, which: Int ->
                                            findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                        }
                                        builder.show()
                                    }
                                    else -> {
                                        MyUtils.errorDestination(this@FinalizareFragment, wrapper)
                                    }
                                }

                            }
                            else -> {}
                        }

                    }
                }
            } else {
                // When the terms are not accepted, the checkbox turns red, the error text appears,
                // and the view scrolls to the bottom where the checkbox sits.
                binding.checkoutFinalizareItemsCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_empty_red
                    )
                )
                binding.checkoutFinalizareItemsCheckError.visibility = View.VISIBLE
                binding.NestedScrollView.fullScroll(View.FOCUS_DOWN)
            }

        }
        initObservatii()

        // Throws NullPointerException if the arguments or the payment method entry are missing.
        val payMethArg = arguments?.getString(ARG_PAYMENT_METHOD)!!
        val rate = arguments?.getString(ARG_PAYMENT_RATE, null)
        // The card id is read from the ARG_PAYMENT_CARD_ID key; a null or empty value means no
        // card.
        val rateCode = arguments?.getString(ARG_PAYMENT_CARD_ID, null)
        // Four cases: a rate becomes one RateM2 with a null second field, and a non-empty card id
        // becomes a one-element CardID list; for example, a rate of "x" with an empty card id
        // gives OverviewRequestM2(method, null, [RateM2("x", null)]).
        val rq = if (rate != null) {
            if (rateCode.isNullOrEmpty()) {
                OverviewRequestM2(payMethArg, null, arrayListOf(RateM2(rate, null)))
            } else {
                OverviewRequestM2(payMethArg, listOf(CardID(rateCode)), arrayListOf(RateM2(rate, null)))
            }
        } else {
            if (rateCode.isNullOrEmpty()) {
                OverviewRequestM2(payMethArg, null, null)
            } else {
                OverviewRequestM2(payMethArg, listOf(CardID(rateCode)), null)
            }
        }
        val rqBoody = OverviewRequestBodyM2( rq)


        viewModel.getOverviewData(rqBoody).observe(viewLifecycleOwner) { wrapper ->
            when (wrapper) {
                is ResultWrapper.Loading -> {
                    MyUtils.showLoadind(binding.layoutLoading.root)
                }
                is ResultWrapper.Success -> {
                    // Stored before the sections are filled; the overlay is hidden only after all
                    // four init calls have returned.
                    paymentMethod = wrapper.value?.payment?.code.toString()
                    initCost2(wrapper.value)
                    initAdrese(wrapper.value)
                    initProdusLists(wrapper.value)
                    initMetodPlata(wrapper.value)
                    MyUtils.hideLoadind(binding.layoutLoading.root)
                }

                is ResultWrapper.GenericError -> {
                    // The analytics screen name switches to the error variant before any dialog is
                    // shown.
                    MyUtils.setCurentScreenData("Pagini checkout-eroare", "/checkout/summary", FirebaseAnalytics.getInstance(requireContext()))
                    try {
                        // When the body has general errors, the first message is shown; on OK,
                        // code 312 sends the user to login and any other code sends them back to
                        // the cart.
                        if (!wrapper.error?.general_errors.isNullOrEmpty()) {
                            val builder = AlertDialog.Builder(requireContext())
                            builder.setTitle("Eroare")
                            builder.setMessage("A fost intampinata o eroare\n${wrapper.error?.general_errors?.get(0)?.message}")
                            builder.setCancelable(false)
                            builder.setPositiveButton("ok") { dialog: DialogInterface?, which: Int ->
                                if (wrapper.error?.general_errors?.get(0)?.code == 312) {
                                    findNavController().navigate(R.id.action_global_loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.action_global_loginFragment, true).build())
                                } else {
                                    findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                }
                            }
                            builder.show()
                        } else {
                            // Without general errors, code 322 and every other code both show the
                            // mapped message and return to the cart.
                            when (wrapper.headerCode) {
                                322 -> {
                                    val builder = AlertDialog.Builder(requireContext())
                                    builder.setTitle("Eroare")
                                    builder.setCancelable(false)
                                    builder.setMessage(MyErrorUtils.errorHandle(wrapper))
                                    builder.setPositiveButton("ok") { dialog: DialogInterface?, which: Int ->
                                        findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                    }
                                    builder.show()
                                }
                                else -> {
                                    val builder = AlertDialog.Builder(requireContext())
                                    builder.setTitle("Eroare")
                                    builder.setCancelable(false)
                                    builder.setMessage(MyErrorUtils.errorHandle(wrapper))
                                    builder.setPositiveButton("ok") { dialog: DialogInterface?, which: Int ->
                                        findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                    }
                                    builder.show()

                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while building the dialogs above falls back to this same
                        // message-and-cart dialog.
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setTitle("Eroare")
                        builder.setCancelable(false)
                        builder.setMessage(MyErrorUtils.errorHandle(wrapper))
                        builder.setPositiveButton("ok") { dialog: DialogInterface?, which: Int ->
                            findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                        }
                        builder.show()
                    }
                }
                else -> {}
            }
        }
        // Opens the terms page in an external app; if no app handles ACTION_VIEW, startActivity
        // throws and a toast is shown instead.
        val termsLinkSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sytavik.ro/ro/informatii-legale/termeni-si-conditii"))
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        this@FinalizareFragment.context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG
                    ).show()
                }
                view.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the terms link in the accent color with no underline, so it looks like
                // emphasised text rather than a default link.
                ds.color = ContextCompat.getColor(this@FinalizareFragment.context!!, R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }
        // Makes the leading sentence act as the checkbox, toggling the same "0"/"1" state and
        // icons as the image's click listener.
        val acceptToggleSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                binding.checkoutFinalizareItemsCheckError.visibility = View.GONE
                if (binding.checkoutFinalizareItemsCheck.contentDescription == "0") {
                    binding.checkoutFinalizareItemsCheck.contentDescription = "1"
                    binding.checkoutFinalizareItemsCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@FinalizareFragment.context!!,
                            R.drawable.ic_checkbox
                        )
                    )
                } else {
                    binding.checkoutFinalizareItemsCheck.contentDescription = "0"
                    binding.checkoutFinalizareItemsCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@FinalizareFragment.context!!,
                            R.drawable.ic_circle_empty_gray
                        )
                    )
                }
                view.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@FinalizareFragment.context!!, R.color.DarkGray)
                ds.isUnderlineText = false
            }
        }

        val ss = SpannableString("Prin plasarea comenzii, accept termenii si conditiile Sytavik.")
        val cs: CharSequence = ss
        // The terms span runs from "termenii" to the end of the text and the accept span from the
        // start up to "termenii", so the two spans do not overlap.
        ss.setSpan(termsLinkSpan, cs.lastIndexOf("termenii"), ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(acceptToggleSpan, 0, cs.indexOf("termenii"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.checkoutFinalizareItemsCheckTextFix.text = ss
        // LinkMovementMethod is needed so taps on the ClickableSpans reach their onClick.
        binding.checkoutFinalizareItemsCheckTextFix.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the image hides the error and flips the state: "0" becomes "1" with a checkbox
        // icon, and any other value becomes "0" with a gray circle.
        binding.checkoutFinalizareItemsCheck.setOnClickListener {
            binding.checkoutFinalizareItemsCheckError.visibility = View.GONE
            if (binding.checkoutFinalizareItemsCheck.contentDescription == "0") {
                binding.checkoutFinalizareItemsCheck.contentDescription = "1"
                binding.checkoutFinalizareItemsCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkbox))
            } else {
                binding.checkoutFinalizareItemsCheck.contentDescription = "0"
                binding.checkoutFinalizareItemsCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_empty_gray))
            }
        }
    }


    // Hides the bottom navigation while the soft keyboard is shown
    private val rootObs = ViewTreeObserver.OnGlobalLayoutListener {
        // The keyboard height is the root view height minus the bottom of the visible frame; for
        // example, 2000 − 1200 = 800 px is above 15% (300 px), so the bar is hidden, while a
        // bottom of 1900 gives 100 px and the bar is shown.
        try {
            val r = Rect()
            binding.rootViewPas4.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.rootViewPas4.rootView.height
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight.toDouble() > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height
                Timber.d("key-- on")
                activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
            } else {
                Timber.d("key-- off")
                activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the add in onViewCreated and onResume. The listener reads binding, so it
        // has to be detached before the view goes away.
        binding.rootViewPas4.viewTreeObserver.removeOnGlobalLayoutListener(rootObs)
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps the listener from being registered twice, since onViewCreated has
        // already added it before the first onResume.
        binding.rootViewPas4.viewTreeObserver.removeOnGlobalLayoutListener(rootObs)
        binding.rootViewPas4.viewTreeObserver.addOnGlobalLayoutListener(rootObs)
    }

    /**
     * Updates the remaining-character label on each change, e.g. 120 typed characters gives 380;
     * until the first edit the label keeps its layout text.
     */
    private fun initObservatii() {
        binding.checkoutTextObs.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.checkoutTextObsCaractereRamase.text = (500 - binding.checkoutTextObs.text.length).toString() + " de caractere ramase"
            }

        })
    }

    /**
     * Shows the chosen payment method's name; tapping the edit row pops back to billingFragment
     * and keeps that screen.
     */
    private fun initMetodPlata(value: OverviewPayloadM2?) {

        binding.checkoutAdreseItemsNumeModPlata.text = value?.payment?.name
        binding.checkoutFixNumeModPlataClick.setOnClickListener {
            findNavController().popBackStack(R.id.billingFragment, false)
        }
    }


    /**
     * Carts are sorted by quote_type, and a section header is added before the first cart and
     * before each cart whose type differs from the previous one; for example, types [A, A, B] give
     * header A, cart, cart, header B, cart.
     */
    private fun initProdusLists(value: OverviewPayloadM2?) {
        binding.checkoutFixNumeMedLivClick.setOnClickListener {
            findNavController().popBackStack(R.id.shippingFragment, false)
        }
        // The pickup block starts hidden and is shown, with the store name and address from
        // PrefUtils, if any cart has the flatrate_flatrate code.
        binding.checkoutLayoutInfAdrRidTitlu.visibility = View.GONE
        value?.carts?.sortedBy { it?.quote_type }?.forEachIndexed { index, cart ->
            if (cart?.code == "flatrate_flatrate") {
                binding.checkoutLayoutInfAdrRidTitlu.visibility = View.VISIBLE
                binding.checkoutAdreseItemsNumeRid.text = "Magazin Sytavik " + PrefUtils.storeName
                binding.checkoutAdreseItemsAdresaRid.text = PrefUtils.storeAdrres
            }
            val layoutBinding = LayoutCheckoutFinalizareItemListBinding.inflate(layoutInflater, binding.layoutLineartListProd, false)
            layoutBinding.checkoutSectionName.text = cart?.name ?: ""
            // Delivery text depends on the cart code: flatrate uses delivery_time as it is, codes
            // passing the contains check use its string form, and other codes get the locker name
            // and address above it when a locker is set.
            if (cart?.code == "flatrate_flatrate") {
                layoutBinding.checkoutSectionDeliveryTime.text = cart?.delivery_time
            } else if(cart?.code?.contains("sytavik") == true) {
                layoutBinding.checkoutSectionDeliveryTime.text = cart?.delivery_time.toString()
            } else {
                // toString on a null delivery_time gives the text "null" here.
                var str = cart?.delivery_time.toString()
                if(cart?.locker != null) {
                    str ="${cart?.locker?.name}\n${cart?.locker?.address}\n\n" + str
                }
                layoutBinding.checkoutSectionDeliveryTime.text = str
            }

            layoutBinding.checkoutRecyclerProducts.apply {
                layoutManager = LinearLayoutManager(this@FinalizareFragment.context, RecyclerView.VERTICAL, false)
                val prListAdaptor = ShippingProduseRecyclerAdaptor(cart?.items as ArrayList<Magento2CartItem>)
                adapter = prListAdaptor
            }
            // The header is added before the cart view so that it sits above the carts of its
            // group.
            if (index == 0) {
                val header = LayoutCheckoutTextSectionBinding.inflate(layoutInflater, binding.layoutLineartListProd, false)
                header.checkoutSectionName.text = cart?.cart_label
                binding.layoutLineartListProd.addView(header.root)
            } else {
                if (cart?.quote_type != value?.carts?.sortedBy { it?.quote_type }?.get(index - 1)?.quote_type) {
                    val header = LayoutCheckoutTextSectionBinding.inflate(
                        layoutInflater,
                        binding.layoutLineartListProd,
                        false
                    )
                    header.checkoutSectionName.text = cart?.cart_label
                    binding.layoutLineartListProd.addView(header.root)
                }
            }
            binding.layoutLineartListProd.addView(layoutBinding.root)
        }
    }

    private fun initAdrese(value: OverviewPayloadM2?) {
        // Both address edit rows open checkoutInfFacturareFragment, first popping any existing
        // instance of it inclusively.
        binding.checkoutFixNumeAdrFacClick.setOnClickListener {
            findNavController().navigate(
                R.id.checkoutInfFacturareFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.checkoutInfFacturareFragment, true).build()
            )
        }
        binding.checkoutFixNumeAdrLivClick.setOnClickListener {
            findNavController().navigate(
                R.id.checkoutInfFacturareFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.checkoutInfFacturareFragment, true).build()
            )
        }

        binding.checkoutLayoutInfLivrare.visibility = View.VISIBLE
        // The delivery block is hidden when the single address entry matching the shipping id uses
        // the flatrate_flatrate method, meaning store pickup only.
        if(value?.address_ids?.firstOrNull { it?.address_id == value.shipping?.id }?.shipping_method_code == "flatrate_flatrate" && value.address_ids?.size == 1){
            binding.checkoutLayoutInfLivrare.visibility = View.GONE
        }


        val billing = value?.billing
        // When there is no shipping address, the billing address is shown as the delivery address
        // too.
        val delivery = value?.shipping ?: value?.billing

        binding.checkoutAdreseItemsNume.text = "${billing?.firstname} ${billing?.lastname} • ${billing?.telephone}"
        // billing is required; a payload without one throws here, before the delivery address is
        // filled.
        binding.checkoutAdreseItemsAdresa.text = MyUtils.createAdr(billing!!)

        binding.checkoutAdreseItemsNumeLiv.text = "${delivery?.firstname} ${delivery?.lastname} • ${delivery?.telephone}"
        binding.checkoutAdreseItemsAdresaLiv.text = MyUtils.createAdr(delivery!!)
    }

    private fun initCost2(value: OverviewPayloadM2?) {

        // Uses the singular word for exactly one item and the plural for any other count,
        // including zero or null.
        if (value?.items_count == 1) {
            binding.checkoutSubtotalText.text = "Subtotal (" + value.items_count + " produs)"
        } else {
            binding.checkoutSubtotalText.text = "Subtotal (" + value?.items_count + " produse)"
        }

        // grand_total is required and throws when null; the confirm handler later parses this text
        // back for analytics.
        binding.checkoutPretTotal.text = MyUiUtils.TwoDigitFormat(value?.grand_total!!) + " lei"

        binding.checkoutPretSubtotal.text = MyUiUtils.TwoDigitFormat(value?.subtotal) + " lei"
        //payment fee
        //shipping fee

        val cartList = value?.carts?.sortedBy { it?.quote_type }
        // mutableMapOf keeps insertion order, so rows appear in the order their labels are first
        // seen among the sorted carts.
        val sumShippingCost: MutableMap<String?, Double> = mutableMapOf()
        val sumShippingFeeCost: MutableMap<String?, Double> = mutableMapOf()
        val paymentFee: MutableMap<String?, Double> = mutableMapOf()

        // Costs are summed per label across carts, and carts with a null or empty label are
        // skipped; for example, two carts labelled "Livrare" with 15.0 and 20.0 give one row of
        // 35.00 lei.
        cartList?.forEach { cart ->
            if (cart?.shipping_summary_label.isNullOrEmpty().not()) {
                val tempCost = (sumShippingCost[cart?.shipping_summary_label] ?: 0.0)
                sumShippingCost[cart?.shipping_summary_label] = tempCost + (cart?.shipping_summary_cost
                        ?: 0.0)
            }
            if (cart?.shipping_summary_fee_label.isNullOrEmpty().not()) {
                val tempCost = (sumShippingFeeCost[cart?.shipping_summary_fee_label] ?: 0.0)
                sumShippingFeeCost[cart?.shipping_summary_fee_label] = tempCost + (cart?.shipping_summary_fee_cost
                        ?: 0.0)
            }
            if (cart?.label.isNullOrEmpty().not()) {
                val tempCost = (paymentFee[cart?.label] ?: 0.0)
                paymentFee[cart?.label] = tempCost + (cart?.payment_fee ?: 0.0)
            }
        }


        // Shipping rows are added first, then shipping fee rows, then payment fee rows, each as a
        // label and price line.
        sumShippingCost.forEach {
            val other =
                LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(layoutInflater, binding.checkoutFinalizareOtherCost, false)
            other.checkoutLivrare.text = it.key
            other.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(it.value) + " lei"
            binding.checkoutFinalizareOtherCost.addView(other.root)
        }
        sumShippingFeeCost.forEach {
            val other = LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(layoutInflater, binding.checkoutFinalizareOtherCost, false)
            other.checkoutLivrare.text = it.key
            other.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(it.value) + " lei"
            binding.checkoutFinalizareOtherCost.addView(other.root)
        }
        // Rows are appended to checkoutFinalizareOtherCost without clearing it first, so each call
        // adds one row per label.
        paymentFee.forEach {
            val other =
                LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(layoutInflater, binding.checkoutFinalizareOtherCost, false)
            other.checkoutLivrare.text = it.key
            other.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(it.value) + " lei"
            binding.checkoutFinalizareOtherCost.addView(other.root)


        }

    }

    /**
     * Older cost layout for OverviewPayload: it sums all shipping methods into fixed rows instead
     * of one row per label.
     */
    @Deprecated("use initCost2")
    private fun initCost(value: OverviewPayload?) {
        if (value?.items_count == 1) {
            binding.checkoutSubtotalText.text = "Subtotal (" + value.items_count + " produs)"
        } else {
            binding.checkoutSubtotalText.text = "Subtotal (" + value?.items_count + " produse)"
        }

        var totalCostShippingFein = 0.0
        var totalCostShipping = 0.0
        var totalCostItem = 0.0
        var totalCostPayment = 0.0
        var infoShipping: String? = null
        var infoShippingFee: String? = null

        value?.shipping_methods?.forEach {
            // items_cost and shipping_cost are required on each method, while a missing fee counts
            // as 0.0.
            totalCostItem += it?.items_cost!!
            totalCostShipping += it.shipping_cost!!
            totalCostShippingFein += it.shipping_fee ?: 0.0
            totalCostPayment += it.payment_fee ?: 0.0
            // Overwritten on every iteration, so the last method's label is the one shown.
            infoShipping = it.label
            if (it.shipping_fee_label != null) {
                infoShippingFee = it.shipping_fee_label
            }
        }


        binding.checkoutPretSubtotal.text = MyUiUtils.TwoDigitFormat(totalCostItem) + " lei"
        binding.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(totalCostShipping) + " lei"

        // The extra rows are shown only when a label was found, and are hidden otherwise.
        if (infoShipping != null) {
            binding.checkoutLivrareAltaPlata.text = infoShipping
            binding.checkoutPretLivrareAltaPlata.text = MyUiUtils.TwoDigitFormat(totalCostPayment) + " lei"
            binding.relativecheckoutLivrareAltaPlata.visibility = View.VISIBLE
        } else {
            binding.relativecheckoutLivrareAltaPlata.visibility = View.GONE
        }

        if (infoShippingFee != null) {
            binding.checkoutLivrareAltaPlata2.text = infoShippingFee
            binding.checkoutPretLivrareAltaPlata2.text = MyUiUtils.TwoDigitFormat(totalCostShippingFein) + " lei"
            binding.relativecheckoutLivrareAltaPlata2.visibility = View.VISIBLE
        } else {
            binding.relativecheckoutLivrareAltaPlata2.visibility = View.GONE
        }


        // quote_grand_total is required and throws when null.
        binding.checkoutPretTotal.text = MyUiUtils.TwoDigitFormat(value?.quote_grand_total!!) + " lei"

    }


    override fun onStart() {
        super.onStart()

        // ADJUST_RESIZE makes the window shrink for the keyboard, which the layout listener needs
        // in order to measure the keyboard height.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }


    override fun onDestroy() {
        Timber.d("a---- destroy final")
        super.onDestroy()
        // Unless the no-payment success path ran, the window goes back to ADJUST_PAN and the
        // bottom navigation is shown again, in case the listener left it hidden.
        if (!isNavigateNext) {
            Timber.d("a---- destroy final2")
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the view hierarchy; after this point binding throws
        // if read.
        _binding = null
    }
}
