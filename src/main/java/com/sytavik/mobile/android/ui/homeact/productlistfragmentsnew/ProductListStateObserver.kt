/*
 * Turns one-shot list-load events into UI changes to the shared loading layout, the filter button,
 * the adaptor's finished flag and the view model's finishLoaddingList. Content is taken through
 * getContentIfNotHandledOrReturnNull, so a null result does nothing. LOADING hides the filter
 * button and marks the list unfinished; DONE and FINISH show the button again and differ only in
 * the finished flag. ERROR records an error screen in Firebase Analytics and then may open the
 * error screen.
 */
package com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import timber.log.Timber

class ProductListStateObserver(private val view: View, private val fragmentnew: ProductListFragmentnew) : Function1<Event<State>, Unit> {
    override fun invoke(event: Event<State>) {
        event.getContentIfNotHandledOrReturnNull()?.let { it ->
            when (it) {
                State.LOADING -> {
                    Timber.d("listData Load 1")
                    val loadingLayout: View =
                        view.findViewById<View>(R.id.layout_loading)
                    MyUtils.showLoadind(loadingLayout)
                    // FINISH is the only state that sets both flags true; LOADING and DONE reset
                    // both to false, reopening the list for more loading.
                    fragmentnew.adaptor.finishLoading(false)
                    fragmentnew.productListViewModel.finishLoaddingList = false

                    fragmentnew.filterButton.hide()
                }

                State.DONE -> {
                    Timber.d("listData Done 1")
                    fragmentnew.filterButton.show()
                    fragmentnew.adaptor.finishLoading(false)
                    fragmentnew.productListViewModel.finishLoaddingList = false
                    val loadingLayout: View = view.findViewById<View>(R.id.layout_loading)
                    MyUtils.hideLoadind(loadingLayout)
                }

                State.FINISH -> {
                    Timber.d("listData finish 1")
                    fragmentnew.filterButton.show()
                    fragmentnew.adaptor.finishLoading(true)
                    fragmentnew.productListViewModel.finishLoaddingList = true
                    val loadingLayout: View = view.findViewById<View>(R.id.layout_loading)
                    MyUtils.hideLoadind(loadingLayout)
                }

                State.ERROR -> {


                    // A category list records its category path; for example, name Home Garden and
                    // id 12 give /home-garden/c/12. A search list records a fixed search path.
                    if (fragmentnew.fromCatagory) {
                        val path = "/" + fragmentnew.categoryName?.replace(" ", "-")?.lowercase(
                            Locale.getDefault()) + "/c/" + fragmentnew.categoryId
                        // Each branch builds its analytics instance from the fragment's context,
                        // so requireContext throws if the fragment is detached.
                        val firebaseAnlytics = FirebaseAnalytics.getInstance(fragmentnew.requireContext())
                        MyUtils.setCurentScreenData("Pagini produse categorie-eroare", path, firebaseAnlytics)
                    }
                    else {
                        val firebaseAnlytics = FirebaseAnalytics.getInstance(fragmentnew.requireContext())
                        MyUtils.setCurentScreenData("Pagini produse search-eroare", "/catalogsearch/result/v2", firebaseAnlytics)
                    }


                    // Navigation happens only while the product list itself is current, so an
                    // ERROR that arrives after the app has moved on opens nothing.
                    val navController = (fragmentnew).findNavController()

                    // Pop-up to the current destination, inclusive, takes the failed list off the
                    // back stack, so Back from the error screen skips it. The !! throws if there
                    // is no current destination. A server error has already opened the error
                    // screen, with its message, from the list observer: only a failure without one
                    // navigates here.
                    if (navController.currentDestination?.id == R.id.productListFragmentnew) navController.navigate(
                        R.id.action_global_errorFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(
                                (fragmentnew).findNavController().currentDestination!!.id,
                                true
                            )
                            .build()
                    )

                    // The layout is hidden whether or not navigation happened.
                    val loadingLayout: View = view.findViewById<View>(R.id.layout_loading)
                    MyUtils.hideLoadind(loadingLayout)
                }

                else -> {}
            }
        }
    }
}
