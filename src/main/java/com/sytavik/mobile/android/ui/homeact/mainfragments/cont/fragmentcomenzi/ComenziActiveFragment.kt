/*
 * Shows a vertical list whose items come from ComenziActiveViewModel, and switches between that
 * list, an empty-state layout and an error layout. Views are bound in onViewCreated, which runs
 * before onActivityCreated, so the observers registered there can use the lateinit views. Two
 * state streams drive two separate loading overlays. An activity-scoped ComenziViewModel lets
 * other screens request a refresh through its toUpdateAct flag.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class ComenziActiveFragment:Fragment()
{
    private lateinit var viewModel: ComenziActiveViewModel
    /**
     * Scoped to the activity, so every fragment of that activity sees the same toUpdateAct value.
     */
    private val shareViewModel by activityViewModels<ComenziViewModel> ()
    /**
     * Overlay driven by getState(); loadingAfter below is driven by getStateAfter().
     */
    private lateinit var loading: ConstraintLayout
    private lateinit var loadingAfter: ConstraintLayout
    private lateinit var produceRecycler:RecyclerView
    private lateinit var adaptor : ComenziRecyclerAdaptor
    private lateinit var layoutNuSuntComenzi : LinearLayout



    companion object
    {
        fun newInstance() = ComenziActiveFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_comenzi_active, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so this view model is not shared with the other fragments that
        // use shareViewModel.
        viewModel = ViewModelProvider(this).get(ComenziActiveViewModel::class.java)

        // toUpdateAct works as a one-shot signal: true triggers one refresh, then it is reset.
        shareViewModel.toUpdateAct.observe(viewLifecycleOwner){
            if (it)
            {
                viewModel.refresh()
                // Resetting to false stops LiveData from redelivering true to a newly attached
                // observer and refreshing again.
                shareViewModel.toUpdateAct.postValue(false)
            }
        }

        viewModel.isEmptyList.observe(viewLifecycleOwner){

            Timber.d("testaaa 2 $it")
            // Any emptiness result hides the error layout, so a later successful load clears an
            // earlier error.
            view?.findViewById<LinearLayout>(R.id.error_layout)?.visibility = View.GONE

            if(it)
            {
                layoutNuSuntComenzi.visibility = View.VISIBLE
                produceRecycler.visibility = View.GONE
                // Only the empty case hides loadingAfter here; in the non-empty case it is left to
                // getStateAfter().
                MyUtils.hideLoadind(loadingAfter)
            }
            else{
                layoutNuSuntComenzi.visibility = View.GONE
                produceRecycler.visibility = View.VISIBLE
            }
        }


        viewModel.activeOrders.observe(viewLifecycleOwner)
        {
            Timber.d("testxx2 ${it.size}")
            // The adapter receives each emitted list; isEmptyList, not this callback, decides
            // whether the recycler is visible.
            adaptor.submitList(it)
        }
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                State.LOADING -> {
                    Timber.d("listData loading")
                    MyUtils.showLoadind(loading)
                }
                State.DONE -> {
                    Timber.d("listData Done ")
                    MyUtils.hideLoadind(loading)

                }
                // On error, the current screen is reported to Firebase Analytics, and the list and
                // empty layouts are both hidden so only the error layout shows.
                State.ERROR -> {
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    MyUtils.setCurentScreenData("Pagini cont-eroare", "/account/history", mFirebaseAnalytics)
                    layoutNuSuntComenzi.visibility = View.GONE
                    produceRecycler.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.error_layout)?.visibility = View.VISIBLE
                    MyUtils.hideLoadind(loading)
                    Timber.d("listData Error loading all data ")
                }
                else -> {}
            }
        }

        // Errors in this second stream only hide loadingAfter and do not show the error layout.
        viewModel.getStateAfter().observe(viewLifecycleOwner) { state ->
            when (state) {
                State.LOADING -> {
                    Timber.d("listData loading")

                    MyUtils.showLoadind(loadingAfter)
                }
                State.DONE -> {
                    Timber.d("listData Done ")
                    MyUtils.hideLoadind(loadingAfter)

                }
                State.ERROR -> {

                    MyUtils.hideLoadind(loadingAfter)
                    Timber.d("listData Error loading all data ")

                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loading = view.findViewById(R.id.layout_loading)
        loadingAfter = view.findViewById(R.id.layout_loading_after)

        produceRecycler = view.findViewById(R.id.cont_recycler_active_order_list)
        // Lays the items out vertically in normal order, not reversed.
        produceRecycler.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        adaptor = ComenziRecyclerAdaptor()
        produceRecycler.adapter = adaptor

        layoutNuSuntComenzi = view.findViewById(R.id.cont_nu_sunt_comenzi_layout)
        layoutNuSuntComenzi.findViewById<TextView>(R.id.cont_layout_text_nu_ai_comenzi).text = "Nu ai comenzi active"
        layoutNuSuntComenzi.findViewById<Button>(R.id.cont_button_comanda_acuma).setOnClickListener {
            // Navigates to the home destination and pops the back stack up to and including it, so
            // only one home entry remains.
            findNavController().navigate(R.id.navigate_acasa,null,NavOptions.Builder().setPopUpTo(R.id.navigate_acasa,true).build())
        }



    }


}
