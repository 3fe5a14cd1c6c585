/*
 * Runs the account registration screen: it reads name, email, password, repeated password, an age
 * confirmation and a newsletter opt-in, checks them locally, then sends one registration request
 * through ContViewModel and reacts to the Loading, Success and GenericError results it emits.
 * onViewCreated binds the views and wires every listener; a button tap runs clearError, then
 * validate, and builds the request only when validate returns true. Errors returned by the server
 * are shown on the matching input layout, and the watchers set up by initclearError remove an
 * error as soon as its field is edited. onStart hides the activity's bottom navigation and sets
 * the soft input mode to resize; onDestroy sets it to pan and shows the navigation again.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentauthentification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2UserRegisterRequest
import com.sytavik.mobile.android.modelsMagento2.UserCustomAttributeRequest
import com.sytavik.mobile.android.modelsMagento2.UserExtensionAttributes
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.ContViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import timber.log.Timber

class InregistrareFragment : Fragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this); lazy means it is created on the
     * first button tap that passes validation, not when the view is built.
     */
    private val contViewmodel: ContViewModel by lazy {
        ViewModelProvider(this).get(ContViewModel::class.java)
    }

    private lateinit var textPoliticaSytavik: TextView

    private lateinit var textNumePrenume: TextInputEditText
    private lateinit var textEmail: TextInputEditText
    /**
     * Repeated password; it is only compared with textPass in validate and never sent.
     */
    private lateinit var textPassRe: TextInputEditText
    private lateinit var textPass: TextInputEditText
    private lateinit var textNumePrenumeLayout: TextInputLayout
    private lateinit var textEmailLayout: TextInputLayout
    private  lateinit var textPassLayout: TextInputLayout
    private lateinit var textPassLayoutRe: TextInputLayout

    private lateinit var inregistrareButton : Button
    /**
     * Hidden until validate finds the age box unchecked; the checked-change listener hides it
     * again.
     */
    private lateinit var textErrorAge : TextView
    private lateinit var nestedScrollView : NestedScrollView

    private lateinit var genderSelect : RadioGroup
    /**
     * Its look is switched between the error style set in validate and the normal check selector
     * restored by its click listener and ageToggleSpan.
     */
    private lateinit var ageCheck : CheckBox


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inregistrare, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Tapping the toolbar navigation icon calls MyUtils.hideKeyboard, then leaves the screen
        // with navigateUp.
        toolbar.setNavigationOnClickListener {
            MyUtils.hideKeyboard(requireContext(),view)
            findNavController().navigateUp()
        }
        toolbar.title= resources.getString(R.string.cont_sytavik)

        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Logs the screen with the same "/register" path that the unexpected-error branch later
        // logs under a different page name.
        MyUtils.setCurentScreenData("Pagini cont","/register",mFirebaseAnalytics)

        // Passed to the MyUtils loading calls; shown while the request is Loading and hidden on
        // Success or GenericError.
        var loadingView =  view.findViewById<View>(R.id.layoutLoading)

        genderSelect = view.findViewById(R.id.cont_inregistrare_gender)
        // The gender group is hidden, so the request built below always carries the local gender
        // value 0.
        genderSelect.visibility = View.GONE

        textNumePrenumeLayout = view.findViewById(R.id.cont_register_numesiprenume__layout)
        textNumePrenume = view.findViewById(R.id.cont_register_numesiprenume_email)

        textEmail = view.findViewById(R.id.cont_register_edittext_email)
        textEmailLayout = view.findViewById(R.id.cont_register_edittext_email_layout)

        textPass = view.findViewById(R.id.cont_register_edittext_parola)
        textPassLayout = view.findViewById(R.id.cont_register_edittext_parola_layout)

        textPassRe = view.findViewById(R.id.cont_register_edittext_parola_repete)
        textPassLayoutRe = view.findViewById(R.id.cont_register_edittext_parola_layout_repete)

        inregistrareButton = view.findViewById(R.id.cont_button_inregistrare_inregistrare)

        textErrorAge = view.findViewById(R.id.text_error_age)
        textPoliticaSytavik = view.findViewById(R.id.text_politica_confidentialitate)
        ageCheck = view.findViewById(R.id.cont_inregistrare_age_check)
        nestedScrollView  = view.findViewById(R.id.NestedScrollView)

        // Link span laid over the policy part of the consent text; it opens the fixed address with
        // ACTION_VIEW.
        var privacyLinkSpan = object : ClickableSpan() {
            override fun onClick(tv: View) {
                try {
                    var browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.sytavik.ro/ro/informatii-legale/protectia-datelor/gdpr")
                    )
                    startActivity(browserIntent)
                }catch (e:java.lang.Exception){
                    Toast.makeText(context, "Nu s-a gasit aplicatie pentru afisarea url",Toast.LENGTH_LONG).show()
                }
                view.invalidate()
            }

            // Recolours the link text with MainOrange and removes the default underline drawn by
            // ClickableSpan.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context!!, R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }

        // Span over the text before the policy link, so tapping the sentence toggles the age box
        // just like tapping the box itself.
        var ageToggleSpan = object : ClickableSpan() {
            override fun onClick(tv: View) {
                // Clears the red error circle that validate may have set and puts back the normal
                // check drawable before flipping the state.
                ageCheck.background = null
                ageCheck.buttonDrawable = ContextCompat.getDrawable(context!!,R.drawable.selector_radio_button_check)
                ageCheck.isChecked = !ageCheck.isChecked
                view.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context!!, R.color.DarkGray)
                ds.isUnderlineText = false
            }
        }

        // The same text holds both spans: for example, in "Am peste 16 ani si accept politica de
        // confidentialitate", the first "politica" starts at index 26, so indices 0 to 26 toggle
        // the age box, and everything from the last "politica" to the end opens the link.
        val string = SpannableString(getString(R.string.politica_confidentialitate_sytavik))
        string.setSpan(
            privacyLinkSpan,
            string.lastIndexOf("politica"),
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(ageToggleSpan, 0, string.indexOf("politica"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textPoliticaSytavik.text = string
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        textPoliticaSytavik.movementMethod = LinkMovementMethod.getInstance()


        val newsletter = view.findViewById<CheckBox>(R.id.cont_inregistrare_news_check)
        // Tapping the label beside the newsletter box also flips it; its state is read only when
        // the request is built.
        view.findViewById<TextView>(R.id.text_inregistrare_news).setOnClickListener {
            newsletter.isChecked = !newsletter.isChecked
        }

        // Undoes the error look from validate as soon as the box is tapped, whatever state it ends
        // in.
        ageCheck.setOnClickListener {
            ageCheck.background = null
            ageCheck.buttonDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.selector_radio_button_check)
        }
        // Only checking hides the age error; unchecking leaves it hidden until the next validate.
        ageCheck.setOnCheckedChangeListener{compoundButton, isChecked ->
            if(isChecked){
                textErrorAge.visibility = View.GONE
            }
        }
        //init for clear errors over edit text
        initclearError()

        // Sent as the gender in every request; no code here changes it.
        var gender = 0
        inregistrareButton.setOnClickListener {
             // Clearing first ensures errors from an earlier tap or server response do not remain
             // next to fields that are now valid.
             clearError()
            if (validate()){
                // validate has already made sure the trimmed text contains a space, so the index
                // found below is always above zero.
                var numePrenume = textNumePrenume.text?.toString()?.trim()?:""
                var index = numePrenume.indexOf(" ")
                var firstname = numePrenume.subSequence(0,index).toString()
                // Example: "Ana Maria Pop" gives index 3, firstname "Ana", and lastname " Maria
                // Pop", which trim turns into "Maria Pop"; everything after the first space is
                // treated as the last name.
                var lastname = numePrenume.subSequence(firstname.length,numePrenume.length).toString()
                lastname = lastname.trim()
                // Every request carries age_confirmed set to "1", since validate rejects the form
                // while the age box is unchecked.
                var customList = mutableListOf(
                    UserCustomAttributeRequest(
                        "age_confirmed",
                        "1"
                    )
                )
                // Each tap that passes validation issues a new request and observes its result for
                // the lifetime of the fragment's view.
                contViewmodel.registerUser(
                    Magento2UserRegisterRequest(
                        textEmail.text.toString(),
                        firstname,
                        lastname,
                        gender,
                        customList,
                        UserExtensionAttributes(newsletter.isChecked)
                    )
                    ,textPass.text.toString())
                    .observe(viewLifecycleOwner,{
                        if(it is ResultWrapper.Loading){
                            MyUtils.showTransparentLoadind(loadingView)
                        }else if(it is ResultWrapper.Success){

                            // Analytics failures are only logged, so they cannot block the success
                            // dialog below.
                            try {
                                var mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                                    param(FirebaseAnalytics.Param.METHOD, "Email")
                                }
                            }catch (e: Exception){
                                Timber.d("Firebase Error- ${e}")
                            }
                            MyUtils.hideLoadind(loadingView)
                            var alert = AlertDialog.Builder(requireContext())
                            // The dialog tells the user to finish registration through the link in
                            // the confirmation email.
                            alert.setMessage("Pentru a finaliza crearea contului, te rugam sa accesezi link-ul primit in e-mailul de confirmare. Daca e-mailul nu se regaseste in casuta de intrari, te rugam sa verifici in \u201eSpam\u201d.")
                            // Not cancelable, so the only way out is Ok, which also leaves the
                            // screen.
                            alert.setCancelable(false)
                            alert.setPositiveButton("Ok"){d,w ->
                                d.dismiss()
                                // The exception is swallowed, so the dialog still closes even if
                                // navigation fails.
                                try {
                                    findNavController().navigateUp()
                                }catch (e:Exception){

                                }
                            }
                            alert.show()

                        }else if (it is ResultWrapper.GenericError) {
                            // Branches on the server error: a message whose first error field is
                            // password goes to the password field, firstname or lastname goes to
                            // the name field, any other message goes to the email field, and a
                            // missing message or an exception falls back to the generic error
                            // dialog.
                            MyUtils.hideLoadind(loadingView)
                            // verifica daca erorea este neprevazuta sau este de la API
                            try {
                                // verifica mesajul
                                if (!it.magento2Errors?.message.isNullOrEmpty()) {
                                    // verifica daca are parametrii
                                    if (!it.magento2Errors!!.parameters?.errors.isNullOrEmpty()) {
                                        // parola invalida
                                        if (it.magento2Errors?.parameters?.errors?.get(0)?.field.equals("password", true)) {
                                            // return@observe ends only this callback, so the email
                                            // and name branches below do not also run.
                                            textPassLayout.isErrorEnabled = true
                                            textPassLayout.error = it.magento2Errors?.message
                                            return@observe
                                        }
                                    }
                                    if (((!it.magento2Errors!!.parameters?.errors.isNullOrEmpty()) && it.magento2Errors?.parameters?.errors?.get(0)?.field.equals("firstname", true)) || it.magento2Errors?.parameters?.errors?.get(0)?.field.equals("lastname", true)) {
                                        textNumePrenumeLayout.error = it.magento2Errors?.message
                                        textNumePrenumeLayout.isErrorEnabled = true
                                    } else {
                                        // Any server message that names neither password nor name
                                        // fields is shown under the email field.
                                        textEmailLayout.error = it.magento2Errors?.message
                                        textEmailLayout.isErrorEnabled = true
                                    }
                                } else {
                                    // The page is logged under a separate error name before the
                                    // dialog so these failures can be counted apart from the
                                    // normal register screen.
                                    val mFirebaseAnalytics: FirebaseAnalytics =
                                        FirebaseAnalytics.getInstance(requireContext())
                                    MyUtils.setCurentScreenData(
                                        "Pagini cont-eroare",
                                        "/register",
                                        mFirebaseAnalytics
                                    )
                                    MyErrorUtils.errroDialog(requireContext(), it)
                                }
                            } catch (e: Exception) {
                                // Reached when reading the error structure throws, so the user
                                // still sees the generic dialog.
                                MyErrorUtils.errroDialog(requireContext(), it)
                            }

                        }
                    })

            }
        }
    }

    /**
     * Attaches one watcher to each of the four text fields; each clears only its own layout's
     * error on any text change, whether the error came from validate or from the server.
     */
    private fun initclearError(){
        textEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textEmailLayout.error = null
                textEmailLayout.isErrorEnabled = false
            }

        })

        textPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textPassLayout.error = null
                textPassLayout.isErrorEnabled = false
            }

        })

        textPassRe.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textPassLayoutRe.error = null
                textPassLayoutRe.isErrorEnabled = false
            }

        })
        textNumePrenume.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textNumePrenumeLayout.error = null
                textNumePrenumeLayout.isErrorEnabled = false
            }

        })
    }

    /**
     * Resets all four layouts to no error and error disabled; textErrorAge and the age box styling
     * are not touched here.
     */
    private fun clearError(){
        textEmailLayout.error = null
        textEmailLayout.isErrorEnabled = false

        textPassLayout.error = null
        textPassLayout.isErrorEnabled = false

        textPassLayoutRe.error = null
        textPassLayoutRe.isErrorEnabled = false

        textNumePrenumeLayout.error = null
        textNumePrenumeLayout.isErrorEnabled = false
    }

    /**
     * Every check runs without stopping early, so all invalid fields show their errors at the same
     * time; returns true only if none failed.
     */
    private fun validate():Boolean{
        var isvalid = true
        // Error display is switched on for all four layouts up front, then error text is set only
        // on the fields that fail.
        textNumePrenumeLayout.isErrorEnabled = true
        textEmailLayout.isErrorEnabled = true
        textPassLayout.isErrorEnabled = true
        textPassLayoutRe.isErrorEnabled = true
        // nume si prenume
        if(textNumePrenume.text.isNullOrEmpty()){
            textNumePrenumeLayout.error = "Te rugam sa completezi atat numele, cat si prenumele."
            isvalid = false
        }else if(!textNumePrenume.text.toString().trim().contains(" ")){
            textNumePrenumeLayout.error = "Te rugam sa completezi atat numele, cat si prenumele."
            isvalid = false
        }
        // email
        if(textEmail.text.isNullOrEmpty()){
            textEmailLayout.error = "Introduceti adresa dumneavoastra de email."
            isvalid = false
        }else if(!MyUtils.isEmailValid(textEmail.text.toString())){
            textEmailLayout.error  = getString(R.string.err_invalid_email)
            isvalid = false
        }
        // parola
        if(textPass.text.isNullOrEmpty()){
            textPassLayout.error = "Te rugam sa introduci parola."
            isvalid = false
        }
        val pass = textPass.text.toString()
        // repeta parola
        if(pass!=textPassRe.text.toString()){
            textPassLayoutRe.error = "Parolele nu coincid"
            isvalid = false
        }

        //age check
        if(!ageCheck.isChecked){
            textErrorAge.visibility = View.VISIBLE
            ageCheck.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_empty_red)
            ageCheck.buttonDrawable = null
            nestedScrollView.fullScroll(View.FOCUS_DOWN)
            isvalid = false
        }
         return isvalid
    }

    /**
     * Runs each time the fragment becomes visible, so the bottom navigation stays hidden after
     * returning from another screen.
     */
    override fun onStart() {
        super.onStart()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        navView?.visibility = View.GONE
    }

    /**
     * Restored in onDestroy rather than onStop, so the hidden navigation and resize mode remain
     * while this fragment is only on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        val navView: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        navView?.visibility = View.VISIBLE
    }
}
