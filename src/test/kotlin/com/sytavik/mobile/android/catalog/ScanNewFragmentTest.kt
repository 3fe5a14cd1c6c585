/*
 * Feeds barcodes straight into the scan screen's decoder callback, because Robolectric gives no
 * camera. It then checks the outcome. A code the stub server doesn't know raises a toast and
 * leaves the scanner open. A known code opens the product page with its sku. Camera permission is
 * granted before the screen opens. The callback is read by reflection from a field named callback,
 * so renaming that field in ScanNewFragment breaks this test.
 */
package com.sytavik.mobile.android.catalog

import android.Manifest
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.homeact.mainfragments.scan.ScanNewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job X1: a scanned code is looked up through V1/mobileapp/scanner/{code} and opens the product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class, qualifiers = "w360dp-h800dp")
class ScanNewFragmentTest {

    private val s = CatalogScreens()

    @After
    fun tearDown() = s.close()

    /** No camera under Robolectric: the decoder's callback is fed the code directly. */
    private fun scan(code: String) {
        // getDeclaredField sees only fields declared on ScanNewFragment itself; isAccessible lets
        // a private one be read.
        val field = ScanNewFragment::class.java.getDeclaredField("callback").apply { isAccessible = true }
        val callback = field.get(s.fragment) as BarcodeCallback
        // Only the text and the EAN_13 format are filled; raw bytes, result points and source data
        // are null.
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null))
        s.idle()
    }

    @Test
    fun x1_scannedCodeOpensTheProduct() {
        // Granted before navigating, so the scan screen finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        s.open(R.id.navigation_catalog)
        s.view<Toolbar>(R.id.toolbar_white).menu.performIdentifierAction(R.id.home_scan, 0)
        s.idle()
        assertEquals(R.id.scanNewFragment, s.nav.currentDestination?.id)
        val torch = s.view<View>(R.id.flasButton)
        // The torch's state is read from its content description, which the first tap sets to
        // "on".
        torch.performClick()
        assertEquals("the first tap turns the torch on", "on", torch.contentDescription)

        scan("5940000009999")
        s.waitUntil("not-found message") { ShadowToast.getTextOfLatestToast() == "Produsul nu a fost gasit sau nu este disponibil online" }
        // A failed lookup stays on the scanner so that another code can be tried, as the next call
        // does.
        assertEquals(R.id.scanNewFragment, s.nav.currentDestination?.id)

        scan("5940000000011")
        s.waitUntil("product page") { s.nav.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals("100001", s.nav.currentBackStackEntry?.arguments
            ?.getString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku"))
    }
}
