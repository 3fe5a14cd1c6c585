/*
 * Shows a form for posting a product review: a star rating, title and text fields, a consent
 * checkbox, and a product image and description taken from the fragment arguments. onCreateView
 * gets the view models and reads the SKU. onViewCreated binds views through initView, attaches
 * field listeners through initTextChange and wires the submit button. On submit, clearError resets
 * earlier errors, the consent state is checked, then validate marks missing fields, and only then
 * is the review sent through the view model. The returned LiveData drives a loading overlay, a
 * success snackbar with navigation back, or an error dialog.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest
import com.sytavik.mobile.android.modelsMagento2.ReviewItemRequest
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.math.ceil

class AdaugareOpinieFragment : Fragment() {


    private lateinit var viewModel: AdaugareOpinieViewModel
    private lateinit var ratingBar: RatingBar
    private lateinit var ratingBarText: TextView
    private lateinit var ratingError: TextView
    private lateinit var titlu: TextInputEditText
    private lateinit var titluLayout: TextInputLayout
    private lateinit var opinie: TextInputEditText
    private lateinit var opinieLayout: TextInputLayout
    private lateinit var nume: TextInputEditText
    private lateinit var numeLayout: TextInputLayout
    /**
     * Assigned only in onCreateView when arguments exist; a missing key yields "0".
     */
    private lateinit var sku: String
    /**
     * Indexed by the rounded-up rating minus one, so the five entries cover ratings 1 to 5; any
     * other index throws inside the rating listener's try and is swallowed.
     */
    private val ratingText: List<String> = listOf("Nu recomand", "Slab", "Acceptabil", "Bun", "Excelent")
    private var isLogin = false

    /**
     * Scoped to the host activity, so this is the same instance any other fragment of that
     * activity gets from ViewModelProvider(activity).
     */
    private lateinit var homeActivityViewMode: HomeActivityViewModel


    companion object {

        /**
         * Attaches no arguments Bundle, so sku stays unassigned unless arguments are supplied
         * before onCreateView runs.
         */
        fun newInstance() = AdaugareOpinieFragment()
        const val ARG_IS_LOGIN = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.islogin"
        const val ARG_SKU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.sku"
        const val ARG_FIREBASE = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.nameskufirebase"
        const val ARG_IMG = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.img"
        const val ARG_DESCRIERE = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.descriere"
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Scoped to this fragment, so it survives configuration changes of this screen.
        viewModel = ViewModelProvider(this).get(AdaugareOpinieViewModel::class.java)

        // Throws before anything is inflated when the fragment has no activity.
        activity?.let {
            homeActivityViewMode = ViewModelProvider(it).get(HomeActivityViewModel::class.java)
        }?: throw Exception("Invalid Activity")


        arguments?.let {
            // If arguments itself is null this block is skipped, sku stays unassigned, and the
            // first read of it on submit throws UninitializedPropertyAccessException.
            sku = it.getString(ARG_SKU,"0")
            isLogin = it.getBoolean(ARG_IS_LOGIN, false)
        }


        return inflater.inflate(R.layout.fragment_adaugare_opinie, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val opinieItemsCheckError = view.findViewById<TextView>(R.id.opinieItemsCheckError)
        val opinieItemsCheck = view.findViewById<ImageView>(R.id.opinieItemsCheck)
        val opinieScrool = view.findViewById<NestedScrollView>(R.id.opinieScrool)


        //region firebase track
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Passes this screen's label and the analytics instance to MyUtils for screen tracking.
        MyUtils.setCurentScreenData("Pagini produs-opinie", firebaseAnalytics = mFirebaseAnalytics)
        //endregion

        view.findViewById<Toolbar>(R.id.toolbar)
            .apply {
                title = "Adauga o opinie"
                setNavigationOnClickListener {
                    // Hides the soft keyboard first, then pops back one destination.
                    MyUtils.hideKeyboard(requireContext(),view)
                    findNavController().navigateUp()
                }

            }


        // Must run before initTextChange and before any click handler, because both use the
        // lateinit views that initView assigns.
        initView(view)

        initTextChange()

        view.findViewById<Button>(R.id.adauga_opinie_trimite).setOnClickListener {

            clearError()

            // The consent state is stored in the icon's contentDescription, "0" meaning unchecked,
            // and is toggled by the listeners set up in initView. When it is unchecked, the icon
            // turns red, the error text is shown and the form scrolls to its bottom.
            if (opinieItemsCheck.contentDescription == "0") {
                opinieItemsCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_empty_red))
                opinieItemsCheckError.visibility = View.VISIBLE
                opinieScrool.fullScroll(NestedScrollView.FOCUS_DOWN)
            } else {

                // validate returns true when a check failed, so the request is sent only when it
                // returns false.
                if (!validate()) {

                    // Rating is truncated to Int; ratings set by the user are already whole
                    // because the listener rounds them up, e.g. 3.0 becomes 3.
                    val review = ReviewItemRequest(opinie.text.toString(),null,null,ratingBar.rating.toInt(),null,titlu.text.toString())

                    // Each tap that passes validation starts a new request with its own observer,
                    // bound to the view lifecycle so it stops when the view is destroyed.
                    viewModel.addReviews(sku,Magento2ReviewRequest( review)).observe(viewLifecycleOwner, Observer { result ->
                        when(result) {
                            is ResultWrapper.Loading -> {
                                val loadView = view.findViewById<View>(R.id.layout_loading)

                                MyUtils.showTransparentLoadind(loadView)
                                // it is the tapped submit button, because the Observer parameter
                                // is named result; hiding it stops further taps while the request
                                // runs.
                                it.visibility = View.GONE
                            }
                            is ResultWrapper.Success -> {
                                val loadView = view.findViewById<View>(R.id.layout_loading)
                                MyUtils.hideLoadind(loadView)

                                // The !! requires the host activity to contain a mainCoordonativ
                                // view; otherwise this throws NullPointerException.
                                Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)!!,"Opinia a fost inregistrata cu succes!",Snackbar.LENGTH_LONG ).show()

                                findNavController().navigateUp()
                            }
                            is ResultWrapper.GenericError -> {
                                val loadView = view.findViewById<View>(R.id.layout_loading)
                                MyUtils.hideLoadind(loadView)
                                // Shows the submit button again so the user can retry after the
                                // failure.
                                it.visibility = View.VISIBLE

                                val builder = AlertDialog.Builder(requireContext())
                                // Uses the server's message when present, otherwise a generic
                                // retry message.
                                builder.setMessage(result.serverMessage ?: "A fost intampinata o eroare va rog sa reincercati")
                                    .setPositiveButton("ok") { dialog, id -> dialog.dismiss() }.show()
                            }
                            else -> {}
                        }
                    })
                }
            }
        }


    }


    private fun initTextChange(){
        // beforeTextChanged fires before every edit, so a field's error disappears as soon as the
        // user starts typing; validate enables errors again on the next submit.
        titlu.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                titluLayout.isErrorEnabled = false
                titluLayout.error = null
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        opinie.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                opinieLayout.isErrorEnabled = false
                opinieLayout.error = null
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    private fun initView(view: View) {

        nume = view.findViewById(R.id.opinie_edittext_nume)
        numeLayout = view.findViewById(R.id.opinie_edittext_nume_layout)
        titlu = view.findViewById(R.id.opinie_edittext_titlu)
        titluLayout = view.findViewById(R.id.opinie_edittext_titlu_layout)
        opinie = view.findViewById(R.id.opinie_edittext_opinie)
        opinieLayout = view.findViewById(R.id.opinie_edittext_opinie_layout)
        ratingBar = view.findViewById(R.id.opinii_ratingbar)
        ratingBarText = view.findViewById(R.id.opinii_denumire_nota)
        ratingError = view.findViewById(R.id.opinie_eroare_rating)

        // Opens the terms page in an external app; the catch covers the case where no app handles
        // ACTION_VIEW and shows a toast.
        val clickableSpan1: ClickableSpan =  object :ClickableSpan(){
            override fun onClick(widget: View) {
                try {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/ro/informatii-legale/termeni-si-conditii"))
                    startActivity(i)
                }catch (e:Exception){
                    Toast.makeText(context,"Nu s-a gasit aplicatie pentru afisarea url",Toast.LENGTH_LONG).show()
                }
                view.invalidate()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // context!! throws if the span is drawn while the fragment is detached.
                ds.color = ContextCompat.getColor(context!!, R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }
        val termeniTest = SpannableString("Prin publicarea opiniei, esti de acord cu Termenii si conditiile Magazin")
        // Offsets are hard-coded to this sentence: "Prin publicarea opiniei, esti de acord cu " is
        // 42 characters, and 72 is the full length, so the span covers "Termenii si conditiile
        // Magazin". Editing the text requires recounting both numbers.
        termeniTest.setSpan(clickableSpan1, 42, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(R.id.opinii_termen_test).text = termeniTest
        view.findViewById<TextView>(R.id.opinii_termen_test).movementMethod = LinkMovementMethod.getInstance()




        // Missing image or description keys fall back to an empty string.
        arguments?.let {
            GlideApp.with(requireContext())
                .load(it.getString(ARG_IMG,""))
                .apply(MyUtils.glideReqesutOption(requireContext(),true))
                .into(view.findViewById<ImageView>(R.id.adauga_opinie_image))

            view.findViewById<TextView>(R.id.adauga_opinie_descriere).text = it.getString(ARG_DESCRIERE,"")
        }


        // The error is hidden on any rating change, whether set by the user or in code.
        ratingBar.setOnRatingBarChangeListener { ratingBar, rate, fromUser ->
            ratingError.visibility = View.GONE
            if (fromUser) {
                // Rounds user input up to whole stars, e.g. a drag to 2.5 becomes 3.0.
                ratingBar.rating = ceil(rate)
            }
            try {
                // For rating 0 the index is -1, so the exception is swallowed and the label keeps
                // its previous text.
                ratingBarText.text = ratingText[ceil(rate).toInt()-1]
            } catch (e: Exception) {}
        }


        // Looked up again because onViewCreated's locals are not visible here; these are the same
        // view objects.
        val opinieItemsCheck = view.findViewById<ImageView>(R.id.opinieItemsCheck)
        val opinieItemsCheckError = view.findViewById<TextView>(R.id.opinieItemsCheckError)
        val opinieItemsCheckTextFix =  view.findViewById<TextView>(R.id.opinieItemsCheckTextFix)

        // Tapping the icon flips contentDescription between "0" and "1" and swaps the icon to
        // match, which is the state the submit handler checks.
        opinieItemsCheck.setOnClickListener {
            opinieItemsCheckError.visibility = View.GONE
            if (opinieItemsCheck.contentDescription== "0") {

                opinieItemsCheck.contentDescription = "1"
                opinieItemsCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_checkbox))
            } else {

                opinieItemsCheck.contentDescription = "0"
                opinieItemsCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_empty_gray))

            }
        }

        val spanGDPR: ClickableSpan =  object :ClickableSpan(){
            override fun onClick(widget: View) {
                try {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/ro/informatii-legale/protectia-datelor/gdpr"))
                    startActivity(i)
                }catch (e:Exception){
                    Toast.makeText(context,"Nu s-a gasit aplicatie pentru afisarea url",Toast.LENGTH_LONG).show()
                }
                view.invalidate()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context!!, R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }

        // Tapping the leading text toggles the same checkbox state as the icon, so either control
        // changes consent.
        val spanPolicy =object :ClickableSpan(){
            override fun onClick(widget: View) {
                opinieItemsCheckError.visibility = View.GONE
                if (opinieItemsCheck.contentDescription== "0") {

                    opinieItemsCheck.contentDescription = "1"
                    opinieItemsCheck.setImageDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_checkbox))
                } else {

                    opinieItemsCheck.contentDescription = "0"
                    opinieItemsCheck.setImageDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_circle_empty_gray))

                }
                view.invalidate()
            }


            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context!!, R.color.DarkGray)
                ds.isUnderlineText = false
            }

        }
        val tp = SpannableString(requireContext().getString(R.string.politica_confidentialitate_sytavik))
        // The GDPR span runs from the last "politica" to the end, and the policy span runs from
        // the start up to the first "politica". If the string has no "politica", indexOf returns
        // -1 and setSpan throws IndexOutOfBoundsException. With one occurrence, the two spans meet
        // at that index.
        tp.setSpan(spanGDPR, tp.lastIndexOf("politica"), tp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tp.setSpan(spanPolicy, 0, tp.indexOf("politica"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        opinieItemsCheckTextFix.text = tp
        opinieItemsCheckTextFix.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * Marks each failed field and returns true if at least one check failed.
     */
    private fun validate():Boolean {
        numeLayout.isErrorEnabled= true
        titluLayout.isErrorEnabled= true
        opinieLayout.isErrorEnabled = true
        var error = false

        // A whitespace-only title counts as missing, e.g. "   " fails through isBlank.
        if(titlu.text.isNullOrEmpty() || titlu.text!!.isBlank()) {
            error = true
            titluLayout.error = "Acest camp este obligatoriu."

        }

        if(opinie.text.isNullOrEmpty() || opinie.text!!.isBlank()) {
            error = true
            opinieLayout.error = "Acest camp este obligatoriu."
        }

        // 0f means no star was chosen, since the listener rounds any user input up to at least 1.
        if(ratingBar.rating == 0f) {
            error = true
            ratingError.visibility = View.VISIBLE
        }




        // Fields become focusable only while an error is present.
        opinieLayout.isFocusable = error
        ratingError.isFocusable = error
        titluLayout.isFocusable = error
        return error
    }

    /**
     * Resets title, opinion and rating errors before validate runs again.
     */
    fun clearError() {

        titluLayout.isErrorEnabled= false
        titluLayout.error = null


        opinieLayout.isErrorEnabled = false
        opinieLayout.error = null


        ratingError.visibility = View.GONE
    }


    override fun onPause() {
        super.onPause()
        // The catch absorbs failures such as requireView throwing when the view no longer exists.
        try {
            MyUtils.hideKeyboard(requireContext(),requireView())
        } catch (e: Exception) {}
    }



    override fun onStart() {
        super.onStart()

        // Resize mode and the hidden bottom navigation apply each time the fragment starts.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility= View.GONE
    }
    override fun onDestroy() {
        super.onDestroy()
        // Restores pan mode and the bottom navigation only when the fragment is destroyed, not
        // each time it stops.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility= View.VISIBLE
    }
}
