package com.sytavik.mobile.android.cos

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.utils.PrefUtils
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** One stub server per test, a guest or a logged-in customer, and the cart/checkout screens in a host. */
class CartTestEnv {
    val server: StubServer = StubServer().start()
    val app = RuntimeEnvironment.getApplication() as AppSytavik
    private var token = ""

    /** An exception thrown on the main looper by a screen (the app's handler would swallow it). */
    private var crash: Throwable? = null

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        System.setProperty("sytavik.api.host", server.baseUrl)
        PrefUtils.regionID = 278
        PrefUtils.cityName = "Bucuresti"
    }

    private var controller: ActivityController<TestHostActivity>? = null

    fun stop() {
        controller?.close()
        server.stop()
        System.clearProperty("sytavik.api.host")
    }

    fun call(method: String, path: String, body: String? = null): String {
        val c = URL("${server.baseUrl}/rest/default/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        if (token.isNotEmpty()) c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return stream.bufferedReader().readText()
    }

    /** As after LoginFragment: token stored, cart id cleared, user marked logged in. */
    fun customer(): CartTestEnv {
        token = call("POST", "V1/customers/login", """{"email":"test@example.com","password":"Parola123!"}""").trim('"')
        PrefUtils.bearerToken = token
        PrefUtils.cartId = ""
        app.user_2.isLogin = true
        call("PUT", "V1/customer/cart/source/BUC1")
        return this
    }

    /** As on first start: a guest cart id in the preferences, no token. */
    fun guest(): CartTestEnv {
        token = ""
        PrefUtils.bearerToken = ""
        PrefUtils.cartId = call("POST", "V1/guest/cart").trim('"')
        app.user_2.isLogin = false
        call("PUT", "V1/guest/cart/${PrefUtils.cartId}/source/BUC1")
        return this
    }

    private val cartPath get() = if (token.isEmpty()) "V1/guest/cart/${PrefUtils.cartId}" else "V1/customer/cart"
    private val dealPath get() = if (token.isEmpty()) "V1/dededeal/cart/${PrefUtils.cartId}" else "V1/dededeal/cart/me"

    fun add(sku: String, qty: Int = 1) = call("POST", "$cartPath/items", """{"cartItem":{"sku":"$sku","qty":$qty}}""")
    fun addDeal(id: Int) = call("POST", dealPath, """{"dededeal":{"entity_id":$id},"quantity":1}""")
    fun cart(): String = call("GET", cartPath)

    /** Starts the host on [start] (the nav graph with that start destination) with [args]. */
    fun launch(start: Int, args: Bundle? = null): TestHostActivity {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        controller = TestHostActivity.launch(start, args, ".mainfragments.cos.")
        idle()
        return controller!!.get()
    }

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

    /** Presses a button of the dialog shown last (platform or AppCompat). */
    fun dialogButton(which: Int) {
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            else -> throw AssertionError("no dialog shown")
        }
        idle()
    }

    /** Picks item [i] of the list dialog shown last. */
    fun dialogItem(i: Int) {
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        idle()
    }

    /** The item views of a RecyclerView (laid out by the host window). */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Item views made by the list's own adapter (for a list the host window does not lay out). */
    @Suppress("UNCHECKED_CAST")
    fun boundRows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** Every TextView text under [v], for assertions on what a screen shows. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
