/*
 * Reacts to list-load state changes by showing or hiding the loadingAfter layout and telling both
 * the fragment's adaptor and its view model whether the list is finished. LOADING and DONE set the
 * finished flag false in both places and FINISH sets it true. ERROR only hides the indicator and
 * leaves both flags as they were, and null or any other state does nothing.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import androidx.constraintlayout.widget.ConstraintLayout
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import timber.log.Timber

class ProductListLoadingObserver(private val loadingAfter: ConstraintLayout, private val fragmentnew: ProductListFragmentnew) : Function1<State?, Unit> {
    override fun invoke(state: State?) {
        when (state) {
            State.LOADING -> {
                Timber.d("listData loading")
                MyUtils.showLoadind(loadingAfter)
                fragmentnew.adaptor.finishLoading(false)
                fragmentnew.productListViewModel.finishLoaddingList = false
            }

            State.DONE -> {
                Timber.d("listData Done ")
                fragmentnew.adaptor.finishLoading(false)
                fragmentnew.productListViewModel.finishLoaddingList = false
                MyUtils.hideLoadind(loadingAfter)
            }

            State.FINISH -> {
                Timber.d("listData finish")
                MyUtils.hideLoadind(loadingAfter)
                fragmentnew.adaptor.finishLoading(true)
                fragmentnew.productListViewModel.finishLoaddingList = true
            }

            State.ERROR -> {
                MyUtils.hideLoadind(loadingAfter)
                Timber.d("listData Error loading all data ")
            }

            else -> {}
        }
    }
}
