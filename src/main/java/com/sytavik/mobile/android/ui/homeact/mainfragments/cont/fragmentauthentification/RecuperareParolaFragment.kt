/*
 * Lets the user request a password-recovery link for an email address. onViewCreated binds the
 * email field and its layout, wires the toolbar back arrow, and adds a watcher that clears the
 * field error. On a button press, validateFild runs; if it passes, the view model's recoperaParola
 * is called and its LiveData is observed. Loading shows the progress overlay, success shows a
 * confirmation dialog that navigates back, and an error shows the server's message or a generic
 * one.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentauthentification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.ContViewModel
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

class RecuperareParolaFragment : Fragment() {

    companion object {
        fun newInstance() = RecuperareParolaFragment()
    }

    /**
     * Created through viewModels(), so the ContViewModel is scoped to this fragment instance
     * rather than shared with the activity.
     */
    private val contViewmodel: ContViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_recuperare_parola, container, false)

        return view
    }


 /**
  * Assigned in onViewCreated, and reading it before that throws
  * UninitializedPropertyAccessException, so clearError and validateFild depend on that order.
  */
 lateinit var textEmail: TextInputEditText
    private lateinit var textEmailLayout: TextInputLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData("Pagini cont", null, mFirebaseAnalytics)
        // Returns a holder whose container and progressBar are switched together on every handled
        // state below.
        val progerssIndicator = MyUtils.initTransparentLoadint(view)

        textEmail = view.findViewById(R.id.cont_edittext_email)
        textEmailLayout = view.findViewById(R.id.cont_edittext_email_layout)

        val recover = view.findViewById<View>(R.id.cont_button_autentificare) as Button
        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar

        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        toolbar.setTitle(resources.getString(R.string.cont_sytavik))
        // Must run after both views are assigned above, since the watcher uses textEmail and
        // textEmailLayout.
        clearError()

        recover.setOnClickListener {
            if(validateFild()){
                // The non-null assertion holds because validateFild has already rejected null or
                // empty text.
                val reoveryResponse = contViewmodel.recoperaParola(
                        textEmail.text?.toString()!!
                )

               // Bound to the view lifecycle, so updates stop once the view is destroyed. Loading,
               // Success and GenericError are handled, and any other ResultWrapper state falls
               // into the empty else branch.
               reoveryResponse.observe(viewLifecycleOwner) {
                   when(it){
                       is ResultWrapper.Loading -> {
                           progerssIndicator.container.visibility = View.VISIBLE
                           progerssIndicator.progressBar.visibility = View.VISIBLE
                       }
                       is ResultWrapper.Success -> {
                           progerssIndicator.container.visibility = View.GONE
                           progerssIndicator.progressBar.visibility = View.GONE

                           val dialog = AlertDialog.Builder(requireContext())
                           // Interpolates the field's current text, so the message shows whatever
                           // the field holds when Success arrives.
                           dialog.setMessage("Daca adresa de e-mail ${textEmail.text} este asociata unui cont, vei primi in scurt timp un link pentru resetarea parolei. Iti multumim!")
                           dialog.setCancelable(false)
                           dialog.setPositiveButton("Ok"){d,l ->
                               d.dismiss()
                               // The dialog is not cancelable, so Ok is the only way to close it,
                               // and closing it also leaves this screen.
                               findNavController().navigateUp()
                           }

                           // Only show the dialog if the user is still on this screen
                           if(findNavController().currentDestination?.id == R.id.recuperareParolaFragment)
                               dialog.show()
                       }
                       is ResultWrapper.GenericError -> {
                           progerssIndicator.container.visibility = View.GONE
                           progerssIndicator.progressBar.visibility = View.GONE

                           // A null error payload, or a null or empty message, takes the else
                           // branch and shows the generic text instead.
                           if(!it.magento2Errors?.message.isNullOrEmpty()){
                               val dialog  = AlertDialog.Builder(requireContext())
                               dialog.setTitle("Eroare")
                               dialog.setMessage(it.magento2Errors?.message)
                               dialog.setPositiveButton("ok"){dialog, _ ->
                                   dialog.dismiss()
                               }
                               dialog.show()
                           }else{
                               val dialog  = AlertDialog.Builder(requireContext())
                               dialog.setTitle("Eroare")
                               dialog.setMessage("A aparut o eroare in sistem. Te rugam sa incerci din nou.")
                               dialog.setPositiveButton("ok"){dialog, _ ->
                                   dialog.dismiss()
                               }
                               dialog.show()
                           }
                       }
                       else -> {}
                   }
                }
            }
        }
    }

    private fun clearError() {
        this.textEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any edit removes the error set by validateFild and turns off error display until
                // the next check.
                textEmailLayout.error = null
                textEmailLayout.isErrorEnabled = false
            }

        })
    }

    fun validateFild(): Boolean {
        // Re-enabled on every check because the text watcher switches it off.
        textEmailLayout.isErrorEnabled = true

        if (this.textEmail.text.isNullOrEmpty()){
            textEmailLayout.error = "Te rugam sa introduci adresa de e-mail."
            return false
        } else
            if(!MyUtils.isEmailValid(this.textEmail.text.toString())){
                textEmailLayout.error = getString(R.string.err_invalid_email)
                return false
            }

         return true
    }

}
