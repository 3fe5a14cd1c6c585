/*
 * Shows the screen for a search with no results: the term from the arguments titles the toolbar,
 * and the view adds an optional promo area, suggested searches and a feedback form. The promo area
 * and suggestion list come from the activity-scoped HomeActivityViewModel, and feedback is sent
 * through it, with the returned LiveData driving the form's loading, success and error views.
 * Tapping a suggestion reruns the search in the product list and drops this screen from the back
 * stack. While resumed, a layout listener hides the bottom navigation when the soft keyboard takes
 * over 15% of the screen, and onPause restores it.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentProductListNoItemsBinding
import com.sytavik.mobile.android.databinding.LayoutFilterItemsBinding
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.M2ConfigurableArea
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

import timber.log.Timber

/**
 * These are argument keys; onCreate reads the search term and tracking id by the same literal
 * strings, so a rename must change both places.
 */
const val ARG_NOITEMSEARCH     = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argnoitemsearch"
const val ARG_NOITEMSEARCHCONFIGSTATUS     = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argconfigstatus"
const val ARG_NOITEMSEARCHTRACKID       = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argtrackingId"


class ProductListNoItems : Fragment() {


    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    /**
     * Non-null only from onCreateView to onDestroyView; binding throws outside that window, so
     * callbacks that run after the view is gone must not touch it.
     */
    private var _binding : FragmentProductListNoItemsBinding? = null
    private val binding: FragmentProductListNoItemsBinding
        get() { return _binding!! }

    private var searchText: String? = null
    private var trackid = ""
    /**
     * Kept on the fragment rather than the view, so it outlives a view rebuild; the observer below
     * stores only the first non-null value it sees.
     */
    private var configurableArea : M2ConfigurableArea? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave searchText null and trackid empty, and a missing key reads as an
        // empty string.
        arguments.let {
            if(it != null){
                searchText = it.getString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argnoitemsearch", "")
                trackid = it.getString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.argtrackingId","")
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductListNoItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(R.id.toolbar).let {
            it.title = searchText
            it.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // All four promo parts start hidden, and each becomes visible only when its matching
        // config field is present.
        binding.includeSearchConfig.searchConfigAreaTitle.visibility = View.GONE
        binding.includeSearchConfig.searchConfigAreaImage.visibility = View.GONE
        binding.includeSearchConfig.searchConfigAreaText.visibility = View.GONE
        binding.includeSearchConfig.searchConfigAreaLinkList.visibility = View.GONE

        homeActivityViewModel.searchConfigArea
            .observe(viewLifecycleOwner) {


                // Once set, later emissions are ignored and the stored value is drawn again, so
                // the area keeps what it first showed.
                if (configurableArea == null) {
                    configurableArea = it
                }

                configurableArea?.let{ config ->
                    config.title?.let {
                        binding.includeSearchConfig.searchConfigAreaTitle.text = it
                        binding.includeSearchConfig.searchConfigAreaTitle.visibility = View.VISIBLE
                    }

                    config.mobileImage?.src?.let{
                        GlideApp.with(requireContext())
                            .load(config.mobileImage?.src)
                            .apply(
                                MyUtils.glideReqesutOption(requireContext(), true)
                            )
                            .into(binding.includeSearchConfig.searchConfigAreaImage)

                        binding.includeSearchConfig.searchConfigAreaImage.visibility = View.VISIBLE

                        binding.includeSearchConfig.searchConfigAreaImage.setOnClickListener {
                            // Only a non-blank url turns the image into a link; otherwise the tap
                            // does nothing.
                            if (!config.mobileImage?.url.isNullOrBlank()) {
                                MyUtils.urlNavigate(config.mobileImage?.url!!.toUri(), this, R.id.productListNoItems, false)
                            }
                        }

                    }

                    config.description?.let{
                        binding.includeSearchConfig.searchConfigAreaText.text  = it
                        binding.includeSearchConfig.searchConfigAreaText.visibility = View.VISIBLE
                    }

                    config.links?.let{
                        // The adaptor gets itemSelectClickListener, which treats the String it
                        // receives as a url and navigates to it.
                        val brandedRecyclerViewAdaptor = BrandedRecyclerViewAdaptor(it, itemSelectClickListener)
                        binding.includeSearchConfig.searchConfigAreaLinkList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false )
                        binding.includeSearchConfig.searchConfigAreaLinkList.adapter = brandedRecyclerViewAdaptor

                        binding.includeSearchConfig.searchConfigAreaLinkList.visibility = View.VISIBLE
                    }

                    binding.includeSearchConfig.root.visibility = View.VISIBLE

                } ?: run{
                    binding.includeSearchConfig.root.visibility = View.GONE
                }

            }


        // The gray span runs from just past the first period to the end, so only the closing
        // parenthetical is gray and the sentence before it keeps the default color.
        val spankTitle = SpannableString("Te rugam sa ne oferi detalii despre rezultatul pe care credeai ca o sa-l primesti.(camp obligatoriu)")
        spankTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.Gray)),
            spankTitle.indexOf(".")+1 , spankTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.noItemsTextBeforeObs2.text = spankTitle
        binding.noItemsSearchText.text = searchText

        //set sugestii
        binding.noItemsSugestie1.text.text = "Verificati daca ati scris corect termenii."
        binding.noItemsSugestie2.text.text ="Incercati sa utilizati sinonime."
        binding.noItemsSugestie3.text.text ="Incercati din nou, folosind o cautare mai generala."

        //initializare recyclerview sugestii
        val recyclerViewSugestii = binding.searchRecyclerview1
        recyclerViewSugestii.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The list is read once here: later changes to sugestionList do not reach this adaptor,
        // and a missing value gives an empty list.
        val sugestiiDataAdaptor = SearchRecyclerAtaptorSugentii(homeActivityViewModel.sugestionList.value ?: ArrayList())
        recyclerViewSugestii.adapter = sugestiiDataAdaptor



        binding.noItemsObs.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start:Int, count:Int, after:Int) {}
            // Any edit hides the required-field error that the send button shows.
            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {binding.noItemsTextErrorObs.visibility = View.GONE}
            override fun afterTextChanged(s:Editable?) {}
        })

        binding.noItemsFeedBackButton.setOnClickListener{
            MyUtils.hideKeyboard(requireContext(), view)
            // Blank or whitespace-only text shows the error and sends nothing.
            if (binding.noItemsObs.text.isNullOrBlank() ){
                binding.noItemsTextErrorObs.visibility = View.VISIBLE
            }else{
                // The typed note and the searched term are packed together with fixed values for
                // the remaining fields.
                val feedbackSearchM2 = FeedbackSearchM2(binding.noItemsObs.text.toString(), "android", "Nu", 0, emptyList(), searchText.toString(),)
                // Each send returns its own LiveData, observed with the view's lifecycle, so
                // updates stop once the view is destroyed.
                homeActivityViewModel.sendSeachFeedback(feedbackSearchM2).
                observe(this.viewLifecycleOwner){trrt ->
                    when(trrt){
                        is ResultWrapper.Loading ->{
                            // While sending, the form is swapped for the progress view; success
                            // leaves both hidden and shows the success view instead, and a
                            // GenericError brings the form back for a retry.
                            binding.noItemsLinearObs.visibility = View.GONE
                            binding.noItemsTrimiteObsLoading.visibility = View.VISIBLE
                        }

                        is ResultWrapper.Success ->{
                            binding.noItemsTrimiteObsLoading.visibility = View.GONE
                            binding.noItemsLinearObs.visibility = View.GONE

                            binding.feedSearchSuccess.visibility = View.VISIBLE
                        }

                        is ResultWrapper.GenericError ->{
                            binding.noItemsTrimiteObsLoading.visibility = View.GONE
                            binding.noItemsLinearObs.visibility = View.VISIBLE

                            // requireContext throws when the fragment is detached, and the catch
                            // then drops the toast.
                            try {
                                Toast.makeText(requireContext(), "Eroare "+MyErrorUtils.errorHandle(trrt), Toast.LENGTH_LONG).show()
                            }catch (_: Exception){}
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * Declared as a property, so it exists before onViewCreated uses it; a bad url or a failed
     * navigation is caught and ignored.
     */
    private val itemSelectClickListener = { itemUrl: String ->
        try {
            MyUtils.urlNavigate(itemUrl.toUri(), this, R.id.productListNoItems, false)
        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }



    /**
     * Inner, so each row's click can use the fragment's NavController.
     */
    inner class SearchRecyclerAtaptorSugentii(private val sugestiiItems: ArrayList<String>) :RecyclerView.Adapter<SearchRecyclerAtaptorSugentii.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutFilterItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val s = sugestiiItems[position] ?: ""
            holder.bind(s)
            // A tap reruns the search with the suggestion as both title and term, marks the target
            // as not coming from a category, and pops this screen inclusive, so Back skips it.
            holder.itemView.setOnClickListener {
                MyUtils.hideKeyboard(holder.itemView.context, holder.itemView.rootView)
                findNavController().navigate(R.id.action_global_productListFragmentnew,
                    bundleOf(
                        "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to s,
                        "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm" to s,
                        "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform" to false,
                        "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to false
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(findNavController().currentDestination!!.id, true)
                        .build()
                )
            }
        }

        override fun getItemCount(): Int {
            return sugestiiItems.size
        }

        inner class ViewHolder(val binding: LayoutFilterItemsBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: String) {
                binding.categoryItemsName.text = item
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // ADJUST_RESIZE makes the window shrink for the soft keyboard while this screen runs;
        // onPause sets ADJUST_PAN back.
        activity?.window.let {
            Timber.d("a---- start")
            it?.run {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so there is at most one registration per resume and
        // none remains once paused.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(rootObs)
        Timber.d("ax---- resume")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("ax---- pause")
        activity?.window.let {
            it?.run {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
        // The bottom bar is forced visible so that leaving with the keyboard open does not leave
        // it hidden on the next screen.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(rootObs)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    /**
     * Compares the hidden part of the window with 15% of the root height: with a 2000 px root
     * whose visible frame ends at 1300, 700 exceeds 300 and the bar is hidden; ending at 1900, 100
     * does not, and the bar shows.
     */
    private val rootObs= object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            // binding throws once the view is gone, and the catch turns a late layout pass into a
            // no-op.
            try {
                val remRec = Rect()
                binding.root.getWindowVisibleDisplayFrame(remRec)
                val remHeight = binding.root.rootView.height - remRec.bottom
                if (remHeight > (binding.root.rootView.height * 0.15)) { //keyboard open
                    Timber.d("key-- on")
                    activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
                }else{ //keyboard close
                    Timber.d("key-- off")

                    activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
                }
            }catch (_:Exception){}
        }
    }
}
