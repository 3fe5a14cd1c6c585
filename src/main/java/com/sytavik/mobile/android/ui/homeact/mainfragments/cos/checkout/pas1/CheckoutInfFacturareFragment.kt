/*
 * Checkout first step: the user picks a billing address and, optionally, a separate shipping
 * address, then the pair is sent as a ShippingRequestM2 to the shipping step. The view model's
 * checkoutData drives the screen. On each success it works out which list rows start selected,
 * applies the pf_tva rule to billing addresses and resubscribes both paged address lists. The
 * adapters' click callbacks write idAdressaFacturare and idAdressaLiveare, and the next button
 * reads them. The flow also uses two activity-scoped view models: one holds an address-update flag
 * that forces a refresh, the other holds shipping-step state.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas1

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentInformatiiFacturereBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.ShareViewModelAdrese
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.TipAdres
import com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.ShippingViewModelShare
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

class CheckoutInfFacturareFragment : Fragment() {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * the binding getter throws outside that window, including from late callbacks.
     */
    private var _binding: FragmentInformatiiFacturereBinding?= null
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so its updateAdrese flag can be set by another screen (such as the address
     * editor) and read here when the view is rebuilt.
     */
    private val shareViewModel: ShareViewModelAdrese by activityViewModels ()

    /**
     * Address type passed to the address editor; the add buttons set it right before navigating,
     * and addAdrresClick reads it to pick its title and options.
     */
    private var tip:Int = TipAdres.FACTURARE.tip
    private lateinit var viewModel: CheckoutInfFacturareViewModel
    /**
     * Copied from the quote on each successful load; when true, billing addresses are limited to
     * customer type 1.
     */
    private var pfTva = false

    private val sharedViewModelShipping: ShippingViewModelShare by activityViewModels ()

    /**
     * Selected address ids, where 0 means nothing is selected. The next button refuses a billing
     * id of 0. A shipping id of 0 falls back to the billing id.
     */
    private var idAdressaFacturare = 0
    private var idAdressaLiveare = 0
    /**
     * References to the current paged LiveData, kept so their observers can be removed before each
     * success replaces them.
     */
    private var adreseFacturare: LiveData<PagedList<Magento2Address>>? = null
    private var adreseLivrare: LiveData<PagedList<Magento2Address>>? = null

    companion object {
        fun newInstance() =
            CheckoutInfFacturareFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("ffff---------2")
        // Scoped to this fragment, unlike the two activity-scoped view models above.
        viewModel = ViewModelProvider(this).get(CheckoutInfFacturareViewModel::class.java)

        _binding = FragmentInformatiiFacturereBinding.inflate(inflater, container, false)

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("ffff---------")



        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData("Pagini checkout","/checkout",firebaseAnalytics)

        // The spinner is shown at once and is hidden only by the first-item-loaded or empty-list
        // observers further down.
        MyUtils.showLoadind(binding.layoutLoading.root)

        // The shipping view model lives as long as the activity, so this value persists across
        // screens; it is reset every time this view is created.
        sharedViewModelShipping.isFrom3or4 = false

        // The shipping section starts hidden. The checkbox listener only reacts to changes, so the
        // section stays hidden until the box is toggled.
        binding.checkoutInformatiiLivrare.visibility = View.GONE

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.toolbar.title = "Informatii de facturare si livrare"

        binding.checkoutButtonPassUrmator.setOnClickListener {
            if(idAdressaFacturare == 0){
                val alerdialog = AlertDialog.Builder(requireContext())
                alerdialog.setTitle("Eroare")
                alerdialog.setMessage("Te rugam sa selectezi o adresa.")
                alerdialog.setPositiveButton("Ok") { dialog, which ->
                    dialog.dismiss()
                }
                alerdialog.show()
            }
            else{
                // Builds the request with the shipping id first and the billing id second. Example
                // with billing 12: box checked gives (12,12); unchecked with no shipping pick
                // gives (12,12); unchecked with shipping 7 gives (7,12).
                var dataAdrs : ShippingRequestM2
                if(binding.checkoutFacturareAdreseDiferite.isChecked){
                    dataAdrs = ShippingRequestM2(idAdressaFacturare,idAdressaFacturare)
                }
                else if (idAdressaLiveare == 0){
                    dataAdrs = ShippingRequestM2(idAdressaFacturare,idAdressaFacturare)
                }
                else{
                    dataAdrs = ShippingRequestM2(idAdressaLiveare,idAdressaFacturare)
                }

                val args = Bundle().apply {
                    putParcelable("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.dataadrs",dataAdrs)
                }
                navigateSafe(R.id.action_checkoutInfFacturareFragment_to_shippingFragment, args, null, null, R.id.checkoutInfFacturareFragment)
            }
        }

        // A new billing address goes through the customer-type chooser in addAdrresClick, while a
        // new shipping address skips it and always sends customer type 1.
        binding.checkoutButtonAdresaNoua.setOnClickListener {
            tip = TipAdres.FACTURARE.tip
            addAdrresClick()
        }

        binding.checkoutButtonAdresaNouaLiv.setOnClickListener {
            tip = TipAdres.LIVRARE.tip
            findNavController().navigate(R.id.adreseDetailFragment,
                bundleOf(
                    "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadressnew" to true,
                    "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keytipadrese" to tip,
                    "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadresscustomertype" to 1
                )
            )
        }

        // Consumes the update flag: reloads the checkout data once and sets the flag back to
        // false, so returning to the screen again does not reload.
        if (shareViewModel.updateAdrese.value!!){
            MyUtils.showLoadind(binding.layoutLoading.root)
            viewModel.refresh()
            shareViewModel.updateAdrese.value = false
        }

        // Checked hides the shipping list and its add button, so the billing address is used for
        // both. Unchecked shows them and scrolls down to reveal them.
        binding.checkoutFacturareAdreseDiferite.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.checkoutInformatiiLivrare.visibility = View.GONE
                binding.checkoutButtonAdresaNouaLiv.visibility = View.GONE
            }
            else{
                binding.checkoutInformatiiLivrare.visibility = View.VISIBLE
                binding.checkoutButtonAdresaNouaLiv.visibility = View.VISIBLE
                focusOnView()
            }
        }

        // Each adapter gets its own selection callback. The shipping list only sets the shipping
        // id, while the billing list may set both.
        val checkoutCrecyclerLivrareAdapter = CheckoutAdreseRecyclerAdaptor(itemSelectClickListenerLiv)
        val checkoutCrecyclerFacturareAdapter =
            CheckoutAdreseRecyclerAdaptor(itemSelectClickListener)

        binding.checkoutRecyclerItemsLivrare.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        binding.checkoutRecyclerItemsLivrare.adapter = checkoutCrecyclerLivrareAdapter

        binding.checkoutRecyclerItemsFacturare.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        binding.checkoutRecyclerItemsFacturare.adapter = checkoutCrecyclerFacturareAdapter

        // Runs for every emission of the checkout data, including repeat emissions after a refresh
        // or when the view is rebuilt.
        viewModel.checkoutData.observe(viewLifecycleOwner) {

            Timber.d("aaaaaaaaaaa " + idAdressaFacturare)
            when(it){
                is ResultWrapper.Loading ->{
                    MyUtils.showLoadind(binding.layoutLoading.root)
                }
                is ResultWrapper.Success -> {

//-------------------- Partea pentru PFA ----------------------------------------------------------
                    it.value?.quote?.pf_tva?.let { pfTva = it }
                    val pfTvaMessage = it.value?.quote?.pf_tva_message

                    // The first branch handles the case where no billing address has been chosen
                    // yet and preselects from the quote. The else branch keeps the user's existing
                    // choices and only finds their row positions.
                    var checkPozitieFacturare:Int?

                    if(idAdressaFacturare == 0){
                        // indexOfFirst gives -1 when use_billing_address is not in the list, and
                        // the safe calls give null when the list is missing. Example: ids [5,9]
                        // and use id 9 give position 1 and id 9. Use id 3 gives -1, so the first
                        // row is used (id 5, position 0). An empty list leaves the id at 0 and the
                        // position at -1.
                        checkPozitieFacturare = it.value?.billing_addresses?.indexOfFirst { address ->
                            address?.id == it.value?.use_billing_address?.id
                        }
                        if (checkPozitieFacturare == null || checkPozitieFacturare != -1){
                            idAdressaFacturare = it.value?.use_billing_address?.id!!
                        } else if(it.value?.billing_addresses != null && it.value?.billing_addresses?.size!! > 0){
                            idAdressaFacturare = it.value?.billing_addresses?.get(0)?.id!!
                            checkPozitieFacturare = 0
                        }

                        checkoutCrecyclerFacturareAdapter.setPfTvaData(pfTva,pfTvaMessage)

                        // Reads the customer_type custom attribute of the preselected billing
                        // address. A missing attribute or position counts as type 1.
                        var custumerType :Int? = null
                        if(checkPozitieFacturare != null && checkPozitieFacturare != -1){
                            custumerType = it.value?.billing_addresses?.get(checkPozitieFacturare!!)?.custom_attributes?.find {
                                it.attribute_code == "customer_type"
                            }?.value?.toInt()
                        }

                        if(custumerType == 1 || custumerType == null){
                            custumerType = 1
                        }
                        // Under pf_tva, a preselected address whose customer type is not 1 is
                        // dropped: the id goes back to 0 and no row is selected, so the next
                        // button asks for a choice. Example: pfTva true and type 2 give id 0 and
                        // position -1.
                        if (custumerType != 1 && pfTva) {
                            idAdressaFacturare = 0
                            checkPozitieFacturare = -1
                        }
                        // The position is null only when the quote has no billing list; in that
                        // case the adapter's selection is left as it was.
                        if(checkPozitieFacturare != null){
                            checkoutCrecyclerFacturareAdapter.setCheckPozition(checkPozitieFacturare!!)
                        }

                        // Same preselection rule for shipping, without the customer-type check:
                        // the quote's use_shipping_address if found, otherwise the first row.
                        var chearPozirieLivrare: Int? = it.value?.shipping_addresses?.indexOfFirst { address ->
                            address?.id == it.value?.use_shipping_address?.id
                        }
                        if(chearPozirieLivrare == null || chearPozirieLivrare != -1){
                            idAdressaLiveare = it.value?.use_shipping_address?.id!!
                        } else if(it.value?.shipping_addresses!=null && it.value?.shipping_addresses!!.size > 0){
                            idAdressaLiveare = it.value?.shipping_addresses?.get(0)?.id!!
                            chearPozirieLivrare = 0
                        }

                        if(chearPozirieLivrare != null) {
                            checkoutCrecyclerLivrareAdapter.setCheckPozition(chearPozirieLivrare!!)
                        }
                    }
                    else{
                        // On later emissions the stored ids are kept and mapped back to row
                        // positions. An id that is no longer present, or a missing list, gives -1,
                        // which is passed to the adapter.
                        checkoutCrecyclerFacturareAdapter.setPfTvaData(pfTva,pfTvaMessage)

                        var checkPozitieFacturare : Int? = it.value?.billing_addresses?.indexOfFirst { address ->
                            address?.id == idAdressaFacturare
                        }
                        checkoutCrecyclerFacturareAdapter.setCheckPozition(checkPozitieFacturare ?: -1)


                        var chearPozirieLivrare: Int? = it.value?.shipping_addresses?.indexOfFirst { address ->
                            address?.id == idAdressaLiveare
                        }
                        checkoutCrecyclerLivrareAdapter.setCheckPozition(chearPozirieLivrare ?: -1)

                    }
//--------------------- Sfarsit ---------------------------------------------------------------


                    adreseFacturare?.removeObservers(viewLifecycleOwner)
                    // Every success fetches fresh paged lists for both types. Removing the old
                    // observers first stops a replaced LiveData from still submitting pages to the
                    // adapter.
                    adreseFacturare = viewModel.getUserAddrese(TipAdres.FACTURARE.tip)
                    adreseFacturare?.observe(viewLifecycleOwner, Observer {
                        Timber.d("aaaaaaaaaaa --2")
                        checkoutCrecyclerFacturareAdapter.submitList(it)
                    })


                    adreseLivrare?.removeObservers(viewLifecycleOwner)
                    adreseLivrare = viewModel.getUserAddrese(TipAdres.LIVRARE.tip)
                    adreseLivrare?.observe(viewLifecycleOwner, Observer {
                        Timber.d("aaaaaaaaaaa --2")
                        checkoutCrecyclerLivrareAdapter.submitList(it)
                    })

                    // Logs a begin-checkout event in RON with the quote's grand total, or 0.0 when
                    // it is missing. Any exception here is only logged, so the screen still works.
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT){
                            param(FirebaseAnalytics.Param.CURRENCY,"RON")
                            param(FirebaseAnalytics.Param.VALUE,it.value!!.quote?.grand_total ?: 0.0)
                        }
                    }catch (e: Exception){
                        Timber.d("Firebase Error- $e")
                    }

                }

                is ResultWrapper.GenericError -> {
                    // Both dialogs are non-cancelable, so the only way out is OK. With server
                    // general_errors, the first message is shown and OK routes by its code.
                    // Otherwise OK returns to the cart and removes the cart entry from the back
                    // stack too.
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    MyUtils.setCurentScreenData("Pagini checkout-eroare","/checkout",firebaseAnalytics)
                    try {
                        if(it.error?.general_errors != null && it.error?.general_errors!!.isNotEmpty()){
                            val alerdialog = AlertDialog.Builder(requireContext())
                            alerdialog.setTitle("Eroare")
                            alerdialog.setMessage("A fost intampinata o eroare\n${it.error?.general_errors!!.get(0)?.message}")
                            alerdialog.setCancelable(false)
                            alerdialog.setPositiveButton("ok"){ dialog, which ->
                                showGenericErrorOk(it,this,dialog,which)
                            }

                            alerdialog.show()
                        }else{
                            val alerdialog = AlertDialog.Builder(requireContext())
                            alerdialog.setTitle("Eroare")
                            alerdialog.setCancelable(false)
                            alerdialog.setMessage(MyErrorUtils.errorHandle(it))
                            alerdialog.setPositiveButton("ok"){ dialog, which ->
                                findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                            }
                            alerdialog.show()
                        }
                    }catch (e:Exception){
                        // Any exception while building the specific dialog falls back to the
                        // generic error message and the same return to the cart.
                        val alerdialog = AlertDialog.Builder(requireContext())
                        alerdialog.setTitle("Eroare")
                        alerdialog.setCancelable(false)
                        alerdialog.setMessage(MyErrorUtils.errorHandle(it))
                        alerdialog.setPositiveButton("ok"){ dialog, which ->
                            findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
                        }
                        alerdialog.show()
                    }
                }
                else -> {}
            }
        }

        // Events are taken through getContentIfNotHandledOrReturnNull, so an event already handled
        // is not replayed when the view re-observes. Success and other results are ignored here.
        viewModel.state2.observe(viewLifecycleOwner){
                event->
            event?.getContentIfNotHandledOrReturnNull()?.let {
                when(it){
                    is ResultWrapper.Loading -> {
                        MyUtils.showLoadind(binding.layoutLoading.root)
                    }
                    is ResultWrapper.GenericError -> {
                        MyErrorUtils.errorDestination(this,it)
                    }
                    else -> {}
                }
            }
        }

        // The non-suffixed flags control the shipping list's "no addresses" text and the suffixed
        // ones control the billing list's. Only true values act, so a false value never re-shows
        // the spinner or the empty text.
        viewModel.isFirstItemLoaded.observe(viewLifecycleOwner){
            if (it){
                binding.checkoutNuAiAdreseLiv.visibility = View.GONE
                MyUtils.hideLoadind(binding.layoutLoading.root)
            }
        }

        viewModel.isFirstItemLoaded2.observe(viewLifecycleOwner){
            if (it){
                binding.checkoutNuAiAdreseFac.visibility = View.GONE
                MyUtils.hideLoadind(binding.layoutLoading.root)
            }
        }

        // Shows the shipping empty-state text and hides the spinner once that list reports no
        // items.
        viewModel.isEmptyList.observe(viewLifecycleOwner){

            Timber.d("hhhhhhh----------  $it")
            if(it){
                Timber.d("hhhhhhh----------  $it")
                binding.checkoutNuAiAdreseLiv.visibility = View.VISIBLE
                MyUtils.hideLoadind(binding.layoutLoading.root)
            }
        }

        // Billing counterpart of the observer above.
        viewModel.isEmptyList2.observe(viewLifecycleOwner){

            Timber.d("hhhhhhh----------2  $it")
            if(it){
                Timber.d("hhhhhhh----------2  $it")
                binding.checkoutNuAiAdreseFac.visibility = View.VISIBLE
                MyUtils.hideLoadind(binding.layoutLoading.root)
            }
        }
    }



    /**
     * Called only from the dialog built when general_errors is non-empty, so the cast and get(0)
     * have data to read. Code 312 goes to login and pops up to that action's id inclusive. Code
     * 322 and every other code go back to the cart.
     */
    private fun showGenericErrorOk(it:ResultWrapper<*>,fragment: Fragment,dialog:DialogInterface,which:Int ):Unit {
        val error = (it as ResultWrapper.GenericError).error
        val errorCode = error?.general_errors?.get(0)?.code
        if (errorCode != null && errorCode == 322) {
            fragment.findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
        }else if (errorCode != null && errorCode == 312) {
            fragment.findNavController().navigate(R.id.action_global_loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.action_global_loginFragment, true).build())
        }else{
            fragment.findNavController().navigate(R.id.navigation_cos, null, NavOptions.Builder().setPopUpTo(R.id.navigation_cos, true).build())
        }
    }

    /**
     * Billing selection. When the box is checked the shipping id mirrors it, so both ids name the
     * same address; otherwise only the billing id changes.
     */
    val itemSelectClickListener:(Int)->Unit = {
            if (binding.checkoutFacturareAdreseDiferite.isChecked) {
                idAdressaFacturare = it
                idAdressaLiveare = it
            }
            else {
                idAdressaFacturare = it
            }
    }

    /**
     * Shipping selection only; the next button ignores it while the box is checked.
     */
    val itemSelectClickListenerLiv:(Int)->Unit = {
        idAdressaLiveare = it
    }

    /**
     * Offers customer types before opening the address editor. With pf_tva on, a billing address
     * may only be "Persoana Fizica". Option index 0 sends type 1 and index 1 sends type 2. Any
     * other index, meaning PFA or ONG, sends type 3.
     */
    fun addAdrresClick(){
        var options = arrayOf("Persoana Fizica","Persoana Juridica","PFA","ONG")
        if(pfTva && tip == TipAdres.FACTURARE.tip){
            options = arrayOf("Persoana Fizica")
        }
        val builder = AlertDialog.Builder(requireContext())
        if (tip == TipAdres.LIVRARE.tip){
            builder.setTitle("Adauga adresa de livrare")
        }else{
            builder.setTitle("Adauga informatii de facturare")
        }

        builder.setItems(options) { dialog, which ->
            when (which) {
                0 -> {
                    findNavController().navigate(R.id.adreseDetailFragment,
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadressnew" to true,
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keytipadrese" to tip,
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadresscustomertype" to 1
                        )
                    )
                }
                1 -> {
                    findNavController().navigate(R.id.adreseDetailFragment,
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadressnew" to true,
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keytipadrese" to tip,
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadresscustomertype" to 2
                        )
                    )
                }
                else -> {
                    findNavController().navigate(R.id.adreseDetailFragment,
                        bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadressnew" to true,
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keytipadrese" to tip,
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadresscustomertype" to 3
                        )
                    )
                }
            }
        }
        builder.setNegativeButton("Anulare") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }



    /**
     * The binding is dropped when the view is destroyed so the fragment, which may live on in the
     * back stack, does not keep the old view tree alive.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Posted so the scroll runs after the newly visible shipping section has been laid out; it
     * scrolls to the bottom edge of the checkbox.
     */
    private fun focusOnView(){
        binding.pas1NestedScrool.post {
            binding.pas1NestedScrool.scrollTo(0, binding.checkoutFacturareAdreseDiferite.bottom)
        }
    }
}
