/*
 * Empty view model backing NotificationTermsFragment; it holds no state.
 */
package com.sytavik.mobile.android.ui.common

import androidx.lifecycle.ViewModel

class NotificationTermsViewModel : ViewModel() {

}
