/*
 * Shows a page whose URL comes from the fragment arguments in a WebView, and sends links tapped
 * inside it either to native product and list screens or to outside apps. onCreateView builds the
 * WebView once, configures it, presets cookies for staging URLs, starts the load and adds it to
 * the layout. onActivityCreated then sets up the toolbar and back handling, and replaces the plain
 * WebViewClient with one that handles certificate errors, the loading overlay and link routing.
 * Both methods share the webView field and the binding, so onActivityCreated depends on
 * onCreateView having run first.
 */
package com.sytavik.mobile.android.ui.common

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentCatWebViewBinding
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import timber.log.Timber

class CampaignWebViewFragment : Fragment() {

    /**
     * The binding getter throws a NullPointerException if it is read while this is null.
     */
    private var _binding: FragmentCatWebViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when both WebView constructors throw; later code checks it and skips all WebView
     * setup.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup runs only while no binding exists, so a repeated onCreateView returns the same
        // view tree and WebView without reloading the page.
        if (_binding == null) {
            _binding = FragmentCatWebViewBinding.inflate(inflater, container, false)

            try {
                // If the plain WebView constructor throws, a LollipopFixedWebView is tried; only
                // if that also throws does the outer catch log to Crashlytics and show a long
                // toast, leaving webView null.
                webView = try {
                    WebView(requireContext())
                } catch (exception: Exception) {
                    LollipopFixedWebView(requireContext())
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("WebView - Campanie")
                FirebaseCrashlytics.getInstance().recordException(e)
                val text = "A fost intampinata o eroare la incarcarea paginei"
                val duration = Toast.LENGTH_LONG
                val toast = Toast.makeText(requireContext(), text, duration)
                toast.show()
            }

            webView?.let { webView ->
                webView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                //add all necessary web view config
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                // Third-party cookies are enabled only for this WebView instance.
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

                webView.settings.domStorageEnabled = true
                webView.settings.javaScriptEnabled = true
                // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

                webView.webChromeClient = WebChromeClient()
                // onActivityCreated replaces this client with the one that routes links and
                // handles certificate errors.
                webView.webViewClient = WebViewClient()

                if (arguments != null) {
                    val urlBundle = arguments?.getString("com.sytavik.mobile.android.ui.common.argwebviewurl")
                    if (urlBundle != null) {
                        // The match is case-insensitive and can fall anywhere in the URL, so a
                        // query parameter containing the word also triggers it.
                        if (urlBundle.contains("mcstaging", true)) {
                            // Staging pages need these cookies set before loading
                            CookieManager.getInstance().setAcceptCookie(true)
                            // This clears every cookie in the app's cookie store, not only the
                            // staging host's, before the four values below are set one string at a
                            // time.
                            CookieManager.getInstance().removeAllCookie()
                            CookieManager.getInstance().setCookie("https://mcstaging.shop.example", "m2_preferm2=1;")
                            CookieManager.getInstance().setCookie("https://mcstaging.shop.example", "MaxAge=31556952;")
                            CookieManager.getInstance().setCookie("https://mcstaging.shop.example", "Domain=https://mcstaging.shop.example;")
                            CookieManager.getInstance().setCookie("https://mcstaging.shop.example", "source_code=BOTO;")
                        }
                    }
                }

                Timber.d("cookies  ===    " + CookieManager.getInstance().getCookie(arguments?.getString("com.sytavik.mobile.android.ui.common.argwebviewurl")))

                //load url
                arguments?.getString("com.sytavik.mobile.android.ui.common.argwebviewurl")?.let {
                    // Without a URL argument nothing loads and the WebView stays blank.
                    webView.loadUrl(it)
                }

                Timber.d("url -- " + arguments?.getString("com.sytavik.mobile.android.ui.common.argwebviewurl"))

                val webViewContainer = binding.webViewContainer
                webViewContainer.addView(webView)
            }
        }
        // The root is returned even when webView is null, leaving the page area empty.
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData("Pagini Campanie", firebaseAnalytics = firebaseAnalytics)

        // The title argument is used when present; otherwise the fixed fallback text is shown.
        binding.toolbar.title = if (arguments?.getString("com.sytavik.mobile.android.ui.common.argwebviewurltitle", null) != null) arguments?.getString("com.sytavik.mobile.android.ui.common.argwebviewurltitle", null) else "Campanie Magazin"

        // Go back in the page history first, otherwise leave the screen
        binding.toolbar.setNavigationOnClickListener {
            if (webView != null && webView!!.canGoBack()) {
                webView!!.goBack()
            } else {
                findNavController().navigateUp()
            }
        }

        // Without a WebView the toolbar still works, but no client is installed.
        if (webView == null) return

        // The bundled certificate is loaded once per call and captured by the client below; when
        // it is null, every SSL error goes to default handling.
        val myCert = MyUtils.loadMyCert(requireContext())

        webView?.webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

                val sslCertificate = error?.certificate
                // The nullable cast lets a null result through to the check below.
                val remoteCert = MyUtils.getX509Certificate(sslCertificate) as X509Certificate?

                val onlyUntrusted = error != null &&
                        !error.hasError(SslError.SSL_IDMISMATCH) &&
                        !error.hasError(SslError.SSL_EXPIRED) &&
                        !error.hasError(SslError.SSL_NOTYETVALID) &&
                        !error.hasError(SslError.SSL_DATE_INVALID) &&
                        !error.hasError(SslError.SSL_INVALID)

                // onlyUntrusted is false when any of the listed flags is set, so an expired or
                // host-mismatched certificate goes straight to default handling, which cancels the
                // load.
                if (remoteCert != null && myCert != null && onlyUntrusted) {
                    try {
                        // Accept the server certificate only if it matches the host, is currently valid
                        // and was signed by the bundled certificate
                        remoteCert.checkValidity()
                        // checkValidity throws a CertificateException subclass when the date is
                        // outside the certificate's range, and verify throws when the signature
                        // does not check against the bundled public key; either way proceed is
                        // never reached.
                        remoteCert.verify(myCert.publicKey)
                        handler!!.proceed()
                        return

                    } catch (e: CertificateException) {
                        // After default handling, this branch falls through to the end of the
                        // method, the same outcome as the return in the next catch.
                        super.onReceivedSslError(view, handler, error)
                    } catch (e: Exception) {
                        super.onReceivedSslError(view, handler, error)
                        return
                    }
                } else {
                    super.onReceivedSslError(view, handler, error)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The loading overlay is shown on every page start and hidden on every finish,
                // including redirects.
                binding.layoutLoading.root.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                binding.layoutLoading.root.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Timber.d("aaaaa----- $url")

                // The match is case-sensitive, so a URL ending in ".PDF" skips this branch. When
                // no app can open the PDF, a toast is shown and execution continues into the host
                // checks below.
                if (url?.endsWith(".pdf")!!) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                        return true
                    } catch (ce: Exception) {
                            Toast.makeText(
                                context,
                                "Nu s-a gasit aplicatie pentru afisarea pdf", Toast.LENGTH_LONG
                            ).show()
                    }
                }

                // Links of the own site open in the app, the rest outside it
                if (url!!.contains("shop.example")) {

                    // Returning false lets the WebView load catalog pages itself.
                    if (url.contains("catalog-oferte") || url.contains("catalog.shop.example")) return false

                    if (url.contains("codprodus=")) {
                        // The product code check runs before the path checks, so
                        // "…?codprodus=12345#top" yields "12345" even if the URL also contains
                        // "/p/".
                        val productSku = url.substringAfter("codprodus=").substringBefore("#")

                        val bundle = Bundle()
                        bundle.putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", productSku)

                        // Returning true below stops the WebView from loading the URL, since the
                        // native screen replaces it.
                        navigateSafe(
                            R.id.action_global_productDetailsFragment, bundle,
                            null, null, R.id.campaignWebViewFragment
                        )

                        return true
                    }
                    else if (url.contains("/p/")) {
                        // "…/p/abc-123?ref=x" yields "abc-123"; without a query string, everything
                        // after "/p/" is kept.
                        val productSku = url.substringAfter("/p/").substringBefore("?")

                        val bundle = Bundle()
                        bundle.putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", productSku)

                        navigateSafe(
                            R.id.action_global_productDetailsFragment, bundle,
                            null, null, R.id.campaignWebViewFragment
                        )
                        return true
                    }
                    else if (url.contains("/c/")) {
                        // "…/c/45?page=2" yields category id "45".
                        val categoryId = url.substringAfter("/c/").substringBefore("?")

                        val bundle = Bundle()
                        bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", categoryId)

                        navigateSafe(
                            R.id.action_global_productListFragmentnew, bundle,
                            null, null, R.id.campaignWebViewFragment
                        )
                        return true
                    }
                    else if (url.contains("/catalogsearch/")) {
                        // "…/catalogsearch/result/?q=tv&order=price" yields "tv"; if "?q=" is
                        // absent, substringAfter returns the whole URL, cut at the first "&".
                        val categorySearch = url.substringAfter("?q=").substringBefore("&")

                        val bundle = Bundle()
                        bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", categorySearch)
                        bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm", categorySearch)
                        // The search term is used as both the list name and the query, with both
                        // flags off.
                        bundle.putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform", false)
                        bundle.putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist", false)

                        navigateSafe(
                            R.id.action_global_productListFragmentnew, bundle,
                            null, null, R.id.campaignWebViewFragment
                        )
                        return true
                    }
                    else if (url.contains("#")) {
                        // Both branches return false, so anchors and any other shop URL load
                        // inside the WebView.
                        return false
                    } else {
                        return false
                    }
                }

                else { //open url outside app
                    // Any URL without the shop host string is offered to other apps; if none can
                    // handle it, returning false lets the WebView load it instead.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                        return true
                    } catch (ce: Exception) {
                            Toast.makeText(
                                context,
                                "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG
                            ).show()
                            return false
                    }
                }

            }
        }
    }
}
