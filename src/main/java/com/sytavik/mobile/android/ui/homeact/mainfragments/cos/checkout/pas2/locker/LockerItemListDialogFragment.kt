/*
 * Declares one package-level string constant named ARG_ITEMS.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

const val ARG_ITEMS = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.items"
