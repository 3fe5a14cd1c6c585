/*
 * Declares an empty singleton object with no members or state.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

object PermissionUtils {

}
