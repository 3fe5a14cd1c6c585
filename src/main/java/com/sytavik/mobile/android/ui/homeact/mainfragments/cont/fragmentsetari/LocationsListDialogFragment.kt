package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

/**
 * Argument keys for passing an item type and id to the dialog.
 */
const val ARG_ITEM_TYPE = "item_type"
const val ARG_ITEM_ID = "item_id"
