/*
 * Checks the rules the product pages depend on, at two levels. ProdusDetailsShareViewModel is
 * driven directly on the main looper for the price arithmetic. Full ProductScreens sessions cover
 * stock, roll-sized purchases and who may review. Each screen test records its ProductScreens so
 * that tearDown closes the activity and stops the server.
 */
package com.sytavik.mobile.android.productdetails

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.M2ProductProductPage
import com.sytavik.mobile.android.productdetails.ProductScreens.Companion.texts
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProductDetailsFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProdusDetailsShareViewModel
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProdusDataFragment
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The rules the product-page jobs rest on: cart price and quantity, buying, who may review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w411dp-h891dp")
class ProductDetailsRulesTest {

    /**
     * Set only by the screen tests. In the view-model test it stays null and tearDown does
     * nothing.
     */
    private var screens: ProductScreens? = null

    @After
    fun tearDown() {
        screens?.close()
    }

    /**
     * Fills only the name, price and special-price slots, plus the fixed "1", and leaves every
     * other argument null.
     */
    private fun page(price: String?, special: String?) = M2ProductProductPage(
        null, null, null, null, null, null, null, "Produs", price, "1", null, null, special, null, null, null, null, null
    )

    @Test
    fun cartPriceIsTheFinalPriceTimesTheQuantityAndShownOnlyWhenBuyable() {
        val vm = ProdusDetailsShareViewModel()
        val price = vm.getGetProductPrice()
        // LiveData delivers values only while observed, so an empty observer keeps the price
        // computed.
        price.observeForever { }
        // Runs the work posted to the main looper so that value changes land before each read.
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        vm.prDetails.value = page("32.5", null)
        vm.setQantityModifier(3.0)
        idle()
        // Still null: price and quantity are set, but buying is not yet allowed.
        assertNull(price.value)

        vm.canBuyProduct.value = Event(true)
        idle()
        // 32.5 × 3 = 97.5, shown as "97.50".
        assertEquals("97.50", price.value)

        // The special price replaces the regular one; the price follows the quantity.
        vm.prDetails.value = page("18.9", "15.9")
        vm.setQantityModifier(2.0)
        idle()
        // 15.9 × 2 = 31.80. The special price 15.9 is used instead of 18.9.
        assertEquals("31.80", price.value)
    }

    @Test
    fun aProductOutOfStockEverywhereCannotBeAddedToTheCart() {
        val s = ProductScreens().launch().also { screens = it }
        val details = s.openProduct("100006")
        val data = s.tab<ProdusDataFragment>(details)
        // One status row instead of the usual two means the page bound the product as not
        // available anywhere.
        s.waitUntil { data.view?.findViewById<LinearLayout>(R.id.produs_detail_status_linear)?.childCount == 1 }
        // Lets any later binding run, so the disabled state is the final one.
        s.settle()
        val buy = details.requireView().findViewById<LinearLayout>(R.id.product_button_buy)
        assertFalse(buy.isEnabled)
        assertEquals(listOf("Adauga in cos"), texts(buy))
    }

    /** A product sold by the roll: its price and what goes into the cart are a whole roll (50 m). */
    @Test
    fun aProductSoldByTheRollIsBoughtAWholeRollAtATime() {
        val s = ProductScreens().launch().also { screens = it }
        PrefUtils.cartId = ""
        val details = s.openProduct("100017")
        val buy = details.requireView().findViewById<LinearLayout>(R.id.product_button_buy)
        s.waitUntil { buy.isEnabled && texts(buy).any { it.contains("lei") } }
        // 395.00 is the price of one whole roll, not of one metre.
        assertTrue(texts(buy).toString(), texts(buy).any { it.contains("395.00") })
        buy.performClick()
        val badge = s.activity.findViewById<TextView>(R.id.notifications_badge)
        s.waitUntil { badge.visibility == View.VISIBLE }
        // The cart receives 50 units, one roll, from a single tap.
        assertEquals(50.0, s.server.store.guestCart(PrefUtils.cartId!!).qtyOf("100017"), 0.0)
    }

    /**
     * Shared by both eligibility tests. It waits for both status rows so the page is loaded,
     * switches to the reviews tab, taps the bottom button (which asks to add a review there) and
     * settles so the dialog appears.
     */
    private fun tapAddReview(s: ProductScreens): ProductDetailsFragment {
        val details = s.openProduct("100001")
        val data = s.tab<ProdusDataFragment>(details)
        s.waitUntil { data.view?.findViewById<LinearLayout>(R.id.produs_detail_status_linear)?.childCount == 2 }
        s.showTab(details, 3)
        details.requireView().findViewById<LinearLayout>(R.id.product_button_buy).performClick()
        s.settle()
        return details
    }

    @Test
    fun onlyACustomerWhoBoughtTheProductMayReviewIt() {
        val s = ProductScreens().launch().also { screens = it }
        s.logIn()
        val details = tapAddReview(s)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Nu am identificat acest produs in lista achizitiilor tale", shadowOf(dialog).title.toString())
        // The logged-in seed customer has not bought 100001, so the dialog refuses and the page
        // stays current.
        assertTrue(s.current() === details)
    }

    @Test
    fun aGuestWhoWantsToReviewIsSentToLogin() {
        val s = ProductScreens().launch().also { screens = it }
        tapAddReview(s)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Pentru a putea plasa opinii trebuie sa te autentifici", shadowOf(dialog).message.toString())
        // The guest's dialog asks for login. Its positive button navigates to loginFragment.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle()
        assertEquals(R.id.loginFragment, s.nav.currentDestination?.id)
    }
}
