/*
 * Checks the CMS page view, the campaign page, the error and no-internet screens, push
 * notifications, and links that open the app. The tests go through s, a WebScreens, calling open,
 * home, click and waitUntil to reach screens, follow links and wait for navigation, and closing it
 * after each test. Push tests hand a RemoteMessage straight to MyFirebaseService and take back the
 * content intent of the notification it posted. Where a test goes further, it passes that intent
 * to the home activity.
 */
package com.sytavik.mobile.android.web

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.network.MyFirebaseService
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * Argument keys are a package name followed by the argument name, so these prefixes build the keys
 * that are read from navigation bundles.
 */
private const val CO = "com.sytavik.mobile.android.ui.common."
private const val PL = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew."
private const val PD = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew."

/** Jobs X2-X9: web views, error screens, pushes and links opening the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w360dp-h800dp")
class WebJobsTest {

    private val s = WebScreens()

    @After
    fun tearDown() = s.close()

    /** A push as FCM hands it to the app: notification fields plus the data the app routes on. */
    private fun push(vararg data: Pair<String, String>): Intent {
        // A new service for each push. setupService creates the service and runs its onCreate.
        val service = Robolectric.setupService(MyFirebaseService::class.java)
        // The gcm.notification.* keys carry the notification title and body inside a RemoteMessage
        // bundle, and the data pairs are spread in beside them.
        val b = bundleOf("gcm.notification.title" to "Sytavik", "gcm.notification.body" to "Oferte noi", *data)
        service.onMessageReceived(RemoteMessage(b))
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one posted notification at this point and fails on none or on
        // several.
        val n = shadowOf(nm).allNotifications.single()
        // savedIntent is the Intent wrapped in the PendingIntent, which is what tapping the
        // notification would start.
        return shadowOf(n.contentIntent).savedIntent
    }

    @Test
    fun x2_cmsPageIsShownAndItsLinksOpenOtherCmsPages() {
        s.open(R.id.action_global_webViewFragment, bundleOf(CO + "argwebviewdata" to "ro/informatii-legale/termeni-si-conditii"))
        s.waitUntil("page title") { s.title == "Termeni si conditii" }
        val page = s.shadowWeb.lastLoadDataWithBaseURL
        // The page is loaded with loadDataWithBaseURL under the cms-app base, so its relative
        // links resolve to cms-app URLs.
        assertEquals("cms-app://sytavik.ro/", page.baseUrl)
        assertTrue(page.data.contains("<p>Prin utilizarea aplicatiei sunteti de acord cu acesti termeni.</p>"))

        assertTrue(s.click("cms-app://sytavik.ro/campanie-iarna"))
        s.waitUntil("second page") { s.args.getString(CO + "argwebviewdata") == "campanie-iarna" && s.title == "Campania de iarna" }
        // The second page is pushed on top of the first, so the first page is one entry back.
        assertEquals(R.id.webViewFragment, s.nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun x3_campaignPageLoadsItsUrlAndOpensShopLinksInTheApp() {
        s.open(R.id.action_global_campaignWebViewFragment,
            bundleOf(CO + "argwebviewurl" to "https://www.shop.example/campanie-iarna", CO + "argwebviewurltitle" to "Campania de iarna"))
        assertEquals("Campania de iarna", s.title)
        assertEquals("https://www.shop.example/campanie-iarna", s.shadowWeb.lastLoadedUrl)

        assertTrue(s.click("https://www.shop.example/bormasina/p/100020?utm_source=app"))
        assertEquals(R.id.productDetailsFragment, s.nav.currentDestination?.id)
        assertEquals("100020", s.args.getString(PD + "productSku"))
    }

    @Test
    fun x4_aFailedPageOpensTheErrorScreenInItsPlace() {
        s.open(R.id.action_global_webViewFragment, bundleOf(CO + "argwebviewdata" to "ro/pagina-stearsa"))
        s.waitUntil("error screen") { s.nav.currentDestination?.id == R.id.errorFragment }
        assertEquals("The CMS page with the \"ro/pagina-stearsa\" ID doesn't exist.",
            s.view<TextView>(R.id.error_text_descriere).text.toString())
        // The error screen takes the failed page's place, so the entry behind it is home and not
        // the page.
        assertEquals(R.id.navigate_acasa, s.nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun x5_lostNetworkShowsTheNoInternetScreenUntilItIsBack() {
        s.home()
        val cm = s.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ShadowNetwork.newInstance(1) builds a Network with id 1 to pass to the callbacks the app
        // registered.
        val network = ShadowNetwork.newInstance(1)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        s.waitUntil("no-internet screen") { s.nav.currentDestination?.id == R.id.noInternetFragment }
        val navView = s.activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(View.GONE, navView.visibility)
        assertEquals("Nu există conexiune la internet. Verifică-ți conexiunea la rețea.", s.view<TextView>(R.id.no_internet_text).text.toString())

        // onAvailable on the same network is expected to leave the no-internet screen, return home
        // and show the bottom bar again.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        s.waitUntil("back home") { s.nav.currentDestination?.id == R.id.navigate_acasa }
        assertEquals(View.VISIBLE, navView.visibility)
    }

    @Test
    fun x7_aPushShowsANotificationThatOpensHomeWithItsData() {
        val tap = push("type" to "cms", "identifier" to "campanie-iarna")
        assertEquals(HomeActivity::class.java.name, tap.component?.className)
        assertEquals("cms", tap.getStringExtra("type"))
        assertEquals("campanie-iarna", tap.getStringExtra("identifier"))
        assertEquals("sanitare", push("type" to "category", "identifier" to "sanitare").getStringExtra("identifier"))
        // Masking the flags with the two values checks that both are set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            tap.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    fun x8_aTappedSearchPushOpensTheSearchResults() {
        // The tapped push intent goes to the home activity, which is expected to turn its search
        // data into product list arguments, with the list hidden.
        s.home(push("type" to "search", "identifier" to "bormasina", "name" to "Bormasini", "search_category_id" to "41", "order" to "price"))
        s.waitUntil("product list") { s.nav.currentDestination?.id == R.id.productListFragmentnew }
        assertEquals("Bormasini", s.args.getString(PL + "categoryname"))
        assertEquals("bormasina", s.args.getString(PL + "categoryterm"))
        assertEquals("41", s.args.getString(PL + "categoryid"))
        assertEquals("price", s.args.getString(PL + "categoryorder"))
        assertEquals(true, s.args.getBoolean(PL + "categoryhidelist"))
    }

    @Test
    fun x9_aShopLinkOpensTheAppOnTheProduct() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sytavik.ro/p/24253-357?utm_source=newsletter"))
        // queryIntentActivities matches against the manifest's intent filters, so this checks that
        // HomeActivity alone claims the link.
        val handlers = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0)
        assertEquals(listOf(HomeActivity::class.java.name), handlers.map { it.activityInfo.name })
        // Links that carry a slug before /p/ or /c/ must match too.
        for (slugged in listOf("https://www.sytavik.ro/lopata/p/100007", "https://www.sytavik.ro/gradina/c/21")) {
            val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(slugged)), 0)
            assertEquals(slugged, listOf(HomeActivity::class.java.name), found.map { it.activityInfo.name })
        }

        s.home(link)
        s.waitUntil("product page") { s.nav.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals("24253-357", s.args.getString(PD + "productSku"))
        assertEquals("Sytavik", s.args.getString(PD + "productName"))
    }
}
