/*
 * Checks how links become navigation arguments: app links sent to the home activity, and link
 * clicks inside the CMS, campaign and catalog web views. After each click the test reads
 * s.visited, the destinations and argument bundles the link led to. It then pops back and idles,
 * so the next click starts from the same web view.
 */
package com.sytavik.mobile.android.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

private const val CO = "com.sytavik.mobile.android.ui.common."
private const val PL = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew."
private const val PD = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew."

/** How links become product, category and search arguments: app links and the three web views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w360dp-h800dp")
class WebLinkRulesTest {

    private val s = WebScreens()

    @After
    fun tearDown() = s.close()

    /**
     * pl reads a product list argument by its short name by adding the package prefix.
     */
    private fun Bundle.pl(key: String): Any? = get(PL + key)

    /** The last destination a link took the bare host to, and its arguments. */
    private fun last(): Pair<Int, Bundle> = s.visited.last()

    @Test
    fun appCategoryLink_givesTheIdOrderAndTheFiltersBeforeTargetUrl() {
        s.home(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sytavik.ro/c/324?order=price&brand=bosch&target_url=https%3A%2F%2Fwww.sytavik.ro%2Fscule")))
        s.waitUntil("product list") { s.nav.currentDestination?.id == R.id.productListFragmentnew }
        assertEquals("324", s.args.pl("categoryid"))
        assertEquals("price", s.args.pl("categoryorder"))
        // categoryextraparam keeps the query up to target_url and drops target_url itself, so
        // "order=price&brand=bosch" remains.
        assertEquals("order=price&brand=bosch", s.args.pl("categoryextraparam"))
        // A category link carries no name, and categoryname is expected to be Sytavik.
        assertEquals("Sytavik", s.args.pl("categoryname"))
    }

    @Test
    fun appSearchLink_givesTermOrderAndCategory() {
        s.home(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sytavik.ro/catalogsearch/result/v2?q=bormasina&order=price&category=41")))
        s.waitUntil("product list") { s.nav.currentDestination?.id == R.id.productListFragmentnew }
        assertEquals("bormasina", s.args.pl("categoryname"))
        assertEquals("bormasina", s.args.pl("categoryterm"))
        assertEquals("41", s.args.pl("categoryid"))
        assertEquals("price", s.args.pl("categoryorder"))
        // A search link gives categoryform false and categoryhidelist true.
        assertEquals(false, s.args.pl("categoryform"))
        assertEquals(true, s.args.pl("categoryhidelist"))
    }

    @Test
    fun cmsPageLinks_productAndCategoryTails() {
        s.open(R.id.action_global_webViewFragment, bundleOf(CO + "argwebviewdata" to "campanie-iarna"))
        s.waitUntil("page") { s.title == "Campania de iarna" }
        assertTrue(s.click("cms-app://sytavik.ro/c/41"))
        assertEquals(R.id.productListFragmentnew, last().first)
        assertEquals("41", last().second.pl("categoryid"))

        // Popping and idling returns to the CMS page, so the next click starts from it.
        s.nav.popBackStack(); s.idle()
        assertTrue(s.click("cms-app://sytavik.ro/p/100001"))
        assertEquals(R.id.productDetailsFragment, last().first)
        assertEquals("100001", last().second.getString(PD + "productSku"))
    }

    @Test
    fun campaignLinks_productCodeCategorySearchAndOutsideLinks() {
        s.open(R.id.action_global_campaignWebViewFragment, bundleOf(CO + "argwebviewurl" to "https://www.shop.example/campanie-iarna"))
        // The sku comes from the codprodus query value. The #detalii fragment does not become part
        // of it.
        assertTrue(s.click("https://www.shop.example/promo?codprodus=100021#detalii"))
        assertEquals("100021", last().second.getString(PD + "productSku"))

        s.nav.popBackStack(); s.idle()
        assertTrue(s.click("https://www.shop.example/scule/c/41?order=price"))
        assertEquals(R.id.productListFragmentnew, last().first)
        assertEquals("41", last().second.pl("categoryid"))

        s.nav.popBackStack(); s.idle()
        assertTrue(s.click("https://www.shop.example/catalogsearch/result/?q=bormasina&order=price"))
        assertEquals("bormasina", last().second.pl("categoryterm"))
        assertEquals("bormasina", last().second.pl("categoryname"))

        s.nav.popBackStack(); s.idle()
        // click returns false for the catalog host, so that link is not taken over. The outside
        // host is handed to an ACTION_VIEW activity while the campaign view stays current.
        assertFalse(s.click("https://catalog.shop.example/iarna"))
        assertTrue(s.click("https://www.example.org/retete"))
        assertEquals(Uri.parse("https://www.example.org/retete"),
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
        assertEquals(R.id.campaignWebViewFragment, s.nav.currentDestination?.id)
    }

    @Test
    fun catalogLinks_searchKeepsItsQueryAndHtmlPagesOpenAsCms() {
        s.open(R.id.action_global_catWebViewFragment, bundleOf(CO + "argwebviewurlcat" to "https://catalog.sytavik.ro/iarna"))
        assertEquals("https://catalog.sytavik.ro/iarna", s.shadowWeb.lastLoadedUrl)
        // A catalog-oferte page link is not taken over and stays in the catalog web view.
        assertFalse(s.click("https://www.sytavik.ro/catalog-oferte/pagina-2"))

        assertTrue(s.click("https://www.sytavik.ro/catalogsearch/result/v2?q=vopsea&order=price&category=52"))
        assertEquals("vopsea", last().second.pl("categoryterm"))
        assertEquals("52", last().second.pl("categoryid"))
        // Unlike the category link in the first test, the search link keeps its whole query as
        // categoryextraparam.
        assertEquals("q=vopsea&order=price&category=52", last().second.pl("categoryextraparam"))

        s.nav.popBackStack(); s.idle()
        assertTrue(s.click("https://www.sytavik.ro/ro/ajutor/livrare.html"))
        // visited.first picks the first destination that was given argwebviewdata. An .html path
        // opens as a CMS page, with only its last segment, livrare.html, as the identifier.
        assertEquals(R.id.webViewFragment, s.visited.first { it.second.containsKey(CO + "argwebviewdata") }.first)
        assertEquals("livrare.html", s.visited.first { it.second.containsKey(CO + "argwebviewdata") }.second.getString(CO + "argwebviewdata"))
    }
}
