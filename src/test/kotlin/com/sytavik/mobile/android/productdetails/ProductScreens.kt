package com.sytavik.mobile.android.productdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.idleClock
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProductDetailsFragment
import com.sytavik.mobile.android.utils.PrefUtils
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * The product screens as the app reaches them: the stub backend in-process, HomeActivity started
 * (the splash already ran), then product details opened through action_global_productDetailsFragment.
 * The user is a guest near the Bucuresti store unless logIn is called.
 */
class ProductScreens {

    val server: StubServer = StubServer().start()
    lateinit var activity: HomeActivity
    private var controller: ActivityController<HomeActivity>? = null

    init {
        System.setProperty("sytavik.api.host", server.baseUrl)
        AppSytavik.splashScreenShow = true
    }

    val app: AppSytavik get() = activity.application as AppSytavik
    val nav: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    fun launch(): ProductScreens {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller!!.get()
        PrefUtils.regionID = 278
        PrefUtils.cityName = "Bucuresti"
        settle()
        return this
    }

    /** Logs the seed customer in the way LoginFragment leaves the app: token stored, no guest cart. */
    fun logIn(email: String = "test@example.com") {
        val customer = server.store.customers.values.first { it.email == email }
        PrefUtils.bearerToken = server.store.login(customer)
        PrefUtils.cartId = ""
        app.user_2.isLogin = true
    }

    fun openProduct(sku: String, name: String = ""): ProductDetailsFragment {
        nav.navigate(
            R.id.action_global_productDetailsFragment,
            bundleOf(
                "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to sku,
                "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName" to name
            )
        )
        waitUntil { current() is ProductDetailsFragment }
        val details = current() as ProductDetailsFragment
        waitUntil { details.childFragmentManager.fragments.size == 4 }
        return details
    }

    fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    inline fun <reified T : Fragment> tab(details: ProductDetailsFragment): T =
        details.childFragmentManager.fragments.filterIsInstance<T>().first()

    fun showTab(details: ProductDetailsFragment, position: Int) {
        details.requireView().findViewById<ViewPager>(R.id.productDetailViewPager).currentItem = position
        settle()
    }

    /**
     * Runs the main looper (clock included, so frames and posted work run) until [condition] holds,
     * letting background calls to the server finish.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idleClock()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idleClock()
            Thread.sleep(20)
        }
    }

    /** Ends the activity too, so no window of this test gets a frame in the next one. */
    fun close() {
        controller?.close()
        server.stop()
        System.clearProperty("sytavik.api.host")
    }

    companion object {
        /** Every shown text under [view], in layout order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
