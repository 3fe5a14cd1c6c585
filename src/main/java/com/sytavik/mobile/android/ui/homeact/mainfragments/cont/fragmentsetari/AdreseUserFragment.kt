/*
 * Shows the user's delivery or billing addresses, chosen by the integer tip read from the fragment
 * arguments, and lets the user open, add or delete an entry. onCreateView reads tip and builds an
 * AdreseUserViewModel through a factory that receives it. onViewCreated then wires the toolbar, an
 * adapter that holds the two click lambdas, and observers for the address list, the empty flag and
 * two loading states. Opening or adding an address navigates to the detail action with a bundle
 * built from the companion keys, and a billing add first asks for a customer type. When the
 * activity-scoped flag updateAdrese is true, the list is refreshed once and the flag is cleared.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.ShareViewModelAdrese
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class AdreseUserFragment : Fragment() {


    companion object {

        /**
         * Toolbar titles, picked by tip in onViewCreated.
         */
        const val adrLivreare = "Adrese de livrare"
        const val adrFacturare = "Informatii de facturare"
        /**
         * Bundle keys used by this fragment: tip is read under KEY_TIP_ADRESE, and all five keys
         * are written into the navigation bundles below.
         */
        const val KEY_TIP_ADRESE = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keytipadrese"
        const val KEY_ADRESE_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadressid"
        const val KEY_ADRESE_NEW = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadressnew"
        const val KEY_ADRESE_CUSTOMER_TYPE = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadresscustomertype"
        const val KEY_ADRESE_GUEST = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadressguest"
        fun newInstance() =
            AdreseUserFragment()
    }

    private lateinit var viewModel: AdreseUserViewModel
    private lateinit var recyclerAdrese: RecyclerView
    private lateinit var loading : ConstraintLayout
    private val shareViewModel : ShareViewModelAdrese by activityViewModels()
    /**
     * Stays true only until the first onViewCreated. After that, later view recreations on the
     * same instance show the overlay and hide it at once, so it never stays up while no load is
     * running.
     */
    private var fisrtOpen : Boolean = true
    private var tip : Int = TipAdres.LIVRARE.tip

    /**
     * Receives the address id from the adapter and asks for confirmation. On "Da" it maps tip to
     * "shipping" or "billing" for deleteAdr and observes the result for the current view's
     * lifetime.
     */
    val itemDeleteClickListener: (Int) -> Unit = {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Esti sigur ca doresti sa stergi adresa?")
        builder.setPositiveButton("Da") { _, _ ->
            viewModel.deleteAdr(if (tip == TipAdres.LIVRARE.tip) ("shipping") else ("billing"), it)
                .observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            // The transparent overlay covers the list while the delete runs.
                            MyUtils.showTransparentLoadind(loading)
                        }
                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(loading)
                            // Success carries a Boolean. True reloads the list from the view
                            // model, and false shows the generic error dialog with no error
                            // detail.
                            if (it.value) {
                                viewModel.refresh()
                            } else {
                                // builder.context is reused here because the lambda has no dialog
                                // context of its own.
                                MyErrorUtils.errroDialog(builder.context, null)
                            }
                        }
                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(loading)
                            MyErrorUtils.errroDialog(builder.context, it)
                        }
                        else -> {}
                    }
                }
                )
        }
        builder.setNegativeButton("Anuleaza") { d, _ ->
            d.dismiss()
        }
        builder.show()
    }
    /**
     * Receives id and customerType from the adapter and forwards the current tip, so the
     * destination knows which kind of address is being opened.
     */
    val itemClickListener: (Int, Int) -> Unit = { id, customerType ->
        findNavController().navigate(R.id.action_adreseUserFragment_to_adreseDetailFragment,
            bundleOf(
                KEY_ADRESE_ID to id,
                KEY_ADRESE_CUSTOMER_TYPE to customerType,
                KEY_TIP_ADRESE to tip
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments, or no value under the key, tip keeps its LIVRARE default.
        arguments?.let {
            tip = it.getInt(KEY_TIP_ADRESE, TipAdres.LIVRARE.tip)
        }

        // The provider keeps one view model per fragment, so the factory, and the tip it receives,
        // only matter the first time the view model is created.
        viewModel = ViewModelProvider(this, AdreseUserViewModelFactory(tip)).get(AdreseUserViewModel::class.java)

        return inflater.inflate(R.layout.fragment_adrese_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Inside with, this is the FirebaseAnalytics instance that setCurentScreenData receives.
        with(FirebaseAnalytics.getInstance(requireContext()))
        {
            MyUtils.setCurentScreenData("Pagini cont", "/account/settings", this)
        }


        toolbar.title = if (tip == TipAdres.LIVRARE.tip) adrLivreare else adrFacturare
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val emptyListTextView = view.findViewById<TextView>(R.id.cont_layout_text_nu_ai_adrese_de_livrare)
        loading = view.findViewById(R.id.layout_loading)
        // The full overlay stays up until getState2 reports success or an error.
        MyUtils.showLoadind(loading)
        if (!fisrtOpen) MyUtils.hideLoadind(loading)
        fisrtOpen = false

        emptyListTextView.text = if (tip == 0) "Nu ai adrese de livrare" else "Nu ai informatii de facturare"


        view.findViewById<TextView>(R.id.cont_adrese_textview_titlu).text = getString(
            if (tip == 0) R.string.titlu_adrese_livrare else
            R.string.titlu_adrese_facturare)

        recyclerAdrese = view.findViewById(R.id.cont_adrese_recyclerview)
        recyclerAdrese.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


        // A new adapter is made for each view. The userAddrese observer below refills it, because
        // LiveData delivers its latest value to a new observer.
        val adaptor = AdreseUserRecyclerViewAdaptor(itemDeleteClickListener, itemClickListener)
        recyclerAdrese.adapter = adaptor
        // A true value marks the list as stale. Resetting it to false right after the refresh
        // keeps later view recreations from reloading again.
        if (shareViewModel.updateAdrese.value!!) {
            MyUtils.showLoadind(loading)
            viewModel.refresh()
            shareViewModel.updateAdrese.value = false
        }

        viewModel.userAddrese.observe(viewLifecycleOwner, Observer {
            adaptor.submitList(it)
        })

        viewModel.isEmptyList.observe(viewLifecycleOwner, Observer {
            if (it) {
                emptyListTextView.visibility = View.VISIBLE
            } else {
                emptyListTextView.visibility = View.GONE
            }
        })


        // Delivery addresses go straight to the detail action. Billing ones first need a customer
        // type from openDialog.
        view.findViewById<Button>(R.id.cont_button_adauga_adresa).setOnClickListener {

            if (tip == TipAdres.LIVRARE.tip) {
                findNavController().navigate(
                    R.id.action_adreseUserFragment_to_adreseDetailFragment,
                    bundleOf(KEY_ADRESE_NEW to true)
                )
            } else {
                openDialog()
            }

        }
        // Content that was already handled comes back as null and is skipped, so a recreated view
        // does not replay an old loading or error state.
        viewModel.getState2().observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandledOrReturnNull()?.let {
                when (it) {
                    is ResultWrapper.Loading -> {
                        MyUtils.showLoadind(loading)
                        Timber.d("listData2 loading")

                    }
                    is ResultWrapper.Success -> {
                        Timber.d("listData2 Succes")

                        MyUtils.hideLoadind(loading)
                    }
                    is ResultWrapper.GenericError -> {
                        MyUtils.hideLoadind(loading)
                        // The error is logged under a separate screen name before errorDestination
                        // runs.
                        with(FirebaseAnalytics.getInstance(requireContext()))
                        {
                            MyUtils.setCurentScreenData("Pagini cont-eroare", "/account/settings", this)
                        }
                        // Here this is the fragment, not the analytics instance, because the
                        // observer lambda has no receiver.
                        MyErrorUtils.errorDestination(this, it)
                        Timber.d("listData2 Error")

                    }
                    else -> {}
                }
            }
        })
        // This second state only toggles the progress bar under the list, apart from the full
        // overlay. ERROR just hides that bar and shows no dialog.
        viewModel.getStateAfter().observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandledOrReturnNull()?.let {
                when (it) {
                    State.LOADING -> {
                        Timber.d("listData loading")
                        view.findViewById<ProgressBar>(R.id.cont_adrese_recyclerview_loadingAfter).visibility = View.VISIBLE
                    }
                    State.DONE -> {
                        Timber.d("listData Done ")
                        view.findViewById<ProgressBar>(R.id.cont_adrese_recyclerview_loadingAfter).visibility = View.GONE

                    }
                    State.ERROR -> {
                        view.findViewById<ProgressBar>(R.id.cont_adrese_recyclerview_loadingAfter).visibility = View.GONE
                        Timber.d("listData Error loading all data ")
                    }
                    else -> {}
                }
            }
        })
    }

    private fun openDialog() {

        // The item index maps to a customer type: 0 gives 1, 1 gives 2, and both "PFA" (index 2)
        // and "ONG" (index 3) fall to else and give 3.
        val dialogArray = arrayOf<CharSequence>("Persoana Fizica", "Persoana Juridica", "PFA", "ONG")

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Informatii de facturare")

        builder.setItems(dialogArray) { _, which ->

            when (which) {
                0 -> {
                    findNavController().navigate(
                        R.id.action_adreseUserFragment_to_adreseDetailFragment,
                        bundleOf(
                            KEY_ADRESE_NEW to true,
                            KEY_TIP_ADRESE to tip,
                            KEY_ADRESE_CUSTOMER_TYPE to 1
                        )
                    )
                }
                1 -> {
                    findNavController().navigate(
                        R.id.action_adreseUserFragment_to_adreseDetailFragment,
                        bundleOf(
                            KEY_ADRESE_NEW to true,
                            KEY_TIP_ADRESE to tip,
                            KEY_ADRESE_CUSTOMER_TYPE to 2
                        )
                    )
                }
                else -> {
                    findNavController().navigate(
                        R.id.action_adreseUserFragment_to_adreseDetailFragment,
                        bundleOf(
                            KEY_ADRESE_NEW to true,
                            KEY_TIP_ADRESE to tip,
                            KEY_ADRESE_CUSTOMER_TYPE to 3
                        )
                    )
                }
            }
        }
        // Cancelling closes the dialog without navigating, so no new billing entry is started.
        builder.setNegativeButton("Anulare") { d, _ ->
            d.dismiss()
        }
        builder.show()
    }
}
