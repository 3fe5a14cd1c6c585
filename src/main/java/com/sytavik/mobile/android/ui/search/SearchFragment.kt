/*
 * Shows a search screen where every edit of the text field asks SearchViewModel for results, and
 * its searchResult LiveData fills two lists: text suggestions and categories. An empty field
 * searches with an empty string and shows a different title, and those suggestions are also posted
 * to the activity-scoped HomeActivityViewModel. Pressing the keyboard's search action logs an
 * analytics search event and navigates to the product list, passing the typed text in a bundle.
 * All views and adapters are looked up and built in onViewCreated, and the lateinit fields are
 * only valid after that.
 */
package com.sytavik.mobile.android.ui.search

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.AutocompleteCategory
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class SearchFragment : Fragment() {

    companion object {
        fun newInstance() = SearchFragment()
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), while homeActivityViewModel is
     * shared with the host activity, so values posted to it outlive this screen.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private lateinit var layoutData2 : LinearLayout
    private lateinit var titluSearch1 : TextView
    private lateinit var titluSearch2 : TextView
    private lateinit var sugestiiRecycler: RecyclerView
    private lateinit var categoryRecycler: RecyclerView
    private lateinit var adaptorSugestii: SearchRecyclerAtaptorName
    private lateinit var adaptorCategory: SearchRecyclerAtaptorCategory

    /**
     * Put as it stands into the navigation bundle when the search action fires.
     */
    private val sugetiiSearch = arrayListOf<String>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val root = inflater.inflate(R.layout.fragment_search, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Reports the screen name to analytics each time the view is created, not only on
            // first creation.
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            MyUtils.setCurentScreenData("Pagini search", firebaseAnalytics = mFirebaseAnalytics)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle("")
            // The keyboard is hidden first and any failure is swallowed, so navigateUp still runs.
            toolbar.setNavigationOnClickListener { v ->
                try {
                    MyUtils.hideKeyboard(requireContext())
                } catch (e: java.lang.Exception) {

                }
                findNavController().navigateUp()
            }


        // Clears the shared searchConfigArea whenever this screen opens; postValue delivers it
        // later on the main thread.
        homeActivityViewModel.searchConfigArea.postValue(null)
            layoutData2 = view.findViewById<LinearLayout>(R.id.search_linearlayout_recyclerview_2)
            titluSearch1 = view.findViewById<TextView>(R.id.search_text_recyclerview_1)
            titluSearch2 = view.findViewById<TextView>(R.id.search_text_recyclerview_2)


            val searchText = view.findViewById<EditText>(R.id.search_text)
        val searchCloseImg = view.findViewById<ImageView>(R.id.search_clear_text)
            // Setting empty text fires onTextChanged with an empty sequence, which restores the
            // empty-query title, hides this icon and searches with "".
            searchCloseImg.setOnClickListener {
                searchText.setText("")
            }

        // A failure to take focus is sent to Crashlytics with the device model instead of crashing
        // the screen.
        try {
            searchText.requestFocus()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log("search samsung error "+Build.MODEL)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // SHOW_IMPLICIT requests the soft keyboard without forcing it open.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT)

            searchText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }


                // Runs a search on every keystroke. The query is trimmed at both ends, so "  pix "
                // becomes "pix", but the emptiness check uses the raw text: "   " is not empty, so
                // it keeps the suggestions title and visible clear icon yet searches with "".
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    Timber.d("textwa  "+p0+"- "+p1+"- "+p2+"- "+p3+" ")
                    if(!p0.isNullOrEmpty()){
                        titluSearch1.setText("Sugestii de cautare")
                        searchCloseImg.visibility = View.VISIBLE
                        viewModel.search(p0.toString().trimStart().trimEnd())
                    }else {
                        titluSearch1.setText("Cautari populare")
                        searchCloseImg.visibility = View.INVISIBLE
                        viewModel.search("")
                    }


                }
            })

            // Only IME_ACTION_SEARCH is handled; other actions return false so the system applies
            // its default behaviour.
            searchText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {

                    if (p1 == EditorInfo.IME_ACTION_SEARCH) {

                        try {
                            MyUtils.hideKeyboard(requireContext(), p0!!)
                        } catch (e: java.lang.Exception) {

                        }
                        // With empty text the keyboard is still hidden, but false is returned and
                        // no navigation happens.
                        if (p0?.text==null || p0?.text!!.isEmpty())
                            return false


                        // An analytics failure is only logged through Timber so the navigation
                        // below still takes place.
                        try {
                            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                            val bundle = ParametersBuilder().apply{
                                param(FirebaseAnalytics.Param.SEARCH_TERM,p0?.text.toString())
                            }.bundle

                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
                        }catch (e:Exception){
                            Timber.d("Firebase Error- "+e)
                        }

                        // Name and term both carry the untrimmed field text, unlike the trimmed
                        // query sent to the view model; both boolean flags are set to false.
                        val bundle = Bundle()
                        bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", p0?.text.toString())
                        bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm", p0?.text.toString())
                        bundle.putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform", false)
                        bundle.putStringArrayList("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.searchcautarifregvente", sugetiiSearch)
                        bundle.putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist",false)
                        // Returning true after navigating marks the action as consumed.
                        this@SearchFragment.navigateSafe(R.id.action_global_productListFragmentnew,bundle, currentDestinationId = R.id.navigation_search)
                        return true
                    }
                    return false
                }

            })



            // Both adapters start with empty lists and are filled only through update calls from
            // the searchResult observer.
            sugestiiRecycler = view.findViewById<RecyclerView>(R.id.search_recyclerview_1)
            sugestiiRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adaptorSugestii = SearchRecyclerAtaptorName(arrayListOf())
            sugestiiRecycler.adapter = adaptorSugestii

        categoryRecycler = view.findViewById<RecyclerView>(R.id.search_recyclerview_2)
        categoryRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adaptorCategory = SearchRecyclerAtaptorCategory(arrayListOf())
            categoryRecycler.adapter = adaptorCategory

        // The category section stays hidden until a Success result arrives with at least one
        // category.
        layoutData2.visibility = View.GONE


        val loadingView = view.findViewById<RelativeLayout>(R.id.container_loading)

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed. Loading shows
        // the spinner, Success and GenericError hide it, and any other result type leaves the
        // screen unchanged.
        viewModel.searchResult.observe(viewLifecycleOwner){
            if(it is ResultWrapper.Loading){
                loadingView.visibility = View.VISIBLE
            }else if(it is ResultWrapper.Success){
                loadingView.visibility = View.GONE
                var categoriiList = it.value.categories
                var cautariList = it.value.suggestions

                // Only results for an empty field are shared with the activity view model, copied
                // into a new ArrayList; null suggestions post null.
                if(searchText.text== null || searchText.text.isEmpty()){
                    homeActivityViewModel.sugestionList.postValue(cautariList?.toCollection(ArrayList()))


                }

                // A null or empty category list hides the whole second section, including its
                // title.
                if(categoriiList==null || categoriiList.isEmpty()){
                    layoutData2.visibility = View.GONE
                }else{
                    layoutData2.visibility = View.VISIBLE
                    adaptorCategory.update(categoriiList as ArrayList<AutocompleteCategory>)
                }
                // A non-null but empty suggestion list still goes through update, and the title is
                // left as it is; only null clears the adapter and switches the title to the
                // no-suggestions message with the current query.
                if(cautariList!=null){
                    adaptorSugestii.update(cautariList as ArrayList<String>, viewModel.query.value!!)
                }else{
                    adaptorSugestii.removeAll()
                    titluSearch1.setText("Nu au fost gasite sugestii pentru : "+viewModel.query.value+" ")
                }

            }else if(it is ResultWrapper.GenericError){
                // An error hides the spinner only, so both lists keep whatever they last showed.
                loadingView.visibility = View.GONE
            }
        }
    }

}
