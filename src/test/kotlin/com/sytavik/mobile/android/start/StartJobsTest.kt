/*
 * Starts a StubServer for each test, points the app at it through the sytavik.api.host property,
 * and drives the splash, shop selection and home activities under Robolectric. It checks which
 * activity each start path opens and what that path saves in PrefUtils and AppSytavik. Each test
 * builds its activities with Robolectric.buildActivity(...).setup() and adds each controller to
 * started, so that tearDown can close them before the server stops. Replies arrive off the main
 * thread, so assertions go through waitFor, which alternates running the paused main looper with
 * short real sleeps. State lives in PrefUtils and AppSytavik statics, so each test sets the values
 * its path reads before it builds the activity.
 */
package com.sytavik.mobile.android.start

import android.content.Intent
import android.os.Looper
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.ARG_FROM_NOTIFICATION
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ShopSelectActivity
import com.sytavik.mobile.android.SplashScreenActivity
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import com.sytavik.mobile.android.ui.homeact.MentenantaActivity
import com.sytavik.mobile.android.utils.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * The start jobs (S1-S5, HA1-HA7, H1-H10) driven through the real activities against the replacement
 * backend: splash routing, maintenance, force update, shop selection, the home shell and home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A new StubServer is started for each test, so flags such as maintenance and forceUpdate, and
     * its store, belong to an instance that only that test uses.
     */
    private lateinit var server: StubServer

    /** The activities a test started, ended after it so none gets a frame in the next test. */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = StubServer().start()
        // This is set before any activity is built, so the app's services read this server's
        // address from their first call.
        System.setProperty("sytavik.api.host", server.baseUrl)
        // It is reset here because firstRunGoesToShopSelect expects the splash to set it to true.
        // Tests that start HomeActivity directly set it to true themselves.
        AppSytavik.splashScreenShow = false
    }

    @After
    fun tearDown() {
        // runCatching means a controller that fails to close does not stop the remaining ones from
        // closing, or the server from stopping.
        started.forEach { runCatching { it.close() } }
        server.stop()
    }

    /**
     * Polls cond on the main thread. idle() runs all main-looper work that is due. A 50 ms real
     * sleep then gives background network threads time to finish. idleFor then advances the paused
     * looper clock by 100 ms, so delayed posts also fire. It returns true as soon as cond holds.
     * With the 15000 default, a condition that stays false holds the test for about 15 s of wall
     * time.
     */
    private fun waitFor(timeoutMs: Long = 15000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        // One last evaluation after the deadline, so a condition that became true during the final
        // idleFor still counts.
        return cond()
    }

    @Test
    fun firstRunGoesToShopSelect() {
        // With an empty sourceCode the splash is expected to route to ShopSelectActivity, create a
        // cart id, set splashScreenShow and finish.
        PrefUtils.sourceCode = ""
        val c = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().also { started += it }
        val sa = shadowOf(c.get())
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's queue. The lambda
        // therefore keeps it in next, or the intent seen inside waitFor would be lost to the
        // assertions below.
        assertTrue(waitFor { next = sa.nextStartedActivity; next != null })
        assertEquals(ShopSelectActivity::class.java.name, next!!.component!!.className)
        assertTrue(AppSytavik.splashScreenShow)
        assertFalse(PrefUtils.cartId.isNullOrEmpty())
        assertTrue(c.get().isFinishing)
    }

    @Test
    fun storeChosenGoesHomeWithExtras() {
        PrefUtils.sourceCode = "SRC1"
        // These type and identifier extras are the push payload that the splash is expected to
        // pass on to HomeActivity, together with ARG_FROM_NOTIFICATION set to true.
        val i = Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java).putExtra("type", "cms").putExtra("identifier", "x")
        val c = Robolectric.buildActivity(SplashScreenActivity::class.java, i).setup().also { started += it }
        val sa = shadowOf(c.get())
        var next: Intent? = null
        assertTrue(waitFor { next = sa.nextStartedActivity; next != null })
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertEquals("cms", next!!.getStringExtra("type"))
        assertTrue(next!!.getBooleanExtra(ARG_FROM_NOTIFICATION, false))
    }

    @Test
    fun maintenanceOpensMentenanta() {
        // The stub is switched to maintenance answers before the splash makes its first call.
        server.maintenance = true
        val c = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().also { started += it }
        val sa = shadowOf(c.get())
        var next: Intent? = null
        assertTrue(waitFor { next = sa.nextStartedActivity; next != null })
        assertEquals(MentenantaActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun forceUpdateStops() {
        server.forceUpdate = true
        val c = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().also { started += it }
        val sa = shadowOf(c.get())
        // waitFor(5000) { false } always spends the full 5 s, giving the splash time to start an
        // activity if it would. After that, no activity may have started and an alert dialog must
        // be showing.
        waitFor(5000) { false }
        assertEquals(null, sa.nextStartedActivity)
        assertNotNull(org.robolectric.shadows.ShadowAlertDialog.getLatestDialog())
    }

    @Test
    fun shopSelectSavesStoreAndGoesHome() {
        val c = Robolectric.buildActivity(ShopSelectActivity::class.java).setup().also { started += it }
        val act = c.get()
        val frag = act.supportFragmentManager.findFragmentById(R.id.shop_select_frame) as com.sytavik.mobile.android.ui.common.ShopSelectFragmentNew
        val judet = act.findViewById<android.widget.AutoCompleteTextView>(R.id.shop_select_judet)
        // The county list is filled from the stub asynchronously, so the selection waits for at
        // least one item.
        assertTrue(waitFor { judet.adapter.count > 0 })
        // The Region is found by default_name rather than by a fixed position, so the order the
        // stub returns does not matter.
        val pos = (0 until judet.adapter.count).first { (judet.adapter.getItem(it) as com.sytavik.mobile.android.models.Region).default_name == "Brasov" }
        judet.performCompletion()
        // The listener is called directly with a null parent and view, so the pick works only
        // while the listener relies on the position alone.
        judet.onItemClickListener.onItemClick(null, null, pos, 0)
        val loc = act.findViewById<android.widget.AutoCompleteTextView>(R.id.shop_select_localitate)
        // The city field gets its items and is enabled only after the county pick, so both
        // conditions are awaited.
        assertTrue(waitFor { loc.adapter.count > 0 && loc.isEnabled })
        val cpos = (0 until loc.adapter.count).first { (loc.adapter.getItem(it) as com.sytavik.mobile.android.modelsMagento2.City).name == "Brasov" }
        loc.onItemClickListener.onItemClick(null, null, cpos, 0)
        val rv = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.shop_select_recycle)
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        // Measuring and laying the list out at 1000 by 2000 makes the RecyclerView bind its first
        // rows, so findViewHolderForAdapterPosition(0) has a holder to return.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        first.performClick()
        val sa = shadowOf(act)
        var next: Intent? = null
        assertTrue(waitFor { next = sa.nextStartedActivity; next != null })
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        // Clicking the first store is expected to save the store code, and also the county and
        // city chosen above, before HomeActivity starts.
        assertFalse(PrefUtils.sourceCode.isNullOrEmpty())
        assertEquals(285, PrefUtils.regionID)
        assertEquals("Brasov", PrefUtils.cityName)
    }

    @Test
    fun homeShowsAcasa() {
        PrefUtils.sourceCode = "SRC1"
        PrefUtils.regionID = 285
        PrefUtils.cityName = "Brasov"
        // regionName starts null and cityID starts at -1, so the later wait on regionName ==
        // "Brasov" and cityID == 4 shows that the home screen filled them from the stub.
        PrefUtils.regionName = null
        PrefUtils.cityID = -1
        // Set here as the splash would set it, because HomeActivity is built directly without the
        // splash.
        AppSytavik.splashScreenShow = true
        val c = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started += it }
        val act = c.get()
        // The nav host's child fragment manager holds the current destination, so its first
        // fragment is the start screen.
        val host = act.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(waitFor { host.childFragmentManager.fragments.isNotEmpty() })
        val acasa = host.childFragmentManager.fragments[0]
        assertEquals("AcasaFragment", acasa.javaClass.simpleName)
        val lin = act.findViewById<android.widget.LinearLayout>(R.id.home_page_product_category_linear)
        assertTrue(waitFor { lin.childCount > 0 })
        val slider = act.findViewById<androidx.viewpager.widget.ViewPager>(R.id.home_page_slider)
        assertTrue(waitFor { (slider.adapter?.count ?: 0) > 0 })
        // These statics are filled asynchronously from the stub's campaign data, so they are
        // polled rather than read once.
        assertTrue(waitFor { AppSytavik.bannerActive && AppSytavik.camp_list_url == "Promo" })
        assertTrue(waitFor { PrefUtils.regionName == "Brasov" && PrefUtils.cityID == 4 })
        val notif = act.findViewById<android.view.View>(R.id.home_activity_notification_constrain)
        assertTrue(waitFor { notif.visibility == android.view.View.VISIBLE })
        act.findViewById<android.view.View>(R.id.home_activity_notification_close).performClick()
        // Closing the banner stores its id, 1 here, in homeNotifBannerID and hides the strip in
        // the same click, so neither check needs a wait.
        assertEquals(1, PrefUtils.homeNotifBannerID)
        assertEquals(android.view.View.GONE, notif.visibility)
        // newsletter
        val nl = act.findViewById<android.view.View>(R.id.homePageNewslaterLayout)
        assertEquals(android.view.View.VISIBLE, nl.visibility)
        act.findViewById<android.widget.EditText>(R.id.homePageNewslaterEmail).setText("nou@example.com")
        act.findViewById<android.view.View>(R.id.homePageNewslaterAbomareButton).performClick()
        // Pressing subscribe before the checkbox is ticked shows the check error instead of
        // sending. After the tick, a second press goes through and the newsletter block is
        // expected to hide.
        assertEquals(android.view.View.VISIBLE, act.findViewById<android.view.View>(R.id.opinieComentItemsCheckError).visibility)
        act.findViewById<android.view.View>(R.id.opinieComentItemsCheck).performClick()
        act.findViewById<android.view.View>(R.id.homePageNewslaterAbomareButton).performClick()
        assertTrue(waitFor { nl.visibility == android.view.View.GONE })
        // cart moved to the store
        assertTrue(waitFor { server.store.toString().isNotEmpty() })
        // store strip
        act.findViewById<android.view.View>(R.id.home_activity_store_select).performClick()
        // This is read without waitFor, so the start must already be queued when performClick
        // returns.
        assertEquals(ShopSelectActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // H1: the category slide opens the product list of its category
        val slide = { (0 until slider.childCount).map { slider.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.home_page_slider_vezi_oferta_text).text == "Scule electrice" } }
        // slide is evaluated again on each poll because the ViewPager may not have created the
        // page yet. The page is found by its text rather than by index.
        assertTrue(waitFor { slide() != null })
        slide()!!.findViewById<android.view.View>(R.id.home_page_slider_background_image).performClick()
        assertTrue(waitFor { act.navController.currentDestination?.id == R.id.productListFragmentnew })
        // The argument is read under its package-qualified key, and as a String, so the id "41"
        // must be stored as text.
        assertEquals("41", act.navController.currentBackStackEntry?.arguments?.getString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid"))
        // H9: the credit tile shows its CMS page
        val home = { act.navController.popBackStack(R.id.navigate_acasa, false); assertTrue(waitFor { act.findViewById<android.view.View>(R.id.homeSolCreditare) != null }) }
        home()
        act.findViewById<android.view.View>(R.id.homeSolCreditare).performClick()
        // page reads the Toolbar title of the fragment that is primary in the nav host, so it
        // reflects the screen now shown.
        val page = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.title }
        assertTrue(waitFor { act.navController.currentDestination?.id == R.id.webViewFragment && page() == "Solutii de creditare" })
        // H3: the home card of a promoted product opens its page, which adds it to the cart
        home()
        // views flattens a view tree depth-first, root first, so a text can be found at any
        // nesting depth.
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // card keeps only direct children of a RecyclerView whose subtree shows the product name,
        // so the click lands on the row itself and not on an inner view.
        val card = { views(act.findViewById(R.id.home_page_product_category_linear)).filter { it.parent is androidx.recyclerview.widget.RecyclerView }
            .firstOrNull { r -> views(r).any { it is android.widget.TextView && it.text.toString() == "Furtun gradina 20 m" } } }
        assertTrue(waitFor { card() != null })
        card()!!.performClick()
        assertTrue(waitFor { act.navController.currentDestination?.id == R.id.productDetailsFragment })
        val buy = { act.findViewById<android.widget.LinearLayout>(R.id.product_button_buy) }
        // The buy button is awaited until it is both enabled and labelled with the price, which
        // shows that the product details have loaded.
        assertTrue(waitFor { buy()?.isEnabled == true && views(buy()).any { it is android.widget.TextView && it.text.toString() == "Adauga in cos (59.00 lei)" } })
        buy().performClick()
        // The add is confirmed in the stub's stored carts, as quantity 1.0 for that sku, rather
        // than in the app's own UI.
        assertTrue(waitFor { server.store.carts.any { it.qtyOf("100009") == 1.0 } })
    }

    @Test
    fun gpsPicksCountyAndCity() {
        val c = Robolectric.buildActivity(ShopSelectActivity::class.java).setup().also { started += it }
        val act = c.get()
        val frag = act.supportFragmentManager.findFragmentById(R.id.shop_select_frame) as com.sytavik.mobile.android.ui.common.ShopSelectFragmentNew
        val judet = act.findViewById<android.widget.AutoCompleteTextView>(R.id.shop_select_judet)
        assertTrue(waitFor { judet.adapter.count > 0 })
        // geocoder gives nothing: county by distance, then the city sheet
        val loc = android.location.Location("gps").apply { latitude = 45.65; longitude = 25.6 }
        // onLocation is private, so it is reached by reflection. A fixed Location then takes the
        // place of a location provider.
        val m = frag.javaClass.getDeclaredMethod("onLocation", android.location.Location::class.java)
        m.isAccessible = true
        m.invoke(frag, loc)
        assertTrue(waitFor { judet.text.toString() == "Brasov" })
        assertTrue(waitFor { frag.childFragmentManager.findFragmentByTag("localitate") != null })
        // GpsCityCallback with a locality name
        val region = com.sytavik.mobile.android.modelsMagento2.AvailableRegion("BV", "285", "Brasov", 45.6427, 25.5887)
        // Ref.BooleanRef and Ref.ObjectRef are the holders Kotlin uses for captured mutable
        // locals. The callback can change them, and the test can read the change afterwards.
        val flag = kotlin.jvm.internal.Ref.BooleanRef().apply { element = true }
        val name = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = "Fagaras" }
        val cb = com.sytavik.mobile.android.ui.common.GpsCityCallback(flag, frag,
            region, com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.LocNameAndId("Brasov", 285), name)
        // invoke(285) answers the callback with that region id. It is expected to fill the city
        // field with the name held in name, load the stores, and set flag to false.
        cb.invoke(285)
        val city = act.findViewById<android.widget.AutoCompleteTextView>(R.id.shop_select_localitate)
        assertTrue(waitFor { city.text.toString() == "Fagaras" })
        val rv = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.shop_select_recycle)
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 0 })
        assertFalse(flag.element)
    }

    @Test
    fun campaignOpensAtStart() {
        // The stub's content is cast to a mutable map so that a campaign entry can be added. The
        // entry has to be in place before HomeActivity is built and reads it.
        @Suppress("UNCHECKED_CAST")
        (server.store.content as MutableMap<String, Any?>)["campaign"] =
            mapOf("enabled" to true, "endpoint" to "https://www.sytavik.ro/catalog-oferte/x", "title" to "Catalog", "catalog" to true)
        PrefUtils.sourceCode = "SRC1"
        AppSytavik.splashScreenShow = true
        val c = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started += it }
        val act = c.get()
        // A campaign with catalog set to true is expected to open catWebViewFragment at start.
        assertTrue(waitFor { act.navController.currentDestination?.id == R.id.catWebViewFragment })
    }

    @Test
    fun staleSessionLogsOutOnResume() {
        PrefUtils.sourceCode = "BUC1"
        val customer = server.store.customers[1]!!
        // The token comes from the stub's own login, so the stub accepts it until its tokens are
        // cleared.
        PrefUtils.bearerToken = server.store.login(customer)
        PrefUtils.cartId = ""
        AppSytavik.splashScreenShow = true
        val app = org.robolectric.RuntimeEnvironment.getApplication() as AppSytavik
        app.user_2.isLogin = true
        val c = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started += it }
        // home moves the customer's cart to the store, and after the logout the new guest cart too
        assertTrue(waitFor { server.store.customerCart(customer).sourceCode == "BUC1" })
        // Clearing the stub's tokens makes the saved bearer token stale. Pausing and resuming then
        // makes HomeActivity check the session again.
        server.store.tokens.clear()
        c.pause().resume()
        // After the logout the app is expected to drop the login, empty the bearer token and get a
        // new guest cart. The test waits for home to move that cart to the same store.
        assertTrue(waitFor { !app.user_2.isLogin && !PrefUtils.cartId.isNullOrEmpty() })
        assertEquals("", PrefUtils.bearerToken)
        assertTrue(waitFor { server.store.guestCart(PrefUtils.cartId!!).sourceCode == "BUC1" })
    }

    @Test
    fun splashLoadsCustomer() {
        // Logs in over a plain HttpURLConnection, outside the app, to get a token the stub knows.
        val conn = java.net.URL(server.baseUrl + "/rest/default/V1/customers/login").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("{\"email\":\"test@example.com\",\"password\":\"Parola123!\"}".toByteArray()) }
        // The reply body is a JSON string, so its surrounding quotes are trimmed off to leave the
        // bare token.
        val token = conn.inputStream.readBytes().toString(Charsets.UTF_8).trim('"')
        PrefUtils.bearerToken = token
        // cartId starts as a stale value, so the final check that the splash emptied it has
        // something to clear.
        PrefUtils.cartId = "old"
        PrefUtils.sourceCode = "SRC1"
        val app = org.robolectric.RuntimeEnvironment.getApplication() as AppSytavik
        val c = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().also { started += it }
        val sa = shadowOf(c.get())
        var next: Intent? = null
        assertTrue(waitFor { next = sa.nextStartedActivity; next != null })
        assertTrue(app.user_2.isLogin)
        assertEquals("Ion", app.user_2.firsName)
        assertEquals("ionp", app.user_2.publicName)
        assertEquals("", PrefUtils.cartId)
    }
}
