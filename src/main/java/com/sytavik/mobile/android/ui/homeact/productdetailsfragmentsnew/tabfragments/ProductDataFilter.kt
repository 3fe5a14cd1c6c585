package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import com.sytavik.mobile.android.modelsMagento2.Magento2Product

/**
 * An alternative is offered only when it can be bought.
 */
fun ProductDataFilter(p: Magento2Product): Boolean = p.availability?.is_salable == true
