/*
 * Shows either a web address or a CMS page in a WebView that is created at runtime and added to
 * the layout's container. The arguments read in onCreateView choose the source: a URL is loaded
 * directly; otherwise a page identifier is fetched through ViewModelWebView, and the returned HTML
 * is wrapped by generateData and loaded with a custom base URL. A WebViewClient lets a load
 * continue past an SSL error only when the certificate is signed by a bundled certificate. The
 * same client sends clicked links to product, category or CMS destinations, or to an external app.
 * The WebView is created in onViewCreated and released in onDestroyView, along with the binding.
 */
package com.sytavik.mobile.android.ui.common

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentWebViewBinding
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import timber.log.Timber

/**
 * These are the argument keys. onCreateView reads the URL and data keys through string literals
 * with the same values, so any change here must also be made there.
 */
const val ARG_WEBVIEW_URL = "com.sytavik.mobile.android.ui.common.argwebviewurl"
const val ARG_WEBVIEW_URL_TITLE = "com.sytavik.mobile.android.ui.common.argwebviewurltitle"
const val ARG_WEBVIEW_DATA = "com.sytavik.mobile.android.ui.common.argwebviewdata"

class WebViewFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * This is the CMS page identifier. onViewCreated rewrites it to drop any fragment and to
     * encode slashes before the fetch.
     */
    private var webData: String? = null
    /**
     * When this is set, it takes precedence over webData and is loaded directly.
     */
    private var webUrl: String? = null
    /**
     * This stays null when both WebView constructors fail, and onViewCreated then stops before any
     * setup.
     */
    private var webView: WebView? = null
    /**
     * The view model is scoped to this fragment, so each WebViewFragment on the back stack has its
     * own.
     */
    private val viewModel:ViewModelWebView by viewModels()

    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both values stay null when the arguments or keys are absent, which leaves nothing to
        // load.
        val arguments = arguments
        if (arguments != null) {
            webUrl = arguments.getString("com.sytavik.mobile.android.ui.common.argwebviewurl", null)
            webData = arguments.getString("com.sytavik.mobile.android.ui.common.argwebviewdata", null)
        }
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData("Pagini CMS", firebaseAnalytics = firebaseAnalytics)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // This title is fixed until a CMS page loads and replaces it with its meta title.
        binding.toolbar.title = "Sytavik"

        // The WebView is built in code so that a failed construction can fall back to
        // LollipopFixedWebView. If that also throws, the error is recorded in Crashlytics, a toast
        // is shown, and webView stays null.
        try {
            webView = WebView(requireContext())
        }catch (e:Exception){
            try {
                Timber.d( "WebView cach " + e)
                webView = LollipopFixedWebView(requireContext())
            }catch (ee:Exception){
                FirebaseCrashlytics.getInstance().log("WebView - webviewFragment")
                FirebaseCrashlytics.getInstance().recordException(ee)
                Toast.makeText(requireContext(), "A fost intampinata o eroare la incarcarea paginei", Toast.LENGTH_LONG)
                    .show()
            }

        }
        if (webView == null) return
        // The certificate is loaded once per view and captured by the client below. If it is null,
        // every SSL error goes to the default handling.
        val caInput: Certificate? = MyUtils.loadMyCert(requireContext())
        webView!!.setLayoutParams(
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        binding.webViewContainer.addView(webView!!)
        webView!!.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {

                // Proceed only when the server certificate is signed by the bundled certificate
                // and the only reported error is the untrusted chain
                val sslCertificate = error?.certificate
                // A null result here also sends the error to the default handling.
                val chainedCertificate = MyUtils.getX509Certificate(sslCertificate)
                if (chainedCertificate == null || caInput == null || error == null ||
                    error.primaryError != SslError.SSL_UNTRUSTED ||
                    error.hasError(SslError.SSL_IDMISMATCH) ||
                    error.hasError(SslError.SSL_EXPIRED) ||
                    error.hasError(SslError.SSL_NOTYETVALID)) {
                    // The default WebViewClient behaviour cancels the load, so any failed check
                    // leaves the page unloaded.
                    super.onReceivedSslError(view, handler, error)
                    return
                }
                try {
                    // verify throws unless the server certificate's signature checks out against
                    // the bundled certificate's public key. Only then does the load proceed; every
                    // exception caught below ends in the default handling.
                    chainedCertificate.verify(caInput.publicKey)
                    handler!!.proceed()
                }catch ( e: CertificateException){
                    super.onReceivedSslError(view, handler, error)
                }catch ( e: NoSuchAlgorithmException){
                    super.onReceivedSslError(view, handler, error)
                }catch ( e: InvalidKeyException){
                    super.onReceivedSslError(view, handler, error)
                } catch ( e: NoSuchProviderException){
                    super.onReceivedSslError(view, handler, error)
                }catch ( e: SignatureException){
                    super.onReceivedSslError(view, handler, error)
                }catch (e:Exception){
                    super.onReceivedSslError(view, handler, error)
                }

            }

            // Returning true keeps the WebView from loading the link. Product and category links
            // navigate and then return true.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                Timber.d("aaaaa----- $url")
                // The checks run in order, so a link that contains both "/p/" and "/c/" goes to
                // product details. For example, a link ending in "/p/ABC-1" passes "ABC-1" as the
                // product key. Everything after the first "/p/" is kept, including any query or
                // fragment.
                if (url?.contains("/p/")!!){
                    val bundle = Bundle()
                    val substringAfter = url.substringAfter("/p/")
                    bundle.putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku",substringAfter)
                    this@WebViewFragment.navigateSafe(
                        R.id.action_global_productDetailsFragment,
                        bundle,
                        currentDestinationId = R.id.webViewFragment
                    )
                    return true
                }else   if (url.contains("/c/")){
                    val bundle = Bundle()
                    val substringAfter = url.substringAfter("/c/")
                    bundle.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid",substringAfter)
                    this@WebViewFragment.navigateSafe(
                        R.id.action_global_productListFragmentnew,
                        bundle,
                        currentDestinationId = R.id.webViewFragment
                    )
                    return true
                }else if (url.contains("cms-app")){
                    // Links to other CMS pages open in a new web view once the page loads
                    val substringAfter = url.substringAfter(".ro/")
                    // The identifier is the part after ".ro/" of the resolved link, without a
                    // fragment and with slashes encoded. Each click starts a new fetch and
                    // observer. Only Success navigates; Loading and errors are ignored.
                    val getCmsPage = viewModel.getCmsPage(substringAfter.substringBefore("#").replace("/", "%2F"))
                    // The observer is tied to viewLifecycleOwner, so it is removed when this view
                    // is destroyed.
                    getCmsPage.observe(viewLifecycleOwner){result->
                        when(result){
                            is ResultWrapper.Success->{
                                val bundle = Bundle()
                                // The raw "a/b#x" is passed on rather than the encoded form. The
                                // new fragment strips the fragment and encodes the value again, so
                                // the page is fetched both here and by the new fragment.
                                bundle.putString("com.sytavik.mobile.android.ui.common.argwebviewdata",substringAfter)
                                this@WebViewFragment.navigateSafe(
                                    R.id.action_global_webViewFragment,
                                    bundle,
                                    currentDestinationId = R.id.webViewFragment
                                )
                            }
                            else -> {}
                        }
                    }
                    // This returns true before the fetch finishes, so the WebView never loads the
                    // link itself.
                    return true

                }
                else {
                    // Any other link, including plain http ones, is handed to an external app
                    // through ACTION_VIEW. If starting the activity throws, the toast is shown and
                    // returning false lets the WebView load the link itself.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    } catch (e:Exception) {
                        Toast.makeText(context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                        return false
                    }
                }
                return false

            }

        }
        val webSettings = webView!!.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        // A URL argument bypasses the view model, so the loading overlay and error handling below
        // apply only to CMS pages.
        if (webUrl != null) webView!!.loadUrl(webUrl!!) else {
            if (webData?.contains("#") == true){
                webData = webData?.substringBefore("#")
            }
            // The page identifier is sent as a single path segment
            webData = webData?.replace("/", "%2F")
            webData?.let {
                // Loading shows the overlay. GenericError hides it, logs an error screen name and
                // passes the result to MyErrorUtils. Success sets the title and loads the content.
                viewModel.getCmsPage(it).observe(viewLifecycleOwner){result->
                    when(result){
                        is ResultWrapper.Loading->{
                            val root = binding.layoutLoading.root
                            MyUtils.showLoadind(root)
                        }
                        is ResultWrapper.GenericError->
                        {
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

                            MyUtils.setCurentScreenData(
                                "Pagini CMS-eroare",
                                firebaseAnalytics = firebaseAnalytics
                            )
                            val root = binding.layoutLoading.root
                            MyUtils.hideLoadind(root)
                            MyErrorUtils.errorDestination(this, result)
                        }
                        is ResultWrapper.Success->{
                            // meta_title may be null, which clears the toolbar title.
                            binding.toolbar.title = result.value?.meta_title

                            // The custom-scheme base URL makes relative links in the content
                            // resolve to cms-app addresses, which shouldOverrideUrlLoading
                            // recognises. The null last argument sets no history URL.
                            webView!!.loadDataWithBaseURL(
                                "cms-app://sytavik.ro/",
                                generateData(result.value?.content),
                                "text/html",
                                "UTF-8",
                                null
                            )
                            val root = binding.layoutLoading.root
                            MyUtils.hideLoadind(root)
                        }
                        else -> {}
                    }

                }
            }
        }

    }

    /**
     * Wraps the CMS HTML in a full document with a viewport, the NeoSansRO font loaded from the
     * app's resources, custom list bullets, width-capped images and iframes, and body text
     * styling. content is inserted as is between the body tags, and a null value is concatenated
     * as the text "null".
     */
    fun generateData(content: String?): String {
        val data =
            "<html>\n" +
                    "    <head>\n" +
                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"/>\n" +
                    """<style>img{display: inline;height: auto;max-width: 100%;}</style>""" + "\n" +
                    "        <style>\n" +
                    "            @font-face {\n" +
                    "                font-family: NeoSansRO;\n" +
                    "                font-weight: normal;\n" +
                    "                src: url(\"file:///android_res/font/neosansro_webfont_webfont.ttf\")\n" +
                    "            }\n" +
                    "             ul {\n" +
                    "                   list-style: none;\n" +
                    "                  }\n" +
                    "              ul li::before {\n" +
                    "                       color:#FF882D;\n"+
                                                      "content: \"\\2022\";\n" +
                                                      " font-weight: bold;\n" +
                                                      "  display: inline-block; \n" +
                                                      "  width: 1em;\n" +
                                                      "  margin-left: -1em;\n" +
                                                      "}\n" +
                    "iframe {\n" +
                    "        display: flex;\n" +
                    "        max-width:100%;\n"+
                    "        margin-top:10px;\n"+
                    "        margin-bottom:10px;\n"+
                    "        }\n" +
                    "            body {\n" +
                    "                font-family: \"NeoSansRO\";\n" +
                    "                font-weight: normal;\n" +
                    "                font-size: 16;\n" +
                    "                line-height: 24px;\n" +
                    "                color: #333333;\n" +
                    "                margin: 16 15 16 15;\n" +
                    "            }\n" +
                    "        </style>\n" +
                    "    </head>\n" +
                    "    <body>" +
                    content +
                    " </body>\n" +
                    "</html>"


        return data
    }

    /**
     * The WebView is detached from its container before destroy is called. Both references are
     * then cleared, so the fragment holds no view objects while it sits on the back stack.
     */
    override fun onDestroyView() {
        webView?.let { _binding?.webViewContainer?.removeView(it) }
        webView?.destroy()
        webView = null
        _binding = null
        super.onDestroyView()
    }

}
