package com.sytavik.mobile.android.account

import android.os.Bundle
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sytavik.mobile.android.AreaTestEnv
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.utils.PrefUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** One stub server per test, a guest or the seeded customer, and the account screens in a host. */
class AccountTestEnv : AreaTestEnv(".cont.ContFragment", ".cont.fragmentauthentification.", ".cont.fragmentsetari.") {

    init {
        PrefUtils.sourceCode = "BUC1"
    }

    fun login(email: String, pass: String) =
        call("POST", "V1/customers/login", """{"email":"$email","password":"$pass"}""", token = null)

    /** As the splash screen leaves a signed-in customer: token stored, no guest cart, user loaded. */
    fun customer(): AccountTestEnv {
        PrefUtils.bearerToken = login("test@example.com", "Parola123!").second.trim('"')
        PrefUtils.cartId = ""
        app.user_2.isLogin = true
        app.user_2.firsName = "Ion"
        app.user_2.lastName = "Popescu"
        app.user_2.email = "test@example.com"
        return this
    }

    /** As on first start: a guest cart id and no token. */
    fun guest(): AccountTestEnv {
        PrefUtils.bearerToken = ""
        PrefUtils.cartId = call("POST", "V1/guest/cart", token = null).second.trim('"')
        app.user_2.isLogin = false
        return this
    }

    /** The host on the home destination, then [dest] opened with [args] as the app opens it. */
    fun open(dest: Int, args: Bundle? = null): TestHostActivity {
        host()
        go(dest, args)
        return activity
    }

    /** The host with the nav graph on its home destination. */
    fun host(): TestHostActivity = launch(R.id.navigate_acasa)

    fun type(id: Int, text: String) {
        screen.findViewById<EditText>(id).setText(text)
    }

    /** The error shown by a TextInputLayout. */
    fun error(layoutId: Int): String? =
        screen.findViewById<com.google.android.material.textfield.TextInputLayout>(layoutId).error?.toString()

    fun dialogMessage(): String? = when (val d = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> d.findViewById<TextView>(android.R.id.message)?.text?.toString()
        is android.app.AlertDialog -> shadowOf(d).message?.toString()
        else -> null
    }

    /** Picks the row whose text is [text] in the location picker shown with [tag]. */
    fun pick(tag: String, text: String) {
        val dialog = { activity.current!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        waitUntil("the $tag list") { dialog()?.view?.findViewById<ListView>(R.id.list)?.adapter?.isEmpty == false }
        val list = dialog()!!.requireView().findViewById<ListView>(R.id.list)
        val i = (0 until list.adapter.count).first { (list.adapter.getView(it, null, list) as TextView).text == text }
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        idle()
    }
}
