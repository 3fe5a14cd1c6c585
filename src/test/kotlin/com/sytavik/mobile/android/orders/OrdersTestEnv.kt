package com.sytavik.mobile.android.orders

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.utils.PrefUtils
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** One stub server per test, the seeded customer signed in, and the screens in a host. */
class OrdersTestEnv {
    val server: StubServer = StubServer().start()
    val app = RuntimeEnvironment.getApplication() as AppSytavik
    lateinit var activity: TestHostActivity
    private var controller: ActivityController<TestHostActivity>? = null
    private var crash: Throwable? = null

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        System.setProperty("sytavik.api.host", server.baseUrl)
        PrefUtils.sourceCode = "BUC1"
        PrefUtils.bearerToken = call("POST", "V1/customers/login",
            """{"email":"test@example.com","password":"Parola123!"}""", token = null).second.trim('"')
        app.user_2.isLogin = true
    }

    fun stop() {
        controller?.close()
        server.stop()
        System.clearProperty("sytavik.api.host")
    }

    val customer get() = server.store.customers[1]!!

    /** A request to the stub server as the signed-in customer. */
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

    /** The host on the home destination, then [dest] opened with [args] as the app opens it. */
    fun open(dest: Int, args: Bundle? = null): TestHostActivity {
        controller = TestHostActivity.launch(R.id.navigate_acasa, null, ".cont.fragmentcomenzi.", ".cont.fragmentfovarite.", ".cont.fragmenopinii.")
        activity = controller!!.get()
        idle()
        go(dest, args)
        return activity
    }

    fun go(dest: Int, args: Bundle? = null) {
        activity.navController.navigate(dest, args)
        idle()
    }

    val destination: Int? get() = activity.navController.currentDestination?.id
    val args: Bundle? get() = activity.navController.currentBackStackEntry?.arguments
    val screen: View get() = activity.current!!.requireView()

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        crash?.let { throw AssertionError("the screen crashed", it) }
    }

    /** Runs the main looper until [done] holds (background calls finish on their own threads). */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun click(id: Int, root: View = screen) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    fun text(id: Int, root: View = screen): String = root.findViewById<TextView>(id).text.toString()

    /** Item views made by a list's own adapter, bound as the list would bind them, able to navigate. */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                .also {
                    Navigation.setViewNavController(it, activity.navController)
                    // Attached under the activity's coordinator, as snackbars of the rows look for it.
                    activity.findViewById<ViewGroup>(R.id.mainCoordonativ).addView(it, ViewGroup.LayoutParams(0, 0))
                }
        }
    }

    /** Every TextView text under [v]. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
