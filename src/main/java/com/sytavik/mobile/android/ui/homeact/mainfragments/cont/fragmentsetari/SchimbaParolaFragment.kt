/*
 * Runs a change-password screen: it validates three password fields locally, sends the current and
 * new password to the view model, and reacts to the returned loading, success or error states.
 * Field references are bound in onViewCreated before any listener or validation uses them. Each
 * tap on save first clears old errors, then validates, and only then starts the request. onStart
 * and onDestroy form a pair: the first resizes the window for the keyboard and hides the bottom
 * navigation, and the second puts both back.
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.UserChangePasswordRequestM2
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

class SchimbaParolaFragment : Fragment() {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment instance.
     */
    private val viewModel: SchimbaParolaViewModel by viewModels()

    /**
     * These fields are assigned in onViewCreated. Touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pas: TextInputEditText
    lateinit var pasLayout: TextInputLayout
    lateinit var pasNew: TextInputEditText
    lateinit var pasNewLayout: TextInputLayout
    lateinit var pasNewRe: TextInputEditText
    lateinit var pasNewReLayout: TextInputLayout

    companion object {
        fun newInstance() = SchimbaParolaFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_schimba_parola, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records this screen in Firebase Analytics. The catch block below reuses the same path
        // under an error screen name.
        MyUtils.setCurentScreenData("Pagini cont", "/account/settings", FirebaseAnalytics.getInstance(requireContext()))
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            this.title = "Schimbare parola"
            // The keyboard is hidden using the root view before navigating up, so it does not stay
            // open over the previous screen.
            this.setNavigationOnClickListener {
                MyUtils.hideKeyboard(requireContext(), view)
                findNavController().navigateUp()
            }
        }
        val saveButton = view.findViewById<Button>(R.id.cont_button_schimba_parola)
        val layoutLoading = view.findViewById<ConstraintLayout>(R.id.layout_loading)
        pas = view.findViewById(R.id.cont_edittext_parola)
        pasLayout = view.findViewById(R.id.cont_edittext_parola_layout)
        pasNew = view.findViewById(R.id.cont_edittext_parola_new)
        pasNewLayout = view.findViewById(R.id.cont_edittext_parola_new_layout)
        pasNewRe = view.findViewById(R.id.cont_edittext__parola_new_re)
        pasNewReLayout = view.findViewById(R.id.cont_edittext_parola_new_re_layout)

        // Must run after the six field assignments above, because the watchers reference those
        // fields.
        textChangeClear()

        saveButton.setOnClickListener {
            // Errors from an earlier attempt are cleared first, so validate shows only the
            // problems with the current input.
            clearError()
            if (validate()){
                // Only the current and new passwords are sent. The repeated field serves only the
                // local match check.
                val changePassword = UserChangePasswordRequestM2(pas.text.toString(), pasNew.text.toString())
                // The observer is tied to viewLifecycleOwner, so result updates stop once this
                // view is destroyed.
                viewModel.changePass(changePassword).observe(viewLifecycleOwner){
                    if(it is ResultWrapper.Loading) MyUtils.showTransparentLoadind(layoutLoading)
                    else if (it is ResultWrapper.Success){
                        MyUtils.hideLoadind(layoutLoading)
                        Toast.makeText(activity, "Parola a fost schimbata cu succes", Toast.LENGTH_LONG).show()
                        findNavController().navigateUp()
                    }else if (it is ResultWrapper.GenericError){
                        MyUtils.hideLoadind(layoutLoading)
                        try {
                            // If the first Magento error is on field "password" (case ignored),
                            // the message goes under the new password. Any other field, or no
                            // field, puts it under the current password.
                            if (it.magento2Errors?.message?.isNotEmpty() == true){
                                // A "password" field error belongs to the new password input
                                if (!it.magento2Errors.parameters?.errors.isNullOrEmpty()
                                    && it.magento2Errors.parameters?.errors?.get(0)?.field.equals("password", true)
                                )
                                {
                                    pasNewLayout.isErrorEnabled = true
                                    pasNewLayout.error = it.magento2Errors.message
                                }
                                else{
                                    pasLayout.isErrorEnabled = true
                                    pasLayout.error = it.magento2Errors.message
                                }
                            }else if (!it.magento2Errors2?.parameters.isNullOrEmpty()){
                                // "%1" in the message stands for the name of the first failing field
                                MyErrorUtils.errroDialog(requireContext(), it, it.magento2Errors2?.message?.replace("%1", it.magento2Errors2.parameters?.get(0)?.fieldName!!))
                            }else if (!it.magento2Errors2?.message.isNullOrEmpty()){
                                MyErrorUtils.errroDialog(requireContext(), it, it.magento2Errors2?.message!!)
                            }else{
                                MyErrorUtils.errroDialog(requireContext(), it)
                            }
                        }catch (e: Exception){
                            // Any exception in the branches above lands here, for example a null
                            // fieldName hitting the !! operator. It logs an error screen and falls
                            // back to the generic dialog.
                            MyUtils.setCurentScreenData("Pagini cont-eroare", "/account/settings", FirebaseAnalytics.getInstance(requireContext()))
                            MyErrorUtils.errroDialog(requireContext(), it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false if any check fails. Example: with every field empty, both the new password and
     * the current password show an error, and focus ends on the current password field because
     * that check runs last.
     */
    private fun validate(): Boolean {
        // Errors are enabled on all three layouts up front so that any message set below is
        // displayed.
        pasLayout.isErrorEnabled = true
        pasNewLayout.isErrorEnabled = true
        pasNewReLayout.isErrorEnabled = true

        var validation = true

        // This else-if chain reports at most one problem among the new and repeat fields: empty
        // new, then empty repeat, then mismatch.
        if (pasNew.text.isNullOrEmpty()){
            pasNewLayout.error = "Acest camp este obligatoriu."
            pasNew.requestFocus()
            validation = false
        }else if (pasNewRe.text.isNullOrEmpty()){
            pasNewReLayout.error = "Acest camp este obligatoriu."
            pasNewRe.requestFocus()
            validation = false
        }else if (pasNew.text.toString() !=  pasNewRe.text.toString()){
            pasNewReLayout.error = "Parolele nu coincid."
            // The mismatch message appears under the repeat field, but focus moves to the new
            // password field.
            pasNew.requestFocus()
            validation = false
        }

        // This check is outside the chain, so it runs even when the new password checks already
        // failed.
        if (pas.text.isNullOrEmpty()){
            pasLayout.error = "Acest camp este obligatoriu."
            pas.requestFocus()
            validation = false
        }
        return  validation
    }

    /**
     * Removes the message and turns off the error state on all three layouts. The save handler
     * calls it before every validate.
     */
    private fun clearError() {
        pasLayout.error = null
        pasLayout.isErrorEnabled = false
        pasNewLayout.error = null
        pasNewLayout.isErrorEnabled = false
        pasNewReLayout.error = null
        pasNewReLayout.isErrorEnabled = false
    }

    /**
     * Typing in a field clears only that field's error. The errors on the other two fields stay
     * until the next save.
     */
    private fun textChangeClear(){
        pas.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                pasLayout.error = null
                pasLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        pasNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                pasNewLayout.error = null
                pasNewLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        pasNewRe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                pasNewReLayout.error = null
                pasNewReLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the fields and
        // button reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The bottom navigation is looked up on the host activity and hidden while this screen is
        // shown.
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onStop, so the activity's pan mode and visible bottom navigation
        // come back only when the fragment itself is destroyed.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }
}
