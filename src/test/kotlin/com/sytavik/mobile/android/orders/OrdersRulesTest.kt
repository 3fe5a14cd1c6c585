/*
 * Checks the rules the order screens follow against stub store data: which tab holds an order, and
 * how that changes after a cancel; when the cancel button shows; the status history's order and
 * connecting lines; a recycled product row for a product no longer sold; and the empty page.
 * tabList and ids read the tabs afresh on every call. They return null or an empty list while a
 * tab fragment or its view is missing, so they can sit inside waitUntil conditions without
 * throwing. Each test has its own env, stopped in tearDown.
 */
package com.sytavik.mobile.android.orders

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.ComenziActiveFragment
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.ComenziAnterioareFragment
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.DetaliiComandaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Order
import stubserver.OrderLine

/** The rules the order screens rest on: which tab an order is in, when it can be cancelled, the status order. */
@RunWith(RobolectricTestRunner::class)
class OrdersRulesTest {
    private val env = OrdersTestEnv()

    @After
    fun tearDown() = env.stop()

    /**
     * singleOrNull and ?. turn a missing tab fragment or view into null instead of an exception.
     */
    private fun tabList(active: Boolean): RecyclerView? {
        val tabs = env.activity.current!!.childFragmentManager.fragments
        return if (active) tabs.filterIsInstance<ComenziActiveFragment>().singleOrNull()?.view?.findViewById(R.id.cont_recycler_active_order_list)
        else tabs.filterIsInstance<ComenziAnterioareFragment>().singleOrNull()?.view?.findViewById(R.id.cont_recycler_anterior_order_list)
    }

    /**
     * Keeps only texts starting with #, the order numbers, so heading rows drop out. A null list
     * gives an empty list.
     */
    private fun ids(list: RecyclerView?) = list?.let { l -> env.rows(l).flatMap { env.texts(it) }.filter { it.startsWith("#") } } ?: emptyList()

    /** An order cancelled from its page leaves the active tab for the previous one on the way back. */
    @Test
    fun cancelledOrderMovesFromActiveToPrevious() {
        env.open(R.id.comenziFragment)
        // Exact lists: 100000002 open, 100000001 finished.
        env.waitUntil("both tabs") { ids(tabList(true)) == listOf("#100000002") && ids(tabList(false)) == listOf("#100000001") }
        // Row 1 is the open order, after the heading row.
        env.rows(tabList(true)!!)[1].performClick()
        env.idle()
        // A visible cancel button is the sign that the open order has loaded.
        env.waitUntil("the order") { env.screen.findViewById<View>(R.id.cont_detalii_comanda_anulare).visibility == View.VISIBLE }
        env.click(R.id.cont_detalii_comanda_anulare)
        val dialog = env.activity.current!!.childFragmentManager.findFragmentByTag("DetaliiComandaDialogAnulare") as DialogFragment
        // Confirms with the reason field left empty.
        env.click(R.id.cont_comanda_anulare_comanda_button_dialog, dialog.requireView())
        env.waitUntil("the cancel") { env.screen.findViewById<View>(R.id.cont_detalii_comanda_anulare).visibility == View.GONE }
        env.activity.navController.navigateUp()
        env.idle()
        // After going back, the tabs reload: no open orders, and the cancelled order is listed
        // before 100000001 in the previous tab.
        env.waitUntil("the tabs reloaded") { ids(tabList(true)).isEmpty() && ids(tabList(false)) == listOf("#100000002", "#100000001") }
    }

    /** Only an order the server still allows to cancel offers the button. */
    @Test
    fun cancelOfferedOnlyWhileAllowed() {
        env.open(R.id.detaliiComandaFragment, bundleOf(DetaliiComandaFragment.ARG_ENTITY_ID to "100000001"))
        env.waitUntil("the finished order") { env.text(R.id.cont_detalii_comanda_nr).endsWith("100000001") }
        assertEquals(View.GONE, env.screen.findViewById<View>(R.id.cont_detalii_comanda_anulare).visibility)
        // env.go moves from the first detail page to a second one, so the same page type loads
        // another id; the button then reflects what the server allows for each order.
        env.go(R.id.detaliiComandaFragment, bundleOf(DetaliiComandaFragment.ARG_ENTITY_ID to "100000002"))
        env.waitUntil("the open order") { env.text(R.id.cont_detalii_comanda_nr).endsWith("100000002") }
        assertEquals(View.VISIBLE, env.screen.findViewById<View>(R.id.cont_detalii_comanda_anulare).visibility)
    }

    /** The history lists the steps in the server's order; only the last step has no line after it. */
    @Test
    fun statusHistoryKeepsServerOrder() {
        env.open(R.id.detaliiComandaFragment, bundleOf(DetaliiComandaFragment.ARG_ENTITY_ID to "100000001"))
        env.waitUntil("the order") { env.text(R.id.cont_detalii_comanda_nr).endsWith("100000001") }
        env.click(R.id.cont_detalii_comanda_status)
        val dialog = env.activity.current!!.childFragmentManager.findFragmentByTag("DetaliiComandaDialogStatusList") as DialogFragment
        val rows = env.rows(dialog.requireView().findViewById(R.id.cont_detalii_status_recyclerview))
        val json = env.call("GET", "V1/customers/order/100000001").second
        // Only labels after the "statuses" key are taken, so any status_label before it, such as
        // the order's own, is left out. This gives the history in server order.
        val labels = Regex("\"status_label\":\"([^\"]*)\"").findAll(json.substringAfter("\"statuses\"")).map { it.groupValues[1] }.toList()
        assertEquals(labels, rows.map { it.findViewById<TextView>(R.id.cont_status_comanda_status).text.toString() })
        // Checking both ends shows the connecting line is hidden on the last step only.
        assertEquals(View.GONE, rows.last().findViewById<View>(R.id.cont_status_comanda_list_line_progress).visibility)
        assertEquals(View.VISIBLE, rows.first().findViewById<View>(R.id.cont_status_comanda_list_line_progress).visibility)
    }

    /** A product row reused, as scrolling reuses it, for a product that is no longer sold opens nothing. */
    @Test
    fun reusedRowOfAProductNoLongerSoldOpensNothing() {
        val o = env.server.store.orders.single { it.incrementId == "100000001" }
        // Copies order 100000001 as 100000010 with a third line for SKU 999999, the product
        // treated as no longer sold.
        env.server.store.orders += Order(9010, "100000010", o.customerId, o.createdAt, o.status, o.history,
            o.lines + OrderLine(9011, "999999", "Produs retras", 10.0, 1.0), o.shippingCost, o.shippingFee, o.paymentFee,
            o.shippingMethod, o.paymentMethod, o.shippingAddress, o.billingAddress, null, o.quoteId, o.shopName, listOf())
        env.open(R.id.detaliiComandaFragment, bundleOf(DetaliiComandaFragment.ARG_ENTITY_ID to "100000010"))
        env.waitUntil("the order") { env.text(R.id.cont_detalii_comanda_nr).endsWith("100000010") }
        val list = env.screen.findViewById<RecyclerView>(R.id.cont_detalii_comanda_produse)
        // The unchecked cast lets the test create and bind holders itself, with view type 0.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds one holder to row 0 and then rebinds it to row 2, the added product, as scrolling
        // would reuse it. The click must not keep row 0's target.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }
        adapter.bindViewHolder(row, 2)
        // The holder's view is not attached to the screen, so it is given the activity's
        // NavController for the click to find.
        Navigation.setViewNavController(row.itemView, env.activity.navController)
        row.itemView.performClick()
        env.idle()
        // Still on the detail page: the click navigated nowhere.
        assertEquals(R.id.detaliiComandaFragment, env.destination)
    }

    /** With no orders the page offers shopping instead, which goes to the home screen. */
    @Test
    fun noOrdersOffersShoppingFromHome() {
        // Removes every order of customer 1 so both tabs are empty.
        env.server.store.orders.removeAll { it.customerId == 1 }
        env.open(R.id.comenziFragment)
        // The empty layout and its button sit inside the active tab's view.
        val tab = { env.activity.current!!.childFragmentManager.fragments.filterIsInstance<ComenziActiveFragment>().single().requireView() }
        env.waitUntil("the empty page") { tab().findViewById<View>(R.id.cont_nu_sunt_comenzi_layout).visibility == View.VISIBLE }
        env.click(R.id.cont_button_comanda_acuma, tab())
        assertEquals(R.id.navigate_acasa, env.destination)
    }
}
