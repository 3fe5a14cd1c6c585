/*
 * Shows the user's recently bought products as a paged list, and lets the user re-sort that list
 * with a spinner. The RecyclerView adapter receives each new PagedList from the view model. The
 * view model's state events drive the loading overlay and the switch to the error destination.
 * Picking a sort entry sets the view model's order string and then calls refresh, so the next page
 * source loads with the new order.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentProduseOrderBinding
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class ProduseOrderFragment : Fragment() {

    companion object {
        fun newInstance() = ProduseOrderFragment()
    }

    private var _binding: FragmentProduseOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set by a touch on the spinner and cleared once a selection has been handled, so only a
     * selection that follows a touch reloads the list.
     */
    var userClickSpinner = false

    private val viewModel by viewModels<ProduseOrderViewModel>()
    /**
     * The entries follow the enum declaration order, because the spinner position is used as an
     * index into SortOrderProduct.values(); for example, position 3 gives DENUMIREACS and the
     * order "name-asc".
     */
    private val SORT = arrayOf(
        SortOrderProduct.RECENTE.displayText,
        SortOrderProduct.NROPINII.displayText,
        SortOrderProduct.APRECIATE.displayText,
        SortOrderProduct.DENUMIREACS.displayText,
        SortOrderProduct.DENUMIREDESC.displayText
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProduseOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MyUtils.setCurentScreenData(
            "Pagini cont",
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        )

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.title = "Achizitionate recent"

        binding.contLastProductRecyclerview.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val adaptor = ProdusOrderRecyclerViewAdaptor()
        binding.contLastProductRecyclerview.adapter = adaptor
        initOrderSpinner(view)


        viewModel.state.observe(viewLifecycleOwner, {
            val mainState =
                it.contentIfNotHandledOrReturnNull ?: return@observe
            when (mainState) {
                State.LOADING -> {
                    Timber.d("listData loading")
                    MyUtils.showLoadind(binding.layoutLoading.root)
                }
                State.DONE -> {
                    Timber.d("listData Done ")

                    MyUtils.hideLoadind(binding.layoutLoading.root)
                }
                State.ERROR -> {
                    MyUtils.setCurentScreenData(
                        "Pagini cont-eroare",
                        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    )

                    MyUtils.hideLoadind(binding.layoutLoading.root)
                    MyErrorUtils.errorDestination(this)
                    Timber.d("listData Error loading all data ")
                }
                else -> {

                }
            }
        })
        // Each invalidation yields a new PagedList, which replaces the current one in the adapter.
        viewModel.getUserWishList.observe(viewLifecycleOwner, {
            adaptor.submitList(it)
        })
    }

    private fun initOrderSpinner(view: View) {
        binding.textView5.visibility = View.GONE
        binding.filterTextOrderType.visibility = View.GONE
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.layout_spinner_item,
            SORT
        )
        binding.spinner1.adapter = adapter

        // Only react to selections made by the user, not programmatic ones
        binding.spinner1.setOnTouchListener { _, _ ->
            userClickSpinner = true
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            false
        }

        binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // The spinner reports a selection when its adapter is first set, with no touch;
                // this guard keeps that from causing a reload at startup.
                if (userClickSpinner) {
                    viewModel.order = SortOrderProduct.values()[position].restText
                    // The order must be set before refresh, because the new page source reads it
                    // when it is created.
                    viewModel.refresh()
                    userClickSpinner = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }


}
