/*
 * Drives the catalogue screen through a CatalogScreens harness backed by the stub server. Each
 * test opens the catalog destination and waits for the root rows. It then taps a row, the ad
 * button or the toolbar scan action, and checks where the nav controller lands and what the list
 * shows. The names, ids and counts asserted come from the stub server's data, so changing that
 * data means changing these expectations. tearDown closes the harness, which stops the activity
 * and the server.
 */
package com.sytavik.mobile.android.catalog

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs C1-C5: the category tree from V1/categories/menu, its levels, leaves, ad box and scanner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w360dp-h800dp")
class CatalogFragmentTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own harness and
     * stub server.
     */
    private val s = CatalogScreens()

    @After
    fun tearDown() = s.close()

    /**
     * The root categories arrive from the server after the screen opens, so rows read straight
     * after open could still be empty; hence the wait.
     */
    private fun openRoot() {
        s.open(R.id.navigation_catalog)
        s.waitUntil("root categories") { s.rows(R.id.catalog_recycle_view).isNotEmpty() }
    }

    /**
     * The product list titles this toolbar, while the catalogue levels title toolbar_white, as c2
     * checks.
     */
    private fun listTitle(): String = s.view<Toolbar>(R.id.toolbar).title.toString()

    @Test
    fun c1_rootLevelListsTheMenuCategories() {
        openRoot()
        // Whole-list equality checks both the order of the rows and that no extra row is shown.
        assertEquals(listOf("Constructii", "Gradina", "Instalatii", "Scule", "Promotii"), s.rows(R.id.catalog_recycle_view))
        assertEquals(View.GONE, s.view<View>(R.id.catalog_ads_container).visibility)
    }

    @Test
    fun c2_categoryWithChildrenOpensItsOwnLevel() {
        openRoot()
        s.clickRow(R.id.catalog_recycle_view, "Gradina")
        s.waitUntil("sub-level") { s.rows(R.id.catalog_recycle_view) == listOf("Unelte gradina", "Mobilier gradina") }
        // The destination is still navigation_catalog, so a sub-level replaces the list in place
        // instead of navigating.
        assertEquals(R.id.navigation_catalog, s.nav.currentDestination?.id)
        assertEquals("Gradina", s.view<Toolbar>(R.id.toolbar_white).title)
    }

    @Test
    fun c3_leafOpensTheProductListOfThatCategory() {
        openRoot()
        s.clickRow(R.id.catalog_recycle_view, "Constructii")
        s.waitUntil("sub-level") { s.rows(R.id.catalog_recycle_view).contains("Ciment si mortare") }
        s.clickRow(R.id.catalog_recycle_view, "Ciment si mortare")
        assertEquals(R.id.productListFragmentnew, s.nav.currentDestination?.id)
        // The count strip fills only once the products of category 11 arrive, so it is awaited
        // rather than asserted.
        s.waitUntil("products of category 11") { s.view<android.widget.TextView>(R.id.listareNrProduse).text == "3 produse" }
        assertEquals("Ciment si mortare", listTitle())
    }

    @Test
    fun c3_rootLeafUsesItsRedirectCategory() {
        openRoot()
        s.clickRow(R.id.catalog_recycle_view, "Promotii")
        assertEquals(R.id.productListFragmentnew, s.nav.currentDestination?.id)
        // Promotii (50) redirects to Scule electrice (41), which holds three products
        s.waitUntil("products of category 41") { s.view<android.widget.TextView>(R.id.listareNrProduse).text == "3 produse" }
    }

    @Test
    fun c4_advertisingBoxOpensItsCategory() {
        openRoot()
        s.clickRow(R.id.catalog_recycle_view, "Scule")
        // The ad container is GONE at root level (c1) and becomes visible only under a category
        // that has an ad.
        s.waitUntil("ad box") { s.view<View>(R.id.catalog_ads_container).visibility == View.VISIBLE }
        assertEquals("Scule electrice la super pret", s.texts(s.view(R.id.catalog_ads_titlu)).single())
        s.view<Button>(R.id.catalog_ads_cumpara_button).performClick()
        s.idle()
        assertEquals(R.id.productListFragmentnew, s.nav.currentDestination?.id)
        s.waitUntil("products of category 41") { s.view<android.widget.TextView>(R.id.listareNrProduse).text == "3 produse" }
        assertTrue(s.rows(R.id.product_list_recycle).any { it.contains("Bormasina cu percutie 750W") })
    }

    @Test
    fun c5_toolbarScanOpensTheScanner() {
        openRoot()
        val toolbar = s.view<Toolbar>(R.id.toolbar_white)
        // performIdentifierAction runs the menu item's action as a tap would, without needing the
        // menu on screen.
        toolbar.menu.performIdentifierAction(R.id.home_scan, 0)
        s.idle()
        assertEquals(R.id.scanNewFragment, s.nav.currentDestination?.id)
    }
}
