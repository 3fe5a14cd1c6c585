/*
 * Holds one price range whose from and to bounds may be null.
 */
package com.sytavik.mobile.android.ui.homeact.filterfragment

class  PriceRange(val from:Int?, val to:Int?)
