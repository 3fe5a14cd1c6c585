/*
 * Shows a filter and sort screen for a product list, working on a local copy of the search query
 * held by an activity-scoped shared view model. The copy goes to the fragment's own view model,
 * whose getData result is rendered by parseData as attribute groups plus a "Pret" price group in a
 * recycler list. Checkbox changes arrive as Events on the shared attrModel and are merged into
 * queryData, which is sent back to the fragment view model so the lists refresh. The sort spinner
 * writes its order into both queryData and the shared view model. The apply button posts queryData
 * to the shared query LiveData and navigates up, while the toolbar menu item clears every
 * attribute and price selection. initToolbar must run before initElements, because initElements
 * sets the title of the menu item that initToolbar looks up.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.Attrs
import com.sytavik.mobile.android.models.PriceAttrs
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.M2SearchDataSolrResponse
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.filterfragment.FiltedListModelInternal
import com.sytavik.mobile.android.ui.homeact.filterfragment.Vals
import com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.ShareViewModelFilters
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyErrorUtils
import timber.log.Timber

class FilterFragmentNew : Fragment() {

    companion object {
        const val ARG_QUERY = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments.arg_query"

        /**
         * Creates the fragment with no arguments, so onCreate keeps fromCatagory at its default of
         * true.
         */
        fun newInstance() =
            FilterFragmentNew()
    }

    private lateinit var adaptor: FilterNewRecyclerAdaptor
    private lateinit var shareFilterViewModel: ShareViewModelFilters
    private lateinit var filterRecycler: RecyclerView
    private lateinit var filterViewModel: FilterNewViewModel
    private lateinit var aplicaFilterButton: Button
    private lateinit var buttonStergeFiltre: MenuItem
    private lateinit var spinner: Spinner
    private lateinit var textViewOrder: LinearLayout
    /**
     * Set to true by the spinner's touch listener, so onItemSelected acts only on a choice the
     * user made and ignores the adapter's initial selection and setSelection calls from the
     * Success branch.
     */
    var userClickSpinner = false


    /**
     * onItemSelected indexes SortOrder.values() by spinner position, and the Success branch
     * selects by ordinal, so these labels must stay in the enum's declaration order.
     */
    private val SORT = arrayOf(
        SortOrder.DISPONIBILITATE.displayText,
        SortOrder.PRETASC.displayText,
        SortOrder.PRETDESC.displayText,
        SortOrder.NOUTATI.displayText,
        SortOrder.OFERTESPECIALE.displayText
    )
    /**
     * Used instead of SORT whenever the shared query has a term, and must keep SortOrderSearch's
     * declaration order for the same reason.
     */
    private val SORTSEARCH = arrayOf(
        SortOrderSearch.DISPONIBILITATE.displayText,
        SortOrderSearch.PRETASC.displayText,
        SortOrderSearch.PRETDESC.displayText,
        SortOrderSearch.NOUTATI.displayText,
        SortOrderSearch.OFERTESPECIALE.displayText
    )

    /**
     * One spannable reused as the clear-filters menu title; it is recolored with setSpan and
     * reassigned wherever selections appear or are cleared.
     */
    private val stergeFiltreSpann = SpannableString("Sterge Filtre")

    /**
     * Working copy of the query; edits stay here until the apply button or the clear menu item
     * posts it.
     */
    private var queryData: SearchQueryData? = SearchQueryData()
    private var fromCatagory = true

    private var curentText = ""
    /**
     * A field of the fragment instance, so it survives view recreation; the shared query is copied
     * only the first time a view is created, and later views keep the edited queryData.
     */
    private var oneTime = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("fil--- create")
        // This view model is scoped to the fragment, while the shared one is scoped to the
        // activity and outlives this screen.
        filterViewModel = ViewModelProvider(this).get(FilterNewViewModel::class.java)
        shareFilterViewModel =
            activity?.let {
                ViewModelProvider(it).get(
                    ShareViewModelFilters::class.java
                )
            }
                ?: throw Exception("Invalid Activity")
        arguments?.let {

            fromCatagory = it.getBoolean(
                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform",
                true
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_filter,
            container,
            false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (oneTime) {
            oneTime = false

            // attr and priceAttr are copied with toMutableList, so adding or removing filters here
            // does not change the lists inside the shared query until it is posted; the !! on
            // autocorect and suggestFilters requires a query to be posted before this screen
            // opens.
            queryData = SearchQueryData(
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.term,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.category,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.minPrice,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.maxPrice,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.attr?.toMutableList(),
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.priceAttr?.toMutableList(),
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.order,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.availability,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.autocorect!!,
                shareFilterViewModel.queryData.peek()?.value?.peekContent()?.suggestFilters!!,

            )
            filterViewModel.setQuery(
                queryData!!, fromCatagory
            )
        }


        Timber.d("fil--- create-view")
        // Loading overlay, shown on Loading and hidden on Success or GenericError.
        val layout = view.findViewById<RelativeLayout>(R.id.container_loading)
        initToolbar(view)
        initOrderSpinner(view)
        initElements(view)
        // Captured by the observer below and kept across events; once any event carries a checked
        // value it stays false for this view, so the direct post at the end of the observer
        // happens only while no event has had a checked value.
        var noItemSelectNeedRefres = true
        shareFilterViewModel.attrModel.observe(
            viewLifecycleOwner,
            Observer {

                it?.getContentIfNotHandledOrReturnNull()?.let {

                    // Groups other than "Pret" map to Attrs(attr, value) pairs, and the "Pret"
                    // group maps to PriceAttrs.
                    if (!it.name?.equals("Pret")!!) {
                        // Every value in the changed group is synced, not just the toggled one:
                        // checked values are added unless already present (by Attrs equality), and
                        // unchecked ones are removed.
                        it.values?.forEach { vals ->
                            if (vals.checked) {
                                noItemSelectNeedRefres = false
                                val attrs = Attrs(
                                    it.attr!!,
                                    vals.value!!
                                )
                                if (queryData?.attr != null) {
                                    if (!queryData?.attr?.contains(attrs)!!) {
                                        queryData?.attr?.add(attrs)
                                    }
                                } else {
                                    queryData?.attr = arrayListOf(attrs)
                                }
                            } else {
                                val attrs = Attrs(
                                    it.attr!!,
                                    vals.value!!
                                )
                                if (queryData?.attr != null) {
                                    if (queryData?.attr?.contains(attrs)!!) {
                                        queryData?.attr?.remove(attrs)
                                    }
                                }
                            }

                        }
                        filterViewModel.setQuery(
                            queryData!!, fromCatagory
                        )

                    } else {
                        // Turns price labels built by parseData back into bounds: "100-200" gives
                        // from 100 and to 200, "Sub 50" splits on the space into to 50, and any
                        // other label, such as "Peste 500", gives from 500. The label formats here
                        // and in parseData must stay in step.
                        it.values?.forEach {
                            if (it.checked) {
                                noItemSelectNeedRefres = false
                                var attrs: PriceAttrs = PriceAttrs()
                                if (it.value?.contains('-')!!) {
                                    val list = it.value?.split('-')
                                    attrs = PriceAttrs(list?.get(0), list?.get(1))

                                } else if (it.value?.contains("Sub")!!) {
                                    val list = it.value?.split(" ")
                                    attrs = PriceAttrs(null, list?.get(1))


                                } else {
                                    val list = it.value?.split(" ")
                                    attrs = PriceAttrs(list?.get(1), null)
                                }
                                // As for attributes, contains() keeps a range from being added
                                // twice to priceAttr.
                                if (queryData?.priceAttr != null) {
                                    if (!queryData?.priceAttr?.contains(attrs)!!) {
                                        queryData?.priceAttr?.add(attrs)
                                    }
                                } else {
                                    queryData?.priceAttr = arrayListOf(attrs)
                                }
                            } else {
                                var attrs: PriceAttrs = PriceAttrs()
                                if (it.value?.contains('-')!!) {
                                    val list = it.value?.split('-')
                                    attrs = PriceAttrs(list?.get(0), list?.get(1))

                                } else if (it.value?.contains("Sub")!!) {
                                    val list = it.value?.split(" ")
                                    attrs = PriceAttrs(null, list?.get(1))


                                } else {
                                    val list = it.value?.split(" ")
                                    attrs = PriceAttrs(list?.get(1), null)
                                }

                                if (queryData?.priceAttr != null) {
                                    if (queryData?.priceAttr?.contains(attrs)!!) {
                                        queryData?.priceAttr?.remove(attrs)
                                    }
                                }
                            }
                        }
                        filterViewModel.setQuery(
                            queryData!!, fromCatagory
                        )
                    }
                    if (noItemSelectNeedRefres) {
                        // Posts straight to the shared query instead of waiting for the apply
                        // button.
                        shareFilterViewModel.queryData.peek()?.postValue(Event(queryData!!))
                    }
                }

            }
        )

        filterViewModel.getData.observe(viewLifecycleOwner, {

            when (it) {
                is ResultWrapper.Loading -> {
                    layout.visibility = View.VISIBLE
                }
                is ResultWrapper.Success -> {


                    // Syncs the spinner to the order already in the shared query by matching
                    // restText and using the enum ordinal as the spinner position.
                    // userClickSpinner stays false, so the listener ignores this setSelection.
                    val order = shareFilterViewModel.queryData.peek().value?.peekContent()?.order
                    if (order != null) {

                        try {
                            // Same term test as initOrderSpinner, so the enum used here matches
                            // the label list in the adapter.
                            if (shareFilterViewModel.queryData.peek().value?.peekContent()?.term != null) {
                                val spinnerorder =
                                    SortOrderSearch.values().firstOrNull { it.restText == order }
                                spinner.setSelection(spinnerorder?.ordinal!!)
                                // Records the synced label, so a later user pick counts as a
                                // change only if it differs from this.
                                curentText = spinner.selectedItem.toString()
                            } else {
                                val spinnerorder =
                                    SortOrder.values().firstOrNull { it.restText == order }
                                spinner.setSelection(spinnerorder?.ordinal!!)
                                curentText = spinner.selectedItem.toString()
                            }
                        } catch (e: Exception) {
                            // unknown order: the spinner keeps its current selection
                        }

                    }
                    // Rebuilds the whole list from the response on every Success.
                    parseData(
                        it.value
                    )
                    layout.visibility = View.GONE
                }
                is ResultWrapper.GenericError -> {
                    layout.visibility = View.GONE
                    MyErrorUtils.errroDialog(requireContext(), it)
                }
                else -> {}
            }
        })


        // Posts the local query as a new Event so shared observers see the edits, then leaves the
        // screen.
        aplicaFilterButton.setOnClickListener {
            shareFilterViewModel.queryData.peek()?.postValue(Event(queryData!!))
            findNavController().navigateUp()
        }
    }

    private fun initElements(view: View) {
        aplicaFilterButton = view.findViewById(R.id.filter_set_filter_button)
        // Hidden until a different sort order is picked or parseData finds a checked value.
        aplicaFilterButton.visibility = View.GONE
        filterRecycler = view.findViewById(R.id.filter_recyclerview)
        filterRecycler.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // Starts empty; parseData fills it through setData.
        adaptor = FilterNewRecyclerAdaptor(arrayListOf())
        filterRecycler.adapter = adaptor
        if (queryData?.attr != null || queryData?.priceAttr != null) {
            stergeFiltreSpann.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.MainRed)),
                0,
                stergeFiltreSpann.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        stergeFiltreSpann.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.Gray)),
            0,
            stergeFiltreSpann.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The title must be reassigned after setSpan for the menu to show the new color; parseData
        // and menuItemClick do the same.
        buttonStergeFiltre.title = stergeFiltreSpann
    }


    private fun initOrderSpinner(view: View) {
        textViewOrder = view.findViewById(R.id.filter_text_order_type)

        var spinnerAdapter: ArrayAdapter<String>
        // A null term means category browsing, which uses SORT; a query with a term uses
        // SORTSEARCH. onItemSelected and the Success branch use the same test.
        if (shareFilterViewModel.queryData.peek().value?.peekContent()?.term == null) {
            spinnerAdapter = ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner_item,
                SORT
            )

        } else {
            spinnerAdapter = ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner_item,
                SORTSEARCH
            )
        }
        spinner = view.findViewById(R.id.spinner1)
        spinner.adapter = spinnerAdapter
        // The adapter starts at position 0, so this records the first label until the Success
        // branch syncs it.
        curentText = spinner.selectedItem.toString()
        // Returning false leaves the touch to the spinner, so it still opens its dropdown.
        spinner.setOnTouchListener { v, event ->
            userClickSpinner = true
            false
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (userClickSpinner) {
                    if (shareFilterViewModel.queryData.peek().value?.peekContent()?.term == null) {
                        // The order goes to both the shared view model and queryData. The apply
                        // button appears only when the label differs from curentText, so
                        // re-picking the synced order leaves it as it is.
                        shareFilterViewModel.order = SortOrder.values()[position].restText
                        queryData?.order = SortOrder.values()[position].restText
                        if (curentText != SortOrder.values()[position].displayText) {
                            aplicaFilterButton.visibility = View.VISIBLE
                        }
                    } else {
                        shareFilterViewModel.order = SortOrderSearch.values()[position].restText
                        queryData?.order = SortOrderSearch.values()[position].restText
                        if (curentText != SortOrderSearch.values()[position].displayText) {
                            aplicaFilterButton.visibility = View.VISIBLE
                        }
                    }
                    // Cleared so the next programmatic selection is ignored again.
                    userClickSpinner = false
                }
            }
        }
    }

    private fun initToolbar(view: View) {

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Goes back without posting queryData, so checkbox edits made here do not reach the shared
        // query; a spinner choice has already been written to the shared order, though.
        toolbar.setNavigationOnClickListener {
            this.findNavController().navigateUp()
        }
        toolbar.inflateMenu(R.menu.filtre_menu)
        toolbar.title = "Filtreaza produse"
        // Must be assigned here, before initElements and parseData set its title.
        buttonStergeFiltre = toolbar.menu.findItem(R.id.filtre_sterge)
        toolbar.setOnMenuItemClickListener {
            menuItemClick(it)
        }

    }

    /**
     * Builds the list model from a response: one group per facet except "rating", with each value
     * checked when queryData.attr holds it under the same attribute code, then a "Pret" group of
     * price ranges. flaga records whether anything came out checked.
     */
    private fun parseData(it: M2SearchDataSolrResponse?) {
        var filterSet = arrayListOf<FiltedListModelInternal>()

        // selected attribute values grouped by attribute code
        var set = LinkedHashMap<String?, MutableList<String?>>()
        var flaga = false
        // Groups selections by code; for example (color, red) and (color, blue) give set["color"]
        // = [red, blue], so each facet value is looked up under its own code.
        queryData?.attr?.forEach {
            set.getOrPut(it?.attr_code) { mutableListOf() }.add(it?.attr_value)
        }

        it?.filters?.forEach { filter ->
            if (!filter?.attr!!.equals("rating")) {
                val vals1 =
                    arrayListOf<Vals>()
                filter.attr.let { key ->
                    filter.values?.forEach { value ->
                        var check = set[key]?.firstOrNull() { item ->
                            item?.equals(value?.value)!!
                        }
                        if (check != null) {
                            flaga = true
                            var attrs =
                                this.queryData?.attr?.firstOrNull() { item: Attrs? ->
                                    item?.attr_value?.equals(
                                        value?.value
                                    )!!
                                }
                            vals1.add(Vals(value?.value, value?.name, value?.products, true))
                        } else
                            vals1.add(Vals(value?.value, value?.name, value?.products, false))

                    }

                }
                filterSet.add(
                    FiltedListModelInternal(
                        filter.name,
                        filter.attr,
                        vals1
                    )
                )
            }
        }

        val vals = arrayListOf<Vals>()
        it?.price?.ranges?.forEach {
            // Ranges with zero products are left out of the list.
            val check =
                it?.products == 0
            if (!check) {
                // Compares bounds as a concatenated string; string templates render a null bound
                // as "null", so an open-ended range matches only a PriceAttrs with the same null
                // side.
                val p = queryData?.priceAttr?.firstOrNull() { item ->
                    "${item?.from}${item?.to}" == "${it?.from}${it?.to}"
                }
                if (p != null) {
                    flaga = true
                    vals.add(
                        if (it?.from == null) {
                            Vals(
                                "Sub ${it?.to}",
                                null,
                                it?.products,
                                true
                            )
                        } else if (it.to == null) {
                            Vals(
                                "Peste ${it.from}", null, it.products, true
                            )
                        } else {
                            Vals(
                                "${it.from}-${it.to}",
                                null,
                                it.products,
                                true
                            )
                        }
                    )
                } else {
                    vals.add(
                        if (it?.from == null) {
                            Vals("Sub ${it?.to}", null, it?.products, false)
                        } else if (it.to == null) {
                            Vals(
                                "Peste ${it.from}", null, it.products, false
                            )
                        } else {
                            Vals("${it.from}-${it.to}", null, it.products, false)
                        }
                    )
                }
            }
        }

        // The price group is added only when the response's max and min differ, so a result set
        // with a single price shows no price filter.
        if (it?.price?.max != it?.price?.min)
            filterSet.add(
                FiltedListModelInternal(
                    "Pret",
                    "price",
                    vals
                )
            )
        // Any checked value enables the clear item, colors it MainRed and shows the apply button.
        if (flaga) {
            aplicaFilterButton.visibility = View.VISIBLE
            stergeFiltreSpann.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.MainRed)),
                0,
                stergeFiltreSpann.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            buttonStergeFiltre.title = stergeFiltreSpann
            buttonStergeFiltre.isEnabled = true
            aplicaFilterButton.visibility = View.VISIBLE
        }
        // Replaces the adapter's contents with the newly built groups.
        adaptor.setData(
            filterSet
        )


    }


    /**
     * Acts only while the apply button is visible and always returns true, which consumes every
     * menu click. It nulls the selections in both the local copy and the shared Event's content in
     * place. Because postValue is asynchronous, peekContent in the setQuery call still returns
     * that same edited object. It then grays and disables the clear item and hides the apply
     * button.
     */
    private fun menuItemClick(it: MenuItem): Boolean {
        if (aplicaFilterButton.visibility == View.VISIBLE) {
            queryData?.priceAttr = null
            queryData?.attr = null
            shareFilterViewModel.queryData?.peek()?.value?.peekContent()?.attr = null
            shareFilterViewModel.queryData?.peek()?.value?.peekContent()?.priceAttr = null
            shareFilterViewModel.queryData?.peek()?.postValue(Event(queryData!!))
            filterViewModel.setQuery(
                shareFilterViewModel.queryData?.peek()?.value?.peekContent()!!, fromCatagory
            )
            aplicaFilterButton.visibility = View.VISIBLE
            val color = ContextCompat.getColor(requireContext(), R.color.Gray)
            stergeFiltreSpann.setSpan(
                ForegroundColorSpan(color),
                0,
                stergeFiltreSpann.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            buttonStergeFiltre.title = stergeFiltreSpann
            buttonStergeFiltre.isEnabled = false
            aplicaFilterButton.visibility = View.GONE
            // Redraws the current rows; the refreshed lists arrive later through getData.
            adaptor.notifyDataSetChanged()

        }
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // Gives filterAttrData a new MutableLiveData with no value, so a later reader of that
        // property does not get a value left over from this screen.
        shareFilterViewModel.filterAttrData = MutableLiveData()
    }
}
