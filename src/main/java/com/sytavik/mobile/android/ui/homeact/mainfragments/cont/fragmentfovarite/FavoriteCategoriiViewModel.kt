/*
 * Declares an empty deprecated ViewModel holding no state or logic.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentfovarite

import androidx.lifecycle.ViewModel

@Deprecated("use favoriteviewmodel")
class FavoriteCategoriiViewModel : ViewModel() {
}
