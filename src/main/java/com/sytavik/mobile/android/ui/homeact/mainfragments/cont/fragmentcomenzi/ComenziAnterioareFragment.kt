/*
 * Shows past orders in a RecyclerView, with an empty-state panel, an error panel and two loading
 * overlays. onViewCreated binds the views and adapter, and onActivityCreated, which runs after it,
 * attaches the observers that use those lateinit views. A fragment-scoped
 * ComenziAnterioareViewModel supplies the list and two load states: state drives the main loader
 * and the error panel, and stateAfter drives only the second loader. An activity-scoped
 * ComenziViewModel holds a toUpdateAnt flag that, when true, makes this screen refresh.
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

class ComenziAnterioareFragment : Fragment() {

    private lateinit var produceRecycler: RecyclerView
    private lateinit var loading: ConstraintLayout
    private lateinit var loadingAfter: ConstraintLayout
    private lateinit var adaptor: ComenziRecyclerAdaptor
    private lateinit var layoutNuSuntComenzi: LinearLayout
    private lateinit var viewModel: ComenziAnterioareViewModel
    /**
     * Scoped to the activity, so every fragment of that activity gets this same instance and can
     * read or set toUpdateAnt.
     */
    private val shareViewModel: ComenziViewModel by activityViewModels()

    companion object {
        fun newInstance() = ComenziAnterioareFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_comenzi_anterioare, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(ComenziAnterioareViewModel::class.java)

        // Posting false after refreshing makes the flag one-shot; LiveData replays its last value
        // to new observers, so a flag left true would refresh again when the view is recreated.
        shareViewModel.toUpdateAnt.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.refresh()
                shareViewModel.toUpdateAnt.postValue(false)
            }
        }

        // An empty list shows the "no orders" panel in place of the recycler and also hides the
        // second overlay.
        viewModel.isEmptyList.observe(viewLifecycleOwner) {
            if (it) {
                layoutNuSuntComenzi.visibility = View.VISIBLE
                produceRecycler.visibility = View.GONE
                MyUtils.hideLoadind(loadingAfter)
            } else {
                layoutNuSuntComenzi.visibility = View.GONE
                produceRecycler.visibility = View.VISIBLE

            }
        }

        viewModel.finishOrder.observe(viewLifecycleOwner) {
            adaptor.submitList(it)
        }

        // This second load state only shows or hides loadingAfter and never changes which panel is
        // visible.
        viewModel.stateAfter.observe(viewLifecycleOwner) { state ->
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
                    Timber.d("listData Error loading all data ")
                    MyUtils.hideLoadind(loadingAfter)

                }
                else -> {}
            }

        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.LOADING -> {
                    Timber.d("listData loading")
                    MyUtils.showLoadind(loading)
                }
                State.DONE -> {
                    Timber.d("listData Done ")
                    // Hides an error panel left over from an earlier ERROR.
                    view?.findViewById<LinearLayout>(R.id.error_layout)?.visibility = View.GONE
                    // A null isEmptyList, meaning it has not emitted yet, still counts as not
                    // empty here, so the recycler is shown; only a true value keeps the empty
                    // panel in its place.
                    if (viewModel.isEmptyList.value != true) {
                        produceRecycler.visibility = View.VISIBLE
                    }
                    MyUtils.hideLoadind(loading)

                }
                State.ERROR -> {
                    Timber.d("listData Error loading all data ")
                    // On error, the analytics current screen is reported as the account history
                    // error page.
                    val mfirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    MyUtils.setCurentScreenData(
                        "Pagini cont-eroare",
                        "/account/history",
                        mfirebaseAnalytics
                    )

                    // Both content views are hidden so that only the error panel is visible.
                    layoutNuSuntComenzi.visibility = View.GONE
                    produceRecycler.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.error_layout)?.visibility = View.VISIBLE
                    MyUtils.hideLoadind(loading)

                }
                else -> {}
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = view.findViewById(R.id.layout_loading)
        loadingAfter = view.findViewById(R.id.layout_loading_after)
        produceRecycler = view.findViewById(R.id.cont_recycler_anterior_order_list)
        // A vertical list that is not reversed.
        produceRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adaptor = ComenziRecyclerAdaptor()
        produceRecycler.adapter = adaptor
        layoutNuSuntComenzi = view.findViewById(R.id.cont_nu_sunt_comenzi_layout_finish)

        // The shared empty-state layout gets its text here, which is specific to past orders.
        layoutNuSuntComenzi.findViewById<TextView>(R.id.cont_layout_text_nu_ai_comenzi).text =
            "Nu ai comenzi anterioare"
        layoutNuSuntComenzi.findViewById<Button>(R.id.cont_button_comanda_acuma)
            .setOnClickListener {
                // Goes to navigate_acasa and pops the back stack up to and including it, so only
                // one copy of that destination stays on the stack.
                findNavController().navigate(
                    R.id.navigate_acasa, null,
                    NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, true).build()
                )

            }

    }


}
