/*
 * Shows a product's OrbitVu presentation in a WebView that is built in code, placed in the
 * layout's container and run with JavaScript and DOM storage on. The sku argument, read in
 * onCreate, fills the folder in ORBITVU_URL. A loading overlay covers the page until it finishes,
 * and a main-frame error replaces it with the error layout. onDestroyView destroys the WebView and
 * drops the binding; the WebViewClient callbacks read _binding, so they do nothing once the view
 * is gone.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.databinding.FragmentProductImageOribitVuBinding
import com.sytavik.mobile.android.ui.common.LollipopFixedWebView
import com.sytavik.mobile.android.utils.MyUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The 360 degree OrbitVu view of a product, opened from the data tab only when the product has
 * an OrbitVu presentation (checOribitVu succeeded). The presentation lives next to its config.xml.
 */
class ProductImageOribitVu : Fragment() {

    private var _binding: FragmentProductImageOribitVuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; use it outside that span and it throws.
     */
    private val binding get() = _binding!!

    private var webView: WebView? = null
    private var sku: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sku = it.getString(ARG_ORBIT_SKU)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductImageOribitVuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarWhite.title = "Imagine 360"
        // A click anywhere on the toolbar navigates up.
        binding.toolbarWhite.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.layoutError.root.visibility = View.GONE

        // If the plain WebView cannot be built, the exception is recorded in Crashlytics and
        // LollipopFixedWebView is used instead.
        webView = try {
            WebView(requireContext())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LollipopFixedWebView(requireContext())
        }
        webView?.also { web ->
            binding.webViewContainer.addView(web)
            web.settings.javaScriptEnabled = true
            web.settings.domStorageEnabled = true
            web.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    _binding?.let { MyUtils.hideLoadind(it.layoutLoading.root) }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Only a failure of the page itself shows the error layout; failed images or
                    // scripts inside the page leave it as it is.
                    if (request?.isForMainFrame == true) {
                        _binding?.let {
                            MyUtils.hideLoadind(it.layoutLoading.root)
                            it.layoutError.root.visibility = View.VISIBLE
                        }
                    }
                }
            }
            MyUtils.showLoadind(binding.layoutLoading.root)
            // The sku fills the %s; if it is null, String.format writes the text "null" into the
            // path.
            web.loadUrl(String.format(ORBITVU_URL, sku))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed with the view and the reference is cleared, so the next
        // onViewCreated builds a new one.
        webView?.destroy()
        webView = null
        _binding = null
    }
}

private const val ARG_ORBIT_SKU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.orbitsku"

// The folder Repository.checkOrbitVu looks for config.xml in.
private const val ORBITVU_URL = "https://i.shop.example/media/Orbitvu/%s/"
