package com.sytavik.mobile.android.account

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** One stub server per test, a guest or the seeded customer, and the account screens in a host. */
class AccountTestEnv {
    val server: StubServer = StubServer().start()
    val app = RuntimeEnvironment.getApplication() as AppSytavik
    lateinit var activity: TestHostActivity
    private var controller: ActivityController<TestHostActivity>? = null
    private var crash: Throwable? = null

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        System.setProperty("sytavik.api.host", server.baseUrl)
        PrefUtils.sourceCode = "BUC1"
    }

    fun stop() {
        controller?.close()
        server.stop()
        System.clearProperty("sytavik.api.host")
    }

    /** A request to the stub server with the given token (none for a guest call). */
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

    fun login(email: String, pass: String) =
        call("POST", "V1/customers/login", """{"email":"$email","password":"$pass"}""", token = null)

    /** As the splash screen leaves a signed-in customer: token stored, no guest cart, user loaded. */
    fun customer(): AccountTestEnv {
        PrefUtils.bearerToken = login("test@example.com", "Parola123!").second.trim('"')
        PrefUtils.cartId = ""
        app.user_2.isLogin = true
        app.user_2.firsName = "Ion"
        app.user_2.lastName = "Popescu"
        app.user_2.email = "test@example.com"
        return this
    }

    /** As on first start: a guest cart id and no token. */
    fun guest(): AccountTestEnv {
        PrefUtils.bearerToken = ""
        PrefUtils.cartId = call("POST", "V1/guest/cart", token = null).second.trim('"')
        app.user_2.isLogin = false
        return this
    }

    /** The host on the home destination, then [dest] opened with [args] as the app opens it. */
    fun open(dest: Int, args: Bundle? = null): TestHostActivity {
        host()
        go(dest, args)
        return activity
    }

    /** The host with the nav graph on its home destination. */
    fun host(): TestHostActivity {
        controller = TestHostActivity.launch(R.id.navigate_acasa, null, ".cont.ContFragment", ".cont.fragmentauthentification.", ".cont.fragmentsetari.")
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
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun type(id: Int, text: String) {
        screen.findViewById<EditText>(id).setText(text)
    }

    fun click(id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    fun text(id: Int): String = screen.findViewById<TextView>(id).text.toString()

    /** The error shown by a TextInputLayout. */
    fun error(layoutId: Int): String? =
        screen.findViewById<com.google.android.material.textfield.TextInputLayout>(layoutId).error?.toString()

    /** Presses a button of the dialog shown last (platform or AppCompat). */
    fun dialogButton(which: Int) {
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            else -> throw AssertionError("no dialog shown")
        }
        idle()
    }

    fun dialogMessage(): String? = when (val d = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> d.findViewById<TextView>(android.R.id.message)?.text?.toString()
        is android.app.AlertDialog -> shadowOf(d).message?.toString()
        else -> null
    }

    /** Picks the row whose text is [text] in the location picker shown with [tag]. */
    fun pick(tag: String, text: String) {
        val dialog = { activity.current!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        waitUntil("the $tag list") { dialog()?.view?.findViewById<ListView>(R.id.list)?.adapter?.isEmpty == false }
        val list = dialog()!!.requireView().findViewById<ListView>(R.id.list)
        val i = (0 until list.adapter.count).first { (list.adapter.getView(it, null, list) as TextView).text == text }
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        idle()
    }

    /** Item views made by a list's own adapter. */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** Every TextView text under [v]. */
    fun texts(v: View = activity.window.decorView): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
