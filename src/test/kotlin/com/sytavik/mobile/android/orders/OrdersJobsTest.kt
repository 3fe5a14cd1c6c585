/*
 * Drives the order screens under Robolectric. Each test opens a destination through env, sometimes
 * after changing the stub store. It then taps views and checks the destination, its arguments, the
 * screen texts and the store's state afterwards. openOrder opens the detail page for an increment
 * id and waits until the header shows that number, so every check after it reads a loaded order.
 * Dialogs are found by tag in the current fragment's child manager, so the click that shows them
 * must come first. Each test has its own env, stopped in tearDown.
 */
package com.sytavik.mobile.android.orders

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.common.DownloadServiceQ
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.ComenziActiveFragment
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.ComenziAnterioareFragment
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.DetaliiComandaFragment
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.ProduseOrderFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Order

/**
 * Package prefix of the argument keys for the product page and the review forms.
 */
private const val PD = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew."
/**
 * Package prefix of the payment screen's card arguments, paycard and paycard_retry.
 */
private const val PAS5 = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5."

/** The order jobs (O1, O3-O8 of jobs.md), each through the real screens from the way the app opens them. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {
    private val env = OrdersTestEnv()

    @After
    fun tearDown() = env.stop()

    /**
     * The detail page's argument is the order's increment id as a String, e.g. "100000001".
     */
    private fun order(id: String) = bundleOf(DetaliiComandaFragment.ARG_ENTITY_ID to id)

    private fun openOrder(id: String) {
        env.open(R.id.detaliiComandaFragment, order(id))
        // The header only reads "Comanda nr. 100000001" once that id has loaded, so the wait
        // doubles as a readiness check.
        env.waitUntil("order $id") { env.text(R.id.cont_detalii_comanda_nr) == "Comanda nr. $id" }
    }

    /** O1: the two tabs list the open and the finished orders (one with no status colour); a row opens its order. */
    @Test
    fun ordersTabsListActiveAndPreviousOrders() {
        // The order is changed in the store before the screen asks for it, and the test still
        // expects it listed in the active tab.
        env.server.store.orders.single { it.incrementId == "100000002" }.status = "holded" // no status_label_color
        env.open(R.id.comenziFragment)
        // These are lambdas, so each call fetches the tab fragments and their lists again instead
        // of holding views that may be replaced. single fails if zero or two fragments of a tab
        // type exist.
        val tabs = { env.activity.current!!.childFragmentManager.fragments }
        val active = { tabs().filterIsInstance<ComenziActiveFragment>().single().requireView().findViewById<RecyclerView>(R.id.cont_recycler_active_order_list) }
        val previous = { tabs().filterIsInstance<ComenziAnterioareFragment>().single().requireView().findViewById<RecyclerView>(R.id.cont_recycler_anterior_order_list) }
        // More than one item is needed because row 0 of each list is a heading: the previous tab's
        // first row holds only "Comenzile tale". A real order therefore means at least two items.
        env.waitUntil("both tabs") { (active().adapter?.itemCount ?: 0) > 1 && (previous().adapter?.itemCount ?: 0) > 1 }
        // Order rows are recognised by texts starting with #, which leaves the heading row out.
        assertEquals(listOf("#100000002"), env.rows(active()).flatMap { env.texts(it) }.filter { it.startsWith("#") })
        assertEquals(listOf("Comenzile tale"), env.texts(env.rows(previous())[0]))
        assertEquals(listOf("#100000001"), env.rows(previous()).flatMap { env.texts(it) }.filter { it.startsWith("#") })
        // Row 1 is the first order, after the heading at row 0.
        env.rows(active())[1].performClick()
        env.idle()
        assertEquals(R.id.detaliiComandaFragment, env.destination)
        // The row passes the increment id under the same key openOrder uses.
        assertEquals("100000002", env.args?.getString(DetaliiComandaFragment.ARG_ENTITY_ID))
    }

    /** O3: addresses, payment, status and products of one order; a product opens its page. */
    @Test
    fun orderDetailShowsAddressesPaymentStatusAndProducts() {
        // Expected strings below are this stub order's data as the page shows it; the billing
        // block names a company rather than a person.
        openOrder("100000001")
        val livrare = env.screen.findViewById<View>(R.id.cont_detalii_comanda_livrare)
        val facturare = env.screen.findViewById<View>(R.id.cont_detalii_comanda_facturare)
        assertEquals("Calea Victoriei 12, Bl. A1, Sc. 2, Ap. 14, Bucuresti, Bucuresti, 010061", env.text(R.id.cont_comanda_info_adresa, livrare))
        assertEquals("Ramburs", env.text(R.id.cont_comanda_info_mod_plata, livrare))
        assertEquals("Livrare prin curier", env.text(R.id.cont_comanda_info_mod_message, livrare))
        assertEquals("Cost livrare: 20.00 lei", env.text(R.id.cont_detalii_comanda_livrare_cost))
        assertEquals("Popescu Constructii SRL", env.text(R.id.cont_comanda_info_catre, facturare))
        // The expected label comes from the order JSON body (second of the call's result), not a
        // literal. find takes the first status_label in it, and !! fails if there is none.
        val label = Regex("\"status_label\":\"([^\"]*)\"").find(env.call("GET", "V1/customers/order/100000001").second)!!.groupValues[1]
        assertEquals(label, env.text(R.id.cont_status_comanda_status, env.screen.findViewById(R.id.cont_detalii_comanda_status)))
        // Here row 0 is a product, with no heading row, and its tap opens SKU 100020.
        val products = env.rows(env.screen.findViewById(R.id.cont_detalii_comanda_produse))
        assertEquals(2, products.size)
        products[0].performClick()
        env.idle()
        assertEquals(R.id.productDetailsFragment, env.destination)
        assertEquals("100020", env.args?.getString(PD + "productSku"))
    }

    /** O4: cancelling with a reason from the dialog cancels the order and hides the button. */
    @Test
    fun cancelOrderWithReason() {
        openOrder("100000002")
        env.click(R.id.cont_detalii_comanda_anulare)
        // The cancel dialog is a DialogFragment in the detail page's child manager. The cast fails
        // if no fragment has that tag.
        val dialog = env.activity.current!!.childFragmentManager.findFragmentByTag("DetaliiComandaDialogAnulare") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.cont_detalii_anulare_motiv).setText("Am gresit produsul")
        // The second argument scopes the lookup to the dialog's view, since the button is not in
        // env.screen.
        env.click(R.id.cont_comanda_anulare_comanda_button_dialog, dialog.requireView())
        // Both conditions must hold: the cancel button hidden and the dialog fragment gone. The
        // store check then runs after the dialog has closed.
        env.waitUntil("the cancelled order") {
            env.screen.findViewById<View>(R.id.cont_detalii_comanda_anulare).visibility == View.GONE &&
                env.activity.current!!.childFragmentManager.findFragmentByTag("DetaliiComandaDialogAnulare") == null
        }
        assertEquals("canceled", env.server.store.orders.single { it.incrementId == "100000002" }.status)
    }

    /** O5: a tap on the status lists every step of the order. */
    @Test
    fun statusHistoryDialogListsTheSteps() {
        openOrder("100000001")
        env.click(R.id.cont_detalii_comanda_status)
        val dialog = env.activity.current!!.childFragmentManager.findFragmentByTag("DetaliiComandaDialogStatusList") as DialogFragment
        // Four steps in this stub order's history. OrdersRulesTest checks the same list against
        // the server JSON.
        assertEquals(4, dialog.requireView().findViewById<RecyclerView>(R.id.cont_detalii_status_recyclerview).adapter!!.itemCount)
    }

    /** O6: an unpaid card order gets a new payment page, opened in paymentFragment in retry mode. */
    @Test
    fun retryCardPaymentOpensPaymentInRetryMode() {
        val o = env.server.store.orders.single { it.incrementId == "100000002" }
        // Copies order 100000002 as 100000009 with status pending_payment, a one-step history and
        // a card payment method, so the page treats it as unpaid by card. The arguments are
        // positional in stubserver.Order's constructor order.
        env.server.store.orders += Order(9009, "100000009", o.customerId, o.createdAt, "pending_payment",
            mutableListOf("pending_payment" to o.createdAt), o.lines, o.shippingCost, o.shippingFee, o.paymentFee,
            o.shippingMethod, "euplatesc", o.shippingAddress, o.billingAddress, null, o.quoteId, o.shopName, listOf())
        openOrder("100000009")
        assertEquals("In asteptarea platii", env.text(R.id.cont_status_comanda_status, env.screen.findViewById(R.id.cont_detalii_comanda_status)))
        val livrare = env.screen.findViewById<View>(R.id.cont_detalii_comanda_livrare)
        // The retry button sits inside the delivery block, so the click is scoped to that block.
        env.click(R.id.cont_comanda_retry_payment_button, livrare)
        env.waitUntil("the payment page") { env.destination == R.id.paymentFragment }
        // The payment screen receives a payment page URL carrying the order id, a retry flag, and
        // the order id under the detail page's own key.
        assertTrue(env.args!!.getString(PAS5 + "paycard")!!.contains("orderId=100000009"))
        assertTrue(env.args!!.getBoolean(PAS5 + "paycard_retry"))
        assertEquals("100000009", env.args?.getString(DetaliiComandaFragment.ARG_ENTITY_ID))
    }

    /** O7: the invoice is saved as a PDF where the user chose, with a notification when done. */
    @Test
    fun invoiceDownloadsToChosenFile() {
        openOrder("100000001")
        env.click(R.id.cont_detalii_comanda_factura)
        val activity = shadowOf(env.activity)
        // The invoice tap starts the document picker for a result, and the wait lasts until
        // Robolectric records that start.
        env.waitUntil("the file picker") { activity.peekNextStartedActivityForResult() != null }
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.action)
        // The suggested name joins the order number and the invoice number FV-100000001.
        assertEquals("Factura_comanda_100000001_FV-100000001.pdf", pick.intent.getStringExtra(Intent.EXTRA_TITLE))
        val saved = File(env.app.filesDir, "factura.pdf")
        val uri = Uri.fromFile(saved)
        // Answers the picker with a file Uri under the app's files dir, as if the user chose it.
        // That file is the one read at the end.
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        env.idle()
        // Takes started services one by one until the download service appears. The sequence ends
        // at the first null, and first then throws if that service never started.
        val start = generateSequence { shadowOf(env.app).nextStartedService }
            .first { it.component?.className == DownloadServiceQ::class.java.name }
        // Robolectric only records started services, so the test builds the service from the
        // captured intent and runs startCommand with flags 0 and startId 1.
        Robolectric.buildIntentService(DownloadServiceQ::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(env.app.getSystemService(NotificationManager::class.java))
        // The end of the download is signalled by a notification with this text.
        env.waitUntil("the saved invoice") {
            notifications.allNotifications.any { shadowOf(it).contentText == "File Downloaded" }
        }
        // ISO_8859_1 maps every byte to one char, so binary PDF content reads without decode
        // errors; %PDF is the file header.
        assertTrue(saved.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        assertTrue(saved.readText(Charsets.ISO_8859_1).contains("Factura FV-100000001"))
    }

    /** O8: recently bought products, sorted Z-A on request; a row opens the product, its button opens the review form. */
    @Test
    fun recentProductsOpenProductOrReviewForm() {
        env.open(R.id.produseOrderFragment)
        val list = { env.screen.findViewById<RecyclerView>(R.id.cont_last_product_recyclerview) }
        // Four recently bought products in the stub data.
        env.waitUntil("recent products") { (list().adapter?.itemCount ?: 0) == 4 }
        val names = { env.boundRows(list()).map { env.text(R.id.opinieProdusNume, it) } }
        // Captured before sorting; its descending copy is what the Z-A order must show.
        val byDate = names()
        (env.activity.current as ProduseOrderFragment).userClickSpinner = true
        env.screen.findViewById<Spinner>(R.id.spinner1).setSelection(4) // Denumire Z-A
        env.waitUntil("names Z-A") { names() == byDate.sortedDescending() }
        val rows = env.rows(list())
        val first = env.text(R.id.opinieProdusNume, rows[0])
        rows[0].findViewById<View>(R.id.opinieProdusAddOpinie).performClick()
        env.idle()
        assertEquals(R.id.adaugareOpinieFragment, env.destination)
        // The review form receives the row's name and a SKU. The SKU is checked against this
        // customer's ordered lines rather than a literal.
        assertEquals(first, env.args?.getString(PD + "descriere"))
        val sku = env.args?.getString(PD + "sku")
        assertTrue(env.server.store.orders.any { o -> o.customerId == 1 && o.lines.any { it.sku == sku } })
        env.activity.navController.navigateUp()
        env.idle()
        // After navigating back, the rows are fetched again before row 1 is tapped.
        env.rows(list())[1].performClick()
        env.idle()
        assertEquals(R.id.productDetailsFragment, env.destination)
    }
}
