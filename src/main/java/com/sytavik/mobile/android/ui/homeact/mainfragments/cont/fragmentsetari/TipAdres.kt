/*
 * Pairs each constant with an integer code and a string value.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

enum class TipAdres(val tip:Int, val numeString:String)  {
    LIVRARE(0,"shipping"),
    FACTURARE(1,"billing"),
}
