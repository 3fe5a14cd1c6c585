/*
 * Holds a labelled list of price ranges, with a default name.
 */
package com.sytavik.mobile.android.ui.homeact.filterfragment

class  PriceListModelInternal(val name:String="Pret",var range:List<PriceRange>?)
