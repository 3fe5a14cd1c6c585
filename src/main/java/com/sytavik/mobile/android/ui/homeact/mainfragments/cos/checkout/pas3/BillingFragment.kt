/*
 * Shows the payment-method step of checkout: it loads billing data for the shipping information
 * passed in the arguments, lists the payment methods, and passes the chosen method on to the final
 * step. The view model's LiveData drives the screen, where a success result fills in the cost
 * rows, totals and two payment lists, and an error result shows a dialog that navigates away. The
 * two selection lambdas share paymentCode, paymentRate and paymentTitle, and each clears the other
 * list's selection, so only one method stays chosen. The next button reads that shared state to
 * build the bundle for the final step.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentBillingBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutSimpleTextAndPriceFullLineBinding
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.ShippingViewModelShare
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import timber.log.Timber

class BillingFragment : Fragment() {

    private val viewModel: BillingViewModel by viewModels()
    private val sharedViewModel: ShippingViewModelShare by activityViewModels()
    /**
     * Code of the selected payment method, which stays null until a list item is chosen; the next
     * button refuses to move on while it is null.
     */
    private var paymentCode: String? = null
    /**
     * Both adapters are lateinit and are created together in the success branch, so each selection
     * lambda can safely clear the other adapter's selection after data has loaded.
     */
    private lateinit var adaptor: BillingRecyclerAdaptor
    private lateinit var adaptorRate: BillingRateRecyclerAdaptor
    private var paymentTitle: String? = null
    private var cardID: String? = null
    /**
     * Second value from the last selection callback (status or type); it is put into the next
     * bundle only when non-null.
     */
    private var paymentRate: String? = null
    private var _binding: FragmentBillingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Argument keys for this fragment: the parcelable shipping information and the order total and
     * subtotal, the last two stored as strings.
     */
    companion object {
        const val ARG_BILLING_DATA = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.billingdata"
        const val ARG_TOTAL_PRET = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.total"
        const val ARG_SUBTOTAL_PRET = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.subtotal"
        fun newInstance() = BillingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val instance = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData("Pagini checkout", "/checkout/billing", instance)

        MyUtils.showLoadind(binding.layoutLoading.root)
        // Sets a flag on the activity-scoped shared model each time the view is created, so other
        // checkout screens using the same model can read it.
        sharedViewModel.isFrom3or4 = true

        val data = arguments?.getParcelable<BillingRequestBodyM2.ShippingInformationM2>(ARG_BILLING_DATA)

        // Reset on each view creation, so after the view is recreated the user must pick a method
        // again before continuing.
        paymentCode = null
        binding.toolbar.setNavigationOnClickListener { view ->
            findNavController().navigateUp()
        }
        binding.toolbar.title = "Modalitati de plata"


        // Two paths: with a method chosen it logs the payment event and navigates, and without one
        // it shows a prompt dialog and stays on the screen.
        binding.checkoutButtonPassUrmator.setOnClickListener {
            if (paymentCode != null) {
                val itemBundles = arguments?.getParcelableArrayList<Bundle>("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argitemlist")
                try {
                    val instance = FirebaseAnalytics.getInstance(requireContext())
                    val builder = ParametersBuilder()
                    builder.param(FirebaseAnalytics.Param.ITEMS, itemBundles?.toTypedArray() ?: arrayOf())
                    builder.param(FirebaseAnalytics.Param.CURRENCY, "RON")
                    builder.param(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentTitle.orEmpty())
                    // Gets the value by cutting the displayed total before " lei", for example
                    // "129.99 lei" gives 129.99; if parsing fails, the catch below logs the error
                    // and navigation still goes ahead.
                    builder.param(FirebaseAnalytics.Param.VALUE, binding.checkoutPretTotal.text.toString().substringBefore(" lei").toDouble())
                    instance.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, builder.bundle)

                } catch (e: Exception) {
                    Timber.d("Firebase Error- $e")
                }


                val bundleShip = Bundle()
                // Passes the method code, the card id (possibly null) and, only when present, the
                // rate value to the final step under string keys.
                bundleShip.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4.paimentmetho", paymentCode)
                bundleShip.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4.paimentcardid", cardID)
                paymentRate?.let {
                    bundleShip.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas4.rate", it)
                }
                // Passes the billing destination id as the last argument to the navigateSafe
                // helper.
                navigateSafe(R.id.action_billingFragment_to_finalizareFragment, bundleShip, null, null, R.id.billingFragment)
            } else {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage("Te rugam sa selectezi modalitatea de plata.")
                builder.setPositiveButton("ok") { dialog, which -> dialog.dismiss() }
                builder.show()
            }
        }


        binding.checkoutBillingRecyclerMain.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.checkoutBillingRecyclerRate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The shipping argument is required, and a missing one throws here; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getBillingData(data!!).observe(viewLifecycleOwner) {
            Timber.d("billing it$it")

            when (it) {
                is ResultWrapper.Loading -> {
                    MyUtils.showLoadind(binding.layoutLoading.root)
                }
                is ResultWrapper.Success -> {
                    // Any count other than 1, including a null count, uses the plural "produse";
                    // for example 3 gives "Subtotal (3 produse)".
                    if (it.value?.items_count != 1) binding.checkoutSubtotalText.text = "Subtotal (${it.value?.items_count} produse)" else binding.checkoutSubtotalText.text = "Subtotal (${it.value?.items_count} produs)"

                    val extads = arguments?.getBundle("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argshipdata")
                    if (extads != null)
                        // Each key of the shipping-cost bundle becomes one row, with the key as
                        // the label and its double value as the price, for example a key with 15.0
                        // shows that label and the formatted 15.0 followed by " lei".
                        for (book in extads.keySet()) {
                            val checkoutAltaPlata = LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(layoutInflater, binding.checkoutBillingOtherCost, false)
                            checkoutAltaPlata.checkoutLivrare.text = book.toString()
                            checkoutAltaPlata.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(extads.getDouble(book)) + " lei"
                            binding.checkoutBillingOtherCost.addView(checkoutAltaPlata.root)
                        }
                    if (it.value?.shipping_fee != null) {
                        // The fee is truncated to an int before the check, so a fee of 0.4 counts
                        // as zero and hides the second cost row rather than adding a line.
                        if (it.value.shipping_fee?.toInt() != 0) {
                            val checkoutAltaPlata = LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(layoutInflater, binding.checkoutBillingOtherCost, false)
                            checkoutAltaPlata.checkoutLivrare.text = it.value.shipping_fee_label
                            checkoutAltaPlata.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(it.value.shipping_fee) + " lei"
                            binding.checkoutBillingOtherCost.addView(checkoutAltaPlata.root)
                        } else binding.relativecheckoutLivrareAltaPlata2.visibility = GONE
                    } else
                        binding.relativecheckoutLivrareAltaPlata2.visibility = GONE

                    // Totals come straight from the string arguments; a missing argument prints
                    // "null lei".
                    binding.checkoutPretTotal.text = (arguments?.getString(ARG_TOTAL_PRET)) + " lei"
                    binding.checkoutPretSubtotal.text = (arguments?.getString(ARG_SUBTOTAL_PRET)) + " lei"

                    it.value?.payments?.let { payments ->
                        val paysort = payments.sortedWith(compareBy { paymentMethod -> paymentMethod?.position })
                        val filterPays = ArrayList(paysort.filter {
                            it?.installments_payment == false
                        })
                        val filterPaysRate = ArrayList(paysort.filter {
                            it?.installments_payment == true
                        })


                        // The installments section is shown only when at least one installment
                        // method exists.
                        if (filterPaysRate.isNotEmpty()) binding.checkoutSectionPlataInRate.visibility = VISIBLE
                        else binding.checkoutSectionPlataInRate.visibility = GONE

                        adaptor = BillingRecyclerAdaptor(filterPays, itemSelectClickListener, cardClickListener)

                        // The installments adapter needs the order total as a double; a missing
                        // argument throws a NullPointerException and a non-numeric string throws a
                        // NumberFormatException, and neither is caught here.
                        adaptorRate = BillingRateRecyclerAdaptor(childFragmentManager, arguments?.getString(ARG_TOTAL_PRET)?.toDouble()!!, filterPaysRate, itemSelectClickListenerRate, cardClickListener)
                        binding.checkoutBillingRecyclerMain.adapter = adaptor
                        binding.checkoutBillingRecyclerRate.adapter = adaptorRate

                    }
                    // The loading overlay is hidden only in this success branch.
                    MyUtils.hideLoadind(binding.layoutLoading.root)
                }
                is ResultWrapper.GenericError -> {
                    val instance = FirebaseAnalytics.getInstance(requireContext())
                    // Records a separate error screen name before showing any dialog.
                    MyUtils.setCurentScreenData("Pagini checkout-eroare", "/checkout/billing", instance)
                    try {
                        val errorM2 = it.error
                        // When the body has general errors, the first one's message is shown and
                        // its code picks where OK leads; otherwise the generic message from
                        // MyErrorUtils is used.
                        if (!errorM2?.general_errors.isNullOrEmpty()) {
                            AlertDialog.Builder(requireContext()).also { builder ->

                                builder.setTitle("Eroare")
                                builder.setMessage("A fost intampinata o eroare\n${errorM2?.general_errors?.get(0)?.message}")
                                builder.setCancelable(false)
                                builder.setPositiveButton("ok") { dialog, _ ->
                                    when (it.error?.general_errors?.get(0)?.code) {
                                        322 -> {
                                            findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                        }
                                        312 -> {
                                            findNavController().navigate(R.id.action_global_loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.action_global_loginFragment, true).build())
                                        }
                                        else -> {
                                            findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                        }

                                    }

                                }.show()
                            }
                        } else {
                            // A 322 header and every other header lead to the same dialog and the
                            // same cart navigation.
                            if (it.headerCode != null && it.headerCode == 322) {
                                AlertDialog.Builder(requireContext()).also { builder ->
                                    builder.setTitle("Eroare")
                                    builder.setCancelable(false)
                                    builder.setMessage(MyErrorUtils.errorHandle(it))
                                    builder.setPositiveButton("ok") { dialog, _ ->
                                        findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                    }.show()
                                }
                            } else {
                                AlertDialog.Builder(requireContext()).also { builder ->
                                    builder.setTitle("Eroare")
                                    builder.setCancelable(false)
                                    builder.setMessage(MyErrorUtils.errorHandle(it))
                                    builder.setPositiveButton("ok") { dialog, _ ->
                                        findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                                    }.show()
                                }
                            }


                        }
                    } catch (e: Exception) {
                        // Any exception thrown while building the detailed dialog falls back to
                        // the generic message and cart navigation.
                        AlertDialog.Builder(requireContext()).also { builder ->
                            builder.setTitle("Eroare")
                            builder.setCancelable(false)
                            builder.setMessage(MyErrorUtils.errorHandle(it))
                            builder.setPositiveButton("ok") { dialog, _ ->
                                findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                            }.show()
                        }
                    }

                }
                else -> {}
            }

        }
    }

    /**
     * Callback from the main list with the method id, its status, fee, fee label and title; the
     * title must be non-null because of the !! below.
     */
    private val itemSelectClickListener = { id: String?, status: String?, pret: Double?, nume: String?, paymentTitl: String? ->
        Timber.d("biling code $id  $status")
        paymentTitle = paymentTitl!!
        when {
            // A fee adds a row tagged "ramburs" and raises the total, for example a total argument
            // "120.00" plus 9.99 shows TwoDigitFormat(129.99) + " lei"; if the total cannot be
            // parsed, the raw argument is shown instead.
            pret != null && pret.toInt() != 0 -> {
                val checkoutAltaPlata = LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(layoutInflater, binding.checkoutBillingOtherCost, false)
                checkoutAltaPlata.root.tag = "ramburs"
                checkoutAltaPlata.checkoutLivrare.text = nume
                checkoutAltaPlata.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(pret) + " lei"
                binding.checkoutBillingOtherCost.addView(checkoutAltaPlata.root)
                try {
                    val totalWithFee = arguments?.getString(ARG_TOTAL_PRET)?.toDouble()!! + pret
                    binding.checkoutPretTotal.text = MyUiUtils.TwoDigitFormat(totalWithFee) + " lei"
                } catch (e: Exception) {
                    binding.checkoutPretTotal.text = (arguments?.getString(ARG_TOTAL_PRET)) + " lei"
                }
            }
            else -> {
                // findViewWithTag returns the first matching row, so one tagged fee row is removed
                // for each fee-free selection.
                val viewToRemove = binding.checkoutBillingOtherCost.findViewWithTag<View>("ramburs")
                if (viewToRemove != null) {
                    binding.checkoutBillingOtherCost.removeView(viewToRemove)
                }
                // Also clears and hides the fixed fee row in the layout, so no earlier fee display
                // stays visible.
                binding.checkoutLivrareAltaPlata.text = ""
                binding.checkoutPretLivrareAltaPlata.text = ""
                binding.relativecheckoutLivrareAltaPlata.visibility = GONE
                binding.checkoutPretTotal.text = (arguments?.getString(ARG_TOTAL_PRET)) + " lei"
            }
        }
        paymentCode = id
        paymentRate = status
        adaptorRate.clearSelected()
    }

    /**
     * Same flow as the main-list callback, but for installment methods; the second value becomes
     * paymentRate and is passed on as the rate.
     */
    private val itemSelectClickListenerRate = { code: String?, type: String?, pret: Double?, label: String?, paymentTitl: String? ->

        Timber.d("biling code $code  $type")
        paymentTitle = paymentTitl!!
        when {
            pret != null && pret.toInt() != 0 -> {
                val checkoutAltaPlata = LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(layoutInflater, binding.checkoutBillingOtherCost, false)

                // The fee row here gets the literal label "ramburs" as its text, while the tag
                // stays unset.
                checkoutAltaPlata.checkoutLivrare.text = "ramburs"
                checkoutAltaPlata.checkoutPretLivrare.text = MyUiUtils.TwoDigitFormat(pret) + " lei"
                binding.checkoutBillingOtherCost.addView(checkoutAltaPlata.root)
                try {
                    // Uses the same total calculation as the main list: the total argument plus
                    // the fee, falling back to the raw string if parsing fails.
                    val totalWithFee = arguments?.getString(ARG_TOTAL_PRET)?.toDouble()!! + pret
                    binding.checkoutPretTotal.text = MyUiUtils.TwoDigitFormat(totalWithFee) + " lei"
                } catch (e: Exception) {
                    binding.checkoutPretTotal.text = (arguments?.getString(ARG_TOTAL_PRET)) + " lei"
                }

            }
            else -> {
                // Looks up the row by its tag, so only a row added with the "ramburs" tag can be
                // removed here.
                val viewToRemove = binding.checkoutBillingOtherCost.findViewWithTag<View>("ramburs")
                if (viewToRemove != null) {
                    binding.checkoutBillingOtherCost.removeView(viewToRemove)
                }
                binding.checkoutLivrareAltaPlata.text = ""
                binding.checkoutPretLivrareAltaPlata.text = ""
                binding.relativecheckoutLivrareAltaPlata.visibility = GONE
                binding.checkoutPretTotal.text = (arguments?.getString(ARG_TOTAL_PRET)) + " lei"

            }
        }

        paymentCode = code
        paymentRate = type
        adaptor.clearSelected()
    }


    /**
     * Both adapters share this callback; the last card id reported is stored and passed to the
     * final step as the card id.
     */
    private val cardClickListener = { id: String? ->
        Timber.d("card__ $id")

        cardID = id
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

}
