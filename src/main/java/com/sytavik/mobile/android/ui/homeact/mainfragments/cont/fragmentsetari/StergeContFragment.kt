/*
 * Presents a form with two text fields and one button. Pressing the button clears old errors, runs
 * validate(), and only when it returns true subscribes to stergeCont() from the fragment-scoped
 * view model. A Success carrying true clears the bearer token, logs out, zeroes the cart count and
 * asks the activity-scoped view model for a new cart id, then navigates. A false value or a
 * GenericError records an error screen and shows an error dialog. The four lateinit views are
 * assigned in onViewCreated before enableTextChange and clearError use them, and onStart and
 * onDestroy switch the soft-input mode and bottom navigation in matching pairs.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

class StergeContFragment : Fragment() {
    companion object {
        /**
         * Builds the fragment with no arguments, since none are read here.
         */
        fun newInstance() = StergeContFragment()
    }

    /**
     * Set in onViewCreated; reading any of these four before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var email: TextInputEditText
    private lateinit var emailLayout: TextInputLayout
    private lateinit var verificare: TextInputEditText
    private lateinit var verificareLayout: TextInputLayout

    private val viewModel: StergeContViewModel by viewModels()
    /**
     * Scoped to the host activity, so the cart count and cart id request are shared with the
     * activity's other fragments.
     */
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sterge_cont, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val firebaseAnalyticsConfig = FirebaseAnalytics.getInstance(requireContext())
        // The same path is logged again with an error suffix in both failure branches below.
        MyUtils.setCurentScreenData("Pagini cont","/account/settings",firebaseAnalyticsConfig)

        // initialize toolbar
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.title = "Sterge contul"

        // set navigation with back arrow icon
        toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            MyUtils.hideKeyboard(requireContext(),view)
            findNavController().navigateUp()
        }

        email = view.findViewById(R.id.cont_edittext_email)
        emailLayout = view.findViewById(R.id.cont_edittext_email_layout)
        verificare = view.findViewById(R.id.cont_edittext_verificare)
        verificareLayout = view.findViewById(R.id.cont_edittext_verificare_layout)

        // Listeners are attached first, then any error state is reset before the user types.
        enableTextChange()
        clearError()


        val creaza_cont_button = view.findViewById<Button>(R.id.cont_button_serge_cont)

        //buton sterge cont
        creaza_cont_button.setOnClickListener {
            clearError()
            if (validate()) {
                // Each valid press builds a new LiveData and so starts a new request; the observer
                // lives only as long as the fragment's view.
                viewModel.stergeCont().observe(viewLifecycleOwner){
                    when(it){
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(view.findViewById<ConstraintLayout>(R.id.layout_loading))
                        }

                        is ResultWrapper.Success -> {
                            // Only a true value counts as success; a false value takes the same
                            // error path as GenericError.
                            if(it.value==true){
                                MyUtils.hideLoadind(view.findViewById<ConstraintLayout>(R.id.layout_loading))
                                // The local session is logged out and its token cleared before a
                                // guest cart is made and home opened in place of the account screens.
                                PrefUtils.bearerToken = ""
                                MyUtils.logOut(activity)
                                homeActivityViewModel.setCartItemsCount(0)
                                Toast.makeText(activity, "Contul a fost sters cu succes", Toast.LENGTH_LONG).show()
                                // Loading is skipped, a Success stores the new cart id, and any
                                // other result still navigates with the stored cart id unchanged.
                                homeActivityViewModel.generateCartId().observe(viewLifecycleOwner) { cart ->
                                    if (cart is ResultWrapper.Loading) return@observe
                                    if (cart is ResultWrapper.Success) PrefUtils.cartId = cart.value
                                    // Popping up to and including the target leaves only the new
                                    // destination on top, so Back does not return to these
                                    // screens.
                                    findNavController()
                                        .navigate(R.id.navigate_acasa, null, NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, true).build())
                                }
                            }
                            else {
                                MyUtils.setCurentScreenData("Pagini cont-eroare","/account/settings",FirebaseAnalytics.getInstance(requireContext()))
                                MyUtils.hideLoadind(view.findViewById<ConstraintLayout>(R.id.layout_loading))
                                MyErrorUtils.errroDialog(requireContext(),null)
                            }

                        }

                        is ResultWrapper.GenericError -> {
                            MyUtils.setCurentScreenData("Pagini cont-eroare","/account/settings",FirebaseAnalytics.getInstance(requireContext()))
                            MyUtils.hideLoadind(view.findViewById<ConstraintLayout>(R.id.layout_loading))
                            MyErrorUtils.errroDialog(requireContext(),it)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Turning isErrorEnabled off also removes the space kept for the error text; validate switches
     * it back on.
     */
    private fun clearError(){
        emailLayout.error = null
        emailLayout.isErrorEnabled = false
        verificareLayout.error = null
        verificareLayout.isErrorEnabled = false
    }

    private fun enableTextChange(){
        email.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Clears this field's error as soon as its text changes, without re-running validate.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                emailLayout.error = null
                emailLayout.isErrorEnabled = false
            }
        })

        verificare.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                verificareLayout.error = null
                verificareLayout.isErrorEnabled = false
            }
        })
    }

    /**
     * Both fields are always checked, so both can show errors at once. The result is true only
     * when the email check passes and the verification text matches. Example: a correct email with
     * wrong verification text gives no email error, a verification error and false.
     */
    private fun validate():Boolean{
        var returnValue = false
        val emailValid: Boolean
        emailLayout.isErrorEnabled = true
        verificareLayout.isErrorEnabled = true


        // Empty input gets its own message, separate from badly formed or mismatched addresses.
        if (email.text != null && !email.text!!.isEmpty()) {
            if (MyUtils.isEmailValid(email.text.toString())) {
                // the entered email must match the logged in user's email
                if (email.text.toString().equals(MyUtils.getUser(activity?.application!!).email))
                    emailValid = true
                else {
                    emailLayout.error ="Adresa de email invalida"
                    emailValid = false
                }
            } else {
                emailLayout.error =getString(R.string.err_invalid_email)
                emailValid = false
            }
        } else{
            emailLayout.error ="Introduceti o adresa de email valida"
            emailValid = false
        }

        if (verificare.text != null && !verificare.text!!.isEmpty()) {
            // The text must equal the string resource exactly, including case and spaces.
            if(verificare.text.toString().equals(resources.getString(R.string.sterge_contul_meu_text_verificare)))
                // This branch takes the email result, so a matching text alone never returns true.
                returnValue = emailValid
            else {
                verificareLayout.error ="Text verificare incorect"
            }
        } else{
            verificareLayout.error ="Introduceti text verificare"
        }

        verificare.requestFocus()
        // Focus ends on the email field because its request comes last.
        email.requestFocus()

        return returnValue
    }

    override fun onStart() {
        super.onStart()
        // Resize makes the layout shrink above the keyboard. The bottom bar is hidden while this
        // screen is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val toolbar: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        // hide bottom navigation here
        toolbar?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restored in onDestroy rather than onStop, so the resize mode and hidden bar stay while
        // this fragment instance exists.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val toolbar: BottomNavigationView? = activity?.findViewById(R.id.nav_view)
        // show bottom navigation again
        toolbar?.visibility = View.VISIBLE
    }

}
