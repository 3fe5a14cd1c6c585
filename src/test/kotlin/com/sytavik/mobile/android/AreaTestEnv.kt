package com.sytavik.mobile.android

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.utils.PrefUtils
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * One stub server per test and one area's screens ([areaScreens], see TestHostActivity) in the test
 * host, with the requests, waiting and lookups the area tests share.
 */
open class AreaTestEnv(private vararg val areaScreens: String) {
    val server: StubServer = StubServer().start()
    val app = RuntimeEnvironment.getApplication() as AppSytavik
    lateinit var activity: TestHostActivity
    private var controller: ActivityController<TestHostActivity>? = null

    /** An exception thrown on the main looper by a screen (the app's handler would swallow it). */
    private var crash: Throwable? = null

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        System.setProperty("sytavik.api.host", server.baseUrl)
    }

    fun stop() {
        controller?.close()
        server.stop()
        System.clearProperty("sytavik.api.host")
    }

    /** A request to the stub server with the given token (none for a guest call): status and body. */
    fun call(method: String, path: String, body: String? = null, token: String? = PrefUtils.bearerToken): Pair<Int, String> {
        val c = URL("${server.baseUrl}/rest/default/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        if (!token.isNullOrEmpty()) c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to stream.bufferedReader().readText()
    }

    /** Starts the host on [start] (the nav graph with that start destination) with [args]. */
    fun launch(start: Int, args: Bundle? = null): TestHostActivity {
        controller = TestHostActivity.launch(start, args, *areaScreens)
        activity = controller!!.get()
        idle()
        return activity
    }

    fun go(dest: Int, args: Bundle? = null) {
        activity.navController.navigate(dest, args)
        idle()
    }

    val destination: Int? get() = activity.navController.currentDestination?.id
    val screen: View get() = activity.current!!.requireView()

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        crash?.let { throw AssertionError("the screen crashed", it) }
    }

    /** Runs the main looper until [done] holds (background calls finish on their own threads). */
    fun waitUntil(what: String = "condition", state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what (${state()})")
    }

    fun click(id: Int, root: View = screen) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    fun text(id: Int, root: View = screen): String = root.findViewById<TextView>(id).text.toString()

    /** Presses a button of the dialog shown last (platform or AppCompat). */
    fun dialogButton(which: Int) {
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            else -> throw AssertionError("no dialog shown")
        }
        idle()
    }

    /** Item views made by a list's own adapter (for a list the host window does not lay out). */
    @Suppress("UNCHECKED_CAST")
    fun boundRows(list: RecyclerView): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** Every TextView text under [v], for assertions on what a screen shows. */
    fun texts(v: View = activity.window.decorView): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
