/*
 * Walks the checkout steps one screen at a time for a logged-in customer: addresses, shipping
 * method, lockers, payment method, overview, card payment and confirmation. Rather than clicking
 * through the earlier steps, each test stores on the stub server the cart and the choices those
 * steps would have saved (chooseAddresses, chooseCourier, or direct send calls). It then launches
 * the screen with the Bundle the previous step would pass. After the next button is tapped, args
 * reads the new top destination's arguments, so a test can check what one step hands to the next.
 * The server's store shows the orders, favourite lockers and feedback.
 */
package com.sytavik.mobile.android.cos

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2.ShippingInformationM2
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2.ShippingInformationM2.ShippingMethodM2
import com.sytavik.mobile.android.modelsMagento2.Gateway
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Argument key prefix; each key is this plus a step suffix, and the launch bundles and args
 * lookups must use the same one.
 */
private const val CK = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout."

/**
 * Checkout jobs CK1-CK7 (customer only) through the real fragments, each opened with the arguments
 * the previous step passes; the server holds the cart and the choices made so far.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    /**
     * A fresh environment for each test instance, so no cart or order carries over between tests.
     */
    private val env = CartTestEnv()

    @After
    fun tearDown() = env.stop()

    /** A customer with one online-only product (65 lei, courier 20 lei). */
    private fun customerCart() {
        env.customer()
        // Product 100010 is sold online only, so the whole cart falls in the delivery part: 65 lei
        // plus 20 lei courier gives the 85.00 lei total checked below.
        env.add("100010")
    }

    /**
     * Stores on the server the address choice for tests that start at a later step: shipping
     * address 1 and billing address 2.
     */
    private fun chooseAddresses() = env.send("POST", "V1/checkout/addresses",
        """{"addressInformation":{"shipping_address_id":1,"billing_address_id":2}}""")

    /**
     * Stores the courier for address 1, as the shipping step would, so the overview and later
     * screens find a method.
     */
    private fun chooseCourier() = env.send("POST", "V1/checkout/shipping",
        """{"shippingInformation":{"shipping_methods":[{"address_id":1,"code":"curier_curier"}]}}""")

    /**
     * Arguments of the top back-stack entry, the destination reached last; !! fails the test when
     * it has none.
     */
    private fun args(activity: TestHostActivity): Bundle = activity.navController.backStack.last().arguments!!

    /**
     * The safe call keeps waiting while the loading view is absent, instead of throwing.
     */
    private fun loaded(activity: TestHostActivity) =
        env.waitUntil("screen loaded") { activity.findViewById<View>(R.id.layoutLoading)?.visibility == View.GONE }

    /**
     * CK1: one address for both starts checked with the delivery list hidden; unchecked, the
     * default billing and delivery addresses are preselected and passed to shipping.
     */
    @Test
    fun addressesArePreselectedAndPassedOn() {
        customerCart()
        val activity = env.launch(R.id.checkoutInfFacturareFragment)
        val billing = activity.findViewById<RecyclerView>(R.id.checkoutRecyclerItemsFacturare)
        // Two saved addresses must be listed before the checks begin.
        env.waitUntil("addresses listed") { env.rows(billing).size == 2 }
        val same = activity.findViewById<CheckBox>(R.id.checkoutFacturareAdreseDiferite)
        // Text and checked state are compared as one pair, so a failure shows both.
        assertEquals("Livrare la aceeași adresă" to true, same.text.toString() to same.isChecked)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.checkoutInformatiiLivrare).visibility)
        // Unticking the box shows the delivery address list.
        same.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.checkoutInformatiiLivrare).visibility)

        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.idle()
        assertEquals(R.id.shippingFragment, activity.navController.currentDestination?.id)
        // The preselected addresses reach shipping as ShippingRequestM2(1, 2), the same value the
        // shipping tests launch with.
        assertEquals(ShippingRequestM2(1, 2), args(activity).getParcelable<ShippingRequestM2>(CK + "pas2.dataadrs"))
    }

    /** CK1a: a new billing address of a company opens the address form for customer type 2. */
    @Test
    fun newCompanyAddressOpensTheAddressForm() {
        customerCart()
        val activity = env.launch(R.id.checkoutInfFacturareFragment)
        env.waitUntil("addresses listed") { env.rows(activity.findViewById(R.id.checkoutRecyclerItemsFacturare)).size == 2 }

        // Opens the dialog of address kinds; dialogItem(1) then picks the second entry.
        activity.findViewById<View>(R.id.checkoutButtonAdresaNoua).performClick()
        env.dialogItem(1)
        assertEquals(R.id.adreseDetailFragment, activity.navController.currentDestination?.id)
        // The form reads customer type 2 under a key from the account settings package, not under
        // the checkout prefix.
        assertEquals(2, args(activity).getInt("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keyadresscustomertype"))
    }

    /** CK2: the methods of the cart part are listed; the chosen courier goes on to payment with the totals. */
    @Test
    fun courierIsChosenAndPassedToPayment() {
        customerCart()
        val activity = env.launch(R.id.shippingFragment, Bundle().apply { putParcelable(CK + "pas2.dataadrs", ShippingRequestM2(1, 2)) })
        loaded(activity)
        val methods = activity.findViewById<ViewGroup>(R.id.checkoutLayoutModalitatiLivrare).findViewById<RecyclerView>(R.id.checkoutRecyclerModLivrare)
        // No row shows a locker panel until a locker is picked.
        assertTrue("no locker panel before a locker is picked", env.rows(methods).all { it.findViewById<View>(R.id.lockerLayout).visibility == View.GONE })
        val courier = env.rows(methods).first { "Livrare prin curier" in env.texts(it) }
        // The courier costs 20.00 lei and the locker 12.99 lei, each read from its row's text.
        assertTrue(env.texts(courier).contains("20.00 lei"))
        assertTrue(env.texts(env.rows(methods).first { "Livrare la locker" in env.texts(it) }).contains("12.99 lei"))

        courier.performClick()
        env.idle()
        // With the courier picked, the total becomes 65 + 20 = 85.00 lei.
        assertEquals("85.00 lei", activity.findViewById<TextView>(R.id.checkoutPretTotal).text.toString())
        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.idle()
        assertEquals(R.id.billingFragment, activity.navController.currentDestination?.id)
        val data = args(activity).getParcelable<ShippingInformationM2>(CK + "pas3.billingdata")!!
        assertEquals(listOf(ShippingMethodM2(1, "curier_curier", null)), data.shipping_methods)
        // The total passes on as a plain number string, without the currency suffix shown on
        // screen.
        assertEquals("85.00", args(activity).getString(CK + "pas3.total"))
    }

    /** CK2 (store part and delivery part): each part keeps its own choice; the delivery part needs one before going on. */
    @Test
    fun splitCartNeedsAMethodForEachPart() {
        customerCart()
        // Product 100001 is in stock at the cart's store, so the cart splits into a store part and
        // a delivery part.
        env.add("100001")
        val activity = env.launch(R.id.shippingFragment, Bundle().apply { putParcelable(CK + "pas2.dataadrs", ShippingRequestM2(1, 2)) })
        loaded(activity)
        // Tapping next with no method for the delivery part keeps the user on shipping.
        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.idle()
        assertEquals(R.id.shippingFragment, activity.navController.currentDestination?.id)

        val methods = activity.findViewById<ViewGroup>(R.id.checkoutLayoutModalitatiLivrare).findViewById<RecyclerView>(R.id.checkoutRecyclerModLivrare)
        // Only the courier is tapped here; the store part's method still reaches billing, as the
        // set below shows.
        env.rows(methods).first { "Livrare prin curier" in env.texts(it) }.performClick()
        env.idle()
        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.idle()
        assertEquals(R.id.billingFragment, activity.navController.currentDestination?.id)
        // The store part's method is keyed by the quote id of customer 1's cart, read from the
        // server's store.
        val quote = env.server.store.customerCart(env.server.store.customers[1]!!).entityId
        // Compared as sets, so the order of the two methods in the list does not matter.
        assertEquals(setOf(ShippingMethodM2(1, "curier_curier", null), ShippingMethodM2(quote, "flatrate_flatrate", null)),
            args(activity).getParcelable<ShippingInformationM2>(CK + "pas3.billingdata")!!.shipping_methods!!.toSet())
    }

    /** CK3: without Google Play services the locker list of the address's city shows; a locker becomes the favourite. */
    @Test
    fun lockerIsPickedFromTheListAndMadeFavourite() {
        customerCart()
        chooseAddresses()
        // Region and city match the preferences set in CartTestEnv, and address 1 is the one
        // chooseAddresses stored.
        val activity = env.launch(R.id.googleMapsFragment, Bundle().apply {
            putString(CK + "pas2.locker.region.id", "278")
            putString(CK + "pas2.locker.region.name", "Bucuresti")
            putString(CK + "pas2.locker.city.name", "Bucuresti")
            putString(CK + "pas2.locker.address.id", "1")
        })
        val list = activity.findViewById<RecyclerView>(R.id.locker_list)
        // This city is expected to have three lockers.
        env.waitUntil("lockers listed") { list.adapter?.itemCount == 3 }

        // The locker row is found by name among the list's bound rows.
        env.boundRows(list).first { "Locker Unirii" in env.texts(it) }.performClick()
        env.idle()
        // Selecting a locker puts its name in the bottom sheet.
        assertEquals("Locker Unirii", activity.findViewById<View>(R.id.locker_bottom_sheet_locker).findViewById<TextView>(R.id.locker_name).text.toString())
        activity.findViewById<View>(R.id.locker_add_to_favorite).performClick()
        // Customer 1's favourite set must hold exactly this locker's code.
        env.waitUntil("favourite saved") { env.server.store.favoriteLockers[1] == setOf("L-BUC-02") }
    }

    /** CK4: the payment methods are listed; the chosen one goes on to the overview. */
    @Test
    fun paymentMethodIsChosenAndPassedOn() {
        customerCart()
        chooseAddresses()
        val activity = env.launch(R.id.billingFragment, Bundle().apply {
            putParcelable(CK + "pas3.billingdata", ShippingInformationM2(listOf(ShippingMethodM2(1, "curier_curier", null))))
            putString(CK + "pas3.total", "85.00")
            putString(CK + "pas3.subtotal", "65.00")
        })
        loaded(activity)
        val list = activity.findViewById<RecyclerView>(R.id.checkoutBillingRecyclerMain)
        // Three payment methods are expected.
        env.waitUntil("methods listed") { env.rows(list).size == 3 }

        env.rows(list).first { "Card online" in env.texts(it) }.performClick()
        env.idle()
        // The row is looked up again after the tap, because the list may have been rebound.
        val card = env.rows(list).first { "Card online" in env.texts(it) }
        // The expanded card row lists a saved card ending in 4242 and hides the new-card option.
        assertTrue(env.texts(card.findViewById(R.id.checkoutSavedCardsRadioGroup)).any { "4242" in it })
        assertEquals(View.GONE, card.findViewById<View>(R.id.checkoutSavedCardCheckboxNewCardRadio).visibility)
        // Cash on delivery is tapped last, so it is the method passed on.
        env.rows(list).first { "Ramburs" in env.texts(it) }.performClick()
        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.idle()
        assertEquals(R.id.finalizareFragment, activity.navController.currentDestination?.id)
        // The overview receives the method's code, not its label.
        assertEquals("cashondelivery", args(activity).getString(CK + "pas4.paimentmetho"))
    }

    /** CK5: the overview places the order with its note; the order exists and the cart is empty. */
    @Test
    fun orderIsPlacedFromTheOverview() {
        customerCart()
        chooseAddresses()
        chooseCourier()
        val activity = env.launch(R.id.finalizareFragment, Bundle().apply { putString(CK + "pas4.paimentmetho", "cashondelivery") })
        loaded(activity)
        assertEquals("85.00 lei", activity.findViewById<TextView>(R.id.checkoutPretTotal).text.toString())
        // The first extra-cost line holds the label and the amount: 20.00 lei of the 85.00 lei
        // total.
        assertEquals(listOf("Cost livrare", "20.00 lei"), env.texts(activity.findViewById<ViewGroup>(R.id.checkoutFinalizareOtherCost).getChildAt(0)))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.checkoutLayoutInfLivrare).visibility)
        // The first product group is labelled as the delivery part.
        assertEquals("Livrare la domiciliu", env.texts(activity.findViewById<ViewGroup>(R.id.layoutLineartListProd)).first())

        activity.findViewById<EditText>(R.id.checkoutTextObs).setText("Sunati inainte")
        // Ticks the overview's check box, then places the order with the next button.
        activity.findViewById<View>(R.id.checkoutFinalizareItemsCheck).performClick()
        activity.findViewById<View>(R.id.checkoutButtonPassUrmator).performClick()
        env.waitUntil("success screen") { activity.navController.currentDestination?.id == R.id.succesFragment }
        val order = env.server.store.orders.last()
        assertEquals(listOf("100010"), order.lines.map { it.sku })
        // The success screen receives the order's quote id as a string.
        assertEquals(order.quoteId.toString(), args(activity).getString(CK + "pas5.argcartid"))
        // The note typed on the overview is stored on the server as order_comment.
        assertTrue(env.server.store.feedback.any { it["order_comment"] == "Sunati inainte" })
        // After the order is placed, the customer's cart has no lines.
        assertTrue(env.server.store.customerCart(env.server.store.customers[1]!!).lines.isEmpty())
    }

    /** CK6: the card page posts to the gateway; its success URL opens the confirmation and confirms the payment. */
    @Test
    fun cardPaymentSuccessUrlOpensTheConfirmation() {
        customerCart()
        chooseAddresses()
        chooseCourier()
        // Payment method and order are set on the server directly, before the card page opens.
        env.send("POST", "V1/checkout/payment", """{"payment":{"code":"euplatesc"}}""")
        env.send("POST", "V1/checkout/order", """{"overview_information":{"comment":"","source_code":"BUC1","agreement":true}}""")
        val order = env.server.store.orders.last()
        // A gateway with a single field, orderId, set to the order's increment id.
        val gateway = Gateway("https://secure.euplatesc.ro", "form", "POST", null, null,
            listOf(Gateway.PaymentField("orderId", order.incrementId)), "https://secure.euplatesc.ro/tdsprocess/tranzactd.php", null)
        val activity = env.launch(R.id.paymentFragment, Bundle().apply {
            putParcelable(CK + "pas5.paycard", gateway)
            putString(CK + "pas5.argcartid", order.quoteId.toString())
        })
        // The payment screen's WebView is the first child of its container.
        val web = activity.findViewById<ViewGroup>(R.id.webviewcontainer).getChildAt(0) as WebView

        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://secure.euplatesc.ro/ep/initialize?orderId=${order.incrementId}")
        env.idle()
        assertEquals(R.id.succesFragment, activity.navController.currentDestination?.id)
        // The order's status becomes pending only once the confirmation reaches the server, hence
        // the wait.
        env.waitUntil("payment confirmed") { order.status == "pending" }
    }

    /** CK7: the confirmation shows the order; the feedback is sent with the chosen experience. */
    @Test
    fun confirmationSendsFeedback() {
        customerCart()
        chooseAddresses()
        chooseCourier()
        // A cash-on-delivery order placed directly on the server, so the confirmation screen has a
        // real order to show.
        env.send("POST", "V1/checkout/payment", """{"payment":{"code":"cashondelivery"}}""")
        env.send("POST", "V1/checkout/order", """{"overview_information":{"comment":"","source_code":"BUC1","agreement":true}}""")
        val order = env.server.store.orders.last()
        val activity = env.launch(R.id.succesFragment, Bundle().apply { putString(CK + "pas5.argcartid", order.quoteId.toString()) })
        loaded(activity)
        // Some text on the confirmation screen must contain the order's increment id.
        assertTrue(env.texts(activity.findViewById(R.id.rootViewSucces)).any { order.incrementId in it })

        // The "dificil" choice is sent as the experience "dificila".
        activity.findViewById<View>(R.id.feed_radio_dificil).performClick()
        activity.findViewById<EditText>(R.id.checkboxSuccesCommentObs).setText("Prea multi pasi")
        activity.findViewById<View>(R.id.checkboxSuccesTrimiteObs).performClick()
        env.waitUntil("feedback saved") {
            // A single stored record must carry all three values: experience, order number and
            // comment.
            env.server.store.feedback.any { it["experience"] == "dificila" && it["order_no"] == order.incrementId && it["comment"] == "Prea multi pasi" }
        }
        // The thanks view becomes visible once the feedback has been sent.
        env.waitUntil("thanks shown") { activity.findViewById<View>(R.id.checkboxSuccesTrimiteObsSucces).visibility == View.VISIBLE }
    }
}
