package com.sytavik.mobile.android.orders

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.PrefUtils
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Hosts the nav graph as HomeActivity does (a NavHostFragment inside mainCoordonativ). The order,
 * wish-list and review screens are the real ones; other destinations open as blank fragments.
 */
class OrdersHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (!className.startsWith("com.sytavik.") || className.contains(".cont.fragmentcomenzi.") ||
                    className.contains(".cont.fragmentfovarite.") || className.contains(".cont.fragmenopinii."))
                    super.instantiate(classLoader, className) else Fragment()
        }
        super.onCreate(savedInstanceState)
        val root = CoordinatorLayout(this).apply { id = R.id.mainCoordonativ }
        root.addView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
    }
    val navController: NavController get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    val current: Fragment? get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
}

/** One stub server per test, the seeded customer signed in, and the screens in a host. */
class OrdersTestEnv {
    val server: StubServer = StubServer().start()
    val app = RuntimeEnvironment.getApplication() as AppSytavik
    lateinit var activity: OrdersHostActivity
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
    fun open(dest: Int, args: Bundle? = null): OrdersHostActivity {
        activity = Robolectric.buildActivity(OrdersHostActivity::class.java).setup().get()
        val nav = activity.navController
        val graph = nav.navInflater.inflate(R.xml.nav_graph)
        graph.startDestination = R.id.navigate_acasa
        nav.graph = graph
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
