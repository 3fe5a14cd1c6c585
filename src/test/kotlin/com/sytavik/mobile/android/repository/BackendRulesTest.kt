/*
 * Exercises Repository directly against a fresh StubServer for each test, whose base URL is passed
 * through the sytavik.api.host system property. setUp clears the token and the cart id and sets
 * the source code, so no test inherits another's session. Results are unwrapped with value(),
 * which throws a cast error on anything but Success.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.models.Attrs
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.utils.PrefUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The rules the jobs rest on, through the app's Repository against the replacement backend:
 * search filtering and paging, cart totals and the merge of a guest cart on login, token checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class)
class BackendRulesTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("sytavik.api.host", server.baseUrl)
        // An empty token and an empty cart id mean no customer and no guest cart at the start.
        PrefUtils.bearerToken = ""
        PrefUtils.cartId = ""
        PrefUtils.sourceCode = "BUC1"
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("sytavik.api.host")
    }

    /**
     * Unwraps a Success. Any other result fails the test with a ClassCastException.
     */
    private fun <T> ResultWrapper<T>.value(): T = (this as ResultWrapper.Success<T>).value

    @Test
    fun searchFiltersByFacetAndPagesToTheEnd() = runBlocking<Unit> {
        // The unfiltered search, with a page size of 100, gives the total that the filtered count
        // is compared against.
        val all = Repository.getSearch(SearchQueryData(term = "gradina"), 1, 100).value().products!!
        val query = SearchQueryData(term = "gradina", attr = mutableListOf(Attrs("brand", "Gardena")))
        val first = Repository.getSearch(query, 1, 1).value().products!!
        val total = first.total_item_count!!

        // The brand filter must keep some results, but not all of them.
        assertTrue("$total of ${all.total_item_count}", total in 1 until all.total_item_count!!)
        assertEquals(1, first.current_item_count)
        // With a page size of 1, page number total is the last item and total + 1 is already past
        // the end.
        val last = Repository.getSearch(query, total, 1).value().products!!
        assertEquals(1, last.current_item_count)
        val past = Repository.getSearch(query, total + 1, 1).value().products!!
        assertEquals(0, past.current_item_count)
    }

    @Test
    fun guestCartTotalsAndMergeOnLogin() = runBlocking<Unit> {
        PrefUtils.cartId = Repository.generateGuestCart().value()
        // Two units of 100001 at 32.50 each give the subtotal of 65.
        Repository.addToCart("100001", 2.0).value()
        val guest = Repository.getCartDetails().value()
        assertEquals(65.0, guest.subtotal!!, 0.001)

        PrefUtils.bearerToken = Repository.loginUser("test@example.com", "Parola123!").value()
        // Clearing the cart id after login follows the app's login. The customer's cart is then
        // expected to include the guest's items.
        PrefUtils.cartId = ""
        val merged = Repository.getCartDetails().value()
        val skus = merged.carts!!.flatMap { it.items.orEmpty() }.map { it?.sku }
        assertTrue(skus.toString(), "100001" in skus)
        // The item count equals the number of lines across all carts.
        assertEquals(skus.size, Repository.getCartItemCount().value())
    }

    @Test
    fun customerCallsNeedAValidToken() = runBlocking<Unit> {
        // Without a token the customer endpoint answers 401, and its error parameters name the
        // resource self.
        val refused = Repository.getUserDeatils() as ResultWrapper.GenericError
        assertEquals(401, refused.headerCode)
        assertEquals("self", refused.magento2Errors?.parameters?.resources)

        PrefUtils.bearerToken = Repository.loginUser("test@example.com", "Parola123!").value()
        assertEquals("test@example.com", Repository.getUserDeatils().value().email)
    }
}
