/*
 * Shows the products of one favorites list in a recycler view, using the list id, name, visibility
 * and default flag taken from the fragment arguments. A view model built by a factory for that
 * list id supplies the items, a loading-state event, a footer "after" state and an empty flag.
 * Observers on these drive the loading overlay, the footer progress, the empty placeholder and the
 * adapter. For non-default lists, the screen also offers delete and rename/visibility edits. After
 * a successful change, it posts true to updateFavList on the activity-scoped
 * HomeActivityViewModel. A sort spinner changes the view model's order and refreshes it, but only
 * after a real touch.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentFavoriteProdustListBinding
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FavoriteProdustListFragment : Fragment() {

    companion object {
        /**
         * Bundle keys read in onCreateView. After a successful edit, ARG_LIST_NAME and
         * ARG_LIST_STATUS are written back, so a recreated view reads the edited values.
         */
        const val ARG_LIST_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistlistid"
        const val ARG_LIST_NAME = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistlistnem"
        const val ARG_LIST_STATUS = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistliststatus"
        const val ARG_LIST_IS_DEFAULT = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistisdefault"
        /**
         * Sets no arguments, so the fields keep their initial values: list id 0, the default name,
         * visibility 0 and isDefault true.
         */
        fun newInstance() = FavoriteProdustListFragment()
    }

    private var _binding: FragmentFavoriteProdustListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    private lateinit var homeActivityViewMode: HomeActivityViewModel
    private lateinit var viewModel: FavoriteProdustListViewModel
    private var listId: Int = 0
    private var listName: String = "Produse favorite"
    private var listVisibility: Int = 0
    /**
     * The spinner position is used as an index into SortOrderFav.values(), so these entries must
     * stay in the enum's declaration order.
     */
    private val SORT = arrayOf(
        SortOrderFav.ULTIMELEADAUGATE.displayText,
        SortOrderFav.DISPONIBILITATE.displayText
    )
    /**
     * Set only by a touch on the spinner, so the selection that the spinner reports on its own,
     * such as when the adapter is set, does not trigger a refresh.
     */
    var userClickSpinner = false
    private var isDefault = true
    /**
     * The keys of the stored user's wishlist map. The field lives on the fragment, not the view,
     * so it survives view recreation and is used to detect lists added or removed elsewhere.
     */
    private var whisListNr: Set<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getInt and getBoolean without a default return 0 and false for missing keys, so a bundle
        // without the flag makes the list non-default.
        arguments?.let {
            listId = it.getInt(FavoriteProdustListFragment.ARG_LIST_ID)
            listName = it.getString(FavoriteProdustListFragment.ARG_LIST_NAME, "Produse favorite")
            listVisibility = it.getInt(FavoriteProdustListFragment.ARG_LIST_STATUS, 0)
            isDefault = it.getBoolean(FavoriteProdustListFragment.ARG_LIST_IS_DEFAULT)
        }

        // The block returns requireActivity() only so the elvis branch throws when the fragment
        // has no activity.
        activity?.let { hold ->
            homeActivityViewMode = ViewModelProvider(hold).get(HomeActivityViewModel::class.java)
            requireActivity()
        } ?: throw Exception("Invalid Activity")

        // Scoped to this fragment, so the same view model, created for listId, is reused when the
        // view is recreated.
        viewModel = ViewModelProvider(
            this,
            FavoriteProdustListViewModelFactory(listId)
        ).get(FavoriteProdustListViewModel::class.java)

        _binding = FragmentFavoriteProdustListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData(
            "Pagini cont",
            "/account/wishlist/",
            mFirebaseAnalytics
        )

        // Hidden later by the state observer or by the unchanged-keys branch below.
        MyUtils.showLoadind(binding.layoutLoading.root)

        binding.toolbar.setNavigationOnClickListener {
            this@FavoriteProdustListFragment.findNavController().navigateUp()
        }

        binding.toolbar.title = listName

        initModificaButton()

        binding.contFovoriteRecyclerview.also {
            it.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }

        val adaptor = FavoriteProdusRecyclerViewAdaptor(
            listId,
            homeActivityViewMode,
            viewModel,
            viewLifecycleOwner,
            binding.layoutLoading.root
        )
        binding.contFovoriteRecyclerview.adapter = adaptor

        // On the first view creation, only the keys are cached. If the user has no wishlist map,
        // the field stays null and this branch runs again next time.
        if (whisListNr == null){
            MyUtils.getUser(activity?.application!!).whisList?.keys?.let { keys -> whisListNr = keys }

        }else{
            // Sorted so the comparison ignores set order. For example, cached [a,b] and current
            // [a,b,c] differ in size and refresh; [a,b] and [a,c] have the same size but are
            // unequal and also refresh; equal lists only hide the overlay.
            val lastNr = whisListNr?.sorted()
            val newNr = MyUtils.getUser(activity?.application!!).whisList?.keys?.sorted()

            if (lastNr?.size != newNr?.size){
                whisListNr = MyUtils.getUser(activity?.application!!).whisList?.keys
                viewModel.refresh()

            }else{
                if (lastNr != null && lastNr != newNr){
                    whisListNr = MyUtils.getUser(activity?.application!!).whisList?.keys
                    viewModel.refresh()

                }else{
                    MyUtils.hideLoadind(binding.layoutLoading.root)
                }
            }
        }


        // A default list cannot be deleted or edited. Its delete button is hidden and its menu
        // item stays hidden as initModificaButton left it.
        if (isDefault){
            binding.contFovoriteStergeLista.visibility = View.GONE
        }else{
            binding.contFovoriteStergeLista.visibility = View.VISIBLE

            // An exception from a missing menu item is swallowed.
            try {
                binding.let {
                    it.toolbar.menu.findItem(R.id.favorite_list_modifica).isVisible = true
                }
            }catch (t: Exception){}

            // Built once for each view creation; the menu click shows this same dialog instance.
            initModificaListaDialog()
        }

        binding.contFovoriteStergeLista.setOnClickListener {
            val builder = AlertDialog.Builder(this.requireContext())
            builder.setMessage("Esti sigur ca doresti sa stergi lista?")
            builder.setPositiveButton("Da") { dialog, _ ->

                viewModel.deleteList(listId).observe(viewLifecycleOwner) { res ->
                    when(res){
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(binding.layoutLoading.root)
                        }

                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(binding.layoutLoading.root)
                            val mBar = Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout, "Eroare: ${MyErrorUtils.errorHandle(res)}", Snackbar.LENGTH_LONG)
                            mBar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.MainRed))
                            mBar.show()
                        }

                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(binding.layoutLoading.root)
                            // A Success whose value is not true is reported as an error, with the
                            // message taken from errorHandle(null).
                            if (res.value == true){
                                // Posted before navigating up, so the activity-scoped view model
                                // carries the change past this fragment.
                                homeActivityViewMode.updateFavList.postValue(true)

                                Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout, "Lista a fost stearsa", Snackbar.LENGTH_SHORT).show()
                                findNavController().navigateUp()

                            }else{
                                val mBar = Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout, "Eroare: ${MyErrorUtils.errorHandle(null)}", Snackbar.LENGTH_LONG)
                                mBar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.MainRed))
                                mBar.show()
                            }
                        }

                        else -> {}
                    }
                }
                // The confirmation dialog closes right away; it does not wait for the delete
                // result.
                dialog.dismiss()
            }
            builder.setNegativeButton("Anulare") { dialog, _ ->

                dialog.dismiss()
            }
            builder.show()
        }

        initOrderSpinner(view)

        // Events whose content comes back null are ignored. A GenericError logs the error screen,
        // hides the overlay and hands the result to errorDestination.
        viewModel.getStateData().observe(viewLifecycleOwner, Observer {
            when (val res = it.contentIfNotHandledOrReturnNull) {
                null -> {}
                is ResultWrapper.Loading -> MyUtils.showLoadind(binding.layoutLoading.root)
                is ResultWrapper.Success -> MyUtils.hideLoadind(binding.layoutLoading.root)
                is ResultWrapper.GenericError -> {
                    MyUtils.setCurentScreenData(
                        "Pagini cont-eroare",
                        "/account/wishlist/",
                        FirebaseAnalytics.getInstance(requireContext())
                    )
                    MyUtils.hideLoadind(binding.layoutLoading.root)
                    MyErrorUtils.errorDestination(
                        this@FavoriteProdustListFragment,
                        res
                    )
                }
                else -> {}
            }
        })

        viewModel.getAfter().observe(viewLifecycleOwner) { it ->
            Timber.d("fav-- 2")
            // LOADING shows the progress under the list, while DONE and ERROR hide it. Any other
            // state leaves it unchanged.
            it?.contentIfNotHandledOrReturnNull?.let { them ->
                when (them) {
                    State.LOADING -> {
                        binding.contFovoriteRecyclerviewLoading.visibility = View.VISIBLE
                    }
                    State.DONE -> {
                        binding.contFovoriteRecyclerviewLoading.visibility = View.GONE
                    }
                    State.ERROR -> {
                        binding.contFovoriteRecyclerviewLoading.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }

        viewModel.isEmptyList.observe(viewLifecycleOwner) { it ->
            Timber.d("fav-- 3")

            // An empty list hides the list, the sort label and textView5, and shows the
            // placeholder; a non-empty list reverses all four.
            if (it) {
                binding.filterTextOrderType.visibility = View.GONE
                binding.contFovoriteRecyclerview.visibility = View.GONE
                binding.contFovoriteRecyclerviewNoItems.visibility = View.VISIBLE
                binding.textView5.visibility = View.GONE
            } else {
                binding.filterTextOrderType.visibility = View.VISIBLE
                binding.contFovoriteRecyclerview.visibility = View.VISIBLE
                binding.contFovoriteRecyclerviewNoItems.visibility = View.GONE
                binding.textView5.visibility = View.VISIBLE

            }
        }

        viewModel.getUserWishList.observe(viewLifecycleOwner) { it ->
            Timber.d("fav-- 4")
            // Every new list from the view model replaces the adapter's contents.
            adaptor.submitList(it)
        }
    }

    /**
     * Runs on every view creation because each new binding has a fresh toolbar. The item title is
     * colored white with a span, and the item starts hidden; only non-default lists show it.
     */
    private fun initModificaButton() {
        binding.let {
            it.toolbar.inflateMenu(R.menu.favorite_list_prod_menu)
            val deleteItem = it.toolbar.menu.findItem(R.id.favorite_list_modifica)
            val deleteTxt = "Modifica"
            val s = SpannableString(deleteTxt)
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.White)), 0, s.length, 0)
            deleteItem.title = s
            deleteItem.isVisible = false
        }
    }

    /**
     * Prefills the current name and ticks the public box for any nonzero visibility. The text
     * watcher clears the name error as soon as the user types.
     */
    private fun initModificaListaDialog(){

        val dialogView = layoutInflater.inflate(R.layout.layout_dialog_add_favorite_list, null)


        val numeListaLayout = dialogView.findViewById<TextInputLayout>(R.id.dialog_edittext_nume_list_layout)
        val numeListaEditText = dialogView.findViewById<TextInputEditText>(R.id.dialog_edittext_nume_list)
        numeListaEditText.setText(listName)

        val publicCheckBox = dialogView.findViewById<CheckBox>(R.id.dialog_public_checkbox)
        publicCheckBox.isChecked = listVisibility != 0

        numeListaEditText.addTextChangedListener(FavoriteListNameTextWatcher(numeListaLayout))

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Redenumeste")
        builder.setCancelable(false)
        builder.setView(dialogView)
        // The empty handler only makes AlertDialog create the positive button; the real handler is
        // attached after show.
        builder.setPositiveButton("Salvare") { _, _ ->}
        builder.setNegativeButton("Anulare") { dialog, _ -> dialog.dismiss()}
        val dialog = builder.create()

        binding.let {
            // Any toolbar menu item opens the dialog and returns true to mark the click handled.
            // Each click reattaches the positive handler.
            it.toolbar.setOnMenuItemClickListener {


                dialog.show()
                // The positive button listener is replaced after show() so the dialog stays open on validation errors
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                    numeListaLayout.isErrorEnabled = false
                    // An empty name shows the error and leaves the dialog open, because the button
                    // handler does not dismiss it.
                    if (numeListaEditText.text.isNullOrEmpty()) {
                        numeListaLayout.isErrorEnabled = true
                        numeListaLayout.error = "Acest camp este obligatoriu."
                    }else{

                        // The public box maps to visibility 1 when checked and 0 otherwise.
                        val dataToSent = WishlistData(name = "${numeListaEditText.text}", visibility = if (publicCheckBox.isChecked) 1 else 0)


                        // Each save adds another observer for the lifetime of the view.
                        viewModel.editFavoriteList(listId, dataToSent).observe(viewLifecycleOwner) { res->

                            when(res){
                                is ResultWrapper.Loading -> {
                                    // The dialog closes only once the request reports Loading, so
                                    // validation failures keep it open.
                                    dialog.dismiss()
                                    MyUtils.showTransparentLoadind(binding.layoutLoading.root)
                                }

                                is ResultWrapper.GenericError -> {

                                    MyUtils.hideLoadind(binding.layoutLoading.root)
                                    MyErrorUtils.errroDialog(requireContext(), res)
                                }

                                is ResultWrapper.Success -> {
                                    // A null name falls back to the default title. The new name
                                    // and visibility go into the fields and the arguments, so that
                                    // onCreateView picks them up when the view is rebuilt.
                                    binding.toolbar.title = res.value?.name?:"Produse favorite"
                                    listName = res.value?.name?:"Produse favorite"

                                    listVisibility = res.value!!.visibility?:0

                                    arguments?.let { arg->
                                        arg.putString(ARG_LIST_NAME, listName)
                                        arg.putInt(ARG_LIST_STATUS, listVisibility)
                                    }


                                    homeActivityViewMode.updateFavList.postValue(true)

                                    MyUtils.hideLoadind(binding.layoutLoading.root)
                                    Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ) as CoordinatorLayout,
                                        "Lista a fost creata cu succes.",
                                        Snackbar.LENGTH_SHORT).show()

                                }

                                else -> {}
                            }
                        }
                    }
                }
                true
            }
        }
    }

    private fun initOrderSpinner(view: View){
        val spinnerArrAdapter =
            ArrayAdapter(requireContext(), R.layout.layout_spinner_item, SORT)

        binding.spinner1.also {spinner->
            spinner.adapter = spinnerArrAdapter
            // Returns false so the spinner still handles the touch and opens its dropdown.
            spinner.setOnTouchListener { _, p1 ->
                userClickSpinner = true
                false
            }
            spinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    p3: Long
                ) {
                    if(userClickSpinner) {
                        // For example, position 1 selects SortOrderFav.values()[1] and stores its
                        // restText as the order before refreshing. The flag is then reset, so the
                        // next programmatic selection is ignored.
                        viewModel.order = SortOrderFav.values().get(position).restText
                        viewModel.refresh()
                        userClickSpinner = false
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that views are not kept after they are destroyed; the binding getter throws
        // from here until the next onCreateView.
        _binding = null
    }
}
