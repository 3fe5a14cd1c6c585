/*
 * A function object that always returns false; given to NavigateUpListener, it reports up
 * navigation as not handled.
 */
package com.sytavik.mobile.android.ui.homeact

object NavigateUpDisabled : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
