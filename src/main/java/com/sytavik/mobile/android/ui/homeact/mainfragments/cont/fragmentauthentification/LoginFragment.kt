/*
 * Runs the email and password login screen and the work that follows a successful sign-in. A tap
 * on the login button first runs validateFild, then observes the LiveData returned by the view
 * model's loginUser: Loading shows an overlay, Success stores the token and starts
 * loadWhisAndCart, and GenericError turns the status code into a field error or a dialog. The
 * cart-count and wish-list observers copy their results into the application's user_2 and post
 * finish flags. When getLoadingState emits true, the screen hides the overlay and navigates up, at
 * most once. clearError attaches watchers that clear a field's error as soon as its text changes.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentauthentification

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LoginFragment : Fragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first use, so
     * it lives only as long as the fragment, unlike homeActivityViewMode.
     */
    private val viewModel: AuthentificareViewModel by lazy {
        ViewModelProvider(this).get(AuthentificareViewModel::class.java)
    }
    /**
     * Shared with the host activity; used here to push the cart badge count and to reset
     * isFromConfirmationLink after login.
     */
    private val homeActivityViewMode: HomeActivityViewModel by activityViewModels()

    private lateinit var textEmail: TextInputEditText
    private lateinit var textEmailLayout: TextInputLayout
    private lateinit var textPass: TextInputEditText
    private lateinit var textPassLayout: TextInputLayout
    private lateinit var inregistrareButton: Button
    private lateinit var loginButton: Button
    /**
     * Guards the final navigateUp so it runs at most once per fragment instance, even if
     * getLoadingState emits true again; nothing sets it back to false.
     */
    private var upCall=false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records this screen for analytics under the account-pages label and the login path.
        MyUtils.setCurentScreenData("Pagini cont", "/customer/account/login/",FirebaseAnalytics.getInstance(requireContext()))
        // The returned holder exposes container and progressBar, which are always shown or hidden
        // together below.
        val progressBar = MyUtils.initTransparentLoadint(view)
        textEmail = view.findViewById(R.id.cont_edittext_email)
        textEmailLayout = view.findViewById(R.id.cont_edittext_email_layout)
        textPass=view.findViewById(R.id.cont_edittext_parola)
        textPassLayout = view.findViewById(R.id.cont_edittext_parola_layout)
        inregistrareButton = view.findViewById(R.id.cont_button_inregistrare)
        loginButton=view.findViewById(R.id.cont_button_autentificare)

        view.findViewById<TextView>(R.id.cont_text_uitat_parola).setOnClickListener{
            try {
                // Navigating only while the login destination is current avoids running the action
                // from another destination, for example after a fast double tap; any exception is
                // sent to Crashlytics instead of crashing.
                if (findNavController().currentDestination?.id == R.id.loginFragment) {
                    findNavController().navigate(R.id.action_loginFragment_to_recuperareParolaFragment)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Must come after the findViewById assignments above, because clearError reads the
        // lateinit fields and would throw if they were not set yet.
        clearError()


        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        toolbar.title = resources.getString(R.string.cont_sytavik)
        inregistrareButton.setOnClickListener{
            navigateSafe(R.id.action_loginFragment_to_inregistrareFragment,
                null,null,null,R.id.loginFragment)
        }
        loginButton.setOnClickListener{
            // Nothing is sent unless both fields pass validation; on failure the field errors stay
            // visible.
            if(validateFild()) {
                MyUtils.hideKeyboard(requireContext(), view)
                // Each valid tap asks the view model for a fresh LiveData; observers tied to
                // viewLifecycleOwner are removed when the view is destroyed.
                viewModel.loginUser(textEmail.text.toString(), textPass.text.toString())
                    .observe(viewLifecycleOwner) {
                        if (it is ResultWrapper.Loading) {

                            // The overlay stays visible through Success; it is hidden only in the
                            // getLoadingState observer once loading is done, or on GenericError.
                            progressBar.container.visibility = View.VISIBLE
                            progressBar.progressBar.visibility = View.VISIBLE
                        } else if (it is ResultWrapper.Success) {
                            // Obtain the FirebaseAnalytics instance.
                            try {
                                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                                    FirebaseAnalytics.Event.LOGIN
                                ) {
                                    param(FirebaseAnalytics.Param.METHOD, "Email")
                                }
                            } catch (e: Exception) {
                                Timber.d("Firebase Error- $e")
                            }
                            // The activity and its application are assumed non-null here, since
                            // the observer runs only while the view lifecycle is active.
                            MyUtils.getUser(activity?.application!!).isLogin = true
                            // The success value is the bearer token; the cart id is reset to empty
                            // so a cart id from before login is not reused.
                            PrefUtils.bearerToken = it.value
                            PrefUtils.cartId = ""
                            // Triggers the loads whose results arrive through userCartItemCount
                            // and userWhisList, observed below.
                            viewModel.loadWhisAndCart()


                        } else if (it is ResultWrapper.GenericError) {
                            progressBar.container.visibility = View.GONE
                            progressBar.progressBar.visibility = View.GONE
                            Timber.d("loginError $it")
                            val mesajEroare: String?
                            if (it.headerCode == 401 || it.headerCode == 404) {
                                textEmailLayout.isErrorEnabled=true
                                mesajEroare = it.serverMessage
                                textEmailLayout.error = mesajEroare
                            } else if (it.headerCode == 400) {
                                textEmailLayout.isErrorEnabled=true
                                if(it.magento2Errors?.parameters?.errors?.isNotEmpty() == true) {
                                    val c=it.magento2Errors!!.parameters!!.errors!![0]
                                    // A first error whose field is "confirmed" opens a dialog
                                    // offering to resend the confirmation e-mail; any other field
                                    // shows its message under the email field.
                                    if(c?.field.equals("confirmed")){
                                        AlertDialog.Builder(requireContext()).apply {
                                            setTitle(SpannableString("Acest cont nu a fost activat").apply {
                                                setSpan(
                                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.MainRed)),
                                                    0,
                                                    length,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            })
                                            setMessage("Doresti retrimiterea e-mailului de confirmare?")
                                            // The positive button, labelled "Anulare", only
                                            // dismisses; the resend request runs from the negative
                                            // button, labelled "Retrimite".
                                            setPositiveButton("Anulare") { dialog, _ ->
                                                dialog.dismiss()
                                            }
                                            setNegativeButton("Retrimite") { dialog, _ ->
                                                dialog.dismiss()
                                                // Sends the confirmation to whatever is currently
                                                // typed in the email field, observing a new LiveData
                                                // that drives the same overlay.
                                                viewModel.sendMailConfirmation(textEmail.text.toString()).observe(viewLifecycleOwner){result->
                                                    if(result is ResultWrapper.Loading){
                                                        progressBar.container.visibility = View.VISIBLE
                                                        progressBar.progressBar.visibility = View.VISIBLE
                                                    }else if(result is ResultWrapper.Success){
                                                        progressBar.container.visibility = View.GONE
                                                        progressBar.progressBar.visibility = View.GONE
                                                        // The Snackbar is attached to the activity's
                                                        // mainCoordonativ CoordinatorLayout, not to this
                                                        // fragment's view.
                                                        Snackbar.make(activity?.findViewById<View>(R.id.mainCoordonativ) as CoordinatorLayout,"A fost trimis un e-mail pentru confirmarea contului.",Snackbar.LENGTH_SHORT).show()

                                                    }else if(result is ResultWrapper.GenericError){
                                                        progressBar.container.visibility = View.GONE
                                                        progressBar.progressBar.visibility = View.GONE
                                                        // The error text comes from
                                                        // MyErrorUtils.errorHandle, and the Snackbar
                                                        // background is set to the MainRed colour.
                                                        val snackbar = Snackbar.make(activity?.findViewById<View>(R.id.mainCoordonativ) as CoordinatorLayout,"Eroare: "+MyErrorUtils.errorHandle(result),Snackbar.LENGTH_LONG)
                                                        snackbar.view.setBackgroundColor(
                                                            ContextCompat.getColor(
                                                                context,
                                                                R.color.MainRed
                                                            )
                                                        )
                                                        snackbar.show()
                                                    }
                                                }
                                            }
                                        }.show()
                                    }else{
                                        textEmailLayout.error = it.magento2Errors!!.parameters!!.errors!![0]?.message
                                    }
                                }
                            } else if (it.error?.general_errors?.isNotEmpty() == true) {
                                // Any other status code is logged as the error screen and shows
                                // the first general error in a dialog; with no general errors a
                                // fixed retry message is shown instead.
                                MyUtils.setCurentScreenData("Pagini cont-eroare", "/customer/account/login/",FirebaseAnalytics.getInstance(requireContext()))
                                AlertDialog.Builder(requireContext()).apply {
                                    setTitle("Eroare")
                                    setMessage(it.error?.general_errors?.get(0)?.message)
                                    setPositiveButton("ok"){ dialog, _ ->
                                        dialog.dismiss()
                                    }
                                }.show()
                            } else {
                                MyUtils.setCurentScreenData("Pagini cont-eroare", "/customer/account/login/",FirebaseAnalytics.getInstance(requireContext()))
                                AlertDialog.Builder(requireContext()).apply {
                                    setTitle("Eroare")
                                    setMessage("A aparut o eroare in sistem. Te rugam sa incerci din nou.")
                                    setPositiveButton("ok"){ dialog, _ ->
                                        dialog.dismiss()
                                    }
                                }.show()
                            }
                        }
                    }
                // userCartItemCount must be non-null here. A null count leaves user_2.cartItems
                // unchanged but still sets the badge to 0, and the finish flag is posted in both
                // cases.
                viewModel.userCartItemCount!!.observe(viewLifecycleOwner){
                    if (it != null) {
                        (activity?.application as AppSytavik).user_2.cartItems=it
                    }
                    homeActivityViewMode.setCartItemsCount(it ?: 0)
                    viewModel.userMiniCartFinishLoading!!.postValue(true)
                }
                // The application's wish list is cleared and rebuilt from the SKUs, each mapped to
                // WhisListSimple(-1, -1); a null list leaves it empty.
                viewModel.userWhisList.observe(viewLifecycleOwner){list->
                    (activity?.application as AppSytavik).user_2.whisList?.clear()
                    list?.forEach { sku->
                        (activity?.application as AppSytavik).user_2.whisList?.put(sku, WhisListSimple(-1, -1))
                    }
                    // Posting this flag, like the cart flag above, marks this load as finished.
                    viewModel.userWhisListFinishLoading!!.postValue(true)
                }

                viewModel.getLoadingState.observe(viewLifecycleOwner){
                    Timber.d("TestT $it")
                        // The first true value after login hides the overlay, clears
                        // isFromConfirmationLink and returns to the previous destination.
                        if (it && !upCall) {
                            upCall=true
                            progressBar.container.visibility = View.GONE
                            progressBar.progressBar.visibility = View.GONE
                            homeActivityViewMode.isFromConfirmationLink.value = false
                            findNavController().navigateUp()
                        }
                    }
            }
        }

    }
    /**
     * Typing in either field removes that field's error and disables its error display, so a fresh
     * error from validateFild or the server shows only until the user edits.
     */
    private fun clearError(){
        textEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                textEmailLayout.error=null
                textEmailLayout.isErrorEnabled=false
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        textPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                textPassLayout.error=null
                textPassLayout.isErrorEnabled=false
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
    }
    fun validateFild(): Boolean{
        var valid = true
        textEmailLayout.isErrorEnabled=true
        textPassLayout.isErrorEnabled=true
        if (textEmail.text.isNullOrEmpty()) {
            valid = false
            textEmailLayout.error="Te rugam sa introduci adresa de e-mail."
        } else if(!MyUtils.isEmailValid(textEmail.text.toString())){
            valid= false
            textEmailLayout.error=getString(R.string.err_invalid_email)
        }

        if(textPass.text.isNullOrEmpty()){
            textPassLayout.error="Te rugam sa introduci parola."
            valid=false
        }else if(!MyUtils.is6CharLong(textPass.text.toString())){
            textPassLayout.error="Parola trebuie sa contina cel putin 6 caractere."
            valid=false
        }
        // Error display is switched off on both layouts only when both fields pass; after a
        // partial failure the passing field keeps error display enabled.
        if(valid){
            textEmailLayout.isErrorEnabled=false
            textPassLayout.isErrorEnabled=false
        }
        return valid
    }

}
