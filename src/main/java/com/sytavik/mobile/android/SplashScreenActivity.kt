/*
 * Boots the app in steps, each started by the previous step's answer: first the version check,
 * then the campaign check, then the splash content and the session load side by side. The splash
 * timer and the cart and wish list loads report back through flags on the view model, and the
 * activity leaves when getLoadingState emits true. Mentenanta and force-update answers, whether
 * from a call or from the shared events, can cut in at any step. The isLeaving flag lets only one
 * exit run, and every exit except the force-update dialog finishes the activity.
 */
package com.sytavik.mobile.android

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sytavik.mobile.android.databinding.ActivitySplashscreenBinding
import com.sytavik.mobile.android.models.WhisListSimple
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import com.sytavik.mobile.android.ui.homeact.MentenantaActivity
import com.sytavik.mobile.android.utils.EventForceUpdate
import com.sytavik.mobile.android.utils.EventMentenanta
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * goNext sets this extra to true whenever the launching intent carried any extras.
 */
const val ARG_FROM_NOTIFICATION = "myargfromnotifi"
const val MY_REQUEST_CODE_UPDATE_IMEDIAT = 31588

/**
 * Launcher: checks the app version and the service state, shows the splash content and boots the
 * session (user, guest cart, mini cart, wish list SKUs), then opens Home, or the store selection
 * when no store has been chosen yet.
 */
class SplashScreenActivity : AppCompatActivity() {

    /**
     * The view model is scoped to this activity and lives through configuration changes.
     */
    private val viewModel: SplashScreenViewModel by viewModels()
    private lateinit var binding: ActivitySplashscreenBinding
    /**
     * Only one timer runs at a time: startTimer cancels the old one, and every exit path cancels
     * it.
     */
    private var timer: CountDownTimer? = null

    // Each of these leaves the splash screen, so only the first one may run.
    private var isLeaving = false

    companion object {
        // Shortest time the splash is shown when the backend sends no display time.
        const val SPLASH_DEFAULT_TIME = 1500L
    }

    /**
     * The event observers are registered before loadApiVersion starts the network chain, so an
     * event raised by those calls finds a listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppSytavik.splashScreenShow = true

        checkMentenanta()
        checkForceUpdate()

        // Only true leads on, while null and false are ignored; repeated true values reach goNext,
        // which ignores them once the screen is leaving.
        viewModel.getLoadingState.observe(this, Observer { loaded ->
            if (loaded == true) {
                goNext()
            }
        })

        loadApiVersion()
    }

    private fun loadApiVersion() {
        // Each call builds a new LiveData, and its Loading state shows the progress bar until
        // another state replaces the screen.
        viewModel.loadApiVersion().observe(this, Observer {
            when (it) {
                is ResultWrapper.Loading -> {
                    binding.splashScreanContentLoadingProgressBar.visibility = View.VISIBLE
                }
                is ResultWrapper.Success -> {
                    // For example, a required "2.3.1" against the installed "2.3" compares 2.3.1
                    // with 2.3.0 and shows the force update.
                    if (isNewerVersion(it.value.android_version, BuildConfig.VERSION_NAME)) {
                        showForceUpdate()
                    } else {
                        checkCampaign()
                    }
                }
                // The version could not be read: the app goes on, a real force update comes back
                // as ForceUpdate from any call.
                is ResultWrapper.GenericError -> checkCampaign()
                is ResultWrapper.Mentenanta -> openMentenanta()
                is ResultWrapper.ForceUpdate -> showForceUpdate()
                else -> {}
            }
        })
    }

    private fun checkCampaign() {
        // Only Loading waits here; Success, GenericError and any other answer all go on to load
        // the app.
        viewModel.checkCampaign().observe(this, Observer {
            when (it) {
                is ResultWrapper.Mentenanta -> openMentenanta()
                is ResultWrapper.ForceUpdate -> showForceUpdate()
                is ResultWrapper.Loading -> {}
                // Any other answer means the service is up.
                else -> {
                    // The splash timer and the session load run side by side, so the splash lasts
                    // at least the timer and at most as long as the slower of the two.
                    loadSplashData()
                    loadSession()
                }
            }
        })
    }

    private fun loadSplashData() {
        viewModel.getSplashData().observe(this, Observer {
            // The default stays in place when the answer is not Success, is inactive, or has empty
            // HTML.
            var time = SPLASH_DEFAULT_TIME
            if (it is ResultWrapper.Success && it.value.active == true && !it.value.html_code.isNullOrEmpty()) {
                try {
                    // Color.parseColor throws on a string it cannot read; the catch leaves the
                    // layout's own background in place.
                    it.value.background_color?.let { color ->
                        binding.splashRoot.setBackgroundColor(Color.parseColor(color))
                    }
                } catch (e: Exception) {
                }
                try {
                    // A new WebView is built on this activity each time; its transparent
                    // background lets the colour set above show through.
                    val webView = WebView(this)
                    webView.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    // The non-null assertion rests on the isNullOrEmpty check in the condition
                    // above.
                    webView.loadDataWithBaseURL(null, it.value.html_code!!, "text/html", "UTF-8", null)
                    binding.webivew.addView(webView)
                    // The logo is hidden only once the WebView has been added; if that fails, the
                    // logo stays and the error goes to Crashlytics.
                    binding.imgSytavikLogo.visibility = View.GONE
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("WebView - fail splash")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // display_time is given in seconds
                it.value.display_time?.let { seconds ->
                    time = (seconds * 1000).toLong()
                }
            }
            // The timer starts whatever the answer was, so a failed splash call still ends the
            // wait; a display_time of 3, for example, gives 3000 ms.
            startTimer(time)
        })
    }

    private fun startTimer(time: Long) {
        timer?.cancel()
        // The tick interval equals the total time and onTick is empty, so the timer's only job is
        // onFinish.
        timer = object : CountDownTimer(time, time) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Setting this flag is how the timer reports back; the view model, not this class,
                // turns it into getLoadingState.
                viewModel.timerEnd.value = true
            }
        }.start()
    }

    // User details when there is a session, else a guest cart; then the mini cart and the wish list
    private fun loadSession() {
        // A non-empty bearer token means a customer session; null or empty goes straight to the
        // guest path.
        if (!PrefUtils.bearerToken.isNullOrEmpty()) {
            viewModel.getUserInfo.observe(this, Observer { loadUserData(it) })
        } else {
            loadGuestSession()
        }
    }

    private fun loadUserData(userDetails: ResultWrapper<Magento2UserDetails>) {
        // The profile is written into the application-wide user, which other screens read after
        // the splash.
        val user = (application as AppSytavik).user_2
        when (userDetails) {
            is ResultWrapper.Loading -> {
            }
            is ResultWrapper.GenericError -> {
                // A failed profile load drops the customer session, and the app goes on as a guest
                // with a guest cart.
                MyUtils.logOut(this)
                PrefUtils.bearerToken = ""
                if (userDetails.error != null && userDetails.error.general_errors != null) {
                    val msgCode = userDetails.error.general_errors?.firstOrNull()?.code
                    // xAccesToken is reset only when the first general error has code 101.
                    if (msgCode == 101) {
                        PrefUtils.xAccesToken = "0"
                    }
                }
                loadGuestSession()
            }
            is ResultWrapper.Success -> {
                user.isLogin = true
                userDetails.value?.firstname?.also { firstname ->
                    user.firsName = firstname
                }
                userDetails.value?.lastname?.also { lastname ->
                    user.lastName = lastname
                }
                userDetails.value?.email?.also { email ->
                    user.email = email
                }
                // The first customer_alias attribute wins here, while send_review_email below
                // takes the last match.
                userDetails.value?.custom_attributes?.find { userCustomAttribute ->
                    userCustomAttribute?.attribute_code.equals(
                        "customer_alias", ignoreCase = true
                    )
                }?.also { customer_alias ->
                    customer_alias.value?.also { publikname ->
                        user.publicName = publikname
                    }
                }
                userDetails.value?.gender?.also { gender ->
                    user.gender = gender
                }
                userDetails.value?.extension_attributes?.is_subscribed?.also {
                    user.subscribedNews = it
                }
                var sendReview: String? = null
                userDetails.value?.custom_attributes?.findLast { userCustomAttribute ->
                    userCustomAttribute?.attribute_code.equals(
                        "send_review_email", ignoreCase = true
                    )
                }?.also { send_reviews ->
                    sendReview = send_reviews.value
                }
                // Only the exact string "1" sets the flag; any other value leaves it as it was and
                // never clears it.
                if (sendReview == "1") {
                    user.subscribedNotif = true
                }
                // A customer uses its own cart, not a guest one.
                PrefUtils.cartId = ""
                // Loading starts before the observers are attached, and LiveData still hands the
                // latest value to an observer that joins late.
                viewModel.loadWhisAndCart()
                observeWhisAndCart()
            }
            is ResultWrapper.Mentenanta -> openMentenanta()
            is ResultWrapper.ForceUpdate -> showForceUpdate()
            else -> {}
        }
    }

    private fun loadGuestSession() {
        // A cart id already saved from an earlier run is reused; a new one is requested only when
        // none is stored.
        if (PrefUtils.cartId.isNullOrEmpty()) {
            viewModel.generateCartId().observe(this, Observer {
                when (it) {
                    is ResultWrapper.Loading -> {}
                    is ResultWrapper.Success -> {
                        // The new id is saved before the mini cart loads, so the load can find it.
                        PrefUtils.cartId = it.value
                        loadGuestCart()
                    }
                    is ResultWrapper.Mentenanta -> openMentenanta()
                    is ResultWrapper.ForceUpdate -> showForceUpdate()
                    // Without a cart the app still opens; the cart makes one when it is needed.
                    else -> loadGuestCart()
                }
            })
        } else {
            loadGuestCart()
        }
    }

    // A guest has no wish list
    private fun loadGuestCart() {
        // Marking the wish list as done at once keeps getLoadingState from waiting on a list a
        // guest never loads.
        viewModel.userWhisListFinishLoading.value = true
        viewModel.loadMiniCart()
        observeWhisAndCart()
    }

    /**
     * Both observers set their finish flags whatever arrives, a null or failed value included, so
     * neither load can hold the splash open.
     */
    private fun observeWhisAndCart() {
        viewModel.userCartItemCount.observe(this, Observer {
            // -1 marks a count that could not be read.
            if (it != null && it >= 0) {
                (application as AppSytavik).user_2.cartItems = it
            }
            viewModel.userMiniCartFinishLoading.value = true
        })
        viewModel.userWhisList.observe(this, Observer { list ->
            (application as AppSytavik).user_2.whisList?.clear()
            list?.forEach { sku ->
                (application as AppSytavik).user_2.whisList?.put(sku, WhisListSimple(-1, -1))
            }
            viewModel.userWhisListFinishLoading.value = true
        })
    }

    // Home, or the store selection on the first run; the link or notification that opened the app
    // goes along
    private fun goNext() {
        // This shared guard also blocks openMentenanta and showForceUpdate once any exit has run.
        if (isLeaving) return
        isLeaving = true
        // An empty stored source code means no store has been chosen yet, so the store selection
        // opens.
        val next = if (PrefUtils.sourceCode.isNullOrEmpty()) {
            Intent(this, ShopSelectActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java)
        }
        intent?.data?.let { next.data = it }
        // Any extras at all, not only a notification's, are copied and get the
        // ARG_FROM_NOTIFICATION flag.
        intent?.extras?.let {
            next.putExtras(it)
            next.putExtra(ARG_FROM_NOTIFICATION, true)
        }
        Timber.d("splash next: ${next.component?.className} ${next.data} ${next.extras}")
        startActivity(next)
        finish()
    }

    private fun openMentenanta() {
        if (isLeaving) return
        isLeaving = true
        // Cancelling keeps onFinish from writing to the view model after the screen has left.
        timer?.cancel()
        startActivity(Intent(this, MentenantaActivity::class.java))
        finish()
    }

    // The in-app update is not part of this build: the user is told to update, and the app stops here
    private fun showForceUpdate() {
        if (isLeaving) return
        isLeaving = true
        timer?.cancel()
        binding.splashScreanContentLoadingProgressBar.visibility = View.GONE
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Sytavik")
        // The dialog cannot be dismissed, so the button is the only way out, and it finishes the
        // activity without opening another screen.
        builder.setCancelable(false)
        builder.setMessage("Este disponibila o versiune noua a aplicatiei. Te rugam sa actualizezi aplicatia pentru a continua.")
        builder.setPositiveButton("Iesiti") { _, _ ->
            finish()
        }
        builder.show()
    }

    private fun checkForceUpdate() {
        try {
            // The event can arrive at any point while the splash is shown; a true value stops the
            // flow through showForceUpdate.
            EventForceUpdate.eventLiveData.observe(this, Observer {
                it?.getContentIfNotHandledOrReturnNull()?.let { isEnabled ->
                    if (isEnabled) {
                        showForceUpdate()
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("EventForceUpdate-Splash")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun checkMentenanta() {
        try {
            // As with the force-update event, a true value leaves for MentenantaActivity unless
            // another exit has already run.
            EventMentenanta.eventLiveData.observe(this, Observer {
                it?.getContentIfNotHandledOrReturnNull()?.let { isEnabled ->
                    if (isEnabled) {
                        openMentenanta()
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("EventMentenanta-Splash")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before destruction so onFinish cannot fire on a dead activity.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * True when the version the backend asks for is above this app's, comparing the dotted numbers
     * one by one ("1.10" is above "1.9"); a part that is not a number counts as 0.
     */
    private fun isNewerVersion(required: String?, current: String): Boolean {
        // A missing or blank required version never forces an update.
        if (required.isNullOrBlank()) return false
        val req = required.trim().split('.').map { it.toIntOrNull() ?: 0 }
        val cur = current.trim().split('.').map { it.toIntOrNull() ?: 0 }
        // For example, required "2.10" against current "2.9.5" gives [2,10] and [2,9,5], and at
        // index 1 the values 10 and 9 differ, so the result is true; "1.2" against "1.2.0" matches
        // at every index and returns false.
        for (i in 0 until maxOf(req.size, cur.size)) {
            val r = req.getOrElse(i) { 0 }
            val c = cur.getOrElse(i) { 0 }
            if (r != c) return r > c
        }
        return false
    }
}
