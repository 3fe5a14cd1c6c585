package com.sytavik.mobile.android.cos

import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cart jobs K1-K7 through the real CosFragment, opened as the bottom item navigation_cos. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private val env = CartTestEnv()

    @After
    fun tearDown() = env.stop()

    private fun openCart(empty: Boolean = false): TestHostActivity {
        val activity = env.launch(R.id.navigation_cos)
        val lists = activity.findViewById<ViewGroup>(R.id.cos_item_lists)
        env.waitUntil("cart loaded") {
            activity.findViewById<View>(R.id.layout_loading)?.visibility == View.GONE &&
                (if (empty) activity.findViewById<View>(R.id.layout_cos_gol).visibility == View.VISIBLE else lists.childCount > 0)
        }
        return activity
    }

    private fun section(activity: TestHostActivity, i: Int): View =
        activity.findViewById<ViewGroup>(R.id.cos_item_lists).getChildAt(i)

    private fun rows(activity: TestHostActivity, section: Int): List<View> =
        env.rows(section(activity, section).findViewById<RecyclerView>(R.id.cos_recycler_items))

    /** K1: sections with their labels, unavailable items block checkout, totals of the cart. */
    @Test
    fun customerCartShowsSectionsTotalsAndUnavailableItems() {
        env.customer()
        env.add("100001", 2)   // in stock at the cart's store
        env.add("100010")      // online only
        env.add("100013", 2)   // 2 at BUC1, 1 at CLUJ1, none online
        env.send("PUT", "V1/customer/cart/source/CLUJ1")
        val activity = openCart()

        val sections = activity.findViewById<ViewGroup>(R.id.cos_item_lists)
        val names = (0 until sections.childCount).map {
            sections.getChildAt(it).findViewById<TextView>(R.id.cos_section_name).text.toString()
        }
        assertEquals(listOf("Ridicare din Magazin Cluj-Napoca", "Livrare la domiciliu", "Produse indisponibile"), names)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cos_layout_stoc_atentie).visibility)
        assertFalse(activity.findViewById<View>(R.id.product_button_buy).isEnabled)
        assertEquals("130.00 lei", activity.findViewById<TextView>(R.id.cosPretSubtotal).text.toString())
        assertEquals("20.00 lei", activity.findViewById<TextView>(R.id.cosPretLivrare).text.toString())
        assertEquals("150.00 lei", activity.findViewById<TextView>(R.id.cosPretTotal).text.toString())
    }

    /** K2: the delete button of a line sends quantity 0, which removes the line. */
    @Test
    fun guestRemovesALine() {
        env.guest()
        env.add("100001")
        env.add("100007")
        val activity = openCart()

        val row = rows(activity, 0).first { "Ciment Portland 40 kg" in env.texts(it) }
        row.findViewById<View>(R.id.product_cos_delete).performClick()
        env.waitUntil("line removed on the server") { "100001" !in env.cart() }
        env.waitUntil("cart reloaded") {
            rows(activity, 0).none { "Ciment Portland 40 kg" in env.texts(it) }
        }
        assertTrue(rows(activity, 0).any { "Lopata cu coada lemn" in env.texts(it) })
    }

    /** K3: a bundle ("dededeal") is one line listing its products; removing it empties the cart. */
    @Test
    fun customerRemovesABundle() {
        env.customer()
        env.addDeal(1)
        val activity = openCart()

        val bundle = rows(activity, 0).single()
        assertTrue(env.texts(bundle).containsAll(listOf("Bormasina + set burghie la pret redus", "Un pachet contine:")))
        bundle.findViewById<View>(R.id.product_cos_delete).performClick()
        env.waitUntil("empty cart shown") { activity.findViewById<View>(R.id.layout_cos_gol).visibility == View.VISIBLE }
        assertFalse("\"sku\"" in env.cart())
        val shown = Rect().also { activity.findViewById<View>(R.id.layout_cos_gol).getGlobalVisibleRect(it) }
        for (id in listOf(R.id.cos_item_lists, R.id.cosLinearTotal)) {
            val old = Rect().also { activity.findViewById<View>(id).getGlobalVisibleRect(it) }
            assertTrue("the empty cart covers the old sections and totals", shown.contains(old))
        }
    }

    /** K4: a line sold by the pallet shows its pallet row; a tap opens the product's page. */
    @Test
    fun guestSeesAPalletLineAndOpensTheProduct() {
        env.guest()
        env.add("100004", 1000)
        val activity = openCart()

        val row = rows(activity, 0).single()
        assertTrue("Pachet paletabil\n" in env.texts(row))
        assertEquals("Palet caramida plina (500 buc)", row.findViewById<TextView>(R.id.layout_cos_text_nume_palet).text.toString())
        row.findViewById<View>(R.id.layoutImageDescriere).performClick()
        env.idle()
        assertEquals(R.id.productDetailsFragment, activity.navController.currentDestination?.id)
        assertEquals("100004", activity.navController.backStack.last().arguments
            ?.getString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku"))
    }

    /** K6: a customer goes on to the first checkout step. */
    @Test
    fun customerStartsCheckout() {
        env.customer()
        env.add("100010")
        val activity = openCart()

        activity.findViewById<View>(R.id.product_button_buy).performClick()
        env.idle()
        assertEquals(R.id.checkoutInfFacturareFragment, activity.navController.currentDestination?.id)
    }

    /** K6: a guest is asked to log in and sent to the login screen. */
    @Test
    fun guestIsAskedToLogIn() {
        env.guest()
        env.add("100010")
        val activity = openCart()

        activity.findViewById<View>(R.id.product_button_buy).performClick()
        env.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    /** K7: an empty cart shows the empty layout; "log in" goes to the account page. */
    @Test
    fun emptyGuestCartOffersTheAccount() {
        env.guest()
        val activity = openCart(empty = true)

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_cos_gol).visibility)
        activity.findViewById<View>(R.id.cos_button_intra_in_cont).performClick()
        env.idle()
        assertEquals(R.id.navigation_cont, activity.navController.currentDestination?.id)
    }
}
