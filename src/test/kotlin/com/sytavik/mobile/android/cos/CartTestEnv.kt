package com.sytavik.mobile.android.cos

import android.view.View
import com.sytavik.mobile.android.AreaTestEnv
import com.sytavik.mobile.android.utils.PrefUtils
import org.robolectric.shadows.ShadowDialog

/** One stub server per test, a guest or a logged-in customer, and the cart/checkout screens in a host. */
class CartTestEnv : AreaTestEnv(".mainfragments.cos.") {
    private var token = ""

    init {
        PrefUtils.regionID = 278
        PrefUtils.cityName = "Bucuresti"
    }

    /** A request to the stub server as the current guest or customer: the reply's body. */
    fun send(method: String, path: String, body: String? = null): String = call(method, path, body, token).second

    /** As after LoginFragment: token stored, cart id cleared, user marked logged in. */
    fun customer(): CartTestEnv {
        token = send("POST", "V1/customers/login", """{"email":"test@example.com","password":"Parola123!"}""").trim('"')
        PrefUtils.bearerToken = token
        PrefUtils.cartId = ""
        app.user_2.isLogin = true
        send("PUT", "V1/customer/cart/source/BUC1")
        return this
    }

    /** As on first start: a guest cart id in the preferences, no token. */
    fun guest(): CartTestEnv {
        token = ""
        PrefUtils.bearerToken = ""
        PrefUtils.cartId = send("POST", "V1/guest/cart").trim('"')
        app.user_2.isLogin = false
        send("PUT", "V1/guest/cart/${PrefUtils.cartId}/source/BUC1")
        return this
    }

    private val cartPath get() = if (token.isEmpty()) "V1/guest/cart/${PrefUtils.cartId}" else "V1/customer/cart"
    private val dealPath get() = if (token.isEmpty()) "V1/dededeal/cart/${PrefUtils.cartId}" else "V1/dededeal/cart/me"

    fun add(sku: String, qty: Int = 1) = send("POST", "$cartPath/items", """{"cartItem":{"sku":"$sku","qty":$qty}}""")
    fun addDeal(id: Int) = send("POST", dealPath, """{"dededeal":{"entity_id":$id},"quantity":1}""")
    fun cart(): String = send("GET", cartPath)

    /** Picks item [i] of the list dialog shown last. */
    fun dialogItem(i: Int) {
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        idle()
    }

    /** The item views of a RecyclerView (laid out by the host window). */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
