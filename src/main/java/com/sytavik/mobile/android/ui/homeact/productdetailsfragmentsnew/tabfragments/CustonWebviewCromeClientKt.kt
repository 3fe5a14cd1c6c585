package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

/**
 * File-private, so only code in this file can refer to it.
 */
private const val FULL_SCREEN_SETTING: Int = 3332
