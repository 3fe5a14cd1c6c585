package com.sytavik.mobile.android

const val ARG_FROM_NOTIFICATION = "myargfromnotifi"
/**
 * Request code for the immediate update flow; keep it distinct from other request codes.
 */
const val MY_REQUEST_CODE_UPDATE_IMEDIAT = 31588
