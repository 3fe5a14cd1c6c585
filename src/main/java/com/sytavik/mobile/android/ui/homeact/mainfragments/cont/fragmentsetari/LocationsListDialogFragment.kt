/*
 * Bottom sheet for picking a county, a locality or a street, chosen by the ITEM_TYPE argument,
 * with ITEM_ID passed to the locality or street load. It shares AdreseDetailViewModel with its
 * parent fragment: it observes that model's data for the chosen type, fills one of three inner
 * ArrayAdapters, and on a pick posts an Event holding a LocNameAndId to locData, locDataCity or
 * locDataStrada, then dismisses. Each adapter keeps a full list and a filtered view; typing
 * filters without regard to diacritics, prefix matches first. When shown, the sheet is sized to
 * 85% of the window height and expanded.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.AvailableRegion
import com.sytavik.mobile.android.modelsMagento2.City
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.modelsMagento2.Magento2StreetItem
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.Normalizer
import java.util.Locale

/**
 * Same key strings as ITEM_TYPE and ITEM_ID in the companion object, which are the keys
 * newInstance writes and onViewCreated reads.
 */
const val ARG_ITEM_TYPE = "item_type"
const val ARG_ITEM_ID = "item_id"

class LocationsListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment, so the parent observes the same locData, locDataCity and
     * locDataStrada that this sheet writes to; requireParentFragment throws when the sheet is not
     * shown as a child fragment.
     */
    private val viewModel: AdreseDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating through a clone of the inflater wrapped in AppTheme resolves the layout's
        // theme attributes against AppTheme instead of the dialog's own theme.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_locations_list_dialog_list_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show listener, by which point the dialog's design_bottom_sheet
        // container can be looked up.
        dialog.setOnShowListener { setupRatio(it as BottomSheetDialog) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the soft keyboard for this window as the sheet opens.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.view?.rootView?.windowToken, 0)

        view.findViewById<ImageButton>(R.id.shop_select_close).setOnClickListener {
            dismiss()
        }

        // Without the argument, type falls back to 1 (counties) and id to 0; newInstance omits
        // ITEM_ID when given no id, so the locality and street branches then load with 0. A null
        // arguments bundle leaves both null.
        val type = arguments?.getInt(ITEM_TYPE, 1)
        val id: Int? = arguments?.getInt(ITEM_ID, 0)

        val adaptorJudete = MyAdaptorJudete(
            requireContext(),
            R.layout.layout_locations_list_dialog_list_dialog_item
        )

        val adaptorLocalitati =
            MyAdaptorLocalitati(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)

        val adaptorStrada =
            MyAdaptorStrada(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)

        val loadingLayout = view.findViewById<ConstraintLayout>(R.id.layout_loading)
        val data = view.findViewById<ListView>(R.id.list)
        val searchView = view.findViewById<AutoCompleteTextView>(R.id.shop_select_search)
        val title = view.findViewById<TextView>(R.id.cont_adrese_textview_titlu)
        val noData = view.findViewById<TextView>(R.id.text_no_data)

        // Only the values of JUDETE, LOCALITATI and STRADA have a branch; any other type sets up
        // neither the list nor the search box.
        when (type) {
            LocatieType.JUDETE.t -> {
                title.text = "Alege judetul"
                searchView.hint = "Cauta Judetul"
                // Every text change runs the adapter's Filter, which computes the matches off the
                // main thread and then republishes the list.
                searchView.doOnTextChanged { text, _, _, _ ->
                    adaptorJudete.filter.filter(text)
                }

                // judete is a property, not a call, so if it already holds a result, the observer
                // receives it as soon as it starts.
                viewModel.judete.observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(loadingLayout)
                        }
                        is ResultWrapper.Success -> {

                            // The response is a list whose entries carry available_regions; only
                            // the first entry whose id equals RO, ignoring case, supplies the
                            // counties.
                            val judeteList = (it.value as List<Magento2Regions>?)
                                ?.firstOrNull { judeteItem ->
                                    judeteItem.id.equals("RO", true)
                                }
                                ?.available_regions
                            // addAll replaces the adapter's full list without notifying; assigning
                            // the adapter on the next line is what makes the ListView read it.
                            adaptorJudete.addAll(judeteList as ArrayList<AvailableRegion>)

                            data.adapter = adaptorJudete
                            data.setOnItemClickListener { adapterView: AdapterView<*>, _: View, i: Int, _: Long ->

                                val judetItem = adapterView.adapter.getItem(i) as AvailableRegion
                                // The region id is parsed to Int for LocNameAndId. postValue hands
                                // the event to the main thread later, whereas the locality and
                                // street branches use setValue, which delivers it at once.
                                val ld = LocNameAndId(judetItem.name!!, judetItem.id!!.toInt())
                                viewModel.locData.postValue(Event(ld))
                                dismiss()
                            }

                            MyUtils.hideLoadind(loadingLayout)
                        }
                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(loadingLayout)
                        }
                        else -> {}
                    }
                }
            }

            LocatieType.LOCALITATI.t -> {

                title.text = "Alege localitatea"
                searchView.hint = "Cauta localitatea"
                searchView.doOnTextChanged { text, _, _, _ ->
                    adaptorLocalitati.filter.filter(text)
                }

                // id is non-null whenever arguments exist; it is 0 when the caller gave no id.
                viewModel.loadLacalitati(id!!).observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(loadingLayout)
                        }
                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(loadingLayout)
                            val orasList = (it.value as Magento2City?)?.cities

                            // A null or empty list hides the search box and the list and shows the
                            // no-data text, whose wording is replaced by a prompt when id is 0.
                            if (orasList.isNullOrEmpty()) {
                                if (id == 0) {
                                    noData.text = "Nu sunt rezultate\nSelectati judetul"
                                }
                                searchView.visibility = View.GONE
                                noData.visibility = View.VISIBLE
                                data.visibility = View.GONE
                            } else if (orasList.size > 1) {
                                noData.visibility = View.GONE
                                searchView.visibility = View.VISIBLE
                                data.visibility = View.VISIBLE
                                adaptorLocalitati.addAll(orasList as ArrayList<City>)
                                data.adapter = adaptorLocalitati
                                data.setOnItemClickListener { adapterView: AdapterView<*>, _: View, i: Int, _: Long ->
                                    val orasItem = adapterView.adapter.getItem(i) as City
                                    val ld = LocNameAndId(orasItem.name!!, orasItem.entity_id!!)
                                    viewModel.locDataCity.value = Event(ld)
                                    dismiss()
                                }
                            } else {
                                val ld =
                                    LocNameAndId(orasList[0]?.name!!, orasList[0]?.entity_id!!)
                                viewModel.locDataCity.value = Event(ld)
                                dismiss()
                            }
                        }
                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(loadingLayout)
                        }
                        else -> {}
                    }
                }
            }
            LocatieType.STRADA.t -> {

                title.text = "Alege strada"
                searchView.hint = "Cauta strada"
                searchView.doOnTextChanged { text, _, _, _ ->
                    adaptorStrada.filter.filter(text)
                }
                // Pressing Done submits the typed text itself as the street, with id -1, so a
                // street missing from the list can still be entered. Returning false leaves the
                // action to the default IME handling as well.
                searchView.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        searchView.clearFocus()
                        val ld = LocNameAndId(searchView.text.toString(), -1)
                        viewModel.locDataStrada.value = Event(ld)
                        dismiss()
                    }
                     false
                }

                viewModel.loadStreat(id!!).observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(loadingLayout)
                        }
                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(loadingLayout)
                            val street = ArrayList(it.value!!)
                            if (street.isEmpty()) {
                                // With id 0 the no-data text is replaced by a prompt; unlike the
                                // locality branch, the search box stays visible here, so Done can
                                // still submit a typed street.
                                if (id == 0) {
                                    noData.text = "Te rugam sa selectezi judetul"
                                }
                                noData.visibility = View.VISIBLE
                                data.visibility = View.GONE
                            } else {
                                noData.visibility = View.GONE
                                data.visibility = View.VISIBLE
                                adaptorStrada.addAll(street)
                                data.adapter = adaptorStrada
                                data.setOnItemClickListener { adapterView: AdapterView<*>, _: View, i: Int, _: Long ->
                                    val streetItem = adapterView.adapter.getItem(i) as Magento2StreetItem
                                    // The label joins name and type as name (type), matching how
                                    // getView renders a street whose type is not empty.
                                    val ld = LocNameAndId("${streetItem.name!!} (${streetItem.type})", streetItem.entity_id!!)
                                    viewModel.locDataStrada.value = Event(ld)
                                    dismiss()
                                }
                            }
                        }
                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(loadingLayout)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Forces the sheet's container to 85% of the window height and opens it fully expanded rather
     * than at its peek height.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getBottomSheetDialogDefaultHeight()
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Integer arithmetic truncates: a 2340 px window gives 2340 * 85 / 100 = 1989 px.
     */
    private fun getBottomSheetDialogDefaultHeight() =
        getWindowHeight() * 85 / 100

    /**
     * Falls back to 0 when there is no activity, since the metrics are then never filled, or when
     * the lookup throws.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height
        var height = 0
        try {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        } catch (ignored: Exception) {
        }
        return height
    }

    companion object {
        //Obligatoriu
        const val ITEM_TYPE = "item_type"
        //optional, pentru LocatieType.LOCALITATI si LocatieType.STRADA
        const val ITEM_ID = "item_id"

        /**
         * ITEM_ID is written only for a non-null id, so the fragment then reads its default of 0.
         */
        fun newInstance(
            type: Int,
            id: Int? = null
        ): LocationsListDialogFragment {
            val fragment = LocationsListDialogFragment()
            val args = Bundle()
            args.putInt(ITEM_TYPE, type)
            if (id != null) {
                args.putInt(ITEM_ID, id)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Renders counties from its own lists instead of ArrayAdapter's storage: getCount, getItem and
     * getView read mPois, addAll fills allPois, and the filter swaps mPois for a new list of
     * matches. The other two adapters follow the same scheme.
     */
    inner class MyAdaptorJudete(context: Context, private val layoutResource: Int) :
        ArrayAdapter<AvailableRegion>(context, layoutResource) {
        private var allPois = arrayListOf<AvailableRegion>()
        /**
         * Starts as the same list object as allPois, so items added by addAll are visible before
         * any filtering has run.
         */
        private var mPois: ArrayList<AvailableRegion> = allPois

        override fun getCount(): Int {
            return mPois.size
        }

        override fun getItem(position: Int): AvailableRegion? {
            return mPois[position]
        }

        /**
         * Replaces the contents instead of appending and does not call notifyDataSetChanged, so
         * callers add items before attaching the adapter.
         */
        override fun addAll(collection: Collection<AvailableRegion>) {
            allPois.clear()
            allPois.addAll(collection)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = convertView as TextView? ?: LayoutInflater.from(context)
                .inflate(layoutResource, parent, false) as TextView

            // A null name is shown as the text null.
            textView.text = mPois[position].name.toString()
            return textView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Runs on the main thread after performFiltering; a null result keeps the current
                 * list.
                 */
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    if (filterResults.values != null) {
                        mPois = filterResults.values as ArrayList<AvailableRegion>
                    }
                    notifyDataSetChanged()
                }

                /**
                 * Lowercases the query and strips its diacritics. Unlike the other two adapters,
                 * there is no shortcut for an empty query, which keeps every item because every
                 * string starts with the empty string.
                 */
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val queryString =
                        removeDiacriticalMarks(charSequence?.toString()?.lowercase(Locale.getDefault())!!)
                    val filterResults = FilterResults()
                    filterResults.values = allPois
                    // Items starting with the query come first, then the ones only containing it
                    val startList = allPois.filter {
                        removeDiacriticalMarks(it.toString()).lowercase(Locale.getDefault())
                            .startsWith(queryString.lowercase(Locale.getDefault()))
                    } as ArrayList<AvailableRegion>
                    val containsList = allPois.filter {
                        removeDiacriticalMarks(it.name!!).lowercase(Locale.getDefault())
                            .contains(queryString.lowercase(Locale.getDefault()))
                    } as ArrayList<AvailableRegion>
                    // Removing the prefix matches from the substring matches keeps each item once,
                    // and appending them puts prefix matches first.
                    containsList.removeAll(startList)
                    startList.addAll(containsList)
                    filterResults.values = startList
                    return filterResults
                }

                /**
                 * NFD splits accented letters into a base letter and combining marks, and the
                 * regex deletes those marks, so Brăila becomes Braila.
                 */
                fun removeDiacriticalMarks(string: String): String {
                    return Regex("\\p{InCombiningDiacriticalMarks}+")
                        .replace(Normalizer.normalize(string, Normalizer.Form.NFD), "")
                }
            }
        }
    }

    /**
     * Same scheme as MyAdaptorJudete for cities, but both filter tests use name, lowercasing uses
     * Locale.ROOT, and an empty query restores the full list.
     */
    inner class MyAdaptorLocalitati(context: Context, private val layoutResource: Int) :
        ArrayAdapter<City>(context, layoutResource) {
        private var allPois = arrayListOf<City>()
        private var mPois: ArrayList<City> = allPois

        override fun getCount(): Int {
            return mPois.size
        }

        override fun getItem(position: Int): City? {
            return mPois[position]
        }

        override fun addAll(collection: Collection<City>) {
            allPois.clear()
            allPois.addAll(collection)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = convertView as TextView? ?: LayoutInflater.from(context)
                .inflate(layoutResource, parent, false) as TextView

            textView.text = mPois[position].name.toString()
            return textView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    if (filterResults.values != null) {
                        mPois = filterResults.values as ArrayList<City>
                    }
                    notifyDataSetChanged()
                }

                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val filterResults = FilterResults()
                    // A null or empty query returns allPois itself, so clearing the search box
                    // shows every city again.
                    if (charSequence.isNullOrEmpty()) {
                        filterResults.values = allPois
                    } else {
                        // Example: with cities Bacau and Alba and the query ba, Bacau starts with
                        // it and Alba only contains it, so the result is Bacau, then Alba.
                        val queryString = removeDiacriticalMarks(charSequence.toString().lowercase(Locale.ROOT))
                        // Items starting with the query come first, then the ones only containing it
                        val startList = allPois.filter {
                            removeDiacriticalMarks(it.name!!).lowercase(Locale.ROOT)
                                .startsWith(queryString.lowercase(Locale.ROOT))
                        } as ArrayList<City>
                        val containsList = allPois.filter {
                            removeDiacriticalMarks(it.name!!).lowercase(Locale.ROOT)
                                .contains(queryString.lowercase(Locale.ROOT))
                        } as ArrayList<City>
                        containsList.removeAll(startList)
                        startList.addAll(containsList)
                        filterResults.values = startList
                    }
                    return filterResults
                }

                fun removeDiacriticalMarks(string: String): String {
                    return Regex("\\p{InCombiningDiacriticalMarks}+")
                        .replace(Normalizer.normalize(string, Normalizer.Form.NFD), "")
                }
            }
        }
    }

    /**
     * Same scheme for streets; filtering matches on name only, not on type.
     */
    inner class MyAdaptorStrada(context: Context, private val layoutResource: Int) :
        ArrayAdapter<Magento2StreetItem>(context, layoutResource) {
        private var allPois = arrayListOf<Magento2StreetItem>()
        private var mPois: ArrayList<Magento2StreetItem> = allPois

        override fun getCount(): Int {
            return mPois.size
        }

        override fun getItem(position: Int): Magento2StreetItem? {
            return mPois[position]
        }

        override fun addAll(collection: Collection<Magento2StreetItem>) {
            allPois.clear()
            allPois.addAll(collection)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = convertView as TextView? ?: LayoutInflater.from(context)
                .inflate(layoutResource, parent, false) as TextView

                // An empty type gives the type-first form, so only a space and the name appear;
                // any other type, null included, appears in parentheses after the name.
                if (mPois[position].type?.isEmpty() == true) {
                    textView.text = "${mPois[position].type} ${mPois[position].name}"
                } else {
                    textView.text = "${mPois[position].name} (${mPois[position].type})"
                }
            return textView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    if (filterResults.values != null) {
                        mPois = filterResults.values as ArrayList<Magento2StreetItem>
                    }
                    notifyDataSetChanged()
                }

                /**
                 * Same flow as the locality filter: an empty query restores allPois; otherwise
                 * prefix matches on name come before substring matches.
                 */
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val filterResults = FilterResults()
                    if (charSequence.isNullOrEmpty()) {
                        filterResults.values = allPois
                    } else {
                        val queryString = removeDiacriticalMarks(charSequence.toString().lowercase(Locale.ROOT))
                        // Items starting with the query come first, then the ones only containing it
                        val startList = allPois.filter {
                            removeDiacriticalMarks(it.name!!).lowercase(Locale.ROOT)
                                .startsWith(queryString.lowercase(Locale.ROOT))
                        } as ArrayList<Magento2StreetItem>
                        val containsList = allPois.filter {
                            removeDiacriticalMarks(it.name!!).lowercase(Locale.ROOT)
                                .contains(queryString.lowercase(Locale.ROOT))
                        } as ArrayList<Magento2StreetItem>
                        containsList.removeAll(startList)
                        startList.addAll(containsList)
                        filterResults.values = startList
                    }
                    return filterResults
                }

                fun removeDiacriticalMarks(string: String): String {
                    return Regex("\\p{InCombiningDiacriticalMarks}+")
                        .replace(Normalizer.normalize(string, Normalizer.Form.NFD), "")
                }
            }
        }
    }
}
