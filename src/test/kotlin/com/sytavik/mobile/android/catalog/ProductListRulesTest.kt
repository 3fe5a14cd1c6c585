package com.sytavik.mobile.android.catalog

import android.widget.TextView
import androidx.core.os.bundleOf
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules the product list rests on: the query built from its arguments, and where paging ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w360dp-h800dp")
class ProductListRulesTest {

    private val s = CatalogScreens()

    @After
    fun tearDown() = s.close()

    private val pl = "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew."

    @Test
    fun extraParamAttrsAndPriceRangeReachTheQuery() {
        // as CatWebViewFragment passes a catalogue search link: Bosch tools of 350 lei or more
        s.open(R.id.productListFragmentnew, bundleOf(pl + "categoryid" to "41", pl + "categoryname" to "Scule electrice",
            pl + "categoryextraparam" to "attrs[brand][0]=Bosch&price[0][from]=350&price[0][to]=1000"))
        s.waitUntil("filtered list") { s.view<TextView>(R.id.listareNrProduse).text == "1 produs" }
        assertTrue(s.texts(s.row(R.id.product_list_recycle, 1)).contains("Surubelnita cu acumulator 12V"))
    }

    @Test
    fun aShortCataloguePageIsTheLastAndHasNoFeedbackRow() {
        s.open(R.id.productListFragmentnew, bundleOf(pl + "categoryid" to "11", pl + "categoryname" to "Ciment si mortare"))
        s.waitUntil("list") { s.view<TextView>(R.id.listareNrProduse).text == "3 produse" }
        s.idle()
        // the configurable-area header and the three products; a search list would end with the feedback row
        assertEquals(4, s.count(R.id.product_list_recycle))
        assertTrue(s.texts(s.row(R.id.product_list_recycle, 3)).contains("Adeziv gresie si faianta 25 kg"))
    }

    @Test
    fun aFailedListShowsTheErrorScreenOnceWithTheServersMessage() {
        s.open(R.id.productListFragmentnew, bundleOf(pl + "categoryid" to "9999", pl + "categoryname" to "Inexistenta"))
        s.waitUntil("error screen") { s.nav.currentDestination?.id == R.id.errorFragment && s.fragment.view != null }
        repeat(3) { s.idle() }
        assertEquals("Category 9999 not found.", s.view<TextView>(R.id.error_text_descriere).text.toString())
    }
}
