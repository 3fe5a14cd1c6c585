package com.sytavik.mobile.android.favorites

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.orders.OrdersTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the wish-list screens rest on: the default list, moving between lists, the SKUs product cards read. */
@RunWith(RobolectricTestRunner::class)
class FavoritesRulesTest {
    private val env = OrdersTestEnv()
    private val fav = FavoritesScreens(env)

    @After
    fun tearDown() = env.stop()

    /** The default list can't be deleted from its page; another list can, and then leaves the lists. */
    @Test
    fun onlyNonDefaultListCanBeDeleted() {
        env.call("POST", "V1/wishlist/add/100020")
        env.call("POST", "V1/wishlist", """{"wishlist":{"is_default":false,"name":"Baie","visibility":0}}""")
        fav.openLists(2)
        fav.openList("Favorite", 1)
        assertEquals(View.GONE, env.screen.findViewById<View>(R.id.cont_fovorite_sterge_lista).visibility)
        env.activity.navController.navigateUp()
        env.idle()
        env.waitUntil("the lists") { (fav.lists.adapter?.itemCount ?: 0) == 2 }
        fav.openList("Baie", 0)
        env.click(R.id.cont_fovorite_sterge_lista)
        fav.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        env.waitUntil("the deleted list") { env.destination == R.id.favoriteCategoriiNewFragment && (fav.lists.adapter?.itemCount ?: 0) == 1 }
        assertEquals(listOf("Favorite"), env.server.store.wishlistsOf(env.customer).map { it.name })
    }

    /** A product moved to another list leaves this one and is found in the other. */
    @Test
    fun moveToOtherList() {
        env.call("POST", "V1/wishlist/add/100020")
        env.call("POST", "V1/wishlist/add/100023")
        env.call("POST", "V1/wishlist", """{"wishlist":{"is_default":false,"name":"Baie","visibility":0}}""")
        fav.openLists(2)
        fav.openList("Favorite", 2)
        val row = fav.products().first { env.text(R.id.layout_product_vertical_text_nume, it).isNotEmpty() }
        val moved = fav.wishSkus("Favorite").first { sku -> env.server.store.product(sku).name == env.text(R.id.layout_product_vertical_text_nume, row) }
        fav.rowMenu(row, R.id.menu_favorite_muta)
        val chooser = fav.dialog()
        chooser.listView.performItemClick(chooser.listView, 1, 1)
        env.waitUntil("the moved product") { moved in fav.wishSkus("Baie") && fav.lists.adapter!!.itemCount == 1 }
        assertFalse(moved in fav.wishSkus("Favorite"))
    }

    /** Removing a product from a list also drops its SKU from the ones product cards mark as favourite. */
    @Test
    fun removedProductLeavesTheCardsWishSkus() {
        env.call("POST", "V1/wishlist/add/100020")
        env.app.user_2.whisList = mutableMapOf("100020" to WhisListSimple(0, 0))
        fav.openLists(1)
        fav.openList("Favorite", 1)
        fav.rowMenu(fav.products()[0], R.id.menu_favorite_sterge)
        env.waitUntil("the removal") { fav.lists.adapter!!.itemCount == 0 }
        assertTrue(env.app.user_2.whisList!!.isEmpty())
        assertTrue(env.server.store.wishSkus(env.customer).isEmpty())
    }
}
