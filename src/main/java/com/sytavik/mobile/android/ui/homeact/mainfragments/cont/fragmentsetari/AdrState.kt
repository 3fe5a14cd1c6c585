/*
 * Pairs two mutable Boolean flags; being a data class, it compares by value.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

data class AdrState(
    var bil: Boolean,
    var liv: Boolean
)
