/*
 * Shows a card-payment page in a WebView that is built at runtime and then follows the page's
 * redirects until payment ends. In onViewCreated the WebView and its client are set up first, and
 * only then are the arguments read. In retry mode a stored URL is loaded directly. Otherwise the
 * Gateway's fields are sent as a form POST. The client's shouldOverrideUrlLoading picks
 * checkUrlMobil, an inline branch or checkUrlEuplatesc by matching the current URL and paymentUrl
 * against host substrings. Those paths open some URLs in an outside app and navigate to the
 * success, order-detail or home destination. Load and HTTP errors are logged to Firebase
 * Analytics.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pascardpayment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentPaymentBinding
import com.sytavik.mobile.android.modelsMagento2.Gateway
import com.sytavik.mobile.android.ui.common.LollipopFixedWebView
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URLEncoder
import timber.log.Timber

class PaymentFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists. The
     * binding getter throws in that window.
     */
    private var _binding: FragmentPaymentBinding? = null
    val binding get() = _binding!!
    private lateinit var paymentUrl:String
    /**
     * True when the fragment was opened to pay again for an existing order. It changes both where
     * the URL comes from and where a success leads.
     */
    private var isRetry: Boolean = false
    private var isdispacher:Boolean = false

    /**
     * Counts reloads after QUIC protocol errors. It is a field, so the count covers every page
     * this fragment loads.
     */
    private var webviewReload=0

    private lateinit var webView: WebView

    /**
     * Cart id from the arguments, passed on to the success destination. It stays empty if the
     * argument is absent.
     */
    private  var quoteId = ""
    /**
     * Order id from the arguments, used only when a retried payment succeeds.
     */
    private  var entityId = ""


    private val viewModel: PaymentViewModel by viewModels()

    companion object {
        const val ARG_PAYCARD = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.paycard"
        const val ARG_PAYCARD_RETRY = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.paycard_retry"
        const val ARG_PAYCARD_RETRY_URL = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.paycard"


        fun newInstance() = PaymentFragment()
    }

    override fun onDestroy() {
        // The check is needed because the WebView is only created in onViewCreated, which may
        // never have run.
        if (this::webView.isInitialized){
            webView.destroy()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started. Back then returns to the home destination, keeps it, and drops
        // every screen of the checkout flow above it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            Timber.d("backpresss")

            findNavController().popBackStack(R.id.navigate_acasa, false)

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentPaymentBinding.inflate(inflater, container, false)
        val root: RelativeLayout = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalytics.getInstance(requireContext()).let { analytics ->
            MyUtils.setCurentScreenData("Pagini checkout", null, analytics)
        }

        // Clears the container so it holds only the WebView created below.
        binding.webviewcontainer.removeAllViews()

        binding.toolbar.setTitle("Finalizare comanda")

        // If building a plain WebView throws, a LollipopFixedWebView is built instead. The rest of
        // the setup is the same for both.
        try {
            webView = WebView(requireContext())
        } catch (e: Exception) {
            webView = LollipopFixedWebView(requireContext())
           }
        webView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        binding.webviewcontainer.addView(webView)
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.javaScriptEnabled = true
        // The page needs JavaScript and DOM storage. Caching is off, so each load goes to the
        // network.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.settings.setNeedInitialFocus(true)
        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {


                // requireContext throws once the fragment is detached, and this callback can still
                // fire then. The try keeps that from crashing the logging. Values are cut by
                // MyUtils.getFirst99Chars before they are logged.
                try {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("PayError",
                        Bundle().apply {
                            putString("request", MyUtils.getFirst99Chars(request?.url.toString()))
                            putString(
                                "err",
                                MyUtils.getFirst99Chars("${error?.errorCode}-${error?.description}")
                            )

                        })
                }catch (e:Exception){

                }


                super.onReceivedError(view, request, error)
                val errorMessage = error?.description
                // Reloads apply only to failures on the gateway host with a non-null description.
                // The counter is checked before it is raised, so values 0 through 5 pass and at
                // most six reloads happen in total.
                if (request?.url.toString().contains("secure.netopia-payments.com") && errorMessage != null) {
                    // Retry the page a few times on QUIC protocol errors
                    if (errorMessage.contains("ERR_QUIC_PROTOCOL_ERROR")&&webviewReload<=5) {
                        Timber.d("webview reload: $webviewReload")
                        webviewReload++
                        webView.reload()
                    }
                   }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {

                // This older overload only logs and has no reload handling.
                try {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("PayError",
                        Bundle().apply {
                            putString("request", MyUtils.getFirst99Chars(failingUrl))
                            putString("err", MyUtils.getFirst99Chars("$errorCode-$description"))

                        })
                }catch (e:Exception){
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {

                try {
                    // Favicon requests are skipped, so a missing icon does not count as a payment
                    // error.
                    if (!request?.url.toString().contains("favicon.ico")) {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(
                            "PayErrorHttp", Bundle().apply {
                                putString("Hrequest", MyUtils.getFirst99Chars(request?.url.toString()))
                                putString(
                                    "Herr",
                                    MyUtils.getFirst99Chars("${errorResponse?.statusCode}-${errorResponse?.responseHeaders}")
                                )

                            })
                    }
                }catch (e:Exception){
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Page events can arrive after onDestroyView, so the binding is checked before the
                // loading overlay is touched.
                if (_binding!=null){
                    binding.layoutLoading.root.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (_binding!=null) {
                    binding.layoutLoading.root.visibility = View.GONE
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning false lets the WebView load the URL, and returning true cancels that
                // load. A branch is chosen if either the new URL or the first paymentUrl matches,
                // so once a flow starts on one provider it stays in that branch.
                Timber.d("webview aaaaa 2  $url    $paymentUrl")
                // Failure URLs always load in the page, before any provider check.
                if (url?.contains("/failure/")==true){
                    return false
                }

                if (url?.contains("mobilpay") == true ||paymentUrl.contains("mobilpay") ){
                    return checkUrlMobil(url)
                }else if (url?.contains(".ing.ro/") == true ||paymentUrl.contains(".ing.ro/") || paymentUrl.contains("ingwebpay") || url?.contains("ingwebpay") == true
                    ){
                    // ING payments: navigate away once the success page is reached
                    if (url!!.contains("checkout/success") || url.contains("order/success") || url.contains("payment/success")) {
                        // A success page here means the payment went through. A retry opens the
                        // order's details and pops the current destination inclusively, removing
                        // this screen. A first payment opens the success screen above home.
                        if (isRetry) {
                            findNavController().navigate(
                                R.id.action_global_detaliiComandaFragment,
                                Bundle().apply {
                                    putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.entity.id", entityId)
                                },
                                NavOptions.Builder().setPopUpTo(
                                    NavHostFragment.findNavController(this@PaymentFragment).currentDestination?.id!!,
                                    true
                                ).build()
                            )
                        } else {
                            findNavController().navigate(
                                R.id.action_global_succesFragment,
                                Bundle().apply {
                                    // substringAfter keeps everything after the marker. For
                                    // example, "…/payment/success?orderId=42&x=1" passes "42&x=1"
                                    // as the payment request.
                                    if (url.contains("orderId")) {
                                        putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argpaumentrequest", url.substringAfter("orderId="))
                                    }
                                    putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argcartid", quoteId)
                                },
                                NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, false).build()
                            )
                        }
                    }
                    // This branch always lets the WebView load the URL, including success pages,
                    // because the navigation above does not cancel the load.
                    return false
                } else  {
                    return checkUrlEuplatesc(url)
                }
            }

        }

        webView.webChromeClient = WebChromeClient()


        // A missing argument leaves the default empty string.
        arguments?.getString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argcartid", "")?.let {
            quoteId = it
        }

        // In non-retry mode the ARG_PAYCARD key holds a Gateway parcelable. In retry mode the same
        // key is read as a string URL.
        val paymentUrlsArg = arguments?.getParcelable<Gateway>(ARG_PAYCARD)
        isRetry = arguments?.getBoolean(ARG_PAYCARD_RETRY, false) ?: false


        arguments?.getString("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.entity.id", "")?.let {
              entityId = it
        }



        // paymentUrl must be set before any page loads, since shouldOverrideUrlLoading reads it. A
        // missing retry URL or missing base_payment_url throws, which is caught here and shows an
        // error dialog that navigates home.
        try {
            if (isRetry) {
                paymentUrl = arguments?.getString(ARG_PAYCARD)!!
                webView.loadUrl(paymentUrl)
            } else {
                paymentUrl = paymentUrlsArg?.base_payment_url!!

                postToWebView(paymentUrlsArg)

            }
        }catch (e:Exception){
            MyErrorUtils.errroDialogNavHome(requireContext(), null, findNavController())
        }

    }

    /**
     * Each host check is independent, so one URL can match several. Outside-app launches and
     * navigation can therefore happen in the same call. Unless the URL matches the final pair of
     * secure hosts, the method returns true and the WebView does not load it.
     */
    private fun checkUrlEuplatesc(
        url: String?
        ):Boolean {
        Timber.d("webview aaaaa 2 euplatest $url")
            // url is non-null-asserted, so a null URL throws here.
            if (url!!.contains("raiffeisen.ro")){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }catch (e: Exception){
                    // When no app can handle the ACTION_VIEW intent, startActivity throws and a
                    // toast is shown instead.
                    Toast.makeText(context,  "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }

            if (url.contains("www.euplatesc.ro")){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }catch (e: Exception){
                    Toast.makeText(context,  "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }
            if (url.contains("europa.eu")){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }catch (e: Exception){
                    Toast.makeText(context,  "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }

            if (url.contains("hd1.euplatesc.ro")){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }catch (e: Exception){
                    Toast.makeText(context,  "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }


            // A URL on the first of these hosts also matches the final check, so it opens outside
            // and loads in the WebView too. A URL on the second host matches neither final host
            // and is cancelled.
            if (url.contains("secure.euplatesc.ro/tdsprocess/trimite_mesaj") ||url.contains("secure.eupayment.ro/tdsprocess/trimite_mesaj")   ){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }catch (e: Exception){
                    Toast.makeText(context,  "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }


            // The initialize path counts as success. Loading is stopped before the app navigates
            // to the success screen with the order id and cart id.
            if (url.contains("ep/initialize")){
                webView.stopLoading()

                findNavController().navigate(
                    R.id.action_global_succesFragment,
                    Bundle().apply {
                        if (url.contains("orderId")) {
                            putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argpaumentrequest", url.substringAfter("orderId="))
                        }
                        putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argcartid", quoteId)
                    },NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, false).build(),

                    )
            }else if (url.contains("sytavik.ro")) {
                webView.stopLoading()
                findNavController().popBackStack(R.id.navigate_acasa, false)
            }

            // Only these hosts stay in the WebView. Every other URL reaching this method returns
            // true and is not loaded.
            if (url.contains("secure.euplatesc.ro")  || url.contains("secure.eupayment.eu")){
                return false
            }



        return true
    }

    private fun checkUrlMobil(url: String?):Boolean {
        Timber.d("webview aaaaa 2 checkUrlMobil $url")
        // Any URL on this host is also handed to an outside app. The sandbox and netopia hosts
        // still load in the WebView through the final check.
        if (url!!.contains("mobilpay.ro")){
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }catch (e: Exception){
                Toast.makeText(context,  "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
            }
        }

        // Either success path stops the page and opens the success screen. Any orderId is taken
        // from the text after "orderId=".
        if (url.contains("checkout/success") || url.contains("cc/success")){
            webView.stopLoading()
            findNavController().navigate(
                R.id.action_global_succesFragment,


                Bundle().apply {
                    if (url.contains("orderId")) {
                        putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argpaumentrequest", url.substringAfter("orderId="))
                    }
                    putString("com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.argcartid", quoteId)
                },NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, false).build(),



                )
        }else if (url.contains("sytavik.ro")) {
            webView.stopLoading()
            findNavController().popBackStack(R.id.navigate_acasa, false)
        }

        // Only these two gateway hosts return false. Every other URL is cancelled in the WebView
        // after the checks above.
        if (url.contains("sandboxsecure.mobilpay.ro")  || url.contains("secure.netopia-payments.com")){
            return false
        }

        return true
    }



    /**
     * Builds an application/x-www-form-urlencoded body and POSTs it to payment_url. A missing
     * payload or missing URL makes the target an empty string.
     */
    private fun postToWebView(payload: Gateway?) {

        val url = try {
            payload?.payment_url!!
        }catch (_:Exception){
            ""
        }
        var postData = ""
        // Keys are added as they are and values are URL-encoded as UTF-8. A null value becomes
        // empty, so fields a="x y" and b=null give "a=x+y&b=". No fields give an empty body.
        payload?.payment_fields?.forEach  {
           postData = postData +
                    "${it?.key }=${URLEncoder.encode(it?.value ?: "","UTF-8")}"+ '&'
        }
        // Every field adds a trailing '&', and this removes the last one.
        postData = postData.trimEnd('&')

        Timber.d("adatata  $postData")

        val postDataBytes = postData.toByteArray(Charsets.UTF_8)
        webView.postUrl(url, postDataBytes)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView outlives this point and is destroyed only in onDestroy. That is why its
        // callbacks check _binding.
        _binding = null
    }

}
