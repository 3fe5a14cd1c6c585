/*
 * Runs the delivery step of checkout. It loads shipping options for each address cart, lets the
 * user pick a courier or a locker per cart, and keeps running totals. setShippingDate rebuilds the
 * list from a response and applies an initial choice per cart through updateShippingData. Later
 * picks go from itemSelectClickListener through viewModel.curierData into updateShippingData. The
 * activity-scoped sharedViewModel keeps choices and locker data across trips to the locker map and
 * later steps, so onViewCreated can rebuild without a new request. The next button checks
 * billingMap, then packs billing data, totals and analytics items for the billing screen.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentShippingBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutModLivrareBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutSimpleTextAndPriceFullLineBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutTextSectionBinding
import com.sytavik.mobile.android.databinding.LayoutCheckoutTextSectionSubtotalBinding
import com.sytavik.mobile.android.models.Labels
import com.sytavik.mobile.android.models.request.BillingRequest
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.LockerM2
import com.sytavik.mobile.android.modelsMagento2.Magento2CartItem
import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2Cart
import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2ShippingMethod
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

/**
 * Per-cart state lives in parallel structures. adViList and adaptorList are indexed by the cart's
 * position in the code-sorted list. billingMap and shipMetMapMap are keyed by address id.
 */
class ShippingFragment : Fragment() {

    companion object {
        /**
         * Key of the ShippingRequestM2 argument. onViewCreated reads it with !! on a fresh load,
         * so the fragment must be opened with it. setShippingDate also reads its address ids when
         * a cart has no methods.
         */
        const val ARG_ADR_DATA =
            "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.dataadrs"

        fun newInstance() = ShippingFragment()
    }

    /**
     * Runs only when a new fragment instance is created. A fragment kept on the back stack only
     * recreates its view, so each new checkout entry starts with no courier choices, while returns
     * keep the shared ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel.returnFromLockerMap = false
        lockerForAddressId = null
        adaptorIndex = -1
        sharedViewModel.lastCurierData = null
        sharedViewModel.curierDataMap.clear()
    }

    private var _binding: FragmentShippingBinding? = null
    /**
     * Valid only while a view exists; the getter throws if _binding is null.
     */
    private val binding get() = _binding!!



    /**
     * Address id of the cart whose locker map was opened last. After the map returns,
     * onViewCreated and updateLockerAvailability use it to know which cart got the new locker.
     */
    private var lockerForAddressId: String? = null
    /**
     * One entry per cart in code-sorted order, so CurierData.index is also a position here.
     * updateShippingData writes the chosen prices into it and sums it for every total shown.
     */
    private var adViList = arrayListOf<AdaptorAndView>()
    /**
     * Cart code to the section subtotal first written into that section's footer.
     */
    private val sectionSubtotalPrice = mutableMapOf<String?, Double>()
    /**
     * Cart code to the footer view of that section; updateShippingData rewrites each footer's
     * total from adViList.
     */
    private val sectionSubtotalView = mutableMapOf<String?, View>()

    /**
     * Address id to the selected method. A null value or a null code means nothing is chosen yet,
     * and the next button rejects that.
     */
    private val billingMap = mutableMapOf<String, ShippingMethodM2Data?>()
    /**
     * Address id to the courier name shown to the user; the names are joined into the analytics
     * shipping tier.
     */
    private val shipMetMapMap = mutableMapOf<String, String?>()
    /**
     * Cart index to the fleet code, for carts whose choice charges an unloading fee. When this map
     * is non-empty, the next button sends a BillingRequest instead of ShippingInformationM2.
     */
    private var unloadPallets = mutableMapOf<Int, String>()
    /**
     * Adapters by cart index. They are created once, and each rebuild reuses the same adapter
     * object for an index.
     */
    private val adaptorList = arrayListOf<ShippingLivrareRecyclerAdaptor>()

    /**
     * Cart index of the last locker tap; reset to -1 on creation and on a fresh load.
     */
    private var adaptorIndex = -1
    /**
     * The fragment-scoped model holds the loaded response and the courier LiveData. The
     * activity-scoped shared model outlives this fragment's view and carries choices across
     * navigation.
     */
    internal val viewModel: ShippingViewModel by viewModels()
    internal val sharedViewModel: ShippingViewModelShare by activityViewModels()
    /**
     * Analytics item bundles, rebuilt by setShippingDate and passed to billing.
     */
    private val itemsList = arrayListOf<Bundle>()
    /**
     * Courier cost per shipping summary, rebuilt by updateShippingData and passed to billing.
     */
    private val shipData = bundleOf()
    /**
     * Called by a list adapter when a method row is picked. It stores the choice in curierDataMap
     * under its address id so it can be replayed after navigation. It then posts the choice to
     * curierData, whose observer runs updateShippingData later on the main thread.
     */
    private val itemSelectClickListener =
        { shPrice: Double, sFeeLab: String?, sFee: Double?, code: String, adrID: String, adaptIndex: Int, feeExp: String?, summary: String?, isMayde: Boolean? ->
            val curierData = CurierData(
                price = shPrice,
                sFeeLabel = sFeeLab,
                priceShipDescarcare = sFee,
                code = code,
                adrId = adrID,
                index = adaptIndex,
                numeCurier = feeExp,
                appLivId = summary,
                isAvailable = isMayde
            )
            sharedViewModel.curierDataMap[adrID]=curierData
            Timber.d("shipping-----   ${adrID}  ${adaptIndex}   ${sharedViewModel.curierDataMap.size}")

            viewModel.curierData.postValue(curierData)

        }
    /**
     * Called by a list adapter when a locker row is tapped. It saves the cart's current favourite
     * locker in the shared model, looks up that cart's address and opens the map screen with
     * region, city and address id.
     */
    private val lockerClick = { adrId: String, index: Int, appLivId: String?, isAvailable: Boolean?, deliveryTime: String? ->

        sharedViewModel.m2Locker = viewModel.responseData.value?.carts?.firstOrNull { item ->
            item?.address?.id.toString() == adrId
        }?.shipping_methods?.firstOrNull { item ->
            item?.code == "locker_locker"
        }?.favorite_locker

        adaptorIndex = index
        val adr = viewModel.responseData.value?.carts?.firstOrNull { item ->
            item?.address?.id.toString() == adrId
        }?.address
        sharedViewModel.shortDeliveryTime = deliveryTime ?: ""


        if (appLivId != null && isAvailable != false) {
            val bundle = Bundle()
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.app.liv.id", appLivId)
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.region.id", adr?.region_id.toString())
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.region.name", adr?.region?.region)
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.city.name", adr?.city)
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.address.id", adrId)
            navigateSafe(
                resId = R.id.action_global_googleMapsFragment,
                args = bundle,
                currentDestinationId = R.id.shippingFragment
            )
            // Remembered so that, when the view is recreated with returnFromLockerMap set, the
            // returned locker goes into this address's cart.
            lockerForAddressId = adrId
        } else {
            val bundle = Bundle()
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.region.id", adr?.region_id.toString())
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.region.name", adr?.region?.region)
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.city.name", adr?.city)
            bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.address.id", adrId)
            navigateSafe(
                resId = R.id.action_global_googleMapsFragment,
                args = bundle,
                currentDestinationId = R.id.shippingFragment
            )

            // Set in both branches, so the return path always knows the address whatever the
            // bundle held.
            lockerForAddressId = adrId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShippingBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the screen to Firebase Analytics on every view creation, returns included.
        MyUtils.setCurentScreenData(
            "Pagini checkout",
            "/checkout/shipping",
            FirebaseAnalytics.getInstance(requireContext())
        )

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // setShippingDate appends to adViList and only overwrites map entries, so these are
        // emptied before any branch below rebuilds them.
        adViList.clear()
        binding.toolbar.title = "Modalitati de livrare"
        billingMap.clear()
        shipMetMapMap.clear()

        // Back from a later checkout step with a cached response. The list is rebuilt from the
        // cached carts and each stored courier choice is replayed, with no new request.
        if (sharedViewModel.isFrom3or4 && viewModel.responseData.value != null) {
            sharedViewModel.isFrom3or4 = false
            sharedViewModel.returnFromLockerMap = false
            val resp = viewModel.responseData.value

            //make subtotal
            val nrProd = resp?.items_count
            // A count of 1 gets the singular word and any other value gets the plural, e.g. 3
            // gives Subtotal (3 produse).
            if (nrProd != 1)
                binding.checkoutSubtotalText.text = "Subtotal ($nrProd produse)"
            else
                binding.checkoutSubtotalText.text = "Subtotal ($nrProd produs)"

            setShippingDate(resp?.carts)
            // Replayed after setShippingDate, so adViList already has an entry for each stored
            // index.
            sharedViewModel.curierDataMap.forEach { cd -> updateShippingData(cd.value) }
        } else if (sharedViewModel.returnFromLockerMap && viewModel.responseData.value != null) {
            sharedViewModel.returnFromLockerMap = false

            val gfLocker = sharedViewModel.m2Locker

            if (gfLocker != null) {
                // Address ids are ints while lockerForAddressId is a string, so it is converted
                // for the compare. It must be numeric, or toInt throws.
                viewModel.responseData.value?.carts?.firstOrNull { item ->
                    item?.address?.id == lockerForAddressId?.toInt()
                }?.shipping_methods?.firstOrNull { item ->
                    item?.code == "locker_locker"
                }?.favorite_locker = gfLocker


                // A favourite locker replaces every favourite locker in all carts and is marked
                // available. The stored choices of those addresses take its id, so every address
                // shows the same favourite.
                if (gfLocker.is_favorite == true) {
                    viewModel.responseData.value?.carts?.forEach { item ->
                        item?.shipping_methods?.forEach {
                            if (it?.favorite_locker?.is_favorite == true) {
                                gfLocker.is_available = true
                                it?.favorite_locker = gfLocker
                                sharedViewModel.curierDataMap[item.address?.id.toString()]?.appLivId =
                                    gfLocker.appliv_locker_id
                                sharedViewModel.curierDataMap[item.address?.id.toString()]?.isAvailable =
                                    true
                            }

                        }
                    }

                }
            }
            //make subtotal
            val nrProd = viewModel.responseData.value?.items_count
            if (nrProd != 1)
                binding.checkoutSubtotalText.text = "Subtotal ($nrProd produse)"
            else
                binding.checkoutSubtotalText.text = "Subtotal ($nrProd produs)"


            setShippingDate(viewModel.responseData.value?.carts)

            // Done after the rebuild, so the replay below writes this address's new locker id into
            // billingMap.
            if (gfLocker != null) {
                sharedViewModel.curierDataMap[lockerForAddressId]?.appLivId =
                    gfLocker.appliv_locker_id
                sharedViewModel.curierDataMap[lockerForAddressId]?.isAvailable = true
            }

            sharedViewModel.curierDataMap.forEach { cd -> updateShippingData(cd.value) }

            // Other addresses that share the favourite locker are refreshed from the server.
            updateLockerAvailability(gfLocker)

        } else {
            // Fresh entry: all cached state is dropped, then shipping data is fetched for the
            // address pair in the arguments.
            sharedViewModel.isFrom3or4 = false
            sectionSubtotalPrice.clear()
            sectionSubtotalView.clear()
            viewModel.initCurierData()
            adaptorList.clear()
            sharedViewModel.curierDataMap.clear()
            sharedViewModel.returnFromLockerMap = false
            sharedViewModel.lastCurierData = null
            lockerForAddressId = null
            adaptorIndex = -1

            MyUtils.showLoadind(binding.layoutLoading.root)
            // Clears any stale courier value, so the observer registered at the end of
            // onViewCreated does not apply an old choice.
            viewModel.curierData.postValue(null)
            // The arguments must contain ARG_ADR_DATA, otherwise !! throws.
            viewModel.getShippingData(arguments?.getParcelable(ARG_ADR_DATA)!!)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showLoadind(binding.layoutLoading.root)
                        }
                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(binding.layoutLoading.root)

                            // The server can send the user back to the cart. popUpTo with
                            // inclusive true removes the cart destination and everything above it
                            // before navigating to the cart again, so no checkout screen stays
                            // behind it.
                            if (it.value.redirect_to_cart == true) {
                                findNavController().navigate(
                                    R.id.navigation_cos,
                                    null, NavOptions.Builder().setPopUpTo(
                                        R.id.navigation_cos, true
                                    ).build()
                                )
                            } else {
                                //make subtotal
                                val resp = it.value
                                val nrProd = resp?.items_count
                                if (nrProd != 1)
                                    binding.checkoutSubtotalText.text = "Subtotal ($nrProd produse)"
                                else
                                    binding.checkoutSubtotalText.text = "Subtotal ($nrProd produs)"


                                setShippingDate(resp?.carts)
                            }

                        }
                        is ResultWrapper.GenericError -> {

                            // The error view is reported under its own screen name.
                            MyUtils.setCurentScreenData(
                                "Pagini checkout-eroare",
                                "/checkout/shipping",
                                FirebaseAnalytics.getInstance(requireContext())
                            )
                            try {
                                // General errors take precedence over the header code, and only
                                // the first message is shown. Its code decides where OK leads: 312
                                // goes to login, any other code to the cart.
                                if (!it.error?.general_errors.isNullOrEmpty()) {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setTitle("Eroare")
                                        setMessage("A fost intampinata o eroare\n${it.error?.general_errors?.get(0)?.message}")
                                        setCancelable(false)
                                        setPositiveButton("ok") { _, _ ->

                                            when (it.error?.general_errors?.get(0)?.code) {

                                                312 -> {
                                                    findNavController().navigate(
                                                        R.id.action_global_loginFragment,
                                                        null,
                                                        NavOptions.Builder().setPopUpTo(
                                                            R.id.action_global_loginFragment, true
                                                        ).build()
                                                    )
                                                }
                                                322 -> {
                                                    findNavController().navigate(
                                                        R.id.navigation_cos,
                                                        null,
                                                        NavOptions.Builder().setPopUpTo(
                                                            R.id.navigation_cos, true
                                                        ).build()
                                                    )
                                                }
                                                else -> {
                                                    findNavController().navigate(
                                                        R.id.navigation_cos,
                                                        null,
                                                        NavOptions.Builder().setPopUpTo(
                                                            R.id.navigation_cos, true
                                                        ).build()
                                                    )
                                                }
                                            }
                                        }

                                    }.show()

                                } else if (it.headerCode == 322) {
                                    // A header code of 322 and any other error both show the
                                    // handled message and lead back to the cart.
                                    AlertDialog.Builder(requireContext()).apply {
                                        setTitle("Eroare")
                                        setCancelable(false)
                                        setMessage(MyErrorUtils.errorHandle(it))
                                        setPositiveButton("ok") { _, _ ->
                                            findNavController().navigate(
                                                R.id.navigation_cos,
                                                null,
                                                NavOptions.Builder().setPopUpTo(
                                                    R.id.navigation_cos, true
                                                ).build()
                                            )
                                        }
                                    }.show()
                                } else {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setTitle("Eroare")
                                        setCancelable(false)
                                        setMessage(MyErrorUtils.errorHandle(it))
                                        setPositiveButton("ok") { _, _ ->
                                            findNavController().navigate(
                                                R.id.navigation_cos,
                                                null,
                                                NavOptions.Builder().setPopUpTo(
                                                    R.id.navigation_cos, true
                                                ).build()
                                            )
                                        }
                                    }.show()
                                }

                            } catch (e: Exception) {
                                // Any exception while reading the error falls back to the handled
                                // message and the cart.
                                AlertDialog.Builder(requireContext()).apply {
                                    setTitle("Eroare")
                                    setCancelable(false)
                                    setMessage(MyErrorUtils.errorHandle(it))
                                    setPositiveButton("ok") { _, _ ->
                                        findNavController().navigate(
                                            R.id.navigation_cos,
                                            null,
                                            NavOptions.Builder().setPopUpTo(
                                                R.id.navigation_cos, true
                                            ).build()
                                        )
                                    }
                                }.show()
                            }
                        }
                        else -> {}
                    }
                }

        }


        // Checks every billingMap entry before moving on; an empty map passes.
        binding.checkoutButtonPassUrmator.setOnClickListener {
            var isBillingOk = true
            var isLockerMissing = false
            var isLockerUnavailable = false
            billingMap.forEach {
                // A null code covers both an untouched selection and an entry stored as null.
                if (it.value?.code == null) {
                    isBillingOk = false
                } else if (it.value?.code == "locker_locker" && it.value?.appliv_locker_id == null) {
                    isBillingOk = false
                    isLockerMissing = true
                } else if (it.value?.code == "locker_locker" && it.value?.isLockerAvailable == false) {
                    isBillingOk = false
                    isLockerUnavailable = true
                }
            }
            if (isBillingOk) {

                try {
                    var shipm = ""
                    // Builds a comma-separated list of courier names, e.g. A and B give A,B;
                    // trimEnd drops the trailing comma.
                    shipMetMapMap.forEach {
                        shipm += it.value + ","
                    }
                    shipm = shipm.trimEnd(',')

                    // Analytics failures, such as a total text that does not parse as a double,
                    // are caught and only logged, so navigation still happens.
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO) {
                            param(
                                FirebaseAnalytics.Param.CURRENCY,
                                "RON"
                            )
                            param(FirebaseAnalytics.Param.ITEMS, itemsList.toTypedArray())
                            param(FirebaseAnalytics.Param.SHIPPING_TIER, shipm)
                            param(
                                FirebaseAnalytics.Param.VALUE,
                                binding.checkoutPretTotal.text.toString()
                                    .substringBefore(" lei").toDouble()
                            )
                        }
                } catch (e: Exception) {
                    Timber.d("Firebase Error- $e")
                }


                // Carts with an unloading fee need the BillingRequest form. It carries per-address
                // lists of code and locker id, plus the fleet codes from unloadPallets. Otherwise
                // one ShippingMethodM2 is sent per address, and address keys must parse as ints.
                val billingData = if (unloadPallets.isEmpty()) {
                    BillingRequestBodyM2.ShippingInformationM2(
                        shipping_methods = billingMap.entries.map {
                            BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2(
                                address_id = it.key.toInt(),
                                code = it.value?.code.toString(),
                                appliv_locker_id = it.value?.appliv_locker_id
                            )
                        }

                    )
                } else {
                    val adrIds = mutableMapOf<String, ArrayList<String?>>()

                    billingMap.forEach {
                        val vl = arrayListOf<String?>()
                        // A null code or locker id is left out, so a courier without a locker
                        // gives a one-element list.
                        if (it.value?.code != null) vl.add(it.value?.code.toString())
                        if (it.value?.appliv_locker_id != null) vl.add(it.value?.appliv_locker_id)
                        adrIds[it.key] = vl
                    }

                    BillingRequest(
                        adrIds.mapValues { it.value.filterNotNull() }, ArrayList(unloadPallets.toList().map { it.second })
                    )
                }

                // Totals are passed as the displayed text with the currency suffix cut off.
                val total = binding.checkoutPretTotal.text.toString().substringBefore(" lei")
                val subtotal = binding.checkoutPretSubtotal.text.toString().substringBefore(" lei")
                val bundle = Bundle()
                bundle.putParcelable("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.billingdata", billingData)
                bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.total", total)
                bundle.putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.subtotal", subtotal)
                bundle.putParcelableArrayList("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argitemlist", itemsList)
                bundle.putBundle("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.argshipdata", shipData)
                navigateSafe(
                    resId = R.id.action_shippingFragment_to_billingFragment,
                    args = bundle,
                    currentDestinationId = R.id.shippingFragment
                )
            } else {
                // The most specific problem wins: a missing locker, then an unavailable one, then
                // a plural or singular prompt by the number of addresses.
                val builder = AlertDialog.Builder(requireContext())
                when {
                    isLockerMissing -> builder.setMessage("Te rugam sa selectezi locker-ul de livrare.")
                    isLockerUnavailable -> builder.setMessage("Locker-ul selectat nu este disponibil")
                    billingMap.size > 1 -> builder.setMessage("Te rugam sa selectezi modalitatile de livrare.")
                    else -> builder.setMessage("Te rugam sa selectezi modalitatea de livrare.")
                }
                builder.setPositiveButton("Inchide") { dialog, _ -> dialog.dismiss() }
                builder.show()
            }
        }

        // Applies each posted choice. A null value is the reset posted during a fresh load and is
        // skipped.
        viewModel.curierData.observe(viewLifecycleOwner) {
            if (it != null)
                updateShippingData(it)
        }
    }

    /**
     * Called after a locker returns from the map. For a favourite locker, every other cart whose
     * locker method also holds a favourite is collected, and getLockers runs for each with showAll
     * set. Each request sets its key to false, then back to true once the result is no longer
     * Loading. Whenever andBooleanLiveData emits true, the list is rebuilt from the response,
     * stored choices are replayed and the loading view is hidden.
     */
    private fun updateLockerAvailability(gfLocker: LockerM2?) {
        // other addresses that use the same favourite locker, keyed by address id
        val addIds = mutableMapOf<String, String>()

        if (gfLocker?.is_favorite == true) {
            viewModel.responseData.value?.carts?.forEach { item ->
                if (item?.shipping_methods?.firstOrNull { item ->
                        item?.code == "locker_locker"
                    }?.favorite_locker?.is_favorite == true
                    && item?.address?.id.toString() != lockerForAddressId
                ) {
                    addIds[item?.address?.id.toString()] =
                        gfLocker.appliv_locker_id.toString()
                }

            }
        }

        // The loading view is shown only if at least one request is made.
        if (addIds.isNotEmpty()) {
            MyUtils.showLoadind(binding.layoutLoading.root)
        }
        addIds.forEach { entry ->
            viewModel.updateBooleanByKey(entry.key, false)
            viewModel.getLockers(
                entry.key,
                mutableMapOf("showAll" to "true")
            ).observe(viewLifecycleOwner) { result ->
                if (result !is ResultWrapper.Loading) {
                    viewModel.updateBooleanByKey(entry.key, true)
                }
            }
        }
        viewModel.andBooleanLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val nrProd = viewModel.responseData.value
                setShippingDate(nrProd?.carts)
                sharedViewModel.curierDataMap.forEach { cd -> updateShippingData(cd.value) }
                MyUtils.hideLoadind(binding.layoutLoading.root)
            }
        }
    }

    /**
     * Applies one cart's courier choice and recomputes every total shown from adViList.
     * curierData.index must be a valid adViList position; setShippingDate adds a cart's entry
     * before calling this for it.
     */
    @SuppressLint("SetTextI18n")
    private fun updateShippingData(curierData: CurierData) {
        val currentIndex = curierData.index
        // The fleet code counts as a pallet unload unless its fee is exactly 0.0; a null fee also
        // counts. Any other choice removes the index, so switching away clears the flag.
        if (curierData.code == "dedemanfleet_dedemanfleet" && curierData.priceShipDescarcare != 0.0) {
            unloadPallets[currentIndex] = "dedemanfleet_dedemanfleet"
        } else
            unloadPallets.remove(currentIndex)

        adViList[currentIndex].dLabel = curierData.sFeeLabel
        adViList[currentIndex].prCurier = curierData.price
        adViList[currentIndex].prDescarare = curierData.priceShipDescarcare

        // Cart cost including shipping, e.g. courier 15, cart total 100 and fee 20 give 135, shown
        // in this cart's header.
        val shipCost =
            curierData.price + adViList[currentIndex].total + (curierData.priceShipDescarcare ?: 0.0)

        // Every section footer is recomputed from all entries with the same quoteType, not just
        // this cart's. E.g. two same-code carts at 100 + 15 and 50 + 0 show 165.
        sectionSubtotalView.forEach {
            val secTotal =
                adViList.filter { items -> items.quoteType?.equals(it.key) == true }.sumOf { item ->
                    (item.prCurier + (item.prDescarare ?: 0.0) + item.total)
                }

            it.value.findViewById<TextView>(R.id.checkoutSectionSubTotal).text =
                "${MyUiUtils.TwoDigitFormat(secTotal + 0.0)} lei"
        }
        adViList[currentIndex].view.checkoutSectionSubTotal.text =
            "${MyUiUtils.TwoDigitFormat(shipCost)} lei"

        Timber.d("shipping----- $curierData")
        val curierCost =
            if (curierData.price != 0.0) MyUiUtils.TwoDigitFormat(curierData.price) else SpannableString(
                "Gratuit"
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(), R.color.MainGreen
                        )
                    ), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        // Overwrites the previous pick for this address; the next button validates these entries.
        billingMap[curierData.adrId] = ShippingMethodM2Data(
            code = curierData.code,
            appliv_locker_id = curierData.appLivId, curierData.isAvailable
        )

        shipMetMapMap[curierData.adrId] = curierData.numeCurier

        // Courier prices are grouped by method_summary, and the overall totals are summed in the
        // same pass.
        val others = mutableMapOf<String?, Double>()

        var totalCurier = 0.0
        var totalDescarca = 0.0
        var subTotal = 0.0
        adViList.forEach {
            val exTo = others[it.method_summary] ?: 0.0
            others[it.method_summary] = exTo + it.prCurier
            totalCurier += it.prCurier
            totalDescarca += (it.prDescarare ?: 0.0)
            subTotal += it.total
        }

        // E.g. carts of 100 and 50 with couriers 15 and 0 and one fee of 20 give 185.
        val total = subTotal + (totalCurier + totalDescarca)

        // Rows and shipData are cleared on each call, so they always match the current choices.
        binding.checkoutLivrareOtherCost.removeAllViews()
        shipData.clear()
        others.forEach {
            // A group whose courier sum is 0 gets no row and no shipData entry.
            if (it.value != 0.0) {
                val innerItem =
                    LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(
                        layoutInflater,
                        binding.checkoutLivrareOtherCost,
                        false
                    )
                innerItem.checkoutLivrare.text = it.key
                innerItem.checkoutPretLivrare.text = "${MyUiUtils.TwoDigitFormat(it.value)} lei"
                binding.checkoutLivrareOtherCost.addView(innerItem.root)
                shipData.putDouble(it.key, it.value)
            }
        }

        if (totalDescarca != 0.0) {
            val innerItem =
                LayoutCheckoutSimpleTextAndPriceFullLineBinding.inflate(
                    layoutInflater,
                    binding.checkoutLivrareOtherCost,
                    false
                )
            // The unloading row uses the label of the first cart with a positive fee and shows the
            // sum of all fees.
            innerItem.checkoutLivrare.text = adViList.firstOrNull { (it.prDescarare ?: 0.0) > 0.0 }?.dLabel
            innerItem.checkoutPretLivrare.text = "${MyUiUtils.TwoDigitFormat(totalDescarca)} lei"
            binding.checkoutLivrareOtherCost.addView(innerItem.root)
        } else {
            binding.relativecheckoutLivrareAltaPlata2.visibility = View.GONE
        }
        // The grand total text is also what the next button parses and passes on.
        binding.checkoutPretTotal.text = "${MyUiUtils.TwoDigitFormat(total)} lei"
    }

    /**
     * Rebuilds the cart list from scratch. Carts are sorted by code; each run of one code forms a
     * section, with a header before its first cart and a subtotal footer after its last. For each
     * cart it collects analytics items and inflates a block with method and product lists. It then
     * appends an AdaptorAndView and applies an initial choice through updateShippingData.
     */
    @SuppressLint("SetTextI18n")
    private fun setShippingDate(cartsm: List<ShippingPayloadM2Cart?>?, labels: Labels? = null) {
        binding.checkoutLayoutModalitatiLivrare.removeAllViews()
        // Re-enabled here; a cart with no methods disables it again below.
        binding.checkoutButtonPassUrmator.isEnabled = true
        binding.checkoutButtonPassUrmator.alpha = 1f
        var totCosts = 0.0
        // Sorting by code puts same-code carts next to each other, which the neighbour checks for
        // headers and footers rely on.
        val carts = cartsm?.sortedBy { it?.code }
        itemsList.clear()

        carts?.forEachIndexed { index, cart ->

            cart?.items?.forEach { prod ->

                // price without VAT
                val prodPrice = prod?.price?.div(prod.tva?.div(100)?.plus(1) ?: 0.0)

                // A whole quantity is reported as qty units at the unit price. A fractional one,
                // e.g. 2.5 at a net 10, is reported as one unit at 25.
                if (prod?.qty?.rem(1) == 0.0) {
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, prod?.sku)
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        MyUtils.getFirst99Chars(prod?.name)
                    )
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RON")
                    bundle.putLong(FirebaseAnalytics.Param.QUANTITY, prod?.qty?.toLong() ?: 0L)
                    bundle.putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        MyUiUtils.TwoDigitFormat(prodPrice ?: 0.0).toDouble()
                    )
                    itemsList.add(bundle)
                }else{
                    val newPrice = prodPrice?.times((prod?.qty ?: 0.0))
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, prod?.sku)
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        MyUtils.getFirst99Chars(prod?.name)
                    )
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RON")
                    bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                    bundle.putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        MyUiUtils.TwoDigitFormat(newPrice ?: 0.0).toDouble()
                    )
                    itemsList.add(bundle)
                }
                
            }
            // Restarts the section value for this code; the header check below adds the cart
            // total.
            sectionSubtotalPrice[cart?.code] = 0.0

            val innerModLInding =
                LayoutCheckoutModLivrareBinding.inflate(
                    layoutInflater,
                    binding.checkoutLayoutModalitatiLivrare,
                    false
                )

            val shMets = arrayListOf<ShippingPayloadM2ShippingMethod>()
            // Cheapest first, so shMets[0] below is the cheapest method.
            shMets.addAll(cart?.shipping_methods?.sortedBy { it?.price } ?: listOf())


            innerModLInding.checkoutRecyclerModLivrare.apply {
                isVisible = true
                innerModLInding.checkoutRecyclerModLivrareNoItems.isVisible = false
            }
            // Every cart must carry base_grand_total, or !! throws.
            val cartSubtotal = cart?.base_grand_total!!
            // Built from the cart's block, a zero courier price, the cart's base grand total, its
            // code and its shipping summary.
            val mAdAndView = AdaptorAndView(innerModLInding, 0.0, null, cartSubtotal, null, cart?.code,cart?.shipping_summary )
            val curierData : CurierData
            // The number of methods sets the initial state: none blocks the next button, one is
            // preselected when usable, several wait for the user.
            when (shMets.size) {
                0 -> {
                    with(innerModLInding) {
                        checkoutRecyclerModLivrare.apply {
                            isVisible = false
                            innerModLInding.checkoutRecyclerModLivrareNoItems.isVisible = true
                        }
                    }
                    // With no method there is no address id to read, so the ids come from the
                    // request arguments. The null entry keeps the next button invalid as well.
                    val data = arguments?.getParcelable<ShippingRequestM2>(ARG_ADR_DATA)!!
                    billingMap[data.billing_address_id.toString()] = null
                    shipMetMapMap[data.shipping_address_id.toString()] = null
                    binding.checkoutButtonPassUrmator.isEnabled = false
                    binding.checkoutButtonPassUrmator.alpha = 0.5f
                    curierData =  CurierData(
                        price = 0.0,
                        sFeeLabel = null,
                        code = null,
                        priceShipDescarcare = null,
                        adrId = data.shipping_address_id.toString(),
                        index = index,
                        numeCurier = null,
                        method_summary = null,
                        appLivId = null,
                        isAvailable = null
                    )


                }
                1 -> {
                    // An unusable sole method is stored with a null code and locker, so the next
                    // button refuses it.
                    val codeMethod =
                        if (shMets[0]?.can_be_used == true) shMets[0]?.code else null
                    val appLivID =
                        if (shMets[0]?.can_be_used == true) shMets[0]?.favorite_locker?.appliv_locker_id else null
                    val isAvailable =
                        if (shMets[0]?.can_be_used == true) shMets[0]?.favorite_locker?.is_available else null

                    billingMap[shMets[0]?.address_id.toString()] = ShippingMethodM2Data(
                        code = codeMethod,
                        appliv_locker_id = appLivID,
                        isAvailable
                    )
                    // method_title is shown, or carrier_title when method_title is null or empty.
                    shipMetMapMap[shMets[0]?.address_id.toString()] =
                        if (shMets[0]?.method_title.isNullOrEmpty()) shMets[0]?.carrier_title else shMets[0]?.method_title

                    mAdAndView.prCurier = shMets[0]?.price!!

                    innerModLInding.checkoutRecyclerModLivrare.apply {
                        layoutManager =
                            LinearLayoutManager(this@ShippingFragment.context, RecyclerView.VERTICAL, false)
                        // A new adapter is inserted only when none exists at this index; later
                        // rebuilds reuse it.
                        val tempAd = adaptorList.getOrNull(index)
                        tempAd ?: adaptorList.add(
                            index,
                            ShippingLivrareRecyclerAdaptor(this, shMets, index, itemSelectClickListener, lockerClick)
                        )
                    }

                    innerModLInding.checkoutRecyclerModLivrare.adapter =
                        adaptorList[index]

                    // This initial choice is applied by updateShippingData at the end of the loop.
                    curierData =   CurierData(
                        price = shMets[0]?.price!!,
                        sFeeLabel = shMets[0]?.shipping_fee_label,
                        code = codeMethod,
                        priceShipDescarcare = shMets[0]?.shipping_fee,
                        adrId = shMets[0]?.address_id.toString(),
                        index = index,
                        numeCurier = if (shMets[0]?.method_title.isNullOrEmpty()) shMets[0]?.carrier_title else shMets[0]?.method_title,
                        method_summary = cart?.shipping_summary,
                        appLivId = null,
                        isAvailable = null
                    )

                }
                else -> {

                    // The first method supplies the address id. billingMap holds null for it until
                    // the user picks a row.
                    val data = shMets[0]
                    billingMap[data?.address_id.toString()] = null
                    shipMetMapMap[data?.address_id.toString()] = null
                    innerModLInding.checkoutRecyclerModLivrare.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    val tempAd = adaptorList.getOrNull(index)
                    tempAd ?: adaptorList.add(
                        index,
                        ShippingLivrareRecyclerAdaptor(
                            innerModLInding.checkoutRecyclerModLivrare, shMets, index, itemSelectClickListener, lockerClick


                        )
                    )
                    innerModLInding.checkoutRecyclerModLivrare.adapter =
                        adaptorList[index]


                    curierData =  CurierData(
                        price = 0.0,
                        sFeeLabel = null,
                        code = null,
                        priceShipDescarcare = null,
                        adrId = shMets[0]?.address_id.toString(),
                        index = index,
                        numeCurier = null,
                        method_summary = cart?.shipping_summary,
                        appLivId = null,
                        isAvailable = null
                    )
                }
            }



            // An empty label leaves the section name as inflated.
            if (!cart?.label.isNullOrEmpty()) {
                innerModLInding.checkoutSectionName.text = cart?.label
            }
            innerModLInding.checkoutSectionSubTotal.text =
                "${MyUiUtils.TwoDigitFormat(cart?.base_grand_total)} lei"
            // Sum of all cart totals without shipping, shown as the subtotal.
            totCosts += (cart?.base_grand_total ?: 0.0)

            innerModLInding.checkoutRecyclerProducts.apply {
                layoutManager =
                    LinearLayoutManager(this@ShippingFragment.context, RecyclerView.VERTICAL, false)
                // The cast needs items to be an ArrayList of Magento2CartItem; any other list type
                // throws.
                val adaptor =
                    ShippingProduseRecyclerAdaptor(
                        (cart?.items as ArrayList<Magento2CartItem>)
                    )
                adapter = adaptor
            }
            adViList.add(mAdAndView)


            // A header opens a section at the first cart and wherever the code differs from the
            // previous cart. E.g. codes A, A, B get headers before carts 0 and 2.
            if (index == 0) {
                val innerLabelLayoutBinding =
                    LayoutCheckoutTextSectionBinding.inflate(
                        layoutInflater,
                        binding.checkoutLayoutModalitatiLivrare,
                        false
                    )
                innerLabelLayoutBinding.checkoutSectionName.text = cart?.label
                binding.checkoutLayoutModalitatiLivrare.addView(innerLabelLayoutBinding.root)
                sectionSubtotalPrice[cart?.code] =
                    (sectionSubtotalPrice[cart?.code] ?: 0.0) + (cart?.base_grand_total ?: 0.0)
            } else if (cart?.code != carts[index - 1]?.code) {
                val innerLabelLayoutBinding =
                    LayoutCheckoutTextSectionBinding.inflate(
                        layoutInflater,
                        binding.checkoutLayoutModalitatiLivrare,
                        false
                    )
                innerLabelLayoutBinding.checkoutSectionName.text = cart?.label
                binding.checkoutLayoutModalitatiLivrare.addView(innerLabelLayoutBinding.root)
                sectionSubtotalPrice[cart?.code] =
                    (sectionSubtotalPrice[cart?.code] ?: 0.0) + (cart?.base_grand_total ?: 0.0)
            }
            binding.checkoutLayoutModalitatiLivrare.addView(innerModLInding.root)
            // A footer closes a section at the last cart or before a code change. For A, A, B the
            // footers follow carts 1 and 2, and they are kept in sectionSubtotalView for later
            // updates.
            if (index == carts.size - 1) {
                val innerLabelLayoutBinding =
                    LayoutCheckoutTextSectionSubtotalBinding.inflate(
                        layoutInflater,
                        binding.checkoutLayoutModalitatiLivrare,
                        false
                    )
                innerLabelLayoutBinding.checkoutSectionSubTotal.text =
                    "${MyUiUtils.TwoDigitFormat(sectionSubtotalPrice[cart?.code])} lei"
                binding.checkoutLayoutModalitatiLivrare.addView(innerLabelLayoutBinding.root)
                sectionSubtotalView[cart?.code] = innerLabelLayoutBinding.root
            } else if (cart?.code != carts[index + 1]?.code) {
                val innerLabelLayoutBinding =
                    LayoutCheckoutTextSectionSubtotalBinding.inflate(
                        layoutInflater,
                        binding.checkoutLayoutModalitatiLivrare,
                        false
                    )
                innerLabelLayoutBinding.checkoutSectionSubTotal.text =
                    "${MyUiUtils.TwoDigitFormat(sectionSubtotalPrice[cart?.code])} lei"
                binding.checkoutLayoutModalitatiLivrare.addView(innerLabelLayoutBinding.root)
                sectionSubtotalView[cart?.code] = innerLabelLayoutBinding.root
            }

            // Runs after this cart's adViList entry is added, so the index is valid. Footers of
            // later sections are not registered yet and get their totals on later calls.
            updateShippingData(curierData)

        }
        // Written after the loop, once every cart total has been added.
        binding.checkoutPretSubtotal.text = "${MyUiUtils.TwoDigitFormat(totCosts)} lei"
    }

}
