/*
 * Shared harness: each instance owns one stub server and one host activity. Construction starts
 * the server and publishes its URL in the sytavik.api.host system property. open then launches the
 * nav graph at a chosen destination, and close tears everything down and clears the property. open
 * must run before fragment, view or any row helper is used, since activity and controller are
 * lateinit. Views are looked up through the screen the nav host shows, and recycler rows are read
 * as their visible texts.
 */
package com.sytavik.mobile.android.catalog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.idleClock
import com.sytavik.mobile.android.waitWithClock
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * The stub server, the host and the waiting, shared by the catalogue, search, product list and scan
 * tests.
 */
class CatalogScreens {
    val server = StubServer().start()
    lateinit var activity: TestHostActivity
    private lateinit var controller: ActivityController<TestHostActivity>

    init {
        // Set before any launch, so the app started by open finds the stub's address; close clears
        // it again.
        System.setProperty("sytavik.api.host", server.baseUrl)
    }

    /** Opens the app's graph with [destination] as its first screen and [args] as its arguments. */
    fun open(destination: Int, args: Bundle? = null): CatalogScreens {
        // search calls open again, so activity and controller always refer to the latest launch.
        controller = TestHostActivity.launch(destination, args, "com.sytavik.")
        activity = controller.get()
        idle()
        return this
    }

    val nav: NavController get() = activity.navController

    /**
     * The activity's primary navigation fragment, then that fragment's own primary navigation
     * fragment: the destination on screen. Either !! throws if nothing is shown yet.
     */
    val fragment: Fragment
        get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    fun idle() = idleClock()

    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) = waitWithClock(what, timeoutMs, condition)

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    /** Texts of the rows the recycler shows now. */
    fun rows(recyclerId: Int): List<String> {
        // Three idle passes let updates posted during a previous pass get laid out. Only attached
        // children are read, so rows off screen are absent.
        repeat(3) { idle() }
        val rv = view<RecyclerView>(recyclerId)
        // A row with several texts becomes one string such as "a | b", which is why callers often
        // match with contains.
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" | ") }
    }

    fun clickRow(recyclerId: Int, text: String) {
        val rv = view<RecyclerView>(recyclerId)
        // Unlike rows, this matches one visible text exactly, not the joined string.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> texts(r).any { it == text } }
            ?: throw AssertionError("No row \"$text\" in ${rows(recyclerId)}")
        row.performClick()
        idle()
    }

    /** The row at [position], scrolled into view first. */
    fun row(recyclerId: Int, position: Int): View {
        val rv = view<RecyclerView>(recyclerId)
        rv.scrollToPosition(position)
        idle()
        // The view holder is null for a position that is still not laid out after the scroll,
        // which becomes this AssertionError.
        return rv.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("Row $position not laid out")
    }

    /** Types [term] into the search screen and submits it, as the keyboard's search key does. */
    fun search(term: String): CatalogScreens {
        open(R.id.navigation_search)
        val field = view<android.widget.EditText>(R.id.search_text)
        field.setText(term)
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idle()
        return this
    }

    /**
     * Counts every adapter item, including ones off screen; 0 when no adapter is set.
     */
    fun count(recyclerId: Int): Int = view<RecyclerView>(recyclerId).adapter?.itemCount ?: 0

    /**
     * Depth-first, in child order. Only each TextView's own visibility is checked, so a visible
     * text inside a GONE parent is still returned. Buttons count too, being TextViews.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun close() {
        // If open never ran, the lateinit controller throws here; the catch lets the server still
        // stop and the property still clear.
        try { controller.pause().stop().destroy() } catch (e: Exception) { }
        server.stop()
        System.clearProperty("sytavik.api.host")
    }
}
