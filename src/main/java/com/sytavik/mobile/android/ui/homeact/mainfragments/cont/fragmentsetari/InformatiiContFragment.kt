/*
 * Shows the signed-in user's account details in an editable form, checks the two name fields, and
 * sends the edited values to the server through the view model. onViewCreated binds the fields,
 * fills them from the shared user object returned by MyUtils.getUser, and wires the submit button.
 * The button clears old errors, runs validate, builds a Magento2UserUpdateRequestMain and observes
 * the result of updateUserData. On Success, the returned names, alias and gender are written back
 * into that shared user object, the form is refilled and the screen is closed; on GenericError, an
 * error dialog is shown. onStart and onDestroy switch the window's soft-input mode and the bottom
 * navigation bar's visibility.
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
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.modelsMagento2.Magento2UserRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRequestMain
import com.sytavik.mobile.android.modelsMagento2.UserCustomAttributeRequest
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

class InformatiiContFragment : Fragment() {
    companion object {
        fun newInstance() = InformatiiContFragment()
    }

    private lateinit var viewModel: InformatiiContViewModel
    /**
     * The view fields are lateinit and are bound in onViewCreated, so any method that touches them
     * must run after that point.
     */
    private lateinit var textNume: TextInputEditText
    private lateinit var textNumeLayout: TextInputLayout
    private lateinit var textPrenume: TextInputEditText
    private lateinit var textPrenumeLayout: TextInputLayout
    private lateinit var textAlias: TextInputEditText
    private lateinit var textemail: TextInputEditText
    private lateinit var radioGroupGender: RadioGroup

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with other fragments.
        viewModel = ViewModelProvider(this).get(InformatiiContViewModel::class.java)

        return inflater.inflate(R.layout.fragment_informatii_cont, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData("Pagini cont", "/account/settings", mFirebaseAnalytics )
        val toolbar:Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setTitle("Informatii cont")
        toolbar.setNavigationOnClickListener {
            MyUtils.hideKeyboard(requireContext(), view)
            findNavController().navigateUp()
        }

        textNume = view.findViewById(R.id.cont_edittext_nume)
        textNumeLayout = view.findViewById(R.id.cont_edittext_nume_layout)
        textPrenume = view.findViewById(R.id.cont_edittext_prenume)
        textPrenumeLayout = view.findViewById(R.id.cont_edittext_prenume_layout)
        textAlias = view.findViewById(R.id.cont_edittext_nume_optional)
        textemail = view.findViewById(R.id.cont_edittext_nume_email)
        radioGroupGender = view.findViewById(R.id.cont_inregistrare_gender)
        // This must run after the fields above are bound, because it attaches watchers to
        // textPrenume and textNume.
        initTextErrorClear()
        // The listener below captures this variable and overwrites it on each click before it is
        // read.
        var selecteID = 0

        setFildsData()

        view.findViewById<Button>(R.id.cont_button_inregistrare_inregistrare).setOnClickListener{
            // validate only sets errors and never removes them, so errors from the previous
            // attempt are cleared first.
            clearError()
            if (validate()) {
                // The form shows gender 2 as "Feminin" and any other as "Masculin" (1).
                selecteID = if (radioGroupGender.checkedRadioButtonId == R.id.gender_female) 2 else 1
                // The alias is sent as a custom attribute under the code customer_alias; the
                // Success branch reads it back by the same code.
                val userAliasAttriuteRequest = UserCustomAttributeRequest(
                    "customer_alias",
                    textAlias.text.toString()
                )
                // The arguments are passed in this order: email, textPrenume, textNume, the gender
                // code, and an empty attribute list that the next line fills.
                val user: Magento2UserRequest = Magento2UserRequest(textemail.text.toString(), textPrenume.text.toString(),textNume.text.toString(), selecteID, ArrayList() )
                user.custom_attributes?.add(userAliasAttriuteRequest)

                // The observer is bound to the view's lifecycle, so it stops receiving results
                // once the view is destroyed; result types other than Loading, Success and
                // GenericError are ignored.
                viewModel.updateUserData(Magento2UserUpdateRequestMain(user)).observe(viewLifecycleOwner){

                    when(it){
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(view.findViewById(R.id.layout_loading))
                        }
                        is ResultWrapper.Success<Magento2UserDetails> -> {
                            MyUtils.hideLoadind(
                                view.findViewById(R.id.layout_loading)
                            )
                            // The shared user object takes the values the server returned, not the
                            // typed ones: firstname goes into firsName and lastname into lastName.
                            MyUtils.getUser(activity?.application!!).firsName = it.value?.firstname!!
                            MyUtils.getUser(activity?.application!!).lastName = it.value?.lastname!!
                            // The alias is the value of the first returned attribute whose code
                            // matches customer_alias, ignoring case; if there is none, it is
                            // stored as an empty string.
                            MyUtils.getUser(activity?.application!!).publicName = it.value?.custom_attributes?.firstOrNull { it?.attribute_code.equals("customer_alias", true) }?.value ?: ""
                            MyUtils.getUser(activity?.application!!).gender = it.value?.gender!!
                            // The form is refilled from the updated user object before navigating
                            // up.
                            setFildsData()
                            Toast.makeText(activity, "Informatiile au fost modificate cu succes.", Toast.LENGTH_LONG).show()
                            findNavController().navigateUp()

                        }

                        is ResultWrapper.GenericError  -> {
                            MyUtils.hideLoadind(
                                view.findViewById(R.id.layout_loading)
                            )
                            // The screen is reported again under an error label before the dialog
                            // is shown.
                            MyUtils.setCurentScreenData("Pagini cont-eroare", "/account/settings", mFirebaseAnalytics)
                            MyErrorUtils.errroDialog(requireContext(), it)
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * The form is filled from the shared user object. A stored gender of 2 checks the female
     * button, and any other value, such as 1 or 0, checks the male button.
     */
    fun setFildsData(){
        textNume.setText(MyUtils.getUser(activity?.application!!).lastName)
        textPrenume.setText(MyUtils.getUser(activity?.application!!).firsName)
        textAlias.setText(MyUtils.getUser(activity?.application!!).publicName)
        textemail.setText(MyUtils.getUser(activity?.application!!).email)
        if (MyUtils.getUser(activity?.application!!).gender == 2){
            view?.findViewById<RadioButton>(R.id.gender_female)?.isChecked = true
        }else{
            view?.findViewById<RadioButton>(R.id.gender_male)?.isChecked = true
        }

    }

    /**
     * Each watcher clears its own layout's error as soon as the text changes, so a message
     * disappears while the user types. Only the two name fields are watched, because the alias and
     * email are never validated.
     */
    fun initTextErrorClear(){

        textPrenume.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textPrenumeLayout.error = null
                textPrenumeLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        textNume.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textNumeLayout.error = null
                textNumeLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    /**
     * Both layouts are reset to the same state that the watchers leave behind.
     */
    fun clearError(){
        textPrenumeLayout.error = null
        textPrenumeLayout.isErrorEnabled = false
        textNumeLayout.error = null
        textNumeLayout.isErrorEnabled = false
    }

    /**
     * Both fields are always checked, so both errors can show at once. If both fail, the last
     * requestFocus wins and focus ends on textNumeLayout. For example, with both fields empty,
     * each layout shows the required-field message and the method returns false.
     */
    fun validate():Boolean{
        var valid = true

        // Errors are enabled up front so that any message set below is displayed.
        textNumeLayout.isErrorEnabled = true
        textPrenumeLayout.isErrorEnabled = true



        // isNullOrEmpty treats text made only of spaces as non-empty, so such text is passed on to
        // NameValid.
        if (textPrenume.text.isNullOrEmpty()){
            textPrenumeLayout.error = "Acest camp este obligatoriu."
            textPrenumeLayout.requestFocus()
            valid = false
        }else{
            if (!MyUtils.NameValid(textPrenume.text.toString())){
                textPrenumeLayout.error = "Sunt acceptate doar litere, spatii si caracterul -."
                textPrenumeLayout.requestFocus()
                valid = false
            }

        }

        if (textNume.text.isNullOrEmpty()){
            textNumeLayout.error = "Acest camp este obligatoriu."
            textNumeLayout.requestFocus()
            valid = false
        }else{
            if (!MyUtils.NameValid(textNume.text.toString())){
                textNumeLayout.error = "Sunt acceptate doar litere, spatii si caracterul -."
                textNumeLayout.requestFocus()
                valid = false
            }

        }

        return valid
    }

    /**
     * While this screen is started, the window resizes for the keyboard and the activity's bottom
     * navigation bar is hidden.
     */
    override fun onStart() {
        super.onStart()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
    }
    /**
     * onDestroy switches the soft-input mode back to pan and shows the bottom navigation bar
     * again.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }



}
