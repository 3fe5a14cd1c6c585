package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import com.sytavik.mobile.android.modelsMagento2.Magento2DededealProduct

/**
 * The deal's main product first, then the others by position; null positions sort first.
 */
class DededealProductComparator : Comparator<Magento2DededealProduct> {
    override fun compare(o1: Magento2DededealProduct, o2: Magento2DededealProduct): Int {
        val main = compareValues(o2.is_main == true, o1.is_main == true)
        return if (main != 0) main else compareValues(o1.position, o2.position)
    }
}
