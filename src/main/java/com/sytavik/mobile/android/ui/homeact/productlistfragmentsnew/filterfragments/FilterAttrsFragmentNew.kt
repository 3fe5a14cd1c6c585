/*
 * Shows the checkable values of one filter attribute, lets the user tick or clear them, and hands
 * the edited model back through the activity-scoped ShareViewModelFilters. onViewCreated reads the
 * title and model from the arguments, builds the toolbar and the list, then gives the model's
 * values to the adapter. Each row toggle goes through onFilterAttsClicked, which writes the
 * checked flag into the model and refreshes the menu item and the save button. Saving or clearing
 * posts the model wrapped in an Event, and saving also navigates up.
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
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.ui.homeact.filterfragment.FiltedListModelInternal
import com.sytavik.mobile.android.ui.homeact.filterfragment.Vals
import com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.ShareViewModelFilters
import com.sytavik.mobile.android.utils.Event
import timber.log.Timber

class FilterAttrsFragmentNew : Fragment() {
    private lateinit var filterAttrsRecycler: RecyclerView
    private  var filterAttrData: ArrayList<Vals>? = null
    /**
     * The adapter rows and buttonsSet both read the checked flags of this model's values, and row
     * clicks write them.
     */
    private var filterAttrsModel: FiltedListModelInternal = FiltedListModelInternal()

    private lateinit var adatator: FilterAttrsNewRecyclerAdaptor
    private lateinit var buttonSergeFilter: MenuItem
    lateinit var buttonSave: Button
    private var isChange: Boolean = false

    /**
     * One SpannableString is reused as the menu item title, and its color is changed by setting a
     * span over its whole length.
     */
    private val stergeFiltreSpann = SpannableString("Sterge Filtre")

    private lateinit var shareFilterViewModel: ShareViewModelFilters
    private var bufffilterAttrsModel: FiltedListModelInternal = FiltedListModelInternal()
    var fragmemtTitle: String = "Filter"

    companion object {
        fun newInstance() = FilterAttrsFragmentNew()
        const val ARG_ATTRMODEL = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments.attrmodel"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            com.sytavik.mobile.android.R.layout.fragment_filter_attrs,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so the value posted here reaches other
        // fragments of the same activity; it throws if the fragment has no activity.
        shareFilterViewModel = activity?.run {
            ViewModelProvider(requireActivity()).get(ShareViewModelFilters::class.java)
        } ?: throw Exception("Invalid Activity")

        // When arguments exist, all three keys must be present, because each `!!` throws on a
        // missing one; without arguments the model keeps its default instance.
        arguments?.let {
            filterAttrData = it.getParcelableArrayList("attrValue")!!
            fragmemtTitle = it.getString("attrTitle")!!
            filterAttrsModel = it.getParcelable(ARG_ATTRMODEL)!!
        } ?: run {
            filterAttrData = ArrayList()
        }
        // setToolbar has to run before buttonsSet, because it assigns buttonSergeFilter, which
        // buttonsSet reads.
        setToolbar(view)

        buttonSave = view.findViewById(com.sytavik.mobile.android.R.id.filter_set_filter_button)
        buttonSave.visibility = View.GONE
        // Posts the same model instance that row clicks have been changing, then returns to the
        // previous screen.
        buttonSave.setOnClickListener {
                shareFilterViewModel.attrModel.postValue(Event(filterAttrsModel))
                findNavController().navigateUp()

        }

        initRecyclerView(view)
        buttonsSet()
        adatator.setData(filterAttrsModel.values!!)
    }

    private fun setToolbar(view: View) {
        // A name on the model replaces the title taken from the arguments.
        filterAttrsModel.name?.let { fragmemtTitle = it }
        view.findViewById<Toolbar>(com.sytavik.mobile.android.R.id.toolbar).also {

            it.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            it.inflateMenu(com.sytavik.mobile.android.R.menu.filtre_menu)
            buttonSergeFilter = it.menu.findItem(com.sytavik.mobile.android.R.id.filtre_sterge)
            buttonSergeFilter.title = stergeFiltreSpann

            it.setOnMenuItemClickListener {
                menuItemClick(it)
            }

            it.title = fragmemtTitle
        }
    }

    private fun initRecyclerView(view: View) {

        filterAttrsRecycler = view.findViewById(com.sytavik.mobile.android.R.id.filter_attrs_recycler)
        filterAttrsRecycler.layoutManager =  LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adatator = FilterAttrsNewRecyclerAdaptor(arrayListOf(), onFilterAttsClicked)
        filterAttrsRecycler.adapter = adatator

    }

    /**
     * Clears every checked flag, posts the model so observers see an empty selection, and redraws
     * all rows; buttonsSet then disables the item and hides the save button. Returns true so the
     * click counts as handled.
     */
    private fun menuItemClick(item: MenuItem): Boolean {

        filterAttrsModel.values?.forEach {
            it.checked = false
        }

        shareFilterViewModel.attrModel.postValue(Event(filterAttrsModel))
        adatator.notifyDataSetChanged()
        buttonsSet()

        return true
    }
    /**
     * Starts from the state with nothing checked: item disabled, save button hidden, gray title.
     * Any checked value switches it to enabled, visible and red. For example, with flags [false,
     * true, true], the second value flips the state and the third repeats the same assignments.
     */
    fun buttonsSet() {
        buttonSergeFilter.isEnabled = false
        buttonSave.visibility = View.GONE

        stergeFiltreSpann.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.sytavik.mobile.android.R.color.Gray
                )
            ),
            0,
            stergeFiltreSpann.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buttonSergeFilter.title = stergeFiltreSpann

        filterAttrsModel.values?.forEach {
            if(it.checked) {
                buttonSergeFilter.isEnabled = true
                buttonSave.visibility = View.VISIBLE
                stergeFiltreSpann.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            com.sytavik.mobile.android.R.color.MainRed
                        )
                    ),
                    0,
                    stergeFiltreSpann.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                buttonSergeFilter.title = stergeFiltreSpann
            }
        }
    }
    /**
     * The adapter calls this with the new checked state and the row position; code is not read. If
     * nothing is checked now but the value last posted to the shared model has a checked entry,
     * the save button stays visible so the cleared selection can still be saved, while the menu
     * item is disabled and gray. In every other case buttonsSet decides.
     */
    val onFilterAttsClicked: (chkd: Boolean, pos: Int, code: String) -> Unit =  { chkd: Boolean, pos: Int, code: String ->
        filterAttrsModel.values?.get(pos)?.checked = chkd
        Timber.d("clickfilter ${filterAttrsModel.values?.find { it.checked == true }} ---- ${shareFilterViewModel.attrModel.value?.peekContent()?.values?.find { it.checked == true }}")

        if(filterAttrsModel.values?.find { it.checked == true } ==null && shareFilterViewModel.attrModel.value?.peekContent()?.values?.find { it.checked == true }!=null ) {
            buttonSergeFilter.isEnabled = false
            buttonSave.visibility = View.VISIBLE
            stergeFiltreSpann.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        com.sytavik.mobile.android.R.color.Gray
                    )
                ),
                0,
                stergeFiltreSpann.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            buttonSergeFilter.title = stergeFiltreSpann
        }
        else
            buttonsSet()
    }
}
