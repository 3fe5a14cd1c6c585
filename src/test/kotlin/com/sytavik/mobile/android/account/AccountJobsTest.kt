/*
 * Each test drives one account job through the real screens and then checks both the screen and
 * the stub server's store, so a UI change and a server-side effect are asserted together. A test
 * first sets the session with customer() or guest(), then opens a destination of the nav graph,
 * types and clicks, and waits with waitUntil for the background calls to land before asserting.
 * Server state is read from env.server.store. Client state is read from PrefUtils and
 * env.app.user_2. Dialogs and toasts are checked through Robolectric shadows.
 */
package com.sytavik.mobile.android.account

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Switch
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import com.sytavik.mobile.android.utils.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Argument keys for the settings screens are built as this package prefix followed by the key
 * name, as in the bundleOf calls below.
 */
private const val SETARI = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari."

/** The account jobs (A1-A14 of jobs.md), each through the real screens from the way the app opens them. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * environment and stub server.
     */
    private val env = AccountTestEnv()

    /**
     * Runs after each test, even one that fails, so the activity and server of that test are
     * stopped before the next starts.
     */
    @After
    fun tearDown() = env.stop()

    /**
     * Read again from the store on each use, so assertions see the server's state after the
     * screen's calls. The !! throws once customer 1 is deleted, which is why A14 reads the map
     * directly.
     */
    private val customer get() = env.server.store.customers[1]!!

    /** A1: name, the latest active order and the recently bought products of the signed-in user. */
    @Test
    fun dashboardShowsNameLatestActiveOrderAndRecentProducts() {
        // The session is set as a customer before the account tab opens.
        env.customer().open(R.id.navigation_cont)
        // Order and product data arrive from background calls, so the test waits rather than
        // asserting right after opening. "#100000002" is the latest active order expected from the
        // store.
        env.waitUntil("the latest order") { env.text(R.id.cont_id_comanda) == "#100000002" }
        // The recent-products block is only checked once it becomes visible.
        env.waitUntil("recent products") { env.screen.findViewById<View>(R.id.layout_cont_achitionate_recent).visibility == View.VISIBLE }
        assertEquals("Popescu Ion", env.text(R.id.cont_detail_nume))
        assertEquals("test@example.com", env.text(R.id.cont_detail_email))
        // The recycler is only checked for having items, not for which ones.
        assertTrue(env.screen.findViewById<RecyclerView>(R.id.cont_recycler_produse_recente).adapter!!.itemCount > 0)
    }

    /** A1: a guest is sent to login once; coming back without logging in leaves the account tab. */
    @Test
    fun guestIsSentToLoginOnceThenBack() {
        // For a guest, opening the account tab lands on login at once.
        env.guest().open(R.id.navigation_cont)
        assertEquals(R.id.loginFragment, env.destination)
        // Going up from login must land on home, not the account tab; landing back on the account
        // tab would send the guest to login a second time.
        env.activity.navController.navigateUp()
        env.idle()
        assertEquals(R.id.navigate_acasa, env.destination)
    }

    /** A2: logout from the toolbar menu clears the token and the user and makes a new guest cart. */
    @Test
    fun logoutFromMenuClearsSessionAndMakesGuestCart() {
        env.customer().open(R.id.navigation_cont)
        env.waitUntil("the dashboard") { env.text(R.id.cont_id_comanda).startsWith("#") }
        // Fires the menu item's handler directly, without opening the overflow menu.
        env.screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.cont_logout, 0)
        env.waitUntil("leaving the account") { env.destination == R.id.navigate_acasa }
        // The token is cleared to an empty string, not to null.
        assertEquals("", PrefUtils.bearerToken)
        assertFalse(env.app.user_2.isLogin)
        // The new guest cart is the one whose guestId matches the stored cartId and that has no
        // customer.
        assertTrue(env.server.store.carts.any { it.guestId == PrefUtils.cartId && it.customerId == null })
    }

    /** A3: login merges the guest cart, loads the mini cart and wish list, sets the cart's store, then shows the account. */
    @Test
    fun loginLoadsCartWishListAndStoreThenShowsAccount() {
        // guest() runs first so that PrefUtils.cartId names a guest cart before any item is added
        // to it.
        env.guest()
        // The item is put in the guest cart through the stub server, not the UI. call() sends the
        // current token, so the request goes out as a guest call. Login must then carry sku 100020
        // into the customer cart.
        env.call("POST", "V1/guest/cart/${PrefUtils.cartId}/items", """{"cartItem":{"sku":"100020","qty":1}}""")
        env.open(R.id.navigation_cont)
        env.type(R.id.cont_edittext_email, "test@example.com")
        env.type(R.id.cont_edittext_parola, "Parola123!")
        env.click(R.id.cont_button_autentificare)
        // Login returns to the account tab it came from.
        env.waitUntil("back on the account") { env.destination == R.id.navigation_cont }
        env.waitUntil("the name") { env.text(R.id.cont_detail_nume) == "Popescu Ion" }
        assertTrue(PrefUtils.bearerToken!!.isNotEmpty())
        // After the merge the guest cart id is cleared to an empty string.
        assertEquals("", PrefUtils.cartId)
        val cart = env.server.store.customerCart(customer)
        assertTrue(cart.lines.any { it.sku == "100020" })
        // The mini cart count equals the number of lines in the merged server cart.
        assertEquals(cart.lines.size, env.app.user_2.cartItems)
        assertEquals("BUC1", cart.sourceCode)
        val skus = env.server.store.wishlistsOf(customer).flatMap { l -> l.items.map { it.sku } }.toSet()
        // Compared as sets of skus over all of the customer's wish lists, so order and duplicates
        // are ignored.
        assertEquals(skus, env.app.user_2.whisList!!.keys)
    }

    /** A3: an unconfirmed account is offered the confirmation e-mail again. */
    @Test
    fun unconfirmedLoginResendsConfirmationMail() {
        env.guest().open(R.id.loginFragment)
        env.type(R.id.cont_edittext_email, "nou@example.com")
        env.type(R.id.cont_edittext_parola, "Parola123!")
        env.click(R.id.cont_button_autentificare)
        env.waitUntil("the not-activated dialog") { env.dialogMessage() == "Doresti retrimiterea e-mailului de confirmare?" }
        // In this dialog the negative button is the one that asks for the e-mail to be resent.
        env.dialogButton(DialogInterface.BUTTON_NEGATIVE)
        env.waitUntil("the sent message") { "A fost trimis un e-mail pentru confirmarea contului." in env.texts() }
        // No token is stored, since the account stays unconfirmed.
        assertEquals("", PrefUtils.bearerToken)
    }

    /** A4: registering from login makes an unconfirmed account (a space typed before the name is dropped) and returns to login. */
    @Test
    fun registerMakesUnconfirmedAccount() {
        env.guest().open(R.id.loginFragment)
        env.click(R.id.cont_button_inregistrare)
        assertEquals(R.id.inregistrareFragment, env.destination)
        // The leading space must not end up in the stored first name.
        env.type(R.id.cont_register_numesiprenume_email, " Ana Maria Pop")
        env.type(R.id.cont_register_edittext_email, "ana@example.com")
        env.type(R.id.cont_register_edittext_parola, "Secreta123")
        env.type(R.id.cont_register_edittext_parola_repete, "Secreta123")
        // The newsletter box is set directly rather than clicked, while the age box below goes
        // through performClick.
        env.screen.findViewById<CheckBox>(R.id.cont_inregistrare_news_check).isChecked = true
        env.click(R.id.cont_inregistrare_age_check)
        env.click(R.id.cont_button_inregistrare_inregistrare)
        env.waitUntil("the check-your-mail dialog") { env.dialogMessage()?.startsWith("Pentru a finaliza crearea contului") == true }
        // Confirming the dialog returns to login.
        env.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.loginFragment, env.destination)
        val c = env.server.store.customers.values.single { it.email == "ana@example.com" }
        // The first word becomes the first name and the rest the last name: " Ana Maria Pop" gives
        // "Ana" and "Maria Pop".
        assertEquals("Ana" to "Maria Pop", c.firstname to c.lastname)
        assertFalse(c.confirmed)
        // The checked newsletter box reaches the server as a subscription.
        assertTrue(c.isSubscribed)
    }

    /** A5: password recovery from login sends the reset request and goes back. */
    @Test
    fun passwordRecoveryConfirmsAndReturnsToLogin() {
        env.guest().open(R.id.loginFragment)
        env.click(R.id.cont_text_uitat_parola)
        assertEquals(R.id.recuperareParolaFragment, env.destination)
        // The recovery screen uses the same ids for its e-mail field and button as the login
        // screen.
        env.type(R.id.cont_edittext_email, "test@example.com")
        env.click(R.id.cont_button_autentificare)
        env.waitUntil("the reset dialog") { env.dialogMessage()?.contains("test@example.com este asociata unui cont") == true }
        env.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.loginFragment, env.destination)
    }

    /** A6: the confirmation link opened in HomeActivity confirms the account, then the account tab sends to login. */
    @Test
    fun confirmationLinkConfirmsAccountAndOpensLogin() {
        // Only the guest session is taken from env here; the activity under test is the real
        // HomeActivity, not the test host.
        env.guest()
        // Set before the activity is built.
        AppSytavik.splashScreenShow = true
        // The link's id=2 is the customer whose confirmed flag is checked afterwards.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sytavik.ro/customer/account/confirm?id=2&key=cheie-maria"))
            .setClassName(env.app, HomeActivity::class.java.name)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, link).setup()
        val home = controller.get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // A hand-written wait on this activity's nav controller, since env's helpers look at
        // env.activity. idleFor advances the looper clock 100 ms per pass.
        val end = System.currentTimeMillis() + 15000
        while (nav.currentDestination?.id != R.id.loginFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Fails here if the 15 s loop ended without reaching login.
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertTrue(env.server.store.customers[2]!!.confirmed)
        assertEquals("Contul a fost confirmat cu succes.", ShadowToast.getTextOfLatestToast())
        // Closes the HomeActivity built in this test; env did not launch it.
        controller.close()
    }

    /** A7: every settings entry opens its screen. */
    @Test
    fun settingsHubOpensEachScreen() {
        env.customer().open(R.id.navigation_cont)
        env.click(R.id.cont_button_setari)
        assertEquals(R.id.setariFragment, env.destination)
        // Pairs each settings entry with the destination it must open. The delivery and billing
        // entries both open adreseUserFragment.
        val entries = listOf(
            R.id.cont_setari_informatii_cont to R.id.informatiiContFragment,
            R.id.cont_setari_schimba_parola to R.id.schimbaParolaFragment,
            R.id.cont_setari_abonari to R.id.abonariFragment,
            R.id.cont_setari_adrese_livrare to R.id.adreseUserFragment,
            R.id.cont_setari_adrese_facturare to R.id.adreseUserFragment,
            R.id.cont_setari_cards to R.id.cardList,
            R.id.cont_setari_sterge_cont to R.id.stergeContFragment
        )
        for ((entry, screen) in entries) {
            env.click(entry)
            assertEquals(screen, env.destination)
            // Pops back to the settings hub so the next entry's view is on the current screen. The
            // idle lets the pop finish first.
            env.activity.navController.popBackStack()
            env.idle()
        }
    }

    /** A8: edited names and the chosen gender reach the server and the cached user, and the form shows them. */
    @Test
    fun accountInfoUpdatesServerAndUser() {
        env.customer().open(R.id.informatiiContFragment)
        // The form opens already filled from the user's data.
        assertEquals("Popescu", env.text(R.id.cont_edittext_nume))
        env.type(R.id.cont_edittext_prenume, "Ionel")
        // The female option must reach the server as gender 2.
        env.click(R.id.gender_female)
        env.click(R.id.cont_button_inregistrare_inregistrare)
        // Saving leaves the form for home, and only then are the server and cached user checked.
        env.waitUntil("leaving the form") { env.destination == R.id.navigate_acasa }
        assertEquals("Ionel", customer.firstname)
        assertEquals("Ionel", env.app.user_2.firsName)
        assertEquals(2, customer.gender)
        // Reopening the form checks that the saved gender is shown, not just stored.
        env.go(R.id.informatiiContFragment)
        assertTrue(env.screen.findViewById<android.widget.RadioButton>(R.id.gender_female).isChecked)
    }

    /** A9: the new password works for login afterwards. */
    @Test
    fun changePasswordWorksForNextLogin() {
        env.customer().open(R.id.schimbaParolaFragment)
        env.type(R.id.cont_edittext_parola, "Parola123!")
        env.type(R.id.cont_edittext_parola_new, "Noua12345")
        env.type(R.id.cont_edittext__parola_new_re, "Noua12345")
        env.click(R.id.cont_button_schimba_parola)
        env.waitUntil("leaving the form") { env.destination == R.id.navigate_acasa }
        // Logs in again against the server; the first element of the result is compared with HTTP
        // 200.
        assertEquals(200, env.login("test@example.com", "Noua12345").first)
    }

    /** A10: the newsletter and review e-mail switches change the server flags. */
    @Test
    fun subscriptionsSwitchNewsletterAndReviewMails() {
        env.customer()
        // Both flags are set before the screen opens, so the switches start checked.
        env.app.user_2.subscribedNews = true
        env.app.user_2.subscribedNotif = true
        env.open(R.id.abonariFragment)
        val news = env.screen.findViewById<Switch>(R.id.abonareSwichNews)
        assertTrue(news.isChecked)
        // Turning the newsletter switch off must clear both the server flag and the cached one.
        news.performClick()
        // The title's text changes once the call finishes, which serves as the signal to wait on.
        env.waitUntil("the newsletter title") { env.text(R.id.abonariNewsTitlu) == "Aboneaza-te la Newsletter-ul General" }
        assertFalse(customer.isSubscribed)
        assertFalse(env.app.user_2.subscribedNews)
        env.screen.findViewById<Switch>(R.id.abonareSwichNot).performClick()
        env.waitUntil("the review mails title") { env.text(R.id.abonariNotTitlu) == "Aboneaza-te la Notificari recenzii si opinii" }
        assertFalse(customer.sendReviewEmail)
    }

    /** A11: the delivery list shows the user's delivery address, and deleting it empties the list. */
    @Test
    fun deliveryAddressListShowsAndDeletes() {
        // The list type 0 gives the delivery addresses.
        env.customer().open(R.id.adreseUserFragment, bundleOf("${SETARI}keytipadrese" to 0))
        val list = env.screen.findViewById<RecyclerView>(R.id.cont_adrese_recyclerview)
        // Addresses load in the background; the customer has a single delivery address.
        env.waitUntil("the addresses") { list.adapter!!.itemCount == 1 }
        // Rows come from the adapter itself, and single() fails unless exactly one exists.
        val row = env.boundRows(list).single()
        // Name and phone are joined by a bullet character.
        assertEquals("Ion Popescu \u2022 0722000000", row.findViewById<TextView>(R.id.cont_adrese_text_nume_telefon).text.toString())
        row.findViewById<View>(R.id.cont_adrese_items_delete).performClick()
        // Deleting asks for confirmation first; the positive button confirms.
        env.dialogButton(DialogInterface.BUTTON_POSITIVE)
        env.waitUntil("the empty list") { list.adapter!!.itemCount == 0 }
        // Address id 1 is gone from the store, not only from the list.
        assertTrue(customer.addresses.none { (it["id"] as Number).toInt() == 1 })
        env.waitUntil("the empty-list text") {
            env.screen.findViewById<View>(R.id.cont_layout_text_nu_ai_adrese_de_livrare).visibility == View.VISIBLE
        }
    }

    /** A12: a new delivery address from the list, with county, city and street from the pickers. */
    @Test
    fun newAddressWithPickersIsSavedAndListed() {
        env.customer().open(R.id.adreseUserFragment, bundleOf("${SETARI}keytipadrese" to 0))
        // Counted before saving, so the check afterwards shows exactly one address was added.
        val before = customer.addresses.size
        env.click(R.id.cont_button_adauga_adresa)
        assertEquals(R.id.adreseDetailFragment, env.destination)
        env.type(R.id.adrese_detail_nume, "Popescu")
        env.type(R.id.adrese_detail_prenume, "Ion")
        env.type(R.id.adrese_detail_telefon, "0744111222")
        // The pickers are filled in order: county, then city, then street.
        env.click(R.id.adrese_detail_judet)
        env.pick("judete", "Cluj")
        env.click(R.id.adrese_detail_localitate)
        env.pick("localitate", "Cluj-Napoca")
        env.click(R.id.adrese_detail_strada)
        env.pick("strada", "Eroilor (Bulevardul)")
        env.type(R.id.adrese_detail_numar, "7")
        env.type(R.id.adrese_detail_cod_postal, "400129")
        // Marking the address as default must store default_shipping as true.
        env.click(R.id.adrese_detail_implicita)
        env.click(R.id.adrese_detail_salveaza)
        env.waitUntil("back on the list") { env.destination == R.id.adreseUserFragment }
        assertEquals(before + 1, customer.addresses.size)
        val a = customer.addresses.last()
        // The street is stored as a list of lines and region_id as a number.
        assertEquals(listOf("Cluj-Napoca", 290, listOf("Eroilor (Bulevardul)"), true),
            listOf(a["city"], a["region_id"], a["street"], a["default_shipping"]))
        @Suppress("UNCHECKED_CAST")
        assertEquals("7", (a["custom_attributes"] as Map<String, Any?>)["street_number"])
        val list = env.screen.findViewById<RecyclerView>(R.id.cont_adrese_recyclerview)
        // Back on the list, the new address sits beside the existing one.
        env.waitUntil("the new address listed") { list.adapter!!.itemCount == 2 }
    }

    /** A12: an existing company billing address opens filled in, and a change is saved. */
    @Test
    fun existingAddressOpensFilledAndSavesChange() {
        // The arguments open address 2 with customer type 2 and list type 1, which makes it a
        // company billing address.
        env.customer().open(R.id.adreseDetailFragment,
            bundleOf("${SETARI}keyadressid" to 2, "${SETARI}keyadresscustomertype" to 2, "${SETARI}keytipadrese" to 1))
        // The form fills in the background, so the test waits for the company name to appear.
        env.waitUntil("the address") { env.text(R.id.adrese_detail_firma) == "Popescu Constructii SRL" }
        assertEquals(listOf("Cluj", "Cluj-Napoca", "Strada Memorandumului", "RO12345678"),
            listOf(env.text(R.id.adrese_detail_judet), env.text(R.id.adrese_detail_localitate),
                env.text(R.id.adrese_detail_strada), env.text(R.id.adrese_detail_cif)))
        // Changes the CIF and the phone.
        env.type(R.id.adrese_detail_cif, "RO12345674")
        env.type(R.id.adrese_detail_telefon, "0744111222")
        env.click(R.id.adrese_detail_salveaza)
        // Saving an existing address leaves for home.
        env.waitUntil("leaving the form") { env.destination == R.id.navigate_acasa }
        val a = customer.addresses.single { (it["id"] as Number).toInt() == 2 }
        assertEquals("0744111222", a["telephone"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("2", (a["custom_attributes"] as Map<String, Any?>)["customer_type"])
    }

    /** A13: saved cards are listed and one can be deleted. */
    @Test
    fun cardsAreListedAndDeleted() {
        env.customer().open(R.id.cardList)
        val list = env.screen.findViewById<RecyclerView>(R.id.cont_cards_recyclerview)
        // Uses ?. because the adapter may not be set yet when loading starts.
        env.waitUntil("the cards") { list.adapter?.itemCount == 1 }
        val row = env.boundRows(list).single()
        // The holder name is shown in capitals, and the expiry as month/year.
        assertEquals("ION POPESCU", row.findViewById<TextView>(R.id.cont_card_text_nume).text.toString())
        assertEquals("Expira la: 12/2028", row.findViewById<TextView>(R.id.cont_card_text_expiration).text.toString())
        // Unlike addresses, card deletion asks for no confirmation.
        row.findViewById<View>(R.id.cont_card_items_delete).performClick()
        env.waitUntil("the card removed") { list.adapter!!.itemCount == 0 }
        // The card is gone from the store as well as from the list.
        assertTrue(customer.cards.isEmpty())
    }

    /** A14: deleting the account logs out to a guest with a guest cart and goes home, the delete screen gone. */
    @Test
    fun deleteAccountLogsOutAndGoesHome() {
        env.customer().open(R.id.stergeContFragment)
        env.type(R.id.cont_edittext_email, "test@example.com")
        // The confirmation phrase must be typed exactly for the delete to go ahead.
        env.type(R.id.cont_edittext_verificare, "STERGE CONTUL MEU")
        env.click(R.id.cont_button_serge_cont)
        env.waitUntil("home") { env.destination == R.id.navigate_acasa }
        // Reads the map directly, because the customer getter would throw once the customer is
        // deleted.
        assertNull(env.server.store.customers[1])
        assertFalse(env.app.user_2.isLogin)
        assertEquals("", PrefUtils.bearerToken)
        // As after logout, a fresh guest cart exists with no customer on it.
        assertTrue(env.server.store.carts.any { it.guestId == PrefUtils.cartId && it.customerId == null })
        // nothing under home: the delete screen, whose onStart hides the bottom bar, is not kept
        assertNull(env.activity.navController.previousBackStackEntry)
        // A toast confirms the deletion.
        assertEquals("Contul a fost sters cu succes", ShadowToast.getTextOfLatestToast())
        // Logging in with the old credentials is refused by the server.
        assertNotEquals(200, env.login("test@example.com", "Parola123!").first)
    }
}
