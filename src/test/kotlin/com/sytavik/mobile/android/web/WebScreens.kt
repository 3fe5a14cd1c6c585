package com.sytavik.mobile.android.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.idleClock
import com.sytavik.mobile.android.waitWithClock
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import com.sytavik.mobile.android.utils.PrefUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWebView
import stubserver.StubServer

/** The web views, error screens and push/link routing are this area's screens. */
private val webScreens = arrayOf(".ui.common.", ".CatWebViewFragment")

/** One stub server per test and the screens under test, in a bare host or in HomeActivity. */
class WebScreens {
    val server: StubServer = StubServer().start()
    private var controller: ActivityController<out FragmentActivity>? = null
    lateinit var activity: FragmentActivity

    init {
        System.setProperty("sytavik.api.host", server.baseUrl)
        AppSytavik.splashScreenShow = true
        PrefUtils.sourceCode = "BOTO"
    }

    /** The graph's start screen (a blank home), then [action] with [args], as the app's callers do. */
    fun open(action: Int, args: Bundle): WebScreens {
        start(TestHostActivity.launch(R.id.navigate_acasa, null, *webScreens))
        nav.addOnDestinationChangedListener { _, d, a -> visited += d.id to (a ?: Bundle()) }
        nav.navigate(action, args)
        idle()
        return this
    }

    /** HomeActivity started by [intent] (a link or a notification tap). */
    fun home(intent: Intent = Intent()): WebScreens {
        TestHostActivity.realScreens = webScreens.toList()
        start(Robolectric.buildActivity(HomeActivity::class.java, intent).also {
            it.get().supportFragmentManager.fragmentFactory = TestHostActivity.areaScreens
        }.setup())
        return this
    }

    private fun start(c: ActivityController<out FragmentActivity>) {
        controller = c
        activity = c.get()
        idle()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Every destination the bare host showed, with its arguments, in order. */
    val visited = mutableListOf<Pair<Int, Bundle>>()

    val args: Bundle get() = nav.currentBackStackEntry?.arguments ?: Bundle()

    val title: String get() = fragment.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString()

    /** The WebView the current screen put into web_view_container. */
    val webView: WebView
        get() = (fragment.requireView().findViewById<ViewGroup>(R.id.web_view_container)).getChildAt(0) as WebView

    val shadowWeb: ShadowWebView get() = shadowOf(webView)

    /** A tap on a link in the page: the screen's WebViewClient decides; true means it took the link. */
    fun click(url: String): Boolean {
        val taken = shadowWeb.webViewClient.shouldOverrideUrlLoading(webView, url)
        idle()
        return taken
    }

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    fun idle() = idleClock()

    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) = waitWithClock(what, timeoutMs, condition)

    fun close() {
        try { controller?.pause()?.stop()?.destroy() } catch (e: Exception) { }
        server.stop()
        System.clearProperty("sytavik.api.host")
    }
}
