/*
 * Drives the product-details screens end to end under Robolectric. Each test starts a
 * ProductScreens host with its own StubServer, opens a product by SKU through the navigation
 * graph, and then polls the real fragments with waitUntil until the asynchronous loads have bound.
 * Only then does it assert on views, on the started intents or on the server's store. Tab
 * fragments are found through the details fragment's child fragment manager, and tabs other than
 * the first are shown by moving its ViewPager. Tests that need a customer call logIn after launch.
 * tearDown closes whatever start recorded, so the activity and server do not carry over into the
 * next test.
 */
package com.sytavik.mobile.android.productdetails

import android.content.Intent
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.productdetails.ProductScreens.Companion.texts
import com.sytavik.mobile.android.repository.Repository
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.AdaugareOpinieComentFrament
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.AdaugareOpinieFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProductDetailsFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductDescriereFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductImageFull
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductImageOribitVu
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductOpiniiFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductOpiniiRecyclerAdaptor
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProductSpecificatiiFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProdusDataFragment
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ProdusDialogEnergy
import com.sytavik.mobile.android.utils.PrefUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.Review

/** One test per product-page job (PD1-PD13), each driving the real screens against the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w411dp-h891dp")
class ProductDetailsJobsTest {

    /**
     * Set by start so that tearDown can close the activity and stop the server. It stays null, and
     * tearDown does nothing, when a test never calls start.
     */
    private var screens: ProductScreens? = null

    /**
     * Launches the given screens, or a fresh instance by default, and records them. PD4 passes its
     * own instance so that it can seed reviews into the store before the activity starts loading.
     */
    private fun start(s: ProductScreens = ProductScreens()): ProductScreens = s.launch().also { screens = it }

    @After
    fun tearDown() {
        screens?.close()
    }

    /**
     * Returns the data tab's root only after the product name has text, meaning the product load
     * has bound. The ?. chain makes the check return false while the tab has no view yet.
     */
    private fun dataView(s: ProductScreens, details: ProductDetailsFragment): View {
        val data = s.tab<ProdusDataFragment>(details)
        s.waitUntil { data.view?.findViewById<TextView>(R.id.produs_detail_name)?.text?.isNotEmpty() == true }
        return data.requireView()
    }

    // PD1
    @Test
    fun dataTabShowsGalleryPriceLabelsAndProductBlocks() {
        val s = start()
        val details = s.openProduct("100001", "Ciment Portland 40 kg")
        val view = dataView(s, details)
        val buy = details.requireView().findViewById<LinearLayout>(R.id.product_button_buy)
        // Waits on both conditions because the label carries no price while buying is not allowed;
        // the out-of-stock rule test shows a bare "Adauga in cos".
        s.waitUntil { buy.isEnabled && texts(buy).any { it.contains("lei") } }
        // The related-product blocks bind separately from the main data. The two headings asserted
        // at the end need at least two children.
        s.waitUntil { view.findViewById<LinearLayout>(R.id.produs_details_linear_more_items).childCount >= 2 }
        // This product's gallery holds three images. The dots row checked below has one dot per
        // pager page.
        s.waitUntil { view.findViewById<ViewPager>(R.id.produs_viewpager).adapter?.count == 3 }

        assertEquals("Ciment Portland 40 kg", view.findViewById<TextView>(R.id.produs_detail_name).text.toString())
        assertEquals("Cod produs: 100001", view.findViewById<TextView>(R.id.opini_detail_sku).text.toString())
        // Polled rather than read directly, since it may bind after the name. 80% matches 4 of 5
        // stars, which the RatingBar assertion checks next.
        s.waitUntil { view.findViewById<TextView>(R.id.opini_detail_rating_text).text.toString() == "80%" }
        assertEquals(4f, view.findViewById<RatingBar>(R.id.opini_detail_rating).rating)
        assertEquals(3, view.findViewById<LinearLayout>(R.id.produs_slider_dots).childCount)
        // 32.50 lei is the price for quantity 1. The rules test shows the shown price is the final
        // price times the quantity, with two decimals.
        assertEquals(listOf("Adauga in cos (32.50 lei)"), texts(buy))
        assertTrue(texts(view.findViewById(R.id.produs_detail_etichete_linear)).contains("Garantie 24 luni"))
        val blocks = texts(view.findViewById(R.id.produs_details_linear_more_items))
        assertTrue(blocks.toString(), blocks.containsAll(listOf("Accesorii", "Alte alegeri populare")))
    }

    // PD2
    @Test
    fun descriptionTabShowsHtmlAndOpensLinkedProduct() {
        val s = start()
        val details = s.openProduct("100001")
        // The description tab puts its WebView as the first child of the container. The cast fails
        // the test if anything else sits there.
        val web = s.tab<ProductDescriereFragment>(details).requireView()
            .findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as WebView
        // Robolectric's shadow records the last loadDataWithBaseURL call, so a non-null value
        // means the HTML has been handed to the WebView.
        s.waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Ciment Portland 40 kg de la Holcim"))

        // Stands in for a tap on a product link inside the description by calling the client's
        // override hook directly.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.store.example/p/100002")
        // The old page is also a ProductDetailsFragment, so the wait requires a different
        // instance. Otherwise it would pass at once.
        s.waitUntil { s.current() !== details && s.current() is ProductDetailsFragment }
        assertEquals("100002", s.current()!!.requireArguments().getString(ProductDetailsFragment.ARG_PRODUCT_SKU))
    }

    // PD3
    @Test
    fun specificationsTabListsTheAttributes() {
        val s = start()
        val details = s.openProduct("100001")
        // Position 2 of the details pager is the specifications tab. It is shown before its view
        // is read.
        s.showTab(details, 2)
        val spec = s.tab<ProductSpecificatiiFragment>(details).requireView()
        // One known attribute value is polled first, because the attributes arrive after the tab's
        // view exists.
        s.waitUntil { texts(spec).contains("Holcim") }
        assertTrue(texts(spec).containsAll(listOf("Brand", "Holcim", "Cod EAN", "5940000000011")))
    }

    // PD4
    @Test
    fun reviewsTabPagesAndSortsByRating() {
        // Built without start so that reviews can be added before anything loads. Ratings i % 5 +
        // 1 cycle through 2,3,4,5,1,… and so cover every star count. Each review has a different
        // day, which gives a defined newest-first order.
        val s = ProductScreens()
        // 12 more reviews than the seed's one, so the list needs a second page of 10.
        (1..12).forEach { i ->
            s.server.store.reviews += Review(9000 + i, "100001", null, "Titlu $i", "Text $i", "Client $i", i % 5 + 1,
                "2026-10-%02d 10:00:00".format(i), false, null)
        }
        start(s)
        val details = s.openProduct("100001")
        s.showTab(details, 3)
        val opinii = s.tab<ProductOpiniiFragment>(details).requireView()
        val list = opinii.findViewById<RecyclerView>(R.id.opiniiRecyclerView)
        val adapter = list.adapter as ProductOpiniiRecyclerAdaptor
        // The first page holds 10 of the 13 reviews: the 12 added plus the seed's one.
        s.waitUntil { adapter.currentList?.size == 10 }
        // The header texts show the total and the per-star rows, with "stea" for one star and
        // "stele" for five.
        assertTrue(texts(list).containsAll(listOf("13 opinii", "1 stea", "5 stele", "Sortează după")))
        // Reaching the end of the first page loads the next one.
        list.scrollToPosition(adapter.itemCount - 1)
        s.waitUntil { adapter.currentList?.size == 13 }

        // Captured so that the re-sort can be recognised by a changed order, not only by size.
        val newestFirst = adapter.currentList!!.map { it.review_id }
        list.scrollToPosition(0)
        // The sort spinner is inside a row of the list, so it exists only while that row is bound
        // near the top.
        s.waitUntil { list.findViewById<Spinner>(R.id.spinner1) != null }
        // Index 2 is the option that the final assertion shows sorts by rating, highest first.
        list.findViewById<Spinner>(R.id.spinner1).setSelection(2)
        // The new order reloads the list from its first page.
        s.waitUntil { adapter.currentList?.size == 10 && adapter.currentList!!.map { it.review_id } != newestFirst.take(10) }
        val ratings = adapter.currentList!!.map { it.rating!! }
        // Non-increasing ratings across the 10 rows prove the descending sort. Equal ratings may
        // come in any order.
        assertEquals(ratings.sortedDescending(), ratings)
    }

    // PD5
    @Test
    fun tappingTheGalleryOpensTheFullScreenImages() {
        val s = start()
        val details = s.openProduct("100001")
        val pager = dataView(s, details).findViewById<ViewPager>(R.id.produs_viewpager)
        // The pager builds its page views during layout, so a page must exist before its image can
        // be clicked.
        s.waitUntil { pager.childCount > 0 }
        pager.getChildAt(0).findViewById<View>(R.id.pagerImage).performClick()
        s.waitUntil { s.current() is ProductImageFull }

        val full = s.current()!!.requireView()
        // The full-screen viewer shows the same three images, with one dot each, as the data tab's
        // pager.
        assertEquals(3, full.findViewById<ViewPager>(R.id.produs_viewpager_full).adapter!!.count)
        assertEquals(3, full.findViewById<LinearLayout>(R.id.produs_slider_dots_full).childCount)
    }

    // PD6
    @Test
    fun orbitVuButtonShowsOnlyWithA360ViewAndOpensIt() {
        val s = start()
        // 100004 has no 360-degree view. Its button must stay GONE.
        val without = dataView(s, s.openProduct("100004"))
        // There is no event that marks absence, so the test lets the loads run for a fixed second
        // before checking.
        s.settle(1000)
        assertEquals(View.GONE, without.findViewById<ImageView>(R.id.orbitview).visibility)

        // The second product opens a new details page on top of the first. dataView reads that new
        // page's data tab.
        val view = dataView(s, s.openProduct("100026"))
        val orbit = view.findViewById<ImageView>(R.id.orbitview)
        s.waitUntil { orbit.visibility == View.VISIBLE }
        orbit.performClick()
        s.waitUntil { s.current() is ProductImageOribitVu }
        val web = s.current()!!.requireView().findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as WebView
        // The viewer loads a URL whose media path contains the product's SKU.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("/media/Orbitvu/100026/"))
    }

    // PD7
    @Test
    fun energyClassOpensTheEnergyLabelDialog() {
        val s = start()
        val details = s.openProduct("100027")
        // Kept because the energy dialog is shown in this tab's child fragment manager, under the
        // tag fragment_label_energy.
        val data = s.tab<ProdusDataFragment>(details)
        val energy = dataView(s, details).findViewById<ImageView>(R.id.product_img_energy_class)
        s.waitUntil { energy.visibility == View.VISIBLE }
        energy.performClick()
        s.waitUntil { data.childFragmentManager.findFragmentByTag("fragment_label_energy") is ProdusDialogEnergy }
    }

    // PD8
    @Test
    fun dataTabShowsStoreAndOnlineAvailabilityWithTheAisle() {
        val s = start()
        val view = dataView(s, s.openProduct("100001"))
        val status = view.findViewById<LinearLayout>(R.id.produs_detail_status_linear)
        // Both availability rows bind asynchronously. Waiting for the aisle text makes sure the
        // store row is complete before it is read.
        s.waitUntil { status.childCount == 2 && texts(status).any { it.startsWith("Raionul") } }

        // Child 0 is stock in the selected store, with the aisle and the opening line. Child 1 is
        // online availability.
        val store = texts(status.getChildAt(0))
        assertTrue(store.toString(), store.containsAll(listOf("In stoc in", "100 sac in stoc", "Azi")))
        assertTrue(store.toString(), store.any { it.startsWith("Raionul") && it.contains("Deschiderea") })
        val online = texts(status.getChildAt(1))
        assertTrue(online.toString(), online.containsAll(listOf("Disponibil online", "2-4 zile lucratoare")))
        // The aisle belongs only to the store row.
        assertFalse(online.any { it.startsWith("Raionul") })
    }

    // PD9
    @Test
    fun buyingAsAGuestCreatesACartAddsTheProductAndUpdatesTheBadge() {
        val s = start()
        // An empty cart id means the guest has no cart yet, so the buy tap must create one before
        // adding.
        PrefUtils.cartId = ""
        val details = s.openProduct("100009") // a promoted product, special price 59.00 lei
        val buy = details.requireView().findViewById<LinearLayout>(R.id.product_button_buy)
        s.waitUntil { buy.isEnabled && texts(buy).any { it.contains("lei") } }
        // The label carries the special price, as the rules test requires: the special price
        // replaces the regular one.
        assertEquals(listOf("Adauga in cos (59.00 lei)"), texts(buy))
        val view = dataView(s, details)
        assertEquals("Promo", view.findViewById<TextView>(R.id.product_item_oferta_black).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.produs_detail_text_alerta_oferta).text.startsWith("Pretul este valabil pana la data de 31.12.2026"))
        buy.performClick()
        val badge = s.activity.findViewById<TextView>(R.id.notifications_badge)
        // The badge turning visible marks the end of the create-and-add round trip. By then the
        // app has stored the new cart's id.
        s.waitUntil { badge.visibility == View.VISIBLE }

        assertEquals("1", badge.text.toString())
        // PrefUtils.cartId now holds the cart the app created. The server's copy has quantity 1 of
        // the product.
        assertEquals(1.0, s.server.store.guestCart(PrefUtils.cartId!!).qtyOf("100009"), 0.0)
    }

    // PD9 (bundle)
    @Test
    fun addingTheBundleDealPutsItsProductsInTheCart() {
        val s = start()
        // Here the guest cart is created up front through the repository, so the bundle lands in a
        // known cart.
        PrefUtils.cartId = (runBlocking { Repository.generateGuestCart() } as ResultWrapper.Success).value
        val view = dataView(s, s.openProduct("100014"))
        val blocks = view.findViewById<LinearLayout>(R.id.produs_details_linear_more_items)
        // The bundle block is one of the more-items blocks and appears only once those blocks have
        // loaded.
        s.waitUntil { blocks.findViewById<View>(R.id.dededealAddCart) != null }
        blocks.findViewById<View>(R.id.dededealAddCart).performClick()
        val cart = s.server.store.guestCart(PrefUtils.cartId!!)
        s.waitUntil { cart.lines.isNotEmpty() }

        // Both the viewed product and its partner are added, and every line carries the bundle's
        // dededealId 2.
        assertEquals(setOf("100015", "100014"), cart.lines.map { it.sku }.toSet())
        assertTrue(cart.lines.all { it.dededealId == 2 })
    }

    // PD10
    @Test
    fun aCustomerAddsAndRemovesTheProductFromFavourites() {
        val s = start()
        // logIn only stores a token, clears the cart id and sets the login flag. The wishlist is
        // then checked both in the server store and in user_2.
        s.logIn()
        val customer = s.server.store.customers.values.first { it.email == "test@example.com" }
        val box = dataView(s, s.openProduct("100001")).findViewById<CheckBox>(R.id.produs_detail_favorite_checkbox)

        box.performClick()
        // The server list and the checkbox must both have changed before the in-app map is read.
        s.waitUntil { "100001" in s.server.store.wishSkus(customer) && box.isChecked }
        assertTrue(s.app.user_2.whisList!!.containsKey("100001"))

        // A second tap reverses the first and removes the product on both sides.
        box.performClick()
        s.waitUntil { "100001" !in s.server.store.wishSkus(customer) && !box.isChecked }
        assertFalse(s.app.user_2.whisList!!.containsKey("100001"))
    }

    // PD10 (guest)
    @Test
    fun aGuestTappingFavouriteIsSentToLogin() {
        val s = start()
        val box = dataView(s, s.openProduct("100001")).findViewById<CheckBox>(R.id.produs_detail_favorite_checkbox)
        box.performClick()
        s.settle()
        // A guest's tap is refused: the box stays unchecked and a dialog offers login. Its
        // positive button leads to loginFragment.
        assertFalse(box.isChecked)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle()
        assertEquals(R.id.loginFragment, s.nav.currentDestination?.id)
    }

    // PD11
    @Test
    fun shareSendsTheProductNameAndLink() {
        val s = start()
        val details = s.openProduct("100001")
        dataView(s, details)
        val toolbar = details.requireView().findViewById<Toolbar>(R.id.toolbar)
        // The share item becomes visible only after the product data has loaded.
        s.waitUntil { toolbar.menu.findItem(R.id.produs_share)?.isVisible == true }
        // Runs the menu item's action as a tap would.
        toolbar.menu.performIdentifierAction(R.id.produs_share, 0)

        // Robolectric records the started chooser instead of showing it.
        val chooser = shadowOf(s.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the name, a comma, and then the product's URL.
        assertEquals("Ciment Portland 40 kg, https://www.store.example/ciment-portland-40-kg",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    // PD12
    @Test
    fun aBuyerWritesAReviewFromTheReviewsTab() {
        val s = start()
        s.logIn()
        // The seeded customer has bought 100023. The rules test shows that, for 100001, the same
        // customer gets a refusal dialog instead of this form.
        val details = s.openProduct("100023")
        dataView(s, details)
        // On the reviews tab the bottom button adds a review instead of buying.
        s.showTab(details, 3)
        // The button is polled until enabled, since it may still be disabled while the page loads.
        s.waitUntil { details.requireView().findViewById<View>(R.id.product_button_buy).isEnabled }
        details.requireView().findViewById<View>(R.id.product_button_buy).performClick()
        s.waitUntil { s.current() is AdaugareOpinieFragment }

        val form = s.current()!!.requireView()
        form.findViewById<RatingBar>(R.id.opinii_ratingbar).rating = 4f
        form.findViewById<EditText>(R.id.opinie_edittext_titlu).setText("Set complet")
        form.findViewById<EditText>(R.id.opinie_edittext_opinie).setText("Toate piesele sunt bune.")
        // The check item is ticked before sending, as the form expects.
        form.findViewById<View>(R.id.opinieItemsCheck).performClick()
        form.findViewById<View>(R.id.adauga_opinie_trimite).performClick()
        s.waitUntil { s.current() is ProductDetailsFragment }

        val review = s.server.store.reviews.single { it.sku == "100023" }
        assertEquals(4, review.rating)
        assertEquals("Toate piesele sunt bune.", review.detail)
        // The server marks the review as verified for a buyer.
        assertTrue(review.verified)
    }

    // PD13
    @Test
    fun aGuestRepliesToAReview() {
        val s = start()
        val details = s.openProduct("100001")
        // a second product's page (with its own reviews tab) is opened and left: this page still replies for 100001
        s.openProduct("100003")
        // Popping returns to the first page. The same fragment instance is expected back, and its
        // view must be recreated before the tab is shown.
        s.nav.popBackStack()
        s.waitUntil { s.current() === details && details.view != null }
        s.showTab(details, 3)
        val list = s.tab<ProductOpiniiFragment>(details).requireView().findViewById<RecyclerView>(R.id.opiniiRecyclerView)
        s.waitUntil { list.adapter!!.itemCount == 2 }
        s.waitUntil { list.findViewById<TextView>(R.id.opinii_text_rating) != null }
        // "4.0" is the rating text on the first review row. The reply button is looked for after
        // scrolling to position 1.
        assertEquals("4.0", list.findViewById<TextView>(R.id.opinii_text_rating).text.toString())
        list.scrollToPosition(1)
        s.waitUntil { list.findViewById<View>(R.id.opiniiTextButtonAddComents) != null }
        list.findViewById<View>(R.id.opiniiTextButtonAddComents).performClick()
        s.waitUntil { s.current() is AdaugareOpinieComentFrament }

        val form = s.current()!!.requireView()
        // The reply form shows the title of the review being answered.
        assertEquals("Ok", form.findViewById<TextView>(R.id.opiniiComentItemsTitle).text.toString())
        form.findViewById<EditText>(R.id.opinieComentedittextnume).setText("Vasile")
        form.findViewById<EditText>(R.id.opinie_edittext_opinieComent).setText("Multumesc pentru parere.")
        form.findViewById<View>(R.id.opinieComentItemsCheck).performClick()
        form.findViewById<View>(R.id.adauga_opinie_coment_trimite).performClick()
        s.waitUntil { s.current() is ProductDetailsFragment }

        // The reply is stored as a child of review 6, the one answered on 100001 and not on the
        // page opened in between.
        val reply = s.server.store.reviews.single { it.parentId == 6 }
        assertEquals("Vasile", reply.nickname)
        assertEquals("Multumesc pentru parere.", reply.detail)

        // just logged in, the account's names are not loaded yet: the server names the reply after the account
        s.logIn()
        // Login leaves this page current. Its reviews tab is shown again from that fragment.
        val back = s.current() as ProductDetailsFragment
        s.showTab(back, 3)
        val list2 = s.tab<ProductOpiniiFragment>(back).requireView().findViewById<RecyclerView>(R.id.opiniiRecyclerView)
        s.waitUntil { list2.adapter!!.itemCount == 2 }
        list2.scrollToPosition(1)
        s.waitUntil { list2.findViewById<View>(R.id.opiniiTextButtonAddComents) != null }
        list2.findViewById<View>(R.id.opiniiTextButtonAddComents).performClick()
        s.waitUntil { s.current() is AdaugareOpinieComentFrament }
        val again = s.current()!!.requireView()
        // No nickname is typed this time.
        again.findViewById<EditText>(R.id.opinie_edittext_opinieComent).setText("Si eu sunt de acord.")
        again.findViewById<View>(R.id.opinieComentItemsCheck).performClick()
        again.findViewById<View>(R.id.adauga_opinie_coment_trimite).performClick()
        s.waitUntil { s.current() is ProductDetailsFragment }
        // The reply is tied to customer 1, and its nickname comes from the account on the server,
        // since the form had none.
        assertEquals("ionp", s.server.store.reviews.single { it.parentId == 6 && it.customerId == 1 }.nickname)
    }
}
