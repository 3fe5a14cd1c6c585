package com.sytavik.mobile.android.account

import androidx.core.os.bundleOf
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private const val SETARI = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari."

/** The rules the account jobs rest on: login errors, the address form's checks, the logged-out state. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private val env = AccountTestEnv()

    @After
    fun tearDown() = env.stop()

    /** A malformed e-mail and a short password are refused on the screen, before any request. */
    @Test
    fun loginRefusesBadInputWithoutAsking() {
        env.guest().open(R.id.loginFragment)
        env.type(R.id.cont_edittext_email, "test@")
        env.type(R.id.cont_edittext_parola, "12345")
        env.click(R.id.cont_button_autentificare)
        assertEquals(env.activity.getString(R.string.err_invalid_email), env.error(R.id.cont_edittext_email_layout))
        assertEquals("Parola trebuie sa contina cel putin 6 caractere.", env.error(R.id.cont_edittext_parola_layout))
        assertEquals(0, env.server.store.tokens.size)
    }

    /** A wrong password (401) shows the server's message under the e-mail field and keeps the guest. */
    @Test
    fun wrongPasswordShowsServerMessageUnderEmail() {
        env.guest().open(R.id.loginFragment)
        env.type(R.id.cont_edittext_email, "test@example.com")
        env.type(R.id.cont_edittext_parola, "Gresita123")
        env.click(R.id.cont_button_autentificare)
        env.waitUntil("the error") { env.error(R.id.cont_edittext_email_layout) != null }
        assertEquals("Adresa de e-mail sau parola sunt incorecte.", env.error(R.id.cont_edittext_email_layout))
        assertEquals(R.id.loginFragment, env.destination)
        assertEquals("", PrefUtils.bearerToken)
        assertFalse(env.app.user_2.isLogin)
    }

    /**
     * Checkout's "new company address": names must be letters, the phone a 07 mobile number, the
     * company and a CIF with a valid control digit are required, and a county must be picked.
     * Nothing is sent while any check fails.
     */
    @Test
    fun companyAddressChecksNamesPhoneCifAndCounty() {
        env.customer().open(R.id.adreseDetailFragment,
            bundleOf("${SETARI}keyadressnew" to true, "${SETARI}keytipadrese" to 1, "${SETARI}keyadresscustomertype" to 2))
        val before = env.server.store.customers[1]!!.addresses.size
        env.type(R.id.adrese_detail_nume, "Pop3scu")
        env.type(R.id.adrese_detail_prenume, "Ion")
        env.type(R.id.adrese_detail_telefon, "0622111222")
        env.type(R.id.adrese_detail_cif, "RO12345678")
        env.click(R.id.adrese_detail_salveaza)
        assertEquals("Sunt acceptate doar litere, spatii si caracterul -.", env.error(R.id.adrese_detail_nume_layout))
        assertNull(env.error(R.id.adrese_detail_prenume_layout))
        assertEquals("Numarul de telefon nu este valid.", env.error(R.id.adrese_detail_telefon_layout))
        assertEquals("Acest camp este obligatoriu.", env.error(R.id.adrese_detail_firma_layout))
        assertEquals("CIF-ul nu este valid.", env.error(R.id.adrese_detail_cif_layout))
        assertEquals("Te rugam sa selectezi judetul.", env.error(R.id.adrese_detail_judet_layout))
        env.idle()
        assertEquals(before, env.server.store.customers[1]!!.addresses.size)
        assertEquals(R.id.adreseDetailFragment, env.destination)
    }

    /** A session the server no longer knows is treated as logged out: token and user cleared, login shown. */
    @Test
    fun lostSessionOnAccountLogsOutAndOpensLogin() {
        env.customer()
        env.server.store.tokens.clear()
        env.open(R.id.navigation_cont)
        env.waitUntil("login") { env.destination == R.id.loginFragment }
        assertEquals("", PrefUtils.bearerToken)
        assertFalse(env.app.user_2.isLogin)
        assertEquals("", env.app.user_2.email)
    }
}
