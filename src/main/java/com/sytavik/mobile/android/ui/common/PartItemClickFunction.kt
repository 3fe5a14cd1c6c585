/*
 * Forwards a clicked item string to ShopSelectFragmentNew.partItemClicked; any other receiver type
 * makes the cast throw.
 */
package com.sytavik.mobile.android.ui.common

internal class PartItemClickFunction(private val receiver: Any?) :
    Function1<String, Unit> {
    override fun invoke(item: String) {
        (receiver as ShopSelectFragmentNew).partItemClicked(item)
    }
}
