/*
 * Shows the user's wishlists in a vertical list, opens a tapped list on another screen, and
 * creates new lists through a dialog. onViewCreated wires the toolbar, the adapter and the
 * create-list dialog, then decides whether to reload. It reloads when the wishlist count on the
 * stored user has changed since the last visit, or when the activity-scoped updateFavList flag is
 * set. Every load arrives through FavoriteViewModel.userWishLists, which fills the adapter and
 * posts the items to favWhisLists on the shared HomeActivityViewModel. A successful create calls
 * getWishLists, so the new list reaches the screen through that same observer.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentFavoriteCategoriiNewBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItem
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils.errorDestination
import com.sytavik.mobile.android.utils.MyErrorUtils.errroDialog
import com.sytavik.mobile.android.utils.MyUtils.getUser
import com.sytavik.mobile.android.utils.MyUtils.hideLoadind
import com.sytavik.mobile.android.utils.MyUtils.setCurentScreenData
import com.sytavik.mobile.android.utils.MyUtils.showLoadind
import com.sytavik.mobile.android.utils.MyUtils.showTransparentLoadind
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

class FavoriteCategoriiNewFragment : Fragment() {

    companion object {
        fun newInstance() = FavoriteCategoriiNewFragment()
    }


    /**
     * Set in onCreateView and cleared in onDestroyView, so binding only works while the view
     * exists.
     */
    private var _binding : FragmentFavoriteCategoriiNewBinding? = null

    /**
     * The !! assertion throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() : FragmentFavoriteCategoriiNewBinding = _binding!!

    /**
     * viewModel belongs to this fragment, while homeViewModel is shared with the host activity and
     * other fragments in it.
     */
    private val viewModel: FavoriteViewModel by viewModels()
    private val homeViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * -1 means no count has been recorded yet. This field is on the fragment rather than the view,
     * so it keeps its value when the view is destroyed and rebuilt, for example on return from the
     * back stack.
     */
    private var whisListNr = -1


    inner class FavCatRecyclerViewAdaptor : RecyclerView.Adapter<FavCatRecyclerViewAdaptor.ViewHolder>(){

        /**
         * Elements may be null in the type, but onBindViewHolder asserts each bound element is
         * non-null.
         */
        private var list : List<Magento2UserWishListItem?> = emptyList()

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(items: Magento2UserWishListItem) = with(itemView) {

                findViewById<TextView>(R.id.fovarite_items_name).text = items.name
                // Only the name and the item total are shown. The total is placed inside
                // parentheses before a fixed word.
                findViewById<TextView>(R.id.favorite_items_numar).text = "(${items.total} produse)"

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_favorite_cat_items ,parent,false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A null entry at this position throws here.
            with(list[position]!!) {
                holder.bind(this)
                holder.itemView.setOnClickListener {
                    // The keys are full strings that the target fragment must read back by the
                    // same names. entity_id is required, a blank or null name is replaced by a
                    // fixed default title, a missing visibility becomes 0 and a missing is_default
                    // becomes true. The current destination id is passed to navigateSafe with the
                    // bundle.
                    holder.itemView.navigateSafe(R.id.action_favoriteCategoriiNewFragment_to_favoriteProdustListFragment , bundleOf(
                        "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistlistid" to this.entity_id!!,
                        "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistlistnem" to if( this.name.isNullOrBlank()) "Lista de dorinte" else this.name,
                        "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistliststatus" to ( this.visibility ?: 0 ),
                        "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite.argwhistisdefault" to (this.is_default ?: true),
                        ) , currentDestinationId = R.id.favoriteCategoriiNewFragment)
                }
            }
        }

        /**
         * A null list throws. notifyDataSetChanged rebinds every row, since no diff is computed.
         */
        fun setData(list : List<Magento2UserWishListItem?>?){
            this.list = list!!
            notifyDataSetChanged()
        }

        override fun getItemCount()=list.size

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentFavoriteCategoriiNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCurentScreenData("Pagini cont", "/account/wishlist/",FirebaseAnalytics.getInstance(requireContext()))
        // The loader stays visible until an observer below hides it after a Success or
        // GenericError.
        showLoadind(binding.layoutLoading.root)
        binding.toolbar.setNavigationOnClickListener {findNavController().navigateUp()}
        binding.toolbar.title = "Produse favorite"
        binding.contFovoriteRecyclerview.layoutManager = LinearLayoutManager( activity, LinearLayoutManager.VERTICAL,false)

        val adaptor = FavCatRecyclerViewAdaptor()
        binding.contFovoriteRecyclerview.adapter = adaptor

        // The dialog view is inflated once per view creation and reused, so the typed name and the
        // checkbox state carry over between openings of the dialog.
        val dialogBinding = layoutInflater.inflate(R.layout.layout_dialog_add_favorite_list, null)
        val textInputLayout = dialogBinding.findViewById<TextInputLayout>(R.id.dialog_edittext_nume_list_layout)
        val textInputEditText = dialogBinding.findViewById<TextInputEditText>(R.id.dialog_edittext_nume_list)
        val checkBox = dialogBinding.findViewById<CheckBox>(R.id.dialog_public_checkbox)

        textInputEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit clears an error left by a failed save.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
                textInputLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The positive listener is left empty because it is replaced after show(). With
        // setCancelable(false), only the two buttons can close the dialog.
        val addDialog  = AlertDialog.Builder(requireContext())
            .setTitle("Creeaza o lista noua")
            .setCancelable(false)
            .setView(dialogBinding)
            .setPositiveButton("Salvare") { dialog, which ->
            }
            .setNegativeButton("Anulare") {dialog, which ->  dialog.dismiss()}
            .create()

        binding.contFovoriteAdaugaLista.setOnClickListener {
            addDialog.show()
            // Replaces the default listener so the dialog stays open when validation fails
            val positiveButton = addDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // getButton gives a usable button only after show(), so this must follow show() on
            // every click.
            positiveButton.setOnClickListener {
                textInputLayout.isErrorEnabled = false
                // Only an empty field is rejected, so a name made of spaces passes.
                if(textInputEditText.text.isNullOrEmpty()){
                    textInputLayout.isErrorEnabled = true
                    textInputLayout.error = "Acest camp este obligatoriu."

                }else{
                    // A checked box sends visibility 1 and an unchecked box sends 0.
                    val favList = WishlistData(name = textInputEditText.text.toString() , visibility =  if (checkBox.isChecked) 1 else 0)
                    // Loading closes the dialog and switches to the transparent loader. Success
                    // reloads the lists, and GenericError shows an error dialog without reloading.
                    viewModel.createFavoriteList(favList).observe(viewLifecycleOwner){
                        when(it){
                            is ResultWrapper.Loading->{ addDialog.dismiss() ; showTransparentLoadind(binding.layoutLoading.root)}
                            is ResultWrapper.Success->{
                                // The refreshed lists reach the adapter through the userWishLists
                                // observer, not through this callback.
                                viewModel.getWishLists()
                                hideLoadind(binding.layoutLoading.root)
                                // The snackbar needs a CoordinatorLayout with this id in the host
                                // activity; !! throws if the lookup returns null.
                                Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)!!, "Lista a fost creata cu succes.", Snackbar.LENGTH_SHORT).show()
                            }
                            is ResultWrapper.GenericError->{
                                hideLoadind(binding.layoutLoading.root)
                                errroDialog(requireContext(), it)
                            }
                            else ->{}
                        }
                    }
                }
            }
        }
        // On the first visit the count is only recorded. On later visits the lists reload only
        // when the count changed: a stored 2 and a user now holding 3 sets whisListNr to 3 and
        // calls getWishLists. A null list on a later visit also differs from the stored count, so
        // whisListNr becomes -1 and the lists reload.
        if( whisListNr == -1 ){
            getUser(activity?.application!!).whisList?.let { whisListNr = it.size }
        }else{
            if(getUser(activity?.application!!).whisList?.size != whisListNr) {
                whisListNr = getUser(activity?.application!!).whisList?.size ?: -1
                viewModel.getWishLists()
            }
        }

        // The flag is reset right after it is read, so another screen's request triggers one
        // reload only.
        if(homeViewModel.updateFavList.value == true){
            showLoadind(binding.layoutLoading.root)
            viewModel.getWishLists()
            homeViewModel.updateFavList.value = false
        }

        viewModel.userWishLists.observe(viewLifecycleOwner){
            when(it){
                is ResultWrapper.Loading->showLoadind(binding.layoutLoading.root)
                is ResultWrapper.Success->{
                    // The same items go to the adapter and to the shared view model. A null items
                    // value makes setData throw.
                    adaptor.setData(it.value?.items)
                    hideLoadind(binding.layoutLoading.root)
                    homeViewModel.favWhisLists.postValue(it.value?.items)
                }
                is ResultWrapper.GenericError->{
                    // Error visits are reported under a separate screen name with the same path.
                    setCurentScreenData("Pagini cont-eroare", "/account/wishlist/",FirebaseAnalytics.getInstance(requireContext()))
                    hideLoadind(binding.layoutLoading.root)
                    // The fragment is passed along with the error, so errorDestination receives
                    // the screen the failure came from.
                    errorDestination(this,it)
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
    }

}
