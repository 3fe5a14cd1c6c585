/*
 * Callback for a tapped list item, given a rate string and its position.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3

interface OnListItemClickedListener {
    fun onItemClick(rate: String, poz: Int)
}
