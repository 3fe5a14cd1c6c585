/*
 * Checks cart and checkout rules against a stub server. Each test sets up a guest or customer cart
 * through CartTestEnv, launches one screen in the test host, then drives its views. Server state
 * set with send, add and addDeal is in place before launch, so the screens find it when they load.
 * Results are read either from the views or from the server's store. Checkout steps get their
 * arguments in a Bundle whose keys join the CK prefix with a step suffix; the tests read the same
 * keys back from the back stack.
 */
package com.sytavik.mobile.android.cos

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2.ShippingInformationM2
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.BillingDialogRate
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Prefix of every checkout argument key used below. Keys are built by concatenation, so a launch
 * bundle and a back-stack lookup must use the same suffix.
 */
private const val CK = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout."

/** The rules the cart and checkout jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class CartRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own environment and
     * stub server.
     */
    private val env = CartTestEnv()

    /**
     * Stops the environment after each test, passing or failing, so the next test starts from a
     * fresh one.
     */
    @After
    fun tearDown() = env.stop()

    /** From 500 lei of delivered products there is no shipping: the section total is the subtotal and no estimate shows. */
    @Test
    fun deliveryIsFreeFromFiveHundredLei() {
        env.guest()
        // Eight units of the online-only product at 65 lei each give 8 × 65 = 520 lei, which is
        // above the 500 lei threshold.
        env.add("100010", 8)
        val activity = env.launch(R.id.navigation_cos)
        val lists = activity.findViewById<ViewGroup>(R.id.cos_item_lists)
        // A hidden loading view is not enough on its own; at least one section must also be
        // inflated before it is read.
        env.waitUntil("cart loaded") { activity.findViewById<View>(R.id.layout_loading).visibility == View.GONE && lists.childCount > 0 }

        val section = lists.getChildAt(0)
        // With a subtotal of 520.00 and delivery of 0.00, the section total equals the subtotal:
        // 520 + 0 = 520.
        assertEquals("520.00 lei", section.findViewById<TextView>(R.id.cosSectionPretSubtotal).text.toString())
        assertEquals("520.00 lei", section.findViewById<TextView>(R.id.cosSectionPretTotal).text.toString())
        assertEquals("0.00 lei", section.findViewById<TextView>(R.id.cosSectionPretLivrare).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cosLinearTotal).visibility)
    }

    /** A second delete tapped while the first row is being removed takes its own line, not the one at its old place. */
    @Test
    fun quickDeletesRemoveTheTappedLines() {
        env.guest()
        env.add("100001")
        env.add("100007")
        val activity = env.launch(R.id.navigation_cos)
        val lists = activity.findViewById<ViewGroup>(R.id.cos_item_lists)
        env.waitUntil("cart loaded") { activity.findViewById<View>(R.id.layout_loading).visibility == View.GONE && lists.childCount > 0 }

        // The rows are read once and every delete is clicked in the same pass, so the second click
        // runs while the first removal is still pending.
        env.rows(lists.getChildAt(0).findViewById(R.id.cos_recycler_items)).forEach { it.findViewById<View>(R.id.product_cos_delete).performClick() }
        // The cart reply body has no "sku" key left, so both taps reached their own lines.
        env.waitUntil("both lines removed on the server") { "\"sku\"" !in env.cart() }
    }

    /** A row reused for another line shows that line's image and opens only that line's page. */
    @Test
    fun reusedRowShowsAndOpensItsOwnLine() {
        env.customer()
        env.addDeal(1)
        env.add("100001")
        val activity = env.launch(R.id.navigation_cos)
        val lists = activity.findViewById<ViewGroup>(R.id.cos_item_lists)
        env.waitUntil("cart loaded") { activity.findViewById<View>(R.id.layout_loading).visibility == View.GONE && lists.childCount > 0 }

        val list = lists.getChildAt(0).findViewById<RecyclerView>(R.id.cos_recycler_items)
        // Splits the rows by the bundle label and takes the one deal holder and the one product
        // holder; single() fails the test if either is missing or repeated.
        val (deal, product) = env.rows(list).partition { "Un pachet contine:" in env.texts(it) }.let { (d, p) -> list.getChildViewHolder(d.single()) to list.getChildViewHolder(p.single()) }
        // The cast lets bindViewHolder accept a plain ViewHolder.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Read before rebinding, because bindViewHolder gives the holder the position it is bound
        // to.
        val dealAt = deal.adapterPosition
        adapter.bindViewHolder(deal, product.adapterPosition)
        // The deal's holder now shows the plain product and must show its image again.
        assertEquals(View.VISIBLE, deal.itemView.findViewById<View>(R.id.product_cos_image).visibility)
        adapter.bindViewHolder(product, dealAt)
        // The product's holder now carries the deal's line, so a tap on its description must leave
        // the app on the cart.
        product.itemView.findViewById<View>(R.id.layoutImageDescriere).performClick()
        env.idle()
        assertEquals(R.id.navigation_cos, activity.navController.currentDestination?.id)
    }

    /** A checkout step answered with 322 (the cart changed) shows the message and returns to the cart. */
    @Test
    fun status322ReturnsToTheCart() {
        env.customer()
        env.add("100010")
        // The only line's online stock drops to zero after it is in the cart, so the shipping step
        // finds that the cart has changed.
        env.server.store.product("100010").stock["online"] = 0
        val activity = env.launch(R.id.shippingFragment, Bundle().apply { putParcelable(CK + "pas2.dataadrs", ShippingRequestM2(1, 2)) })
        env.waitUntil("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        env.dialogButton(DialogInterface.BUTTON_POSITIVE)
        // The positive button of the error dialog leads back to the cart destination.
        assertEquals(R.id.navigation_cos, activity.navController.currentDestination?.id)
    }

    /** A method that needs a card payment sends the placed order to the payment page instead of the confirmation. */
    @Test
    fun cardMethodLeadsToThePaymentPage() {
        env.customer()
        env.add("100010")
        // Addresses and courier are stored on the server directly, so the overview opens as if the
        // earlier steps had run.
        env.send("POST", "V1/checkout/addresses", """{"addressInformation":{"shipping_address_id":1,"billing_address_id":1}}""")
        env.send("POST", "V1/checkout/shipping", """{"shippingInformation":{"shipping_methods":[{"address_id":1,"code":"curier_curier"}]}}""")
        val activity = env.launch(R.id.finalizareFragment, Bundle().apply { putString(CK + "pas4.paimentmetho", "euplatesc") })
        env.waitUntil("overview loaded") { activity.findViewById<View>(R.id.layoutLoading).visibility == View.GONE }

        // Ticks the overview's check box, then places the order with the next button.
        activity.findViewById<View>(R.id.checkoutFinalizareItemsCheck).performClick()
        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.waitUntil("payment page") { activity.navController.currentDestination?.id == R.id.paymentFragment }
        // The placed order waits for the card payment instead of being confirmed at once.
        assertEquals("pending_payment", env.server.store.orders.last().status)
    }

    /** Instalments: the bank's rate dialog picks the number of rates, which goes on with the method. */
    @Test
    fun instalmentsArePickedInTheRateDialog() {
        val activity = billing()
        val rates = activity.findViewById<RecyclerView>(R.id.checkoutBillingRecyclerRate)
        // This cart is expected to offer exactly one instalment method.
        env.waitUntil("instalment methods listed") { rates.adapter?.itemCount == 1 }

        env.rows(rates).single().performClick()
        env.idle()
        // The rate dialog is found by type among the current screen's child fragments; single()
        // fails if none or several are attached.
        val dialog = activity.current!!.childFragmentManager.fragments.filterIsInstance<BillingDialogRate>().single()
        // Picks the second rate row, which must then pass on as bt_6.
        env.boundRows(dialog.requireView().findViewById(R.id.checkoutRecyclerModBilRate))[1].performClick()
        env.idle()
        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.idle()
        assertEquals(R.id.finalizareFragment, activity.navController.currentDestination?.id)
        // Arguments of the top back-stack entry, which is the overview just opened; !! fails the
        // test if none were passed.
        val args = activity.navController.backStack.last().arguments!!
        assertEquals("rate_bt", args.getString(CK + "pas4.paimentmetho"))
        assertEquals("bt_6", args.getString(CK + "pas4.rate"))
    }

    /** The billing step does not go on without a payment method. */
    @Test
    fun billingNeedsAMethod() {
        val activity = billing()

        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.idle()
        assertEquals(R.id.billingFragment, activity.navController.currentDestination?.id)
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }

    /** The payment step of a customer with one online product (65 lei + 20 lei courier). */
    private fun billing(): TestHostActivity {
        env.customer()
        env.add("100010")
        env.send("POST", "V1/checkout/addresses", """{"addressInformation":{"shipping_address_id":1,"billing_address_id":1}}""")
        // The billing step's three arguments: the courier for address 1, a total of 85.00 (65.00
        // subtotal + 20.00 courier), and the subtotal.
        val activity = env.launch(R.id.billingFragment, Bundle().apply {
            putParcelable(CK + "pas3.billingdata", ShippingInformationM2(listOf(ShippingMethodM2(1, "curier_curier", null))))
            putString(CK + "pas3.total", "85.00")
            putString(CK + "pas3.subtotal", "65.00")
        })
        // The method lists load after the screen opens, so callers get the activity only once the
        // loading view is gone.
        env.waitUntil("methods loaded") { activity.findViewById<View>(R.id.layoutLoading).visibility == View.GONE }
        return activity
    }
}
