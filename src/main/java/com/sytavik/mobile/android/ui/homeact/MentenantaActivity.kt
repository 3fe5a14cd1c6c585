/*
 * Shows a maintenance screen that polls the backend through MentenantaViewModel and reacts to each
 * result it publishes. On creation it builds a WebView, adds it to the container layout and
 * observes the view model's LiveData. A loading result toggles a spinner, a maintenance result
 * renders the returned HTML and shows the toolbar refresh item again, and success restarts the app
 * at SplashScreenActivity. A generic error shows a blocking dialog that closes the screen. The
 * refresh item asks for a new check after a random wait, and if no WebView can be built, no result
 * is observed and only the blocking dialog is shown.
 */
package com.sytavik.mobile.android.ui.homeact

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.SplashScreenActivity
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.LollipopFixedWebView
import com.sytavik.mobile.android.utils.EventForceUpdate
import com.sytavik.mobile.android.utils.EventMentenanta
import com.sytavik.mobile.android.utils.MyUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class MentenantaActivity : AppCompatActivity() {

    private val viewModel: MentenantaViewModel by viewModels()
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_NoActionBar)
        setContentView(R.layout.activity_mentenanta)
        Timber.d("men-- men")
        EventMentenanta.post(null)
        EventForceUpdate.post(null)



        MyUtils.setCurentScreenData("Mentenanta", firebaseAnalytics = FirebaseAnalytics.getInstance(this))

        // Plain WebView is tried first, and LollipopFixedWebView only if that constructor throws;
        // if the fallback throws too, the outer catch reports it and webView stays null, which
        // sends control to the dialog branch below.
        try{
            webView = try{
                WebView(this)
            }catch (ex: Exception){
                LollipopFixedWebView(this);
            }
        }
        catch (ex: Exception){
            FirebaseCrashlytics.getInstance().log("WebView - fail mentenanta")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }


        val web = findViewById<RelativeLayout>(R.id.web_view_container_mentenanta)
        val loading = findViewById<View>(R.id.layoutLoading)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.inflateMenu(R.menu.mentenanta_menu)
        toolbar.setOnMenuItemClickListener {
            // The range is 8000 to 13000 ms inclusive; a draw of 10000 makes the view model post
            // Loading, wait 10 s and then query the repository. The clicked item is hidden so it
            // can't be pressed again until a Mentenanta result shows the refresh item.
            val delay = (8000..13000).random().toLong()
            Timber.d("delay--- $delay")
            viewModel.loadMentenantaData(delay)
            it.isVisible = false
            return@setOnMenuItemClickListener true
        }

        webView?.let { wv ->
            wv.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )

            wv.settings.domStorageEnabled = true
            wv.settings.javaScriptEnabled = true
            wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            web.addView(wv)

            // The view model starts a check in its init when it is first accessed here, and
            // LiveData hands its latest value to a new observer, so no explicit first request is
            // needed.
            viewModel.mentenantaData.observe(this) {
                when (it) {
                    is ResultWrapper.Loading -> {
                        MyUtils.showLoadind(loading)
                    }

                    is ResultWrapper.GenericError -> {
                        MyUtils.hideLoadind(loading)

                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Sytavik")
                        builder.setCancelable(false)
                        builder.setMessage("Momentan, serverul Sytavik este in mentenanta. Te rugam sa incerci mai tarziu.")
                        builder.setPositiveButton("Iesiti") { d, _ ->
                            finish()
                        }
                        builder.show()
                    }

                    is ResultWrapper.Success -> {
                        startActivity(Intent(this, SplashScreenActivity::class.java))
                        finish()
                    }

                    is ResultWrapper.Mentenanta -> {
                        toolbar.menu.findItem(R.id.mentenanta_refresh).isVisible = true
                        MyUtils.hideLoadind(loading)
                        // Renders the response body as HTML with a null base URL; when value is
                        // null the fixed text is shown instead.
                        wv.loadDataWithBaseURL(
                            null,
                            it.value?.string() ?: "Pauza de intretinere",
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }

                    else -> {}
                }
            }

        } ?: kotlin.run {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Sytavik")
            builder.setCancelable(false)
            builder.setMessage("Momentan, serverul Sytavik este in mentenanta. Te rugam sa incerci mai tarziu.")
            builder.setPositiveButton("Iesiti") { d, _ ->
                finish()
            }
            builder.show()
        }


    }

}
