/*
 * Clears the input layout's error text and error state on every text change, so a validation
 * message goes away once the user edits the field.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class FavoriteListNameTextWatcher(
    private val numeListaLayout: TextInputLayout
    ) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The other two callbacks are empty; only this one acts.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        numeListaLayout.error = null
        numeListaLayout.isErrorEnabled = false
    }
}
