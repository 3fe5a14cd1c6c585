package com.sytavik.mobile.android.ui.common

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to partItemClicked. The receiver must be a ShopSelectFragmentNew, otherwise
 * invoke throws ClassCastException.
 */
internal class PartItemClickFunction(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ShopSelectFragmentNew::class.java, "partItemClicked", "partItemClicked(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(item: String) {
        (receiver as ShopSelectFragmentNew).partItemClicked(item)
    }
}
