/*
 * Shows an error screen whose text is chosen from this fragment's arguments. onCreate reads only
 * the internet flag, and onViewCreated wires the toolbar so back navigates up. It then picks one
 * branch in priority order: the no-internet flag, then an explicit message, then any header code
 * other than 999 together with the parcelled Errors list, and finally the connection-error text
 * for code 999.
 */
package com.sytavik.mobile.android.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.Errors
import com.sytavik.mobile.android.models.GeneralErrors
import com.sytavik.mobile.android.models.ValidationError
import com.sytavik.mobile.android.utils.MyUtils

/**
 * Keys under which callers put the error data into this fragment's arguments bundle.
 */
const val ARG_ERROR = "com.sytavik.mobile.android.ui.common.error"
const val ARG_ERROR_INTERNET = "com.sytavik.mobile.android.ui.common.errorinternet"
const val ARG_ERROR_MESSAGE = "com.sytavik.mobile.android.ui.common.errormessage"
const val ARG_EXCEPTION_MESSAGE = "com.sytavik.mobile.android.ui.common.exceptionmessage"
const val ARG_HEADER_CODE = "com.sytavik.mobile.android.ui.common.headercode"
const val ARG_HEADER_MESSAGE = "com.sytavik.mobile.android.ui.common.headermessage"
const val ARG_SERVER_MESSAGE = "com.sytavik.mobile.android.ui.common.servermessage"

class ErrorFragment : Fragment() {
    /**
     * Set only in onCreate from ARG_ERROR_INTERNET. It stays false when there are no arguments or
     * the key is absent, and it overrides every other branch in onViewCreated.
     */
    private var internetError: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            internetError = it.getBoolean(ARG_ERROR_INTERNET, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_error, container, false)
    }

    private lateinit var codeText: TextView
    private lateinit var descriereText: TextView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Eroare"
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        codeText = view.findViewById(R.id.error_text_code)
        descriereText = view.findViewById(R.id.error_text_descriere)

        // Null when there are no arguments or the key is missing, which lets control fall through
        // to the header-code checks.
        val errorMsg = arguments?.getString(ARG_ERROR_MESSAGE, null)

        if (internetError) {
            codeText.visibility = View.INVISIBLE
            descriereText.text = "Te rugam sa verifici conexiunea la internet."
        } else if (errorMsg != null) {
            descriereText.text = errorMsg
            // Only an exact match of this text also calls MyUtils.logOut with the host activity;
            // any other message is just displayed.
            if(errorMsg=="Utilizatorul nu este logat."){
                MyUtils.logOut(activity)
            }
        } else if (arguments?.getInt(ARG_HEADER_CODE) != 999) {
            codeText.text = "EROARE:" + arguments?.getInt(ARG_HEADER_CODE)

            val errorList = arguments?.getParcelable<Errors>(ARG_ERROR)
            val validErrors = errorList?.validation_errors
            val genErrors = errorList?.general_errors

            // Validation errors take precedence over general errors. Each message ends with a
            // newline, so ["A","B"] becomes "A\nB\n", and a null entry or message adds an empty
            // line.
            if (!validErrors.isNullOrEmpty()) {
                var messages = ""
                validErrors.forEach {
                    messages += (it?.message ?: "") + "\n"
                }
                descriereText.text = messages
            } else if (!genErrors.isNullOrEmpty()) {
                var messages = ""
                genErrors.forEach {
                    messages += (it?.message ?: "") + "\n"
                }
                descriereText.text = messages
            } else {
                // Reached when the Errors parcel is absent or both of its lists are null or empty.
                descriereText.text = "A aparut o eroare in sistem."
            }
        } else {
            // Header code 999 marks a connection failure
            codeText.visibility = View.GONE
            descriereText.text = "Eroare de conexiune"
        }
    }
}
