/*
 * Drives the search screen and the screens it leads to, all answered by the stub server:
 * suggestions while typing, a term submitted with the keyboard action, a tapped category, the
 * Yes/No feedback row under results and the no-result form. type waits until every suggestion
 * contains the term, because the empty field shows popular searches first. submit fires
 * IME_ACTION_SEARCH and does not wait. Feedback checks read the stub store's feedback list, which
 * starts empty on each test's new server.
 */
package com.sytavik.mobile.android.catalog

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs SR1-SR5: autocomplete, a submitted term, a tapped category, the result feedback and no results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w360dp-h800dp")
class SearchFragmentTest {

    private val s = CatalogScreens()

    @After
    fun tearDown() = s.close()

    private fun type(term: String) {
        s.open(R.id.navigation_search)
        s.view<EditText>(R.id.search_text).setText(term)
        // (the popular searches of the empty field show first)
        s.waitUntil("suggestions for $term") { s.rows(R.id.search_recyclerview_1).let { r -> r.isNotEmpty() && r.all { it.contains(term, true) } } }
    }

    /**
     * Callers wait themselves, on the destination or count they need.
     */
    private fun submit(term: String) {
        s.open(R.id.navigation_search)
        val field = s.view<EditText>(R.id.search_text)
        field.setText(term)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        s.idle()
    }

    private fun countText() = s.view<TextView>(R.id.listareNrProduse).text.toString()

    @Test
    fun sr1_typingShowsSuggestionsAndCategories() {
        type("gradina")
        assertEquals("Sugestii de cautare", s.view<TextView>(R.id.search_text_recyclerview_1).text)
        // Exact list: these four suggestions, in this order.
        assertEquals(listOf("Furtun gradina 20 m", "Foarfeca de gradina", "Set mobilier gradina 4 persoane", "Umbrela gradina 3 m"),
            s.rows(R.id.search_recyclerview_1))
        assertEquals(View.VISIBLE, s.view<View>(R.id.search_linearlayout_recyclerview_2).visibility)
        assertEquals(listOf("Gradina", "Unelte gradina", "Mobilier gradina"), s.rows(R.id.search_recyclerview_2))

        // delete(6, 7) removes the seventh character, the last 'a' of "gradina", leaving "gradin".
        s.view<EditText>(R.id.search_text).text.delete(6, 7) // one character erased: "gradin"
        s.waitUntil("suggestions for gradin") { s.rows(R.id.search_recyclerview_1).let { r -> r.isNotEmpty() && r.all { it.contains("gradin", true) } } }
        assertEquals("Sugestii de cautare", s.view<TextView>(R.id.search_text_recyclerview_1).text)

        s.view<EditText>(R.id.search_text).setText("")
        // Emptying the field switches the header back to popular searches.
        s.waitUntil("popular searches") { s.view<TextView>(R.id.search_text_recyclerview_1).text == "Cautari populare" }
        s.waitUntil("popular list") { s.rows(R.id.search_recyclerview_1) == listOf("bormasina", "ciment", "furtun gradina", "caramida", "bec led") }
    }

    @Test
    fun sr2_submittedTermOpensTheSearchResults() {
        submit("gradina")
        assertEquals(R.id.productListFragmentnew, s.nav.currentDestination?.id)
        s.waitUntil("result count") { countText() == "Rezultat cautare: 4 produse / 2 categorii" }
        s.waitUntil("branded area") { s.texts(s.row(R.id.product_list_recycle, 0)).contains("Totul pentru gradina") }
        // Row 0 is the branded area header, holding two links.
        assertEquals(2, s.row(R.id.product_list_recycle, 0).findViewById<RecyclerView>(R.id.searchConfigAreaLinkList).adapter?.itemCount)
        assertEquals("gradina", s.nav.currentBackStackEntry?.arguments
            ?.getString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm"))
    }

    @Test
    fun sr2_redirectedTermOpensTheCategoryList() {
        submit("Electrice") // no product matches; the backend redirects to category 32
        s.waitUntil("category 32") { s.nav.currentDestination?.id == R.id.productListFragmentnew && countText() == "4 produse" }
        assertEquals("32", s.nav.currentBackStackEntry?.arguments
            ?.getString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid"))
        // The extra idles check that no further redirect or navigation follows the category list.
        repeat(5) { s.idle() }
        assertEquals(R.id.productListFragmentnew, s.nav.currentDestination?.id)
        s.activity.onBackPressedDispatcher.onBackPressed()
        repeat(5) { s.idle() }
        assertEquals("back returns to the search screen", R.id.navigation_search, s.nav.currentDestination?.id)
        // A search from the restored screen must open a new results list.
        s.view<EditText>(R.id.search_text).apply { setText("gradina"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        s.waitUntil("a new search") { s.nav.currentDestination?.id == R.id.productListFragmentnew && countText().startsWith("Rezultat cautare: 4") }
    }

    @Test
    fun sr3_tappedCategoryOpensItsProductList() {
        type("gradina")
        s.clickRow(R.id.search_recyclerview_2, "Unelte gradina")
        assertEquals(R.id.productListFragmentnew, s.nav.currentDestination?.id)
        s.waitUntil("category 21") { countText() == "4 produse" }
    }

    @Test
    fun sr4_yesFeedbackUnderTheResultsReachesTheServer() {
        submit("gradina")
        // 6 = header + 4 products + feedback row, so the footer is position 5.
        s.waitUntil("results") { s.count(R.id.product_list_recycle) == 6 }
        val footer = s.row(R.id.product_list_recycle, 5)
        // take(3) because the block also holds later visible texts.
        assertEquals(listOf("Ai găsit ce căutai?", "Da", "Nu"), s.texts(footer.findViewById(R.id.feed_search_da_nu)).take(3))
        assertFalse("comment box hidden until Nu", footer.findViewById<View>(R.id.noItemsObs).isShown)
        // Nu only reveals the comment box; the Da tapped next is what gets sent.
        footer.findViewById<View>(R.id.feed_search_nu).performClick()
        assertTrue(footer.findViewById<View>(R.id.noItemsObs).isShown)
        footer.findViewById<View>(R.id.feed_search_da).performClick()
        s.waitUntil("feedback stored") { s.server.store.feedback.isNotEmpty() }
        val sent = s.server.store.feedback.single()
        assertEquals("Da", sent["feedback"])
        assertEquals("gradina", sent["term"])
        // Entries equal to the text "null" are skipped; exactly four others, one for each result,
        // must remain.
        assertEquals(4, (sent["products"] as List<*>).count { it != "null" })
        s.waitUntil("thanks shown instead of the question") {
            // The row is looked up again, because the list may rebind or replace its view after
            // sending.
            val row = s.row(R.id.product_list_recycle, 5)
            row.findViewById<View>(R.id.feed_search_success).isShown && !row.findViewById<View>(R.id.feed_search_da).isShown
        }
    }

    @Test
    fun sr5_noResultsScreenSendsTheFeedbackForm() {
        submit("xyzzy")
        s.waitUntil("no-result screen") { s.nav.currentDestination?.id == R.id.productListNoItems }
        // The no-result screen sits directly above search in the back stack.
        assertEquals(R.id.navigation_search, s.nav.previousBackStackEntry?.destination?.id)
        assertEquals("xyzzy", s.view<TextView>(R.id.noItemsSearchText).text.toString())

        // With the comment empty, the tap shows the error text and stores nothing.
        s.view<Button>(R.id.noItemsFeedBackButton).performClick()
        s.idle()
        assertEquals(View.VISIBLE, s.view<View>(R.id.noItemsTextErrorObs).visibility)
        assertTrue(s.server.store.feedback.isEmpty())

        s.view<EditText>(R.id.noItemsObs).setText("Caut un produs care lipseste")
        s.view<Button>(R.id.noItemsFeedBackButton).performClick()
        s.waitUntil("feedback stored") { s.server.store.feedback.isNotEmpty() }
        val sent = s.server.store.feedback.single()
        assertEquals("Nu", sent["feedback"])
        assertEquals("xyzzy", sent["term"])
        assertEquals("Caut un produs care lipseste", sent["comment"])
        // Sending with a comment stores a "Nu" entry with the term, then swaps the form for the
        // thanks message.
        s.waitUntil("thanks shown") { s.view<View>(R.id.feed_search_success).visibility == View.VISIBLE }
        assertEquals(listOf("Mulțumim pentru feedback!"), s.texts(s.view(R.id.feed_search_success)))
        assertFalse("form gone after sending", s.view<View>(R.id.noItemsObs).isShown)
    }
}
