/*
 * Shows a web catalog in a WebView and turns taps on catalog links into in-app navigation.
 * onCreateView builds the WebView once, loads the URL from the fragment arguments and adds it to
 * the binding's container. onActivityCreated then sets up the toolbar, the analytics screen data
 * and the WebView clients. The WebViewClient checks server certificates against one loaded by
 * MyUtils and shows a loading overlay while each page loads. It also sends each clicked URL back
 * to the WebView, to another fragment through navigateSafe, or to an outside app.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa

import android.annotation.SuppressLint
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
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentCatWebViewBinding
import com.sytavik.mobile.android.ui.common.LollipopFixedWebView
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.URLDecoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import timber.log.Timber

/**
 * Argument key for the URL loaded in onCreateView; when it is absent, an empty string is passed to
 * loadUrl.
 */
const val ARG_WEBVIEW_URL_CAT = "com.sytavik.mobile.android.ui.common.argwebviewurlcat"
/**
 * Argument key for the toolbar title, read in onActivityCreated.
 */
const val ARG_WEBVIEW_URL_CAT_TITLE = "com.sytavik.mobile.android.ui.common.argwebviewurlcattitle"

class CatWebViewFragment : Fragment() {

    /**
     * Built once in onCreateView and kept in this field. It stays null when both WebView
     * constructors throw, and then the load, the container add and all client setup are skipped.
     */
    private var webView: WebView? = null

    private var _binding: FragmentCatWebViewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and setup run only while _binding is null; later calls return the same root,
        // so the existing WebView and its page are reused.
        if(_binding == null) {
            _binding = FragmentCatWebViewBinding.inflate(inflater, container, false)

            try {
                // A plain WebView is tried first, and LollipopFixedWebView only when that
                // constructor throws. If the second one also throws, the outer catch reports to
                // Crashlytics, shows a toast and leaves webView null.
                webView = try {
                    WebView(requireContext())
                } catch (e: Exception){
                    LollipopFixedWebView(requireContext())
                }
            } catch (e: Exception){
                FirebaseCrashlytics.getInstance().log("WebView - Catalog")
                FirebaseCrashlytics.getInstance().recordException(e)

                Toast.makeText(requireContext(), "A fost intampinata o eroare la incarcarea paginei", Toast.LENGTH_LONG).show()
            }

            webView?.run {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
                this.settings.domStorageEnabled = true
                this.settings.javaScriptEnabled = true
                this.settings.cacheMode = WebSettings.LOAD_NO_CACHE

                val urlPath = arguments?.getString(ARG_WEBVIEW_URL_CAT) ?: ""
                // The URL is loaded here, before onActivityCreated attaches the WebViewClient and
                // WebChromeClient.
                loadUrl(urlPath)

                binding.webViewContainer.addView(this)
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reports the screen name and path to Firebase Analytics through MyUtils each time this
        // callback runs.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext())
        MyUtils.setCurentScreenData("Pagini catalog", "/catalog-oferte/", firebaseAnalytics)

        // Falls back to "Catalog Sytavik" when no title argument is passed.
        binding.toolbar.title = arguments?.getString(ARG_WEBVIEW_URL_CAT_TITLE, null) ?: "Catalog Sytavik"
        // The toolbar's navigation icon pops this fragment through the nav controller.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Client setup runs only when a WebView exists. The bundled certificate is loaded once
        // here, may be null, and is captured by the SSL handler below.
        webView?.let { wv ->
            val cert: Certificate? = MyUtils.loadMyCert(requireContext())

            wv.webChromeClient = WebChromeClient()

            wv.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // The server certificate is converted through MyUtils. If it or the bundled
                    // certificate is null, or if verify throws for any reason, control reaches
                    // super, whose default WebViewClient behaviour cancels the load.
                    val sslCert = MyUtils.getX509Certificate(error?.certificate)
                    if (sslCert != null && cert != null) {
                        try {
                            // Proceed only when the server certificate is signed by the bundled certificate
                            sslCert.verify(cert.publicKey)
                            handler!!.proceed()
                            return
                        } catch (e: CertificateException) {
                        } catch (e: NoSuchAlgorithmException) {
                        } catch (e: InvalidKeyException) {
                        } catch (e: NoSuchProviderException) {
                        } catch (e: SignatureException) {
                        } catch (e: Exception){

                        }
                    }

                    super.onReceivedSslError(view, handler, error)

                }



                // Shows the loading overlay at each page start; onPageFinished hides it again.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.layoutLoading.root.isVisible = true
                }

                // The order of checks decides the route. PDFs go first, then catalog pages that
                // stay inline, then product, category, search and home links, then non-sytavik
                // hosts, and finally other sytavik pages. Every branch that navigates away ends at
                // the final return true, so the WebView does not load that URL itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Timber.d("aaaaa----- $url")

                    // This decoded copy is used only by the last branch, and a malformed escape
                    // such as a lone '%' falls back to the raw string. Every other check uses the
                    // raw url.
                    val pageUrl = try {
                        URLDecoder.decode(url.toString(), "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        url.toString()
                    }

                    // Links ending in .pdf go to an outside viewer. When no app handles them, the
                    // toast is shown and the URL falls through to the checks below instead of
                    // returning.
                    if(url!!.endsWith(".pdf")) {
                        try{
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            return true
                        } catch (e: Exception){
                            context?.let { ctx ->
                                Toast.makeText(
                                    ctx,
                                    "Nu s-a gasit aplicatie pentru afisarea pdf",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    // Returning false lets the WebView load catalog pages itself.
                    if(url.contains("catalog-oferte") || url.contains("catalog.sytavik.ro")){
                        return false
                    } else if(url.contains("codprodus=")){
                        // For example, "...?codprodus=456#top" gives "456". The value stops at
                        // the next '&' or '#', so "...?codprodus=456&x=1" also gives "456".
                        val codprodus = url.substringAfter("codprodus=").substringBefore("&").substringBefore("#")

                        // The product code goes to the product details screen as its SKU, with
                        // this fragment's destination id passed as the current one.
                        this@CatWebViewFragment.navigateSafe(
                            R.id.action_global_productDetailsFragment,
                            bundleOf("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to  codprodus),
                            currentDestinationId = R.id.catWebViewFragment
                        )
                    } else if(url.contains("/p/")){
                        // Takes all text after the first '/p/' up to '?'. For example,
                        // '.../p/789?src=x' gives '789', while '.../p/789/abc' gives '789/abc'.
                        val productId = url?.substringAfter("/p/")?.substringBefore("?")
                        this@CatWebViewFragment.navigateSafe(
                            R.id.action_global_productDetailsFragment,
                            bundleOf("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to productId),
                            currentDestinationId = R.id.catWebViewFragment
                        )
                    } else if(url.contains("/c/")){

                        // Same extraction as for products: '.../c/12?page=2' gives '12', which is
                        // sent as the category id.
                        val categoryId = url?.substringAfter("/c/")?.substringBefore("?")
                        this@CatWebViewFragment.navigateSafe(
                            R.id.action_global_productListFragmentnew,
                            bundleOf("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to categoryId),
                            currentDestinationId = R.id.catWebViewFragment
                        )
                    } else if(url.contains("/catalogsearch/result/v2")){
                        try {
                            // For '...?q=abc&order=x', the list gets 'abc' as name and term, 'x'
                            // as order, a null category and 'q=abc&order=x' as the extra
                            // parameter. Without q, the name falls back to the default title.
                            val uri = Uri.parse(url)
                            val term = uri.getQueryParameter("q")
                            val order = uri?.getQueryParameter("order")
                            val category = uri?.getQueryParameter("category")
                            this@CatWebViewFragment.navigateSafe(
                                R.id.action_global_productListFragmentnew,
                                bundleOf(
                                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to (term ?: "Sytavik"),
                                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to  category,
                                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm" to term ,
                                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder" to order,
                                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform"  to false,
                                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to true,
                                    "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryextraparam" to uri.query
                                ),
                                currentDestinationId = R.id.catWebViewFragment
                            )
                        } catch (e: Exception) {
                            // If parsing or navigation throws, the WebView loads the search page
                            // itself.
                            return false
                        }
                    } else if(url == "https://www.sytavik.ro/" || url == "https://www.sytavik.ro/ro"){
                        // Only these two exact home URLs match. Navigating to the home destination
                        // with an inclusive popUpTo removes the existing home entry and everything
                        // above it, so a fresh home screen is shown. Failures are ignored, and the
                        // URL is still consumed by the final return.
                        try{
                            findNavController().navigate(R.id.navigate_acasa, null, NavOptions.Builder()
                                .setPopUpTo(R.id.navigate_acasa, true)
                                .build())
                        } catch (e: Exception){

                        }
                    } else if(!url.contains("sytavik.ro")){
                        // Any URL whose text lacks the site domain, such as a tel: or mailto:
                        // link, is handed to an app that handles ACTION_VIEW. If none does, a
                        // toast is shown and the final return true still keeps the WebView from
                        // loading it.
                        try{
                            val dialIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            requireContext().startActivity(dialIntent)
                            return true
                        } catch (e: Exception){
                            Toast.makeText(
                                requireContext(),
                                "Nu s-a gasit aplicatie pentru afisarea url",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // Checked on the decoded URL; pages whose URL contains this host name stay
                        // in this WebView.
                        if (pageUrl.contains("b.sytavik.ro")) {
                            return false
                        }

                        // The regex takes the last path segment that ends in .html. Its start must
                        // have no '/' after it, and the lazy group stops at the first '.html', so
                        // '.../info/page.html?x=1' gives 'page.html'. The result is null when the
                        // last segment has no '.html'.
                        val id = """(?!.*\/)(.*?)(?<=\.html)""".toRegex().find(pageUrl.toString())?.value
                        if(id == null){
                            try{
                                // A site link without an .html page name is opened outside the
                                // app, with a toast if no app handles it.
                                val dialIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                requireContext().startActivity(dialIntent)
                                return true
                            } catch (e: Exception){
                                Toast.makeText(requireContext(), "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                            }
                        } else {
                            // Only the page name, not the full URL, is passed to the general web
                            // view fragment.
                            navigateSafe(
                                resId =  R.id.action_global_webViewFragment,
                                currentDestinationId = R.id.catWebViewFragment,
                                args =  bundleOf("com.sytavik.mobile.android.ui.common.argwebviewdata" to id))
                        }
                    }

                    // Also reached after failed opens and navigations that did not return earlier,
                    // so those URLs are not loaded here either.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Cookies are enabled, and flush writes the cookie store to persistent storage
                    // after each page finishes.
                    CookieManager.getInstance().setAcceptCookie(true);
                    CookieManager.getInstance().acceptCookie();
                    CookieManager.getInstance().flush();
                    // JavaScript then sets the body's CSS height to 110%, and the overlay shown in
                    // onPageStarted is hidden.
                    view?.loadUrl("javascript:(function(){document.getElementsByTagName('body')[0].style.height = '110%';})()")
                    binding.layoutLoading.root.isVisible = false
                }
            }
        }
    }
}
