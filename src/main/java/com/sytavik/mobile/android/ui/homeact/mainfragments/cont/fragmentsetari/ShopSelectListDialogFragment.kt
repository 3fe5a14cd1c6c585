/*
 * Shows a searchable bottom-sheet list from which the user picks one location: an entry of the
 * available_regions list, a region whose name contains "Sector", a city for a region id, or a
 * street for an id, chosen by the type passed to newInstance. The fragment shares
 * ShopSelectViewModel with its parent fragment. onViewCreated observes one of that view model's
 * data sources and fills the matching adapter. On a tap it writes a LocNameAndId wrapped in Event
 * to locData, locDataCity or locDataStrada, then dismisses. Typing in the search field runs the
 * adapter's Filter, which strips diacritics, lowercases and ranks prefix matches ahead of inner
 * matches, and setupRatio sizes the shown sheet to 85 percent of the window height.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.AvailableRegion
import com.sytavik.mobile.android.modelsMagento2.City
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.modelsMagento2.Magento2StreetItem
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.ShopSelectViewModel
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.text.Normalizer
import java.util.Locale

/**
 * Reads its item type and optional id from arguments, so the framework can re-create it with the
 * same setup; the selection reaches the caller through the shared view model rather than a return
 * value.
 */
class ShopSelectListDialogFragment : BottomSheetDialogFragment() {

    companion object{
        /**
         * Passes type and id in a Bundle instead of constructor parameters, because fragments are
         * re-created through the no-argument constructor.
         */
        fun newInstance(type: Int, id: Int? = null): ShopSelectListDialogFragment = ShopSelectListDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ITEM_TYPE, type)
                // The id is stored only when given; onViewCreated then reads a missing id as 0,
                // which the city and street branches treat as no region chosen and answer with
                // their prompt text.
                if (id != null)
                    putInt(ARG_ITEM_ID, id)
            }
        }

        /**
         * Bundle keys written by newInstance and read back in onViewCreated; both sides must use
         * the same keys.
         */
        private const val ARG_ITEM_TYPE = "item_type"
         private const val ARG_ITEM_ID = "item_id"
    }

    /**
     * Scoped to the parent fragment through requireParentFragment, so the parent holds the same
     * ShopSelectViewModel instance and sees the selections written here; the dialog has to be
     * shown as a child of a fragment, otherwise requireParentFragment throws.
     */
    private val viewModel: ShopSelectViewModel by viewModels(ownerProducer = {requireParentFragment()})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        // Cloning the inflater with a ContextThemeWrapper inflates the layout under
        // R.style.AppTheme, whatever theme the bottom sheet dialog itself carries.
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_locations_list_dialog_list_dialog, container, false)
    }


    /**
     * Sizing is deferred to the show listener because, at this point, the fragment's view has not
     * yet been placed in the dialog and the design_bottom_sheet container cannot be sized
     * meaningfully.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { it ->
            val bottomSheetDialog = it as BottomSheetDialog
            setupRatio(bottomSheetDialog)
        }
        return dialog
    }

    /**
     * Sets the sheet up for exactly one item type: each branch sets the title and hint, wires the
     * search field to its own adapter's filter and observes a data source; an unknown type or
     * missing arguments match no branch and leave the list empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides any keyboard still open from the screen underneath, using the root view's window
        // token.
        inputMethodManager.hideSoftInputFromWindow(this.view?.rootView?.windowToken, 0)

        view.findViewById<ImageButton>(R.id.shop_select_close).setOnClickListener {
            dismiss()
        }

        // A missing type reads as 1 and a missing id as 0; either value is null only when
        // arguments itself is null.
        val itemType = arguments?.getInt(ARG_ITEM_TYPE,1)
        val itemId = arguments?.getInt(ARG_ITEM_ID,0)

        // The JUDETE and BUCURESTI branches get separate MyAdaptorJudete instances, so their full
        // lists and filter results are kept apart.
        val adapterJudete = MyAdaptorJudete(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)
        val adapterSectoare = MyAdaptorJudete(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)
        val adapterLocalitati = MyAdaptorLocalitati(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)
        val adapterStrada = MyAdaptorStrada(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)
        val listView = view.findViewById<ListView>(R.id.list)
        val searchView = view.findViewById<AutoCompleteTextView>(R.id.shop_select_search)
        val titulutText = view.findViewById<TextView>(R.id.cont_adrese_textview_titlu)
        val textNoData = view.findViewById<TextView>(R.id.text_no_data)

        val loadingLayout = view.findViewById<ConstraintLayout>(R.id.layout_loading)

        when (itemType) {
            LocatieType.JUDETE.t -> {
                titulutText.text = "Alege judetul"
                searchView.hint = "Cauta judetul"
                // Every keystroke re-runs the adapter's filter over the full loaded list; Filter
                // does the matching off the main thread and publishes the result back on it.
                searchView?.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        adapterJudete.filter.filter(s)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                })
                // Observed with viewLifecycleOwner, so callbacks stop once the dialog's view is
                // destroyed; a repeated Success replaces the rows because the adapter's addAll
                // clears first.
                viewModel.judete.observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(loadingLayout)
                        }
                        is ResultWrapper.Success -> {
                            // Picks the Magento2Regions entry whose id equals "RO", compared
                            // ignoring case, and takes its available_regions; a null list or no
                            // match gives null, which the addAll below replaces with an empty
                            // list.
                            val ret = (it.value as List<Magento2Regions>?)?.find { regions ->
                                regions.id.equals("RO",true)
                            }?.available_regions

                                FirebaseCrashlytics.getInstance()?.log("selectJudetDialog1: ${ret?.size ?: "null"}")
                                adapterJudete.addAll(ret as ArrayList<AvailableRegion>? ?: ArrayList())
                                // The adapter is attached after addAll because the overridden
                                // addAll does not notify; attaching makes the ListView read
                                // getCount and getView afresh.
                                listView.adapter = adapterJudete
                                // parent.adapter.getItem reads mPois, so the position refers to
                                // the filtered list currently shown, not to the full list.
                                listView.setOnItemClickListener { parent, view, position, id ->
                                    val item = parent.adapter.getItem(position) as AvailableRegion
                                    // The region's string id is turned into an Int with toInt, so
                                    // a non-numeric id throws NumberFormatException here.
                                    val it = LocNameAndId(item.name!!, item.id!!.toInt(), item.latitude, item.longitude)
                                    FirebaseCrashlytics.getInstance()?.log("selectJudetDialog2: ${it.name}-${it.id}")
                                    // postValue hands the Event to the main thread later, so the
                                    // parent receives it after dismiss has been called; the city
                                    // and street branches set value synchronously instead.
                                    viewModel.locData.postValue(
                                        Event(it)
                                    )
                                    dismiss()
                                }
                                MyUtils.hideLoadind(loadingLayout)

                        }
                        is ResultWrapper.GenericError -> {
                            // On error only the loading overlay is hidden; the list keeps whatever
                            // it showed before.
                            MyUtils.hideLoadind(loadingLayout)
                        }
                        else -> {}
                    }


                }
            }
            // Reads the same judete source as the JUDETE branch; only the filtering of names and
            // the omitted coordinates differ.
            LocatieType.BUCURESTI.t -> {
                titulutText.text = "Alege Sectorul"
                searchView.hint = "Cauta sectorul"
                searchView?.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        adapterSectoare.filter.filter(s)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                })
                viewModel.judete.observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(loadingLayout)
                        }
                        is ResultWrapper.Success -> {
                            val ret = (it.value as List<Magento2Regions>?)
                                ?.find { regions ->
                                regions.id.equals("RO", true)
                            }?.available_regions
                            // keep only the Bucharest sectors
                            val sectoare = ArrayList<AvailableRegion>()
                            // Example: "Sector 1" and "Sector 2" are kept, a name lacking the
                            // case-sensitive word "Sector" is dropped, and a null element is
                            // skipped by the safe call.
                            ret?.forEach {
                                if (it?.name?.contains("Sector") == true)
                                    sectoare.add(it)
                            }

                            adapterSectoare.addAll(sectoare)
                            listView.adapter = adapterSectoare
                            listView.setOnItemClickListener { parent, view, position, id ->
                                val item = parent.adapter.getItem(position) as AvailableRegion
                                // Passes only name and id, with no latitude or longitude, unlike
                                // the JUDETE branch.
                                val it = LocNameAndId(item.name!!, item.id!!.toInt())
                                viewModel.locData.postValue(Event(it))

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
            // Cities are loaded for the id from the arguments; an id of 0 means newInstance got no
            // id.
            LocatieType.LOCALITATI.t -> {
                titulutText.text = "Alege localitatea"
                searchView.hint = "Cauta localitatea"
                searchView?.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        adapterLocalitati.filter.filter(s)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                })
                // itemId must be non-null here, which holds whenever arguments exists, since
                // getInt falls back to 0.
                viewModel.loadLacalitati(itemId!!).observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(loadingLayout)
                        }
                        is ResultWrapper.Success -> {
                            // The overlay is hidden before the result is examined, since every
                            // outcome below ends the loading state.
                            MyUtils.hideLoadind(loadingLayout)
                            val localitaty = it.value as Magento2City?
                            if (localitaty?.cities.isNullOrEmpty()) {
                                // Only with id 0 is the text replaced by the region prompt; for
                                // any other id the text view keeps its current text, and search,
                                // list and prompt visibility change either way.
                                if (itemId == 0) {
                                    textNoData.text = "Nu sunt rezultate\nSelectati judetul"
                                }
                                searchView.visibility = View.GONE
                                textNoData.visibility = View.VISIBLE
                                listView.visibility = View.GONE
                            } else if (localitaty!!.cities!!.size > 1) {
                                // Two or more cities show the searchable list, undoing any earlier
                                // empty-state visibility.
                                textNoData.visibility = View.GONE
                                searchView.visibility = View.VISIBLE
                                listView.visibility = View.VISIBLE
                                // The cast requires cities to be an ArrayList at runtime,
                                // otherwise it throws ClassCastException.
                                adapterLocalitati.addAll(localitaty.cities as ArrayList<City>)
                                listView.adapter = adapterLocalitati
                                listView.setOnItemClickListener { parent, view, position, id ->
                                    val item = parent.adapter.getItem(position) as City
                                    val it = LocNameAndId(item.name!!, item.entity_id!!, item.latitude, item.longitude)
                                    FirebaseCrashlytics.getInstance()?.log("selectCity1: ${it.name}-${it.id}-region: $itemId")
                                    Timber.d("testcrash setcit1 ${it.name}-${it.id}-region: $itemId")
                                    // Setting value directly needs the main thread, which holds
                                    // here because item clicks are delivered on it.
                                    viewModel.locDataCity.value = Event(it)
                                    dismiss()
                                }

                            } else {
                                // a single city is selected directly
                                val item = localitaty.cities!![0]
                                // Only a list of exactly one city reaches this point, since the
                                // empty case was handled first; the user never sees a list, and a
                                // null name or entity_id makes !! throw.
                                val it = LocNameAndId(item?.name!!, item?.entity_id!!, item?.latitude, item?.longitude)
                                FirebaseCrashlytics.getInstance()?.log("selectCity2: ${it.name}-${it.id}-region: $itemId")
                                viewModel.locDataCity.value = Event(it)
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

            // Streets accept free text as well as list picks: besides row taps, the search field's
            // Done action submits whatever was typed.
            LocatieType.STRADA.t -> {
                titulutText.text = "Alege strada"
                searchView.hint = "Cauta strada"
                searchView?.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        adapterStrada.filter.filter(s)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                })
                // Returns false in every case, so the editor action is never reported as consumed
                // and the field's default handling still runs after the selection.
                searchView.setOnEditorActionListener { textView, i, keyEvent ->
                    when (i) {
                        EditorInfo.IME_ACTION_DONE -> {
                            // use the typed text as a free-form street
                            searchView.clearFocus()
                            // Here the id is always -1, whereas streets picked from the list carry
                            // their entity_id; an empty field still produces an entry with an
                            // empty name.
                            val it = LocNameAndId(searchView.text.toString(), -1)
                            viewModel.locDataStrada.value = Event(it)
                            dismiss()
                        }
                    }
                    false
                }

                //load streets
                viewModel.loadStreat(itemId!!).observe(viewLifecycleOwner) {
                    // The street data comes from loadStreat with the same id from the arguments,
                    // observed only for this view's lifetime.
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(loadingLayout)
                        }
                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(loadingLayout)
                            val data = it.value as List<Magento2StreetItem>
                            if (data.isNullOrEmpty()) {
                                // Unlike the city branch, the search field stays visible when no
                                // streets arrive, so the Done action can still submit free text.
                                if (itemId == 0) {
                                    textNoData.text = "Te rugam sa selectezi judetul"
                                }
                                textNoData.visibility = View.VISIBLE
                                listView.visibility = View.GONE
                            } else {
                                textNoData.visibility = View.GONE
                                listView.visibility = View.VISIBLE
                                // The cast requires the list to be an ArrayList at runtime,
                                // otherwise it throws ClassCastException.
                                adapterStrada.addAll(data as ArrayList<Magento2StreetItem>)
                                listView.adapter = adapterStrada
                                listView.setOnItemClickListener { parent, view, position, id ->
                                    val item = parent.adapter.getItem(position) as Magento2StreetItem
                                    // The stored name joins type and name with one space, matching
                                    // the row text, e.g. type "Str." and name "Lalelelor" give
                                    // "Str. Lalelelor".
                                    val street = LocNameAndId("${item.type!!} ${item.name!!}", item.entity_id!!)
                                    viewModel.locDataStrada.value = Event(street)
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
     * Keeps two lists: allPois holds everything loaded and mPois what the ListView shows;
     * getCount, getItem and getView read mPois while the filter always searches allPois.
     * ArrayAdapter's own storage stays empty because addAll is overridden without calling super.
     */
    inner class MyAdaptorJudete(context: Context, private val layoutResource: Int) : ArrayAdapter<AvailableRegion>(context, layoutResource) {
        var allPois = ArrayList<AvailableRegion>()
        /**
         * Starts as the very same list object as allPois, so before any filter runs the rows are
         * exactly what addAll loaded.
         */
        var mPois: ArrayList<AvailableRegion> = allPois
        override fun getCount(): Int {
            return mPois.size
        }

        override fun getItem(i: Int): AvailableRegion {
            return mPois[i]
        }

        /**
         * Clears before adding, so a repeated Success replaces the rows instead of appending; it
         * does not notify, leaving that to the caller attaching the adapter afterwards.
         */
        override fun addAll(collection: MutableCollection<out AvailableRegion>) {
            allPois.clear()
            allPois.addAll(collection)
            // Pointing mPois back at allPois discards any earlier filter result, so a reload shows
            // the full list again.
            mPois = allPois
        }

        /**
         * Reuses a recycled row when one is passed; the inflated layout's root must be a TextView,
         * otherwise the cast throws.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView1 = convertView
            if (convertView1 == null) {
                convertView1 = LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
            }
            (convertView1 as TextView).text = mPois[position].name.toString()
            return convertView1
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Runs on Filter's worker thread and reads allPois in place, without copying it.
                 */
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val results = FilterResults()


                    val filterList = allPois

                    // Lowercases with the device locale, whereas the other two adapters use
                    // Locale.ROOT; the query must be non-null because of the !!.
                    val realFilterCharacters = charSequence?.toString()?.lowercase(Locale.getDefault())!!
                    // An empty query matches every name, since every string starts with and
                    // contains the empty string.
                    val filteredCharacters = removeDiacriticalMarks(realFilterCharacters)

                    val startWithResultFilter = ArrayList<AvailableRegion>()
                    val containResultFilter = ArrayList<AvailableRegion>()

                    // First pass keeps names starting with the query; e.g. query "ar" against
                    // Arad, Harghita and Cluj keeps Arad.
                    for (p in filterList) {
                        val containName = removeDiacriticalMarks(p.name!!).lowercase(Locale.getDefault())
                        if (containName.startsWith(filteredCharacters.lowercase(Locale.getDefault()))) {
                            startWithResultFilter.add(p)
                        }
                    }

                    // Second pass keeps every name containing the query anywhere, prefix matches
                    // included again; in the example Arad and Harghita.
                    for (p in filterList) {
                        val containName = removeDiacriticalMarks(p.name!!).lowercase(Locale.getDefault())
                        if (containName.contains(filteredCharacters.lowercase(Locale.getDefault()))) {
                            containResultFilter.add(p)
                        }
                    }
                    // Taking out the prefix matches leaves only inner matches, Harghita in the
                    // example, so no region is listed twice.
                    containResultFilter.removeAll(startWithResultFilter)
                    // Appending yields prefix matches first, then inner matches: Arad, Harghita,
                    // with Cluj dropped.
                    startWithResultFilter.addAll(containResultFilter)

                    results.values = startWithResultFilter
                    return results
                }

                /**
                 * Runs on the main thread; swapping mPois and notifying redraws the list in the
                 * ranked order.
                 */
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    if (filterResults.values != null) {
                        mPois = filterResults.values as ArrayList<AvailableRegion>
                    }
                    notifyDataSetChanged()
                }

                /**
                 * NFD splits an accented letter into base letter plus combining marks and the
                 * regex deletes the marks, so "Brașov" compares as "Brasov" and matches the query
                 * "bras".
                 */
                fun removeDiacriticalMarks(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")


            }
        }
    }


    /**
     * Same two-list scheme as MyAdaptorJudete for City rows, except that an empty query returns
     * allPois unchanged and lowercasing uses Locale.ROOT.
     */
    inner class MyAdaptorLocalitati(context: Context, private val layoutResource: Int) : ArrayAdapter<City>(context, layoutResource) {
        var allPois = ArrayList<City>()
        var mPois: ArrayList<City> = allPois
        override fun getCount(): Int {
            return mPois.size
        }

        override fun getItem(i: Int): City {
            return mPois[i]
        }

        /**
         * mPois is not pointed back at allPois here, so loaded cities appear through mPois only
         * while it is still the same list object as allPois.
         */
        override fun addAll(collection: MutableCollection<out City>) {
            allPois.clear()
            allPois.addAll(collection)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView1 = convertView
            if (convertView1 == null) {
                convertView1 = LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
            }
            (convertView1 as TextView).text = mPois[position].name.toString()
            return convertView1
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val results = FilterResults()

                    // An empty or null query publishes allPois itself, so clearing the search
                    // field restores the full list.
                    if (charSequence == null || charSequence.isEmpty()) {
                        results.values = allPois
                    } else {

                        val filterList = allPois

                        // Locale.ROOT keeps lowercasing independent of the device language, e.g.
                        // "I" becomes "i" even under a Turkish locale.
                        val realFilterCharacters = charSequence.toString().lowercase(Locale.ROOT)
                        val filteredCharacters = removeDiacriticalMarks(realFilterCharacters)

                        val startWithResultFilter = ArrayList<City>()
                        val containResultFilter = ArrayList<City>()

                        // Ranking works as in MyAdaptorJudete: prefix matches collected first,
                        // inner matches appended after duplicates are removed.
                        for (p in filterList) {
                            val containName = removeDiacriticalMarks(p.name!!).lowercase(Locale.ROOT)
                            if (containName.startsWith(filteredCharacters.lowercase(Locale.ROOT))) {
                                startWithResultFilter.add(p)
                            }
                        }

                        for (p in filterList) {
                            val containName = removeDiacriticalMarks(p.name!!).lowercase(Locale.ROOT)
                            if (containName.contains(filteredCharacters.lowercase(Locale.ROOT))) {
                                containResultFilter.add(p)
                            }
                        }
                        containResultFilter.removeAll(startWithResultFilter)
                        startWithResultFilter.addAll(containResultFilter)

                        results.values = startWithResultFilter
                    }
                    return results
                }

                /**
                 * Runs on the main thread and shows the published list, which is allPois itself
                 * after an empty query.
                 */
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    if (filterResults.values != null) {
                        mPois = filterResults.values as ArrayList<City>
                    }
                    notifyDataSetChanged()
                }

                fun removeDiacriticalMarks(s: String)= Normalizer.normalize(s,Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(),"")


            }
        }
    }

    /**
     * Same scheme for street rows; rows display type and name, but the filter matches the name
     * only, so typing "Str." alone finds nothing unless a name contains it.
     */
    inner class MyAdaptorStrada(context: Context, private val layoutResource: Int) : ArrayAdapter<Magento2StreetItem>(context, layoutResource) {
        var allPois = ArrayList<Magento2StreetItem>()
        var mPois: ArrayList<Magento2StreetItem> = allPois
        override fun getCount(): Int {
            return mPois.size
        }

        override fun getItem(i: Int): Magento2StreetItem {
            return mPois[i]
        }

        /**
         * As in MyAdaptorLocalitati, mPois is not reassigned, so the loaded streets show through
         * mPois only while it is still allPois.
         */
        override fun addAll(collection: MutableCollection<out Magento2StreetItem>) {
            allPois.clear()
            allPois.addAll(collection)
        }

        /**
         * Row text is type, a space and name; a null type or name prints as the word null through
         * the string template.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView1 = convertView
            if (convertView1 == null) {
                convertView1 = LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
            }
            (convertView1 as TextView).text = "${mPois[position].type} ${mPois[position].name}"
            return convertView1
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val results = FilterResults()

                    // Clearing the query returns allPois, which brings back every street loaded by
                    // the last Success.
                    if (charSequence == null || charSequence.isEmpty()) {
                        results.values = allPois
                    } else {

                        val filterList = allPois

                        val realFilterCharacters = charSequence.toString().lowercase(Locale.ROOT)
                        val filteredCharacters = removeDiacriticalMarks(realFilterCharacters)

                        val startWithResultFilter = ArrayList<Magento2StreetItem>()
                        val containResultFilter = ArrayList<Magento2StreetItem>()

                        for (p in filterList) {
                            // A street with a null name makes !! throw here, so every loaded
                            // street must carry a name for filtering to run.
                            val containName = removeDiacriticalMarks(p.name!!).lowercase(Locale.ROOT)
                            if (containName.startsWith(filteredCharacters.lowercase(Locale.ROOT))) {
                                startWithResultFilter.add(p)
                            }
                        }

                        for (p in filterList) {
                            val containName = removeDiacriticalMarks(p.name!!).lowercase(Locale.ROOT)
                            if (containName.contains(filteredCharacters.lowercase(Locale.ROOT))) {
                                containResultFilter.add(p)
                            }
                        }
                        containResultFilter.removeAll(startWithResultFilter)
                        startWithResultFilter.addAll(containResultFilter)

                        results.values = startWithResultFilter
                    }
                    return results
                }

                /**
                 * Runs on the main thread; swapping mPois and notifying redraws the street rows in
                 * ranked order.
                 */
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    if (filterResults.values != null) {
                        mPois = filterResults.values as ArrayList<Magento2StreetItem>
                    }
                    notifyDataSetChanged()
                }

                fun removeDiacriticalMarks(s: String)= Normalizer.normalize(s,Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(),"")


            }
        }
    }


    /**
     * Sets the sheet container to 85 percent of the window height and opens it fully expanded;
     * when the computed height is 0 the container keeps its own height but is still expanded.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // The cast makes a missing design_bottom_sheet view throw here rather than at a later use.
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
        )

        val layoutParams = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams
        val bottomHeight = getBottomSheetDialogDefaultHeight()
        // A height of 0, which comes from failed display metrics, would collapse the sheet, so the
        // size is left alone then.
        if (bottomHeight != 0) {
            layoutParams?.height = bottomHeight
            // Assigning the layoutParams back to the view is what requests a new layout with the
            // changed height.
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams = layoutParams
        }
        // STATE_EXPANDED skips the collapsed peek height, so the whole sheet is visible at once.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Integer math with multiplication first: a 2340 px window gives 2340 * 85 / 100 = 1989
        // px, without losing precision to an early division.
        return getWindowHeight() * 85 / 100
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        // An exception or a null activity leaves displayMetrics at its defaults, so heightPixels
        // is 0 and setupRatio keeps the default height.
        try {
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        } catch (e: Exception) {
        }
        return displayMetrics.heightPixels
    }

}
