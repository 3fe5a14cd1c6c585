/*
 * Orders nullable shipping methods by ascending position; compareValues places a null method or a
 * null position ahead of every set position.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2ShippingMethod

class ShippingMethodPositionComparator : Comparator<ShippingPayloadM2ShippingMethod?> {
    override fun compare(o1: ShippingPayloadM2ShippingMethod?, o2: ShippingPayloadM2ShippingMethod?): Int {
        return compareValues(o1?.position, o2?.position)
    }
}
