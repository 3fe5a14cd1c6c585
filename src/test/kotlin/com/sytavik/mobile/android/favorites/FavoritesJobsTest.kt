/*
 * Drives the wish-list and review screens under Robolectric as a user would. Each test seeds state
 * through env.call requests or env.server.store, then checks both what the screens show and what
 * the stub store ends up holding. FavoritesScreens wraps one OrdersTestEnv. openLists has to come
 * before openList, because openList taps a row of the list that openLists loaded. rowMenu and
 * dialog take the latest popup or dialog Robolectric recorded, so each must follow the tap that
 * opens it. Every test gets a fresh env, which tearDown stops.
 */
package com.sytavik.mobile.android.favorites

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.orders.OrdersTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Package prefix of the argument keys the product page and the review form receive, read back from
 * env.args, as in PD + "productSku".
 */
private const val PD = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew."

/** Wish-list screens reached as the app reaches them: the lists, then one list's products. */
class FavoritesScreens(val env: OrdersTestEnv) {
    /**
     * A getter rather than a stored view, so each read looks the RecyclerView up on the current
     * screen. The lists screen and one list's products both use this id, which openList relies on
     * after it navigates.
     */
    val lists get() = env.screen.findViewById<RecyclerView>(R.id.cont_fovorite_recyclerview)

    /**
     * Names of the rows env.rows returns for lists, in row order.
     */
    fun listsOnScreen(): List<String> = env.rows(lists).map { env.text(R.id.fovarite_items_name, it) }

    /** The wish lists screen, waiting for [count] lists. */
    fun openLists(count: Int) {
        env.open(R.id.favoriteCategoriiNewFragment)
        // Counts adapter items, with no adapter counting as zero, so the condition holds only once
        // an adapter with exactly count items is set.
        env.waitUntil("$count wish lists") { (lists.adapter?.itemCount ?: 0) == count }
    }

    /** Taps the list named [name] and waits for its [count] products. */
    fun openList(name: String, count: Int) {
        // first throws NoSuchElementException when no row carries name, so that list must already
        // be on screen.
        env.rows(lists).first { env.text(R.id.fovarite_items_name, it) == name }.performClick()
        env.idle()
        env.waitUntil("$count products of $name") {
            // Both parts are needed because the lists and the products share one RecyclerView id.
            // With two lists and a list of two products, a count alone would already match on the
            // lists screen, before navigation lands.
            env.destination == R.id.favoriteProdustListFragment && (lists.adapter?.itemCount ?: 0) == count
        }
    }

    /**
     * Rows of the same RecyclerView, so these are product rows only after openList.
     */
    fun products(): List<View> = env.rows(lists)

    /** Picks [item] from the ⋮ menu of the product row [row]. */
    fun rowMenu(row: View, item: Int) {
        row.findViewById<View>(R.id.favoriteMoreMenu).performClick()
        // The item-click listener of the latest popup is called directly with item's MenuItem,
        // instead of tapping the menu entry.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        env.idle()
    }

    /**
     * The cast fails if no dialog was shown or the latest one is not an AlertDialog.
     */
    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Reads the SKUs from the stub store, not the screen. single fails unless exactly one of the
     * customer's lists has that name.
     */
    fun wishSkus(listName: String) = env.server.store.wishlistsOf(env.customer).single { it.name == listName }.items.map { it.sku }
}

/** The wish-list and review jobs (F1, F2, R1 of jobs.md), each through the real screens. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own env and fav.
     */
    private val env = OrdersTestEnv()
    private val fav = FavoritesScreens(env)

    @After
    fun tearDown() = env.stop()

    /** F1: my lists with their product counts; a new public list is created from the dialog. */
    @Test
    fun listsShowAndNewPublicListIsCreated() {
        // Seeds one product before the screen opens; the assertion on the list names shows this
        // list is named Favorite.
        env.call("POST", "V1/wishlist/add/100020")
        fav.openLists(1)
        // On the lists screen, products() returns list rows, so row 0 is the only list and its
        // label shows a count of 1.
        assertEquals("(1 produse)", env.text(R.id.favorite_items_numar, fav.products()[0]))
        assertEquals("Creează o listă nouă", env.text(R.id.cont_fovorite_textview_titlu))
        env.click(R.id.cont_fovorite_adauga_lista)
        val dialog = fav.dialog()
        // findViewById on the dialog returns null when the id is absent, hence the !!. The checked
        // box is what the store records as visibility 1 further down.
        dialog.findViewById<EditText>(R.id.dialog_edittext_nume_list)!!.setText("Baie")
        dialog.findViewById<CheckBox>(R.id.dialog_public_checkbox)!!.isChecked = true
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Two items means the new list came back from the server and was added after Favorite.
        env.waitUntil("the new list") { (fav.lists.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("Favorite", "Baie"), fav.listsOnScreen())
        // Request bodies in these tests send visibility 0 for a non-public list, and a public one
        // is stored as 1.
        assertEquals(1, env.server.store.wishlistsOf(env.customer).single { it.name == "Baie" }.visibility)
    }

    /** F2: a list's products; one goes to the cart, one is removed, the list is renamed. */
    @Test
    fun listProductsToCartRemoveAndRename() {
        // Each add is paired with a PUT that moves that SKU into Baie by id, so Baie ends up with
        // 100023 and 100014, the two products openList expects.
        env.call("POST", "V1/wishlist/add/100020")
        env.call("POST", "V1/wishlist", """{"wishlist":{"is_default":false,"name":"Baie","visibility":0}}""")
        // The id comes from the store because the move endpoint takes the list id in its path.
        val baie = env.server.store.wishlistsOf(env.customer).single { it.name == "Baie" }.id
        env.call("POST", "V1/wishlist/add/100023")
        env.call("PUT", "V1/wishlist/$baie/move/100023")
        env.call("POST", "V1/wishlist/add/100014")
        env.call("PUT", "V1/wishlist/$baie/move/100014")
        fav.openLists(2)
        fav.openList("Baie", 2)

        // Success is judged from the store: an active cart of this customer with at least one
        // line.
        fav.products()[0].findViewById<View>(R.id.favoriteMoveToCartItem).performClick()
        env.waitUntil("the product in the cart") {
            env.server.store.carts.any { c -> c.customerId == env.customer.id && c.active && c.lines.isNotEmpty() }
        }
        // Finds which SKU the second row shows by matching store product names against all texts
        // of that row. single fails if both SKUs or neither match. It runs before the delete,
        // because the row disappears afterwards.
        val removed = fav.wishSkus("Baie").single { env.server.store.product(it).name in env.texts(fav.products()[1]) }
        fav.rowMenu(fav.products()[1], R.id.menu_favorite_sterge)
        // Waits on both the store and the adapter, so the check below runs after the screen has
        // dropped the row too.
        env.waitUntil("the removed product") { fav.wishSkus("Baie").size == 1 && fav.lists.adapter!!.itemCount == 1 }
        assertTrue(removed !in fav.wishSkus("Baie"))

        // Fires the toolbar's rename item through its menu; flags 0 asks for no special handling.
        env.screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.favorite_list_modifica, 0)
        env.idle()
        // Both dialog() calls return the latest dialog, which is the rename dialog the toolbar
        // action showed.
        fav.dialog().findViewById<EditText>(R.id.dialog_edittext_nume_list)!!.setText("Baie noua")
        fav.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        env.waitUntil("the renamed list") { env.screen.findViewById<Toolbar>(R.id.toolbar).title == "Baie noua" }
        // Names come back in the store's order: Favorite unchanged, then the renamed list.
        assertEquals(listOf("Favorite", "Baie noua"), env.server.store.wishlistsOf(env.customer).map { it.name })
    }

    /** R1: my reviews with their products; reply opens the comment form for that review. */
    @Test
    fun myReviewsOpenProductAndReply() {
        env.open(R.id.opiniiUserFragment)
        val list = { env.screen.findViewById<RecyclerView>(R.id.opinii_recycler_active_user_opinii) }
        // Expected rows come from the store: reviews of customer id 1, newest first, so mine[0]
        // should match row 0.
        val mine = env.server.store.reviews.filter { it.customerId == 1 }.sortedByDescending { it.createdAt }
        env.waitUntil("my reviews") { (list().adapter?.itemCount ?: 0) == mine.size }
        val rows = env.rows(list())
        assertTrue(env.texts(rows[0]).contains(mine[0].title))
        // The date is a literal, so it must match how the screen formats mine[0].createdAt.
        assertTrue(env.texts(rows[0]).contains("scris de ${mine[0].nickname} la 25.10.2026"))
        rows[0].findViewById<View>(R.id.opiniiTextButtonAddComents).performClick()
        env.idle()
        assertEquals(R.id.adaugareOpinieComentFrament, env.destination)
        // The comment form receives the review id as an Int under the prefixed key.
        assertEquals(mine[0].id, env.args?.getInt(PD + "comentreviewid"))
        // After returning, the rows are fetched again rather than reusing the earlier row views.
        env.activity.navController.navigateUp()
        env.idle()
        env.rows(list())[0].findViewById<View>(R.id.opinieProdusInfoLayout).performClick()
        env.idle()
        assertEquals(R.id.productDetailsFragment, env.destination)
        assertEquals(mine[0].sku, env.args?.getString(PD + "productSku"))
    }
}
