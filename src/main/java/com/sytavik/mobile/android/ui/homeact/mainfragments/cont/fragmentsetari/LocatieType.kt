/*
 * Kinds of location list the picker shows; t is the ITEM_TYPE argument value.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

enum class LocatieType(val t: Int) {
    JUDETE(1),
    LOCALITATI(2),
    STRADA(3),
    BUCURESTI(4)
}
