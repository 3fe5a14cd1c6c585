/*
 * Loads the cities of a region when a shared one-shot flag is set, then picks one city and
 * publishes it to the fragment's view model. Results are observed on the fragment's view
 * lifecycle, and loading emissions are skipped. On success the progress view is hidden and the
 * timer cancelled. Then one of four things happens: an empty list alerts, a single city is
 * published, a name match is published, or a manual pick dialog opens when nothing matches. The
 * flag is cleared as soon as the observer is registered, so later calls only log until the flag is
 * set again.
 */
package com.sytavik.mobile.android.ui.common

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.sytavik.mobile.android.modelsMagento2.AvailableRegion
import com.sytavik.mobile.android.modelsMagento2.City
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.LocNameAndId
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.LocatieType
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.ShopSelectListDialogFragment
import com.sytavik.mobile.android.utils.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * cityCallGps and loc are shared mutable references, so their values are read at call or emission
 * time, not captured at construction.
 */
internal class GpsCityCallback(val cityCallGps: Ref.BooleanRef,
                               val fragment: ShopSelectFragmentNew,
                               val region: AvailableRegion,
                               val id: LocNameAndId,
                               val loc: Ref.ObjectRef<String>
) :
    Function1<Int?, Unit> {
    /**
     * The argument is only logged; it does not affect which branch runs.
     */
    override fun invoke(integer: Int?) {
        var city: City?
        Timber.d("vfvf-- $integer")
        if (cityCallGps.element) {
            FirebaseCrashlytics.getInstance().log("gpsData after judetId")
            Timber.d("vfvf--2 $integer")
            // region.id must be non-null here or this line throws before anything is observed.
            fragment.shopSelectViewModel.loadLacalitati(region.id!!.toInt())
                .observe(fragment.viewLifecycleOwner, Observer {
                    // The observer can fire several times, and only non-loading results are
                    // handled.
                    if (it !is ResultWrapper.Loading) {
                        when (it) {
                            is ResultWrapper.Success -> {
                                fragment.progressGeneral.isVisible = false
                                fragment.timer.cancel()
                                val list = it.value?.cities
                                if (list.isNullOrEmpty()) {
                                    fragment.basicAlert()
                                } else {
                                    // List has size
                                    if (list.size > 1) {
                                        // List has multiple items
                                        city = list.firstOrNull {
                                            // Names are stripped of diacritics and matched with a
                                            // case-sensitive contains against loc, so "Brașov"
                                            // becomes "Brasov" and matches a loc of "Bras"; a null
                                            // city name throws.
                                            fragment.removeDiacriticalMarks(it?.name!!)
                                                .contains(loc.element)
                                        } ?: run {
                                            FirebaseCrashlytics.getInstance()
                                                .log("gpsData xxx2")
                                            // With no match, the user picks from a dialog keyed by
                                            // id.id, and run yields null so nothing is published
                                            // here.
                                            ShopSelectListDialogFragment.newInstance(
                                                LocatieType.LOCALITATI.t
                                                , id.id)
                                                .show(fragment.childFragmentManager, "localitate")
                                            null
                                        }
                                        city?.let {
                                            FirebaseCrashlytics.getInstance()
                                                .log("gpsData xxx1")
                                            val n =
                                                LocNameAndId(
                                                    it.name!!,
                                                    it.entity_id!!
                                                )
                                            fragment.shopSelectViewModel.locDataCity.value =
                                                Event(n)
                                        }
                                    } else {
                                        // List not empty but only 1 item
                                        FirebaseCrashlytics.getInstance()
                                            .log("gpsData xxx3")
                                        // A lone city is published without checking it against
                                        // loc.
                                        val n =
                                            LocNameAndId(
                                                list[0]?.name!!,
                                                list[0]?.entity_id!!
                                            )
                                        fragment.shopSelectViewModel.locDataCity.value = Event(n)
                                    }
                                }
                            }
                            is ResultWrapper.GenericError -> {
                                fragment.timer.cancel()
                                fragment.progressGeneral.isVisible = false
                                fragment.basicAlert()
                            }
                            else -> {}
                        }
                    }
                })
            // Cleared synchronously, before the load result arrives, so a repeat call cannot
            // register a second observer.
            cityCallGps.element = false
        }
        FirebaseCrashlytics.getInstance().log("gpsData cityCallGps false")
    }
}
