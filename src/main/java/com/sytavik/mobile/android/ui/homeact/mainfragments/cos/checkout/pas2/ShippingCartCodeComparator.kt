/*
 * Orders nullable shipping carts by code with compareValues, which puts a null cart or a null code
 * before any non-null code.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2Cart

class ShippingCartCodeComparator : Comparator<ShippingPayloadM2Cart?> {
    override fun compare(o1: ShippingPayloadM2Cart?, o2: ShippingPayloadM2Cart?): Int {
        return compareValues(o1?.code, o2?.code)
    }
}
