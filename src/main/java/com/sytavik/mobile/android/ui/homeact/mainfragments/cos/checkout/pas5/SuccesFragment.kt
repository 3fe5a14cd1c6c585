/*
 * Shows the confirmation screen after checkout. It asks the view model for the placed-order
 * payload of a cart id, shows the order number and the summed grand total, and logs one analytics
 * purchase event per order. It also collects an optional experience rating from three radio
 * buttons and a slider that are kept in sync, and sends that rating with a free-text comment as
 * feedback. The feedback carries orderId, which is only filled when the checkout result succeeds,
 * so sending earlier posts an empty id. The bottom navigation and soft-input mode are changed in
 * onStart and restored in onDestroy.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentSuccesBinding
import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsM2
import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

class SuccesFragment: Fragment() {

    private val viewModel: SuccesViewModel by viewModels()

    private var _binding: FragmentSuccesBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Set from the first order's increment_id once the checkout result succeeds; it stays empty
     * until then and goes into the feedback payload.
     */
    private var orderId: String = ""
    private var quoteId: String = ""
    /**
     * Rating label sent with the feedback, one of "dificila", "moderata" or "usoara". Both the
     * radio buttons and the slider write it, and the default matches the question text that
     * feedData shows first.
     */
    var experiesta: String = "usoara"

    companion object {
        fun newInstance() = SuccesFragment()
        /**
         * Bundle keys under which the caller passes the cart id and an optional payment request
         * string, both read in onViewCreated.
         */
        const val ARG_CART_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argcartid"
        const val ARG_PAYMENT_REQUEST = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argpaumentrequest"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSuccesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MyUtils.setCurentScreenData("Pagini checkout", "/checkout/success", FirebaseAnalytics.getInstance(requireContext()))
        // A missing cart argument falls back to an empty string, which is still passed to
        // getCheckoutSucces below.
        var cartId: String = arguments?.getString(ARG_CART_ID) ?: ""
        val paymentRequest = arguments?.getString(ARG_PAYMENT_REQUEST, null)
        // The payment request is forwarded to the view model only when the caller supplied one.
        if (paymentRequest!=null){
            viewModel.putPaymentRequest(paymentRequest)
        }


        feedData()



        binding.toolbar.setTitle("Finalizare comanda")


        binding.checkboxSuccesInapoiCumaparaturi.setOnClickListener {
            MyUtils.hideKeyboard(requireContext(),view)
            // Pops back to the home destination inclusively, so home is rebuilt and no checkout
            // screen stays on the back stack.
            findNavController().navigate(R.id.navigate_acasa,null, NavOptions.Builder().setPopUpTo(R.id.navigate_acasa,true).build())
        }

        binding.checkboxSuccesTrimiteObs.setOnClickListener {

            MyUtils.hideKeyboard(requireContext(),view)
            // Built at click time, so it uses the rating and orderId current at that moment,
            // together with the typed comment.
            val obs = FinalizaOrderFeedBackObsM2(
                "android",
                experiesta,
                orderId,
                binding.checkboxSuccesCommentObs.text.toString()
            )

            // Each click starts a new request and adds an observer tied to the view lifecycle.
            // Loading hides the form. Success swaps the spinner for the success message and leaves
            // the form hidden. An error brings the form back and shows a toast.
            viewModel.getCheckoutTrimiteObs(obs).observe(viewLifecycleOwner){
                when(it){
                    is ResultWrapper.Loading -> {
                        binding.checkboxSuccesLayoutObs.visibility = View.GONE

                        binding.checkboxSuccesTrimiteObsLoading.visibility = View.VISIBLE
                    }
                    is ResultWrapper.Success -> {

                            binding.checkboxSuccesTrimiteObsLoading.visibility = View.GONE

                            binding.checkboxSuccesTrimiteObsSucces.visibility = View.VISIBLE

                    }
                    is ResultWrapper.GenericError -> {
                        binding.checkboxSuccesTrimiteObsLoading.visibility = View.GONE
                        binding.checkboxSuccesLayoutObs.visibility = View.VISIBLE
                        Toast.makeText(activity,"Eroare ${MyErrorUtils.errorHandle(it)}",Toast.LENGTH_LONG).show()
                    }
                    else -> {

                    }
                }
            }
        }

        binding.checkboxSuccesToateComenzile.setOnClickListener {

            MyUtils.hideKeyboard(requireContext(),view)

            // Pops up to home without removing it, so back from the account screen returns to home
            // rather than to checkout.
            findNavController().navigate(R.id.navigation_cont,null, NavOptions.Builder().setPopUpTo(R.id.navigate_acasa,false).build())


        }

        // Drives the loading overlay, order texts and purchase analytics through SuccesObser for
        // every state the view model emits.
        viewModel.getCheckoutSucces(cartId).observe(viewLifecycleOwner){

            SuccesObser(it)

        }
    }

    /**
     * Builds three follow-up questions and grays out the trailing "(raspuns optional)" part of
     * each. The question that is shown follows the rating: what disappointed for a difficult
     * rating, what to improve for a moderate one, and what was liked for an easy one.
     */
    private fun feedData(){
        val improveQuestion = "Ce putem face pentru a-ti imbunatati experienta? (raspuns optional)"
        val spannable = SpannableString(improveQuestion)

        // Set the color of the text after the question mark
        val startIndex1 = improveQuestion.indexOf("?") + 1
        // indexOf("?") + 1 is the index just past the question mark, so the gray span covers only
        // the suffix; with no "?" it would start at 0 and gray the whole text.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.Gray)), startIndex1, improveQuestion.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val feedGoodbad = "Ce anume te-a dezamagit in procesul de comanda online din aplicatia Sytavik? (raspuns optional)"
        val spannableBad = SpannableString(feedGoodbad)

        // Set the color of the text after the question mark
        val startIndex1Bad = feedGoodbad.indexOf("?") + 1
        spannableBad.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.Gray)), startIndex1Bad, feedGoodbad.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val feedGoodGood = "Ce anume ti-a placut cel mai mult din experienta de a comanda online in aplicatia Sytavik? (raspuns optional)"
        val spannableGood = SpannableString(feedGoodGood)

        // Set the color of the text after the question mark
        val startIndex1Good = feedGoodGood.indexOf("?") + 1
        spannableGood.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.Gray)), startIndex1Good, feedGoodGood.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Starts with the "liked" question because experiesta defaults to "usoara".
        binding.finaliareFeedText2.setText(spannableGood)

        // Each radio button moves the slider into its band (13 below 25, 50 in the middle, 88
        // above 75). When the value changes, the slider's change listener also fires and
        // re-applies the same label and text, and it tints the slider.
        binding.feedRadioDificil.setOnClickListener {

            binding.feedSlider.setValue(13F)
            experiesta="dificila"
            binding.finaliareFeedText2.setText(spannableBad)

        }

        binding.feedRadioModerat.setOnClickListener {
            binding.feedSlider.setValue(50F)
            experiesta="moderata"
            binding.finaliareFeedText2.setText(spannable)
        }

        binding.feedRadioUsor.setOnClickListener {
            binding.feedSlider.setValue(88F)
            experiesta="usoara"
            binding.finaliareFeedText2.setText(spannableGood)
        }

        // Bands: below 25 is difficult (red), above 75 is easy (blue), and 25 to 75 inclusive is
        // moderate (orange). For example, 25 gives moderate and 76 gives easy. fromUser is
        // ignored, so drags and programmatic values are handled alike.
        binding.feedSlider.addOnChangeListener { slider, value, fromUser ->

            if (value<25){
                binding.feedRadioDificil.isSelected = true
                binding.feedRadioDificil.isChecked=true
                slider.trackActiveTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.MainRed))
                slider.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.MainRed))
                experiesta="dificila"
                binding.finaliareFeedText2.setText(spannableBad)
            }
            else if (value>75){
                binding.feedRadioUsor.isChecked = true
                slider.trackActiveTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.MainBlue))
                slider.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.MainBlue))
                experiesta="usoara"

                binding.finaliareFeedText2.setText(spannableGood)
            }
            else{
                binding.feedRadioModerat.isChecked = true
                slider.trackActiveTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.MainOrange))
                slider.thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.MainOrange))
                experiesta="moderata"

                binding.finaliareFeedText2.setText(spannable)
            }

        }
    }

    /**
     * Loading shows the overlay. Success sums the totals, logs analytics and fills the
     * confirmation texts. GenericError only hides the overlay, and any other state is ignored.
     */
    private fun SuccesObser(it: ResultWrapper<PlacePayloadM2>) {
        if (it is ResultWrapper.Loading){
            MyUtils.showLoadind(binding.layoutLoading.root)
        }else if (it is ResultWrapper.Success){
            val orders = it.value.orders
            // Sums grand_total over all orders, with null orders or totals counted as 0; two
            // orders of 100.5 and 49.5 give 150.0 on screen.
            var tot = 0.0
            if (orders!=null){
                for (order in orders){
                    tot+=order?.grand_total ?:0.00
                    order?.shipping?.toDouble()
                }
            }
            // Analytics runs in its own try, so a failure there is only logged and the
            // confirmation texts are still filled.
            try {
                val payload = it.value
                val itemBundleList = mutableListOf<Bundle>()

                if (payload != null) {
                    for (order in payload.orders ?: emptyList()) {
                        // The list is cleared for each order, so each purchase event carries only
                        // that order's items.
                        itemBundleList.clear()
                        if (order != null) {
                            for (item in order.items ?: emptyList()) {
                                val dbl = item?.quantity
                                // Whole quantities are reported as is, fractional ones as a single unit
                                if (item!=null && dbl != null && dbl % 1.0 == 0.0) {
                                    // Whole quantities keep their count, and PRICE is the unit
                                    // price without VAT.
                                    val itemBundle = Bundle().apply {
                                        putString(FirebaseAnalytics.Param.ITEM_ID, item.sku)
                                        putString(
                                            FirebaseAnalytics.Param.ITEM_NAME,
                                            MyUtils.getFirst99Chars(item.name)
                                        )
                                        putLong(
                                            FirebaseAnalytics.Param.QUANTITY,
                                            item.quantity?.toLong() ?: 0
                                        )
                                        putDouble(
                                            FirebaseAnalytics.Param.VALUE,
                                            item.total_price_without_vat ?: 0.0
                                        )
                                        putDouble(
                                            FirebaseAnalytics.Param.PRICE,
                                            item.price_without_vat ?: 0.0
                                        )
                                        putString(
                                            FirebaseAnalytics.Param.CURRENCY,
                                            "RON"
                                        )
                                    }
                                    itemBundleList.add(itemBundle)
                                }else{
                                    // Fractional or missing quantities are reported as one unit,
                                    // with both VALUE and PRICE set to the line total. For
                                    // example, 2.5 units totalling 25.0 become 1 unit at 25.0, so
                                    // price times quantity still equals the line total.
                                    val itemBundle = Bundle().apply {
                                        putString(FirebaseAnalytics.Param.ITEM_ID, item?.sku)
                                        putString(
                                            FirebaseAnalytics.Param.ITEM_NAME,
                                            MyUtils.getFirst99Chars(item?.name)
                                        )
                                        putLong(
                                            FirebaseAnalytics.Param.QUANTITY,
                                            1
                                        )
                                        putDouble(
                                            FirebaseAnalytics.Param.VALUE,
                                            item?.total_price_without_vat ?: 0.0
                                        )
                                        putDouble(
                                            FirebaseAnalytics.Param.PRICE,
                                            item?.total_price_without_vat ?: 0.0
                                        )
                                        putString(
                                            FirebaseAnalytics.Param.CURRENCY,
                                            "RON"
                                        )
                                    }
                                    itemBundleList.add(itemBundle)
                                }
                            }
                        }

                        // One purchase event per order, keyed by order_id. TAX is sent as
                        // vat.toString(), which yields "null" when vat is missing.
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.PURCHASE) {
                            param(FirebaseAnalytics.Param.ITEMS, itemBundleList.toTypedArray()) // Add all items/products in a single `param` action
                            param (FirebaseAnalytics.Param.TAX, order?.vat.toString())
                            param(FirebaseAnalytics.Param.TRANSACTION_ID, order?.order_id.toString()) // Add the order id
                            param(FirebaseAnalytics.Param.VALUE, order?.grand_total ?: 0.0) // Add the order total
                            param(FirebaseAnalytics.Param.CURRENCY, "RON") // Add the currency
                            param(FirebaseAnalytics.Param.AFFILIATION, "Aplicatie Android") // Add the affiliation or website
                            param(FirebaseAnalytics.Param.SHIPPING, order?.shipping ?: 0.0)
                        }

                    }
                }
            }catch (e: Exception){
                Timber.d("Firebase Error- $e")
            }
            try {

                // Up to one order gets the singular texts, more orders the plural ones. A null
                // count_orders throws here, so the catch skips the texts and the overlay is still
                // hidden after the try.
                if (it.value?.count_orders!! <=1) {

                    if (!it.value.orders.isNullOrEmpty()) {
                        // toString() on a null increment_id gives "null", and that string would
                        // then be shown and sent with the feedback.
                        orderId = it.value.orders?.get(0)?.increment_id.toString()
                    }

                    binding.checkboxSuccesIdComanada.setText("Comanda $orderId a fost inregistrata!")
                    binding.checkboxSuccesTextComanada2.setText("In scurt timp, vei primi un e-mail cu detaliile comenzii!")
                    binding.checkboxSuccesTotal.setText("${MyUiUtils.TwoDigitFormat(tot)} lei")
                } else {

                    try {
                        // With several orders, only the first order's id is kept for the feedback;
                        // a failure here leaves orderId as it was.
                        orderId = it.value.orders?.get(0)?.increment_id.toString()
                    } catch (e: Exception) {


                    }

                    binding.checkboxSuccesIdComanada.setText("Comenzile au fost inregistrate!")
                    binding.checkboxSuccesTextComanada2.setText("In scurt timp, vei primi un e-mail cu detaliile comenzilor!")
                    binding.checkboxSuccesTotal.setText("${MyUiUtils.TwoDigitFormat(tot)} lei")

                }

                MyUtils.hideLoadind(binding.layoutLoading.root)

            }catch (e: Exception){
                // The loading layout is hidden below in any case
            }
            MyUtils.hideLoadind(binding.layoutLoading.root)

        }else if (it is ResultWrapper.GenericError){
            // On error the confirmation texts keep their layout defaults; only the overlay is
            // removed.
            MyUtils.hideLoadind(binding.layoutLoading.root)
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("a---- start succes")
        // Resize mode lets the layout shrink above the keyboard while the feedback comment is
        // typed; the bottom navigation is hidden for this screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        if (navView != null) {
            navView.visibility=View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("a---- destroy succes")
        // Restores pan mode and shows the bottom navigation again, undoing onStart. This runs when
        // the fragment itself is destroyed, not when only its view goes.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        if (navView != null) {
            navView.visibility=View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later access throw. The observers use viewLifecycleOwner, so
        // they stop before this point.
        _binding = null
    }
}
