/*
 * Shows a list in a RecyclerView under a toolbar whose back arrow navigates up. Once the view
 * exists, it reports an analytics screen. It then observes four LiveData from OpiniiUserViewModel:
 * a flag that swaps between an empty-state layout and the list, two state streams that show or
 * hide two loading overlays, and a list stream that feeds the adapter. On an ERROR state it
 * reports a separate analytics screen and hands the view model's error to MyErrorUtils.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmenopinii

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class OpiniiUserFragment : Fragment() {

    companion object {
        fun newInstance() = OpiniiUserFragment()
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes but is cleared
     * when the fragment is destroyed.
     */
    private val viewModel: OpiniiUserViewModel by viewModels()
    private lateinit var opiniiRecycler: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_opinii, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Logs the screen name and path to Firebase Analytics each time the view is created.
        MyUtils.setCurentScreenData(
            "Pagini cont",
            "/account/reviews",
            firebaseAnalytics
        )
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle("Opiniile mele")
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val layout_loading = view.findViewById<ConstraintLayout>(R.id.layout_loading)
        val layout_loading_after = view.findViewById<ConstraintLayout>(R.id.layout_loading_after)
        val optLayoutAnuOpinii = view.findViewById<LinearLayout>(R.id.opinii_nu_ai_opinii_publicate)

        // This lateinit field is only assigned here, so reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        opiniiRecycler = view.findViewById(R.id.opinii_recycler_active_user_opinii)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        opiniiRecycler.layoutManager = layoutManager
        val opiniiUserRecyclerAdaptor = OpiniiUserRecyclerAdaptor(layoutManager)
        opiniiRecycler.adapter = opiniiUserRecyclerAdaptor

        // The first assignment is always overridden by the branch that runs: true shows the
        // empty-state layout and hides the list, and false does the reverse.
        viewModel.isEmptyList.observe(viewLifecycleOwner){
            optLayoutAnuOpinii.visibility =View.VISIBLE
            if(it){
                optLayoutAnuOpinii.visibility =View.VISIBLE
                opiniiRecycler.visibility =View.GONE
            }else{
                optLayoutAnuOpinii.visibility =View.GONE
                opiniiRecycler.visibility =View.VISIBLE
            }
        }

        viewModel.state.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandledOrReturnNull()?. let{
                when (it) {
                    State.DONE -> {
                        Timber.d("listData Done ")
                        MyUtils.hideLoadind(layout_loading)
                    }
                    State.LOADING -> {
                        Timber.d("listData loading")
                        MyUtils.showLoadind(layout_loading)
                    }
                    // Reports an error screen under the same path and hides the first overlay. It
                    // then passes the view model's error, cast to GenericError, to
                    // MyErrorUtils.errorDestination with this fragment.
                    State.ERROR -> {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                        MyUtils.setCurentScreenData(
                            "Pagini cont-eroare",
                            "/account/reviews",
                            firebaseAnalytics
                        )
                        MyUtils.hideLoadind(layout_loading)
                        MyErrorUtils.errorDestination(this, viewModel.error as ResultWrapper.GenericError)
                        Timber.d("listData Error loading all data ")
                    }
                    else->{

                    }
                }
            }
        })

        // Unlike state, values here are plain State rather than Event, so every emission toggles
        // layout_loading_after, including one replayed to a new observer; ERROR and any other
        // value change nothing.
        viewModel.stateAfter.observe(viewLifecycleOwner, {
            when (it) {
                State.DONE -> {
                    Timber.d("listData Done ")
                    MyUtils.hideLoadind(layout_loading_after)
                }
                State.LOADING -> {
                    Timber.d("listData loading")
                    MyUtils.showLoadind(layout_loading_after)
                }
                else->{

                }
            }
        })

        viewModel.getUserWishList.observe(viewLifecycleOwner, {
            // Each emitted list replaces the adapter's current list through submitList.
            opiniiUserRecyclerAdaptor.submitList(it)
        })

    }
}
