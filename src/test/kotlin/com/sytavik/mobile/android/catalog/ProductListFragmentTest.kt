/*
 * Exercises the product list reached by search, by the catalogue tree and by a banner link, and
 * the filter and facet screens it opens. All data comes from the stub server. Some tests set
 * values that outlive the test instance: AppSytavik's banner fields, the user's login flag and the
 * PrefUtils token. tearDown puts these back. openCategory walks a "Parent/Child" path through the
 * catalogue. Cards are read from position 1, because position 0 is the header row.
 */
package com.sytavik.mobile.android.catalog

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs PL1-PL5: the paged list, its cards, the ad banner, the filter screen and the facet values screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w360dp-h800dp")
class ProductListFragmentTest {

    private val s = CatalogScreens()
    /**
     * A getter, so each use returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AppSytavik

    @After
    fun tearDown() {
        // These are held on the AppSytavik class and the PrefUtils object rather than on this
        // instance, so without the reset they would carry into the next test.
        AppSytavik.bannerActive = false
        AppSytavik.bannerContent = ""
        app.user_2.isLogin = false
        PrefUtils.bearerToken = null
        s.close()
    }

    private fun countText() = s.view<TextView>(R.id.listareNrProduse).text.toString()

    /**
     * Splits the path at the first '/'. With "Constructii/Ciment si mortare", it taps
     * "Constructii" at root and then "Ciment si mortare" in the sub-level. The final wait needs
     * more than one item, because the header alone counts as one.
     */
    private fun openCategory(name: String) {
        s.open(R.id.navigation_catalog)
        s.waitUntil("root categories") { s.rows(R.id.catalog_recycle_view).isNotEmpty() }
        s.clickRow(R.id.catalog_recycle_view, name.substringBefore('/'))
        s.waitUntil("sub-level") { s.rows(R.id.catalog_recycle_view).contains(name.substringAfter('/')) }
        s.clickRow(R.id.catalog_recycle_view, name.substringAfter('/'))
        s.waitUntil("list of $name") { s.count(R.id.product_list_recycle) > 1 }
    }

    @Test
    fun pl1_searchResultsArePagedWithCountStripAndToTopButton() {
        s.search("1000") // every sku starts with 1000: 27 products on three pages of 10
        // 11 is the header row plus the first page of 10 products.
        s.waitUntil("first page") { s.count(R.id.product_list_recycle) >= 11 }
        assertEquals("Rezultat cautare: 27 produse / 8 categorii", countText())
        assertEquals(View.GONE, s.view<View>(R.id.product_list_totop_button).visibility)
        assertEquals(View.VISIBLE, s.view<View>(R.id.product_list_category_recycle).visibility)
        // The eight category chips match "8 categorii" in the strip.
        assertEquals(8, s.count(R.id.product_list_category_recycle))

        // pages of 10 load as the list nears its end; the third page is short, so it is the last
        // one and the feedback row closes the list
        s.waitUntil("last page") { s.row(R.id.product_list_recycle, s.count(R.id.product_list_recycle) - 1); s.count(R.id.product_list_recycle) == 29 }
        // 29 = 1 header + 27 products (10 + 10 + 7) + 1 feedback row. The extra idles show no
        // further page is requested after the short third page.
        repeat(5) { s.idle() }
        assertEquals(29, s.count(R.id.product_list_recycle))
        // Position 28 is the last row, and feed_search_da is its Yes button.
        assertTrue(s.row(R.id.product_list_recycle, 28).findViewById<View>(R.id.feed_search_da) != null)

        val toTop = s.view<FloatingActionButton>(R.id.product_list_totop_button)
        val list = s.view<RecyclerView>(R.id.product_list_recycle)
        // At the top the to-top button is GONE; a 3000 px scroll takes the list far enough for it
        // to become visible.
        list.scrollBy(0, 3000)
        s.idle()
        assertEquals(View.VISIBLE, toTop.visibility)
        toTop.performClick()
        // the tap starts the smooth scroll back to the top (whose frames do not advance under Robolectric)
        assertTrue(list.layoutManager!!.isSmoothScrolling)
    }

    @Test
    fun pl2_cardOpensDetailsAndGuestFavouriteAsksForLogin() {
        openCategory("Constructii/Ciment si mortare")
        val card = s.row(R.id.product_list_recycle, 1)
        assertTrue(s.texts(card).contains("Ciment Portland 40 kg"))

        card.findViewById<CheckBox>(R.id.product_item_vertical_favorite).performClick()
        s.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A guest's tap only raises the login dialog; the heart does not change.
        assertEquals(false, card.findViewById<CheckBox>(R.id.product_item_vertical_favorite).isChecked)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.idle()
        assertEquals(R.id.loginFragment, s.nav.currentDestination?.id)

        // Going up returns to the list, which is awaited by destination and item count before a
        // card is tapped.
        s.nav.navigateUp()
        s.waitUntil("list again") { s.nav.currentDestination?.id == R.id.productListFragmentnew && s.count(R.id.product_list_recycle) > 1 }
        s.row(R.id.product_list_recycle, 1).performClick()
        s.idle()
        assertEquals(R.id.productDetailsFragment, s.nav.currentDestination?.id)
        // The card hands its sku to the details screen as the productSku argument.
        assertEquals("100001", s.nav.currentBackStackEntry?.arguments
            ?.getString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku"))
    }

    @Test
    fun pl2_signedInFavouriteIsAddedAndRemoved() {
        val customer = s.server.store.customers.values.first()
        // Logs the first stub customer in directly on the store and stores the token where the app
        // reads it, so the login screen is skipped.
        PrefUtils.bearerToken = s.server.store.login(customer)
        app.user_2.isLogin = true
        openCategory("Constructii/Ciment si mortare")
        val box = s.row(R.id.product_list_recycle, 1).findViewById<CheckBox>(R.id.product_item_vertical_favorite)

        // Server state and check mark are awaited separately; each tap toggles sku 100001 in the
        // customer's wish list.
        box.performClick()
        s.waitUntil("added on the server") { "100001" in s.server.store.wishSkus(customer) }
        s.waitUntil("heart checked") { box.isChecked }
        box.performClick()
        s.waitUntil("removed on the server") { "100001" !in s.server.store.wishSkus(customer) }
        s.waitUntil("heart cleared") { !box.isChecked }
    }

    @Test
    fun pl3_bannerLinkIsRoutedInsideTheApp() {
        AppSytavik.bannerActive = true
        // The banner HTML holds one anchor pointing to category 41 on the store's site.
        AppSytavik.bannerContent = "<ins><a href=\"https://www.store.example/c/41?ref=banner\">Scule</a></ins>"
        openCategory("Constructii/Ciment si mortare")
        val container = s.view<RelativeLayout>(R.id.product_banner_container)
        assertEquals(View.VISIBLE, container.visibility)
        val web = container.getChildAt(0) as WebView
        val client = org.robolectric.Shadows.shadowOf(web).webViewClient
        // Calling the WebViewClient directly stands for a tap inside the banner. true means the
        // app handled the URL itself, and the asserts below show it opened category 41's list in
        // the app.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.store.example/c/41?ref=banner"))
        s.idle()
        assertEquals(R.id.productListFragmentnew, s.nav.currentDestination?.id)
        s.waitUntil("category 41") { countText() == "3 produse" }
    }

    @Test
    fun pl4_filterScreenSortsAndClears() {
        openCategory("Scule/Scule electrice")
        s.view<FloatingActionButton>(R.id.product_list_filter_button).performClick()
        s.idle()
        assertEquals(R.id.filterFragmentNew, s.nav.currentDestination?.id)
        s.waitUntil("facets") { s.rows(R.id.filter_recyclerview).size == 4 }
        assertEquals(listOf("Brand", "Material", "Culoare", "Pret"), s.rows(R.id.filter_recyclerview))

        // The next step sets userClickSpinner before setSelection so that the change counts as the
        // user's own choice.
        val spinner = s.view<Spinner>(R.id.spinner1)
        assertEquals("Disponibilitate", spinner.selectedItem) // category lists use SortOrder
        (s.fragment as com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.filterfragments.FilterFragmentNew).userClickSpinner = true
        spinner.setSelection(2) // price descending
        s.idle()
        val apply = s.view<Button>(R.id.filter_set_filter_button)
        assertEquals(View.VISIBLE, apply.visibility)
        apply.performClick()
        s.waitUntil("back on the list") { s.nav.currentDestination?.id == R.id.productListFragmentnew }
        // Sorted by price descending, position 1 holds the 12V screwdriver and position 3 the
        // angle grinder.
        s.waitUntil("sorted list") { s.texts(s.row(R.id.product_list_recycle, 1)).contains("Surubelnita cu acumulator 12V") }
        assertTrue(s.texts(s.row(R.id.product_list_recycle, 3)).contains("Polizor unghiular 125 mm"))
    }

    @Test
    fun pl5_facetValuesNarrowTheList() {
        openCategory("Scule/Scule electrice")
        s.view<FloatingActionButton>(R.id.product_list_filter_button).performClick()
        s.waitUntil("facets") { s.rows(R.id.filter_recyclerview).isNotEmpty() }
        s.clickRow(R.id.filter_recyclerview, "Brand")
        assertEquals(R.id.filterAttrsFragmentNew, s.nav.currentDestination?.id)
        // Brand has two values in this category.
        s.waitUntil("values") { s.rows(R.id.filter_attrs_recycler).size == 2 }
        assertTrue(s.rows(R.id.filter_attrs_recycler).none { "Accept" in it })
        s.clickRow(R.id.filter_attrs_recycler, "Bosch")
        val save = s.view<Button>(R.id.filter_set_filter_button)
        assertEquals(View.VISIBLE, save.visibility)
        // Save returns to the filter screen, whose Brand row then mentions Bosch. There, the
        // button with the same id applies the filters.
        save.performClick()
        s.waitUntil("filter screen with the choice") { s.nav.currentDestination?.id == R.id.filterFragmentNew && s.rows(R.id.filter_recyclerview).any { it.contains("Bosch") } }

        s.view<Button>(R.id.filter_set_filter_button).performClick()
        // Only two products of the category are Bosch.
        s.waitUntil("narrowed list") { s.nav.currentDestination?.id == R.id.productListFragmentnew && countText() == "2 produse" }
    }
}
