/*
 * Lets a user post a product review without an account. The screen shows a product image and
 * description passed in its arguments, collects name, email, title, review text and a star rating,
 * and sends the review through AdaugareOpinieViewModel. onCreateView reads the view models and the
 * SKU, then onViewCreated binds the views in initView, adds the error-clearing watchers in
 * initTextChange and wires the submit button. A submit first clears old errors, then requires the
 * consent checkbox, then runs validate; only when both pass is a Magento2ReviewRequest built and
 * its LiveData result observed. onStart and onDestroy switch the activity's keyboard mode and
 * bottom navigation visibility, and then switch them back.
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

class AdaugareOpinieNoUserFragment : Fragment() {
    companion object{
        /**
         * Bundle key for the product SKU; onCreateView reads it with "0" as the fallback when the
         * key is absent.
         */
        const val ARG_SKU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.sku"
        const val ARG_DESCRIERE = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.descriere"
        /**
         * Bundle key for the product image address, which initView loads with Glide using an empty
         * string when the key is absent.
         */
        const val ARG_IMG = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.img"
        const val ARG_IS_LOGIN = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.islogin"
        const val ARG_FIREBASE = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.nameskufirebase"

        /**
         * Returns an instance with no arguments, so callers must still set a bundle holding
         * ARG_SKU, since sku is only ever assigned from the arguments.
         */
        fun newInstance() = AdaugareOpinieNoUserFragment()
    }
    private lateinit var viewModel: AdaugareOpinieViewModel
    private lateinit var homeActivityViewMode: HomeActivityViewModel

    private lateinit var nume:TextInputEditText
    private lateinit var numeLayout:TextInputLayout
    private lateinit var email:TextInputEditText
    private lateinit var emailLayout:TextInputLayout
    private lateinit var titlu:TextInputEditText
    private lateinit var titluLayout:TextInputLayout
    private lateinit var opinie:TextInputEditText
    private lateinit var opinieLayout:TextInputLayout
    private lateinit var ratingBar:RatingBar
    private lateinit var ratingBarText:TextView
    private lateinit var imgCheck:ImageView
    private lateinit var ratingError:TextView

    private lateinit var sku:String
    private var isLogin:Boolean = false
    /**
     * Labels for ratings 1 to 5 in order; the rating listener indexes this list with the star
     * count minus one, so 4 stars shows "Bun".
     */
    private val ratingText = listOf("Nu recomand","Slab","Acceptabil","Bun","Excelent")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(AdaugareOpinieViewModel::class.java)
        // The view model is scoped to the activity, so it is shared with the activity's other
        // fragments; a detached fragment gets null here and the elvis operator turns that into an
        // exception.
        homeActivityViewMode = (if (activity != null) {
            ViewModelProvider(requireActivity()).get(HomeActivityViewModel::class.java)
        } else {
            null
        }) ?: throw Exception("Invalid Activity")

        // When arguments is null neither assignment runs: isLogin keeps false and sku stays
        // uninitialized, so reading it in the submit handler would throw.
        arguments?.let {bundle->
            sku = bundle.getString(ARG_SKU,"0")
            isLogin = bundle.getBoolean(AdaugareOpinieNoUserFragment.ARG_IS_LOGIN,false)
        }

        return inflater.inflate(R.layout.fragment_adaugare_opinie_no_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            // Hides the keyboard before navigating up so it does not stay open over the previous
            // screen.
            MyUtils.hideKeyboard(requireContext(),view)
            findNavController().navigateUp()
        })
        //firebaseLog
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Records the analytics screen name once each time the view is created.
        MyUtils.setCurentScreenData("Pagini produs-opinie",null,mFirebaseAnalytics)

        toolbar.title ="Adauga o opinie"
        // initView must run before initTextChange and before any click can happen, because both
        // read lateinit views that only initView assigns; swapping the two calls throws
        // UninitializedPropertyAccessException.
        initView(view)
        initTextChange()
        //adergare opinie
        val btnAddOpinie = view.findViewById<Button>(R.id.adauga_opinie_trimite)
        btnAddOpinie.setOnClickListener(View.OnClickListener {
            // Wipes the errors from the previous attempt so that only the failures of this attempt
            // are shown.
            clearError()
            // The consent checkbox keeps its state in imgCheck.contentDescription, "1" for checked
            // and "0" for unchecked; when it is unchecked the icon turns red, its error text
            // appears, the form scrolls to its end and the submit stops before any field is
            // validated.
            if(imgCheck.contentDescription=="0"){
                imgCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_empty_red))
                view.findViewById<TextView>(R.id.adrresItemsCheckError).visibility = View.VISIBLE
                view.findViewById<NestedScrollView>(R.id.opinieScrool).fullScroll(View.FOCUS_DOWN)
                return@OnClickListener
            }
            // validate returns true when any check fails, so the negation means every field
            // passed.
            if(!validate()){
                //caz succes
                val title = titlu.text.toString()
                // The rating listener rounds user input up to whole stars, so toInt loses nothing
                // here; for example 3.0 becomes 3.
                val rating = ratingBar.rating.toInt()
                val detail = opinie.text.toString()
                val nickname = nume.text.toString()
                // The constructor arguments are positional: detail, nickname, rating and title
                // come from the form, and the two nulls fill the remaining slots.
                val review = ReviewItemRequest(detail,nickname,null,rating,null,title)
                val req = Magento2ReviewRequest(review)
                // The observer is bound to viewLifecycleOwner, so it stops receiving updates once
                // the view is destroyed; each tap calls addReviews again and observes a new
                // result.
                viewModel.addReviews(sku,req).observe(viewLifecycleOwner, Observer { wrapper->
                    when (wrapper) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(view.findViewById(R.id.layout_loading))
                            // Hiding the button while the request runs stops a second tap from
                            // sending a duplicate review.
                            btnAddOpinie.visibility = View.GONE
                        }
                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(view.findViewById(R.id.layout_loading))
                            // The snackbar is attached to the activity's coordinator rather than
                            // to this view, so it stays visible after navigateUp removes the
                            // fragment; the !! throws if the activity or that layout is missing.
                            Snackbar.make(activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)!!, "Opinia a fost inregistrata cu succes!", Snackbar.LENGTH_LONG).show()
                            findNavController().navigateUp()
                        }
                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(view.findViewById(R.id.layout_loading))
                            // Shows the button again so the user can retry after dismissing the
                            // dialog.
                            btnAddOpinie.visibility = View.VISIBLE
                            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                            builder.setMessage("A fost intampinata o eroare va rog sa reincercati")
                            builder.setPositiveButton("ok") { dialog, which ->
                                dialog.dismiss()
                            }.show()
                        }
                        else -> {}
                    }
                })
            }
        })

    }
    private fun initTextChange(){
        titlu.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each watcher removes its field's error as soon as the user edits it, so a
                // message from the last submit does not stay on corrected text.
                titluLayout.isErrorEnabled = false
                titluLayout.error =null
            }
        })
        opinie.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                opinieLayout.isErrorEnabled = false
                opinieLayout.error =null

            }
        })
        nume.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                numeLayout.isErrorEnabled = false
                numeLayout.error =null
            }
        })
        email.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emailLayout.isErrorEnabled = false
                emailLayout.error =null
            }
        })
    }
    /**
     * Binds every lateinit view, wires the consent checkbox, sets up the terms and privacy text
     * with clickable spans, fills the product image and description from the arguments, and
     * attaches the rating listener.
     */
    private fun initView(view: View) {
        //init componente
        nume = view.findViewById(R.id.opinie_edittext_nume)
        numeLayout = view.findViewById(R.id.opinie_edittext_nume_layout)
        email = view.findViewById(R.id.opinie_edittext_email)
        emailLayout = view.findViewById(R.id.opinie_edittext_email_layout)
        titlu = view.findViewById(R.id.opinie_edittext_titlu)
        titluLayout = view.findViewById(R.id.opinie_edittext_titlu_layout)
        opinie = view.findViewById(R.id.opinie_edittext_opinie)
        opinieLayout = view.findViewById(R.id.opinie_edittext_opinie_layout)
        ratingBar = view.findViewById(R.id.opinii_ratingbar)
        ratingBarText = view.findViewById(R.id.opinii_denumire_nota)
        ratingError = view.findViewById(R.id.opinie_eroare_rating)
        imgCheck = view.findViewById(R.id.adrresItemsCheck )
        // Tapping the icon flips the contentDescription flag between "0" and "1", swaps the icon
        // to match and hides the consent error.
        imgCheck.setOnClickListener(View.OnClickListener {
            view.findViewById<TextView>(R.id.adrresItemsCheckError).visibility = View.GONE
            if(imgCheck.contentDescription=="0"){
                imgCheck.contentDescription ="1"
                imgCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkbox))
            }else{
                imgCheck.contentDescription = "0"
                imgCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_empty_gray))
            }
        })
        val checkTextFix = view.findViewById<TextView>(R.id.adrresItemsCheckTextFix)
        //aceptare termeni recenzi
        val myAdrresClickableSpant = object : ClickableSpan() {
            override fun onClick(widget: View) {

                // startActivity throws when no installed app can handle the view intent; the catch
                // turns that into a toast instead of a crash.
                try {
                    val url = "https://www.magazin.example/ro/informatii-legale/termeni-si-conditii"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }catch (ex:Exception){
                    Toast.makeText(context,"Nu s-a gasit aplicatie pentru afisarea url",Toast.LENGTH_LONG).show()
                }
                // Redraws the view so the span's pressed look is cleared after the tap.
                view.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Colors the link orange and removes the underline; context!! throws if the span
                // is drawn while the fragment is detached.
                ds.color = ContextCompat.getColor(context!!, R.color.MainOrange)  // you can use custom color
                ds.isUnderlineText = false
            }
        }
        val s2 = SpannableString("Prin publicarea opiniei, esti de acord cu Termenii si conditiile Exemplu")
        // "Termenii" starts at index 42 of the sentence, and 42 + 30 = 72 is the sentence length,
        // so the span covers "Termenii si conditiile Exemplu" up to the end; changing the text
        // requires changing both numbers.
        val start2 = 42
        val end2 = start2 + 30
        s2.setSpan(myAdrresClickableSpant, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(R.id.opinii_termen_test).text = s2
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the text can't
        // be clicked.
        view.findViewById<TextView>(R.id.opinii_termen_test).movementMethod = LinkMovementMethod.getInstance()


        // The image and description come straight from the arguments, and an empty string is used
        // when a key is missing.
        arguments?.let { bundle->
            GlideApp.with(requireContext()).load(bundle.getString(
                ARG_IMG,""))
                .apply(MyUtils.glideReqesutOption(requireContext(),true))
                .into(view.findViewById<ImageView>(R.id.adauga_opinie_image))
            view.findViewById<TextView>(R.id.adauga_opinie_descriere).text = bundle.getString(
                ARG_DESCRIERE,"")
        }
        ratingBar.setOnRatingBarChangeListener(
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                ratingError.visibility = View.GONE
                // Only user input is rounded up, so a drag to 2.5 becomes 3 stars; values set in
                // code are kept as they are.
                if (fromUser) {
                    ratingBar.rating = Math.ceil(rating.toDouble()).toFloat()
                }
                // The label reads the rating after rounding, so 2.5 shows "Acceptabil". A rating
                // of 0 gives index -1, and the caught exception leaves the label unchanged.
                try {
                    ratingBarText.text = ratingText[ratingBar.rating.toInt() - 1]
                } catch (e: Exception) {

                }
            })
        //aceptare gdpr / opinii
        val myClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                try {
                    val url = "https://www.magazin.example/ro/informatii-legale/protectia-datelor/gdpr"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }catch (ex:Exception){
                    Toast.makeText(context,"Nu s-a gasit aplicatie pentru afisarea url",Toast.LENGTH_LONG).show()
                }
                view.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Same styling as the terms link: orange and not underlined.
                ds.color = ContextCompat.getColor(context!!, R.color.MainOrange)  // you can use custom color
                ds.isUnderlineText = false
            }


        }

        //click imgcheck
        val myAdrresClickableSpant1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Repeats the imgCheck toggle, so tapping the text before the policy link checks
                // or unchecks consent the same way as tapping the icon.
                view.findViewById<TextView>(R.id.adrresItemsCheckError).visibility = View.GONE
                if(imgCheck.contentDescription=="0"){
                    imgCheck.contentDescription ="1"
                    imgCheck.setImageDrawable(ContextCompat.getDrawable(context!!,
                        R.drawable.ic_checkbox))
                }else{
                    imgCheck.contentDescription = "0"
                    imgCheck.setImageDrawable(ContextCompat.getDrawable(context!!,
                        R.drawable.ic_circle_empty_gray))
                }
                view.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The toggling text is drawn in dark gray so it does not look like a link.
                ds.color = ContextCompat.getColor(context!!, R.color.DarkGray)  // you can use custom color
                ds.isUnderlineText = false
            }
        }

        // text before "politica" toggles the checkbox, the last "politica" to the end opens the GDPR page
        val spannableStringAjaxBuilder = SpannableString(getString(R.string.politica_confidentialitate_sytavik))
        // The string resource must contain "politica": if it is missing, both index lookups return
        // -1 and setSpan throws. If the word appears only once, both lookups return the same index
        // and the two spans meet there.
        val clickableSpanpolitica = spannableStringAjaxBuilder.lastIndexOf("politica")
        spannableStringAjaxBuilder.setSpan(myClickableSpan, clickableSpanpolitica, spannableStringAjaxBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpanCustom = spannableStringAjaxBuilder.indexOf("politica")
        spannableStringAjaxBuilder.setSpan(myAdrresClickableSpant1, 0, clickableSpanCustom, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        checkTextFix.text = spannableStringAjaxBuilder
        checkTextFix.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Checks every field on its own, so one submit shows all the errors at once, and returns true
     * when at least one check fails.
     */
    private fun validate():Boolean{
        var isError = false
        // Errors are turned on before any message is assigned; clearError and the text watchers
        // turn them off again.
        titluLayout.isErrorEnabled = true
        opinieLayout.isErrorEnabled = true
        numeLayout.isErrorEnabled = true
        emailLayout.isErrorEnabled = true

        // An empty name gets the required message and a failed MyUtils.NameValid check gets the
        // allowed-characters message, so the two cases never show together.
        if(nume.text.isNullOrEmpty()){
            isError = true
            numeLayout.error = "Acest camp este obligatoriu."
        }else if(!MyUtils.NameValid(nume.text.toString())){
            isError = true
            numeLayout.error = "Sunt acceptate doar litere, spatii si caracterul -."
        }
        // Email is checked in the same two steps, using MyUtils.isEmailValid and a string resource
        // for the format message.
        if(email.text.isNullOrEmpty()){
            isError = true
            emailLayout.error = "Acest camp este obligatoriu."
        }else if(!MyUtils.isEmailValid(email.text.toString())){
            isError = true
            emailLayout.error = getString(R.string.err_invalid_email)
        }
        if(titlu.text.isNullOrEmpty()){
            isError = true
            titluLayout.error = "Acest camp este obligatoriu."
        }
        if(opinie.text.isNullOrEmpty()){
            isError = true
            opinieLayout.error = "Acest camp este obligatoriu."
        }
        // The stars start at 0 until the user picks one, so 0 means no rating was chosen and the
        // rating error is shown.
        if(ratingBar.rating == 0.0f){
            isError =true
            ratingError.visibility = View.VISIBLE
        }
        // Each error holder becomes focusable only when validation failed, and stops being
        // focusable after a clean pass.
        opinieLayout.isFocusable = isError
        ratingError.isFocusable = isError
        titluLayout.isFocusable = isError
        emailLayout.isFocusable = isError
        numeLayout.isFocusable = isError
        return isError
    }
    /**
     * Resets the four text-field errors and the rating error; the consent error is hidden
     * separately, when the checkbox is toggled.
     */
    fun clearError(){
        titluLayout.isErrorEnabled = false
        titluLayout.error =null
        opinieLayout.isErrorEnabled = false
        opinieLayout.error =null
        numeLayout.isErrorEnabled = false
        numeLayout.error =null
        emailLayout.isErrorEnabled = false
        emailLayout.error =null
        ratingError.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        try {
            // requireView and requireContext throw when the fragment has no view or context, and
            // the empty catch swallows that along with any failure to hide the keyboard.
            MyUtils.hideKeyboard(requireContext(),requireView())
        }catch (ex:Exception){}
    }

    override fun onStart() {
        super.onStart()
        // Resize mode lets the form shrink above the keyboard, and the bottom navigation is hidden
        // while this screen is started.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
    }
    override fun onDestroy() {
        super.onDestroy()
        // Restores pan mode and shows the bottom navigation again when the fragment is destroyed;
        // onStop does not do this, so the changes stay in place while the fragment is only
        // stopped.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }


}
