/*
 * Shows a product's HTML description inside a WebView that is built at runtime and added to a
 * container view. The description comes from a view model shared with the parent fragment, is
 * wrapped by setData in a fixed HTML page with its own CSS, and is reloaded each time that
 * LiveData emits. Taps on links never load inside the WebView: product and category paths open
 * in-app screens, and any other URL is handed to an external viewer. The WebView and the binding
 * are created in onCreateView/onViewCreated and released in onDestroyView.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentProductDescriereBinding
import com.sytavik.mobile.android.ui.common.LollipopFixedWebView
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProdusDetailsShareViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ProductDescriereFragment : Fragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView;
     * reading binding while it is null throws, so it is only usable between those two callbacks.
     */
    private var _binding: FragmentProductDescriereBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when both WebView constructors throw, in which case no view is added and no
     * observer is registered.
     */
    private var webView: WebView? = null

    /**
     * Scoped to the parent fragment rather than this one, so this tab reads the same view model
     * instance as the parent and any other fragment scoped to it.
     */
    private val produsShareViewModel: ProdusDetailsShareViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDescriereBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Fall back to LollipopFixedWebView when the platform WebView cannot be created
        try {
            // If the platform WebView constructor throws, the error is recorded and
            // LollipopFixedWebView is tried instead; if that throws too, the outer catch logs it
            // and webView is left null.
            webView = try {
                WebView(requireContext())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                LollipopFixedWebView(requireContext())
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("WebView - fail produs")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Setup, link handling and observing run only when one of the two constructors succeeded.
        webView?.also { web ->


            binding.webViewContainer.addView(web)
            web.settings.domStorageEnabled = true;
            web.settings.javaScriptEnabled = true;
            web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            web.settings.javaScriptCanOpenWindowsAutomatically = true
            // LOAD_NO_CACHE makes each resource request go to the network instead of the WebView
            // cache.
            web.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            web.webChromeClient = WebChromeClientCustom(requireActivity())
            web.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url!!.contains("/p/")) {
                        findNavController().navigate(
                            R.id.action_global_productDetailsFragment,
                            bundleOf(
                                "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to url.substringAfter("/p/")
                            )
                        )
                    } else if (url.contains("/c/")) {
                        findNavController().navigate(
                            R.id.action_global_productListFragmentnew,
                            bundleOf(
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to url.substringAfter("/c/")
                            )
                        )
                    } else {
                        try {
                            // startActivity throws when no installed app can handle the URI; that
                            // case is caught and reported with a long toast.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                "Nu s-a gasit aplicatie pentru afisarea url",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    // Returning true for every URL means the WebView itself never navigates away
                    // from the description.
                    return true
                }
            }

            // Tied to viewLifecycleOwner, so the observer stops at onDestroyView; every new
            // product details value replaces the whole page.
            produsShareViewModel.prDetails.observe(viewLifecycleOwner, { productDetails ->
                val htmlContent: String = setData(productDetails.description.toString())
                web.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
            })
        }

    }

    /**
     * Returns one complete HTML document: a head with a viewport meta tag and CSS, then the
     * description with rewritten image paths, then closing tags. The CSS stacks table cells
     * vertically at full width, scales images to the screen width, draws bullets with a colored
     * character, hides .pagebuilder-mobile-hidden blocks and loads the body font from the app's
     * font resources. Iframes get a 16:9 box: on a 360px-wide viewport that is 330px wide and 330
     * × 9 / 16 = 185.625px high.
     */
    fun setData(s: String): String {
        var html: String = "<html>\n" +
                "    <head>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"/>\n" +
                "<style>img{display: inline;height: auto;max-width: 100%;} table tr {\n" +
                "    display: flex;\n" +
                "    flex-direction: column;\n" +
                "    width: 100% !important;\n" +
                "} table td,\n" +
                "  table td p {\n" +
                "    width: 100% !important;\n" +
                "    padding: 0 !important;\n" +
                "  }\n" +
                "  table td img {\n" +
                "    display: block;\n" +
                "    margin: 0 auto;\n" +
                "  }</style>\n" +
                "        <style>\n" +
                "            @font-face {\n" +
                "                font-family: NeoSansRO;\n" +
                "                font-weight: normal;\n" +
                "                src: url(\"file:///android_res/font/neosansro_webfont_webfont.ttf\")\n" +
                "            }\n" +
                "             ul {\n" +
                "                   list-style: none;\n" +
                "                  }\n " +
                "             ul li::before {\n" +
                "                       color:#FF882D;\n" +
                "content: \"\\2022\";\n" +
                " font-weight: bold;\n" +
                "  display: inline-block; \n" +
                "  width: 1em;\n" +
                "  margin-left: -1em;\n" +
                "}\n" +
                "iframe {\n" +
                "    width: calc(100vw - 30px) !important;\n" +
                "                height: calc((100vw - 30px) * (9 / 16)) !important;\n" +
                "        }\n" +
                " .pagebuilder-mobile-hidden {\n" +
                "        display: none !important;\n" +
                "    } .pagebuilder-column-group,.pagebuilder-column-line {\n" +
                "        flex-wrap:wrap\n" +
                "    }\n" +
                "    figure{\n" +
                "            margin: 0;\n" +
                "        }" +
                "              body {\n" +
                "                font-family: \"NeoSansRO\";\n" +
                "                font-weight: normal;\n" +
                "                font-size: 16;\n" +
                "                line-height: 24px;\n" +
                "                color: #333333;\n" +
                "                margin: 16 15 16 15;\n" +
                "            }\n" +
                "        </style>\n" +
                "    </head>\n" +
                "    <body>"

        // Turn relative image paths into absolute ones
        var text = s.replace("../../../../../..", "https://img.store.example")
        // Replacements go from the longest prefix to the shortest; doing the short one first would
        // turn "../../../../../../img/a.jpg" into the image host followed by "/../../img/a.jpg".
        // In this order "../../../../media/x.jpg" becomes the image host followed by
        // "/media/x.jpg".
        text = text.replace("../../../../..", "https://img.store.example")
        text = text.replace("../../../..", "https://img.store.example")

        return html + text + " </body>\n" +
                "</html>"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the WebView together with the view hierarchy and drops the reference so the
        // fragment holds none while it has no view.
        webView?.destroy()
        webView = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("des---- destoy")
        // Also destroys the WebView if a reference is still held when the fragment itself is
        // destroyed.
        webView?.destroy()
    }


    companion object {


        /**
         * Takes no arguments; the content comes only from the parent-scoped view model.
         */
        @JvmStatic
        fun newInstance() =
            ProductDescriereFragment()
    }
}
