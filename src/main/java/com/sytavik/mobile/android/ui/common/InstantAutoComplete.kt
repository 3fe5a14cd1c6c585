/*
 * A text field that opens its suggestion dropdown as soon as it gains focus, or when it is
 * attached while already focused, without waiting for typed text. Because enoughToFilter always
 * returns true, the threshold check never blocks the dropdown. The back key clears focus before
 * the default pre-IME handling.
 */
package com.sytavik.mobile.android.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class InstantAutoComplete : AppCompatAutoCompleteTextView {
    /**
     * The non-null assertion makes a null context throw here.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        showDropDownIfFocused()
    }

    private fun showDropDownIfFocused() {
        // Requires focus and a visible window. Since enoughToFilter is always true, empty text
        // also opens the list.
        if (enoughToFilter() && isFocused && windowVisibility == VISIBLE) {
            showDropDown()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showDropDownIfFocused()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Dropping focus on back means the dropdown is not reopened by the focus check until
            // the user focuses the field again.
            clearFocus()
            return super.onKeyPreIme(keyCode, event)
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun enoughToFilter(): Boolean {
        return true
    }
}
