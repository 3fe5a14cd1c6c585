/*
 * Hosts the bottom-navigation shell and turns incoming links, push-notification extras and
 * app-wide signals into navigation. onCreate sets things up in a fixed order: an optional user
 * reload, the push token and topic subscriptions, a connectivity callback, region and city
 * lookups, the maintenance and force-update listeners, routing of the launch intent, and finally
 * the nav controller, the cart badge and the offline screen. The connectivity callback feeds
 * homeViewModel.isInternet. Its observer switches to the no-internet screen and later returns to
 * the destination that onDestinationChanged last recorded. onDestinationChanged also refreshes the
 * cart count, which flows through the view model into the badge and into the application's user_2
 * object.
 */
package com.sytavik.mobile.android.ui.homeact

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.SplashScreenActivity
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.CatWebViewFragment
import com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.ShareViewModelFilters
import com.sytavik.mobile.android.utils.Event
import com.sytavik.mobile.android.utils.EventForceUpdate
import com.sytavik.mobile.android.utils.EventMentenanta
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.PrefUtilsNotif
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import java.net.URLDecoder
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeActivity : AppCompatActivity(),
    NavController.OnDestinationChangedListener {
    /**
     * Built in onCreate with navigate_acasa as its only top-level destination.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    lateinit var navView: BottomNavigationView
    lateinit var mainCoor: View
    /**
     * Last destination that was neither the error screen nor the no-internet screen; its arguments
     * are kept in the next field. Both are written by onDestinationChanged and read when the
     * connection comes back.
     */
    var lastDestinatinExcludeError: NavDestination? = null
    var lastDestinatinBundleExcludeError: Bundle? = null
    lateinit var shareFilterViewModel: ShareViewModelFilters
    private var t1: Toolbar? = null
    private var t2: Toolbar? = null
    private lateinit var navHost: FragmentContainerView
    private var mMyFragment: CatWebViewFragment? = null

    internal val homeViewModel: HomeActivityViewModel by viewModels()
    /**
     * Read by onDestinationChanged, which reloads the wishlist on a destination change only while
     * this is false.
     */
    internal var isResume: Boolean = false
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Connectivity callbacks arrive off the main thread, so they post to isInternet instead of
     * setting it directly. onUnavailable only logs and leaves the value unchanged.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            homeViewModel.isInternet.postValue(true)
            Timber.d("networdk ok")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            homeViewModel.isInternet.postValue(false)
            Timber.d("networdk no")
        }

        override fun onUnavailable() {
            super.onUnavailable()
            Timber.d("networdk unv")
        }
    }

    companion object {
        const val MY_REQUEST_CODE_UPDATE_FLEXI = 31589
        const val DAYS_FOR_FLEXIBLE_UPDATE = 7
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated layout uses it. The
        // application is flagged as having home active; onResume repeats this and onDestroy clears
        // it.
        setTheme(R.style.AppTheme_NoActionBar)
        (application as AppSytavik).setHomeActive(true)
        setContentView(R.layout.activity_home)

        // The loading overlay is handed to MyUtils so that showActLoading and hideActLoading, used
        // by loadUserData and the confirmation flow, can toggle it.
        val myLayoutLoadingActiviti = findViewById<View>(R.id.layoutLoadingActiviti)
        MyUtils.setActivityLoadingView(myLayoutLoadingActiviti)


        // User details are fetched here only when the splash screen has not already run. The
        // coroutine is bound to the activity lifecycle, and loadUserData handles each result kind.
        if (!AppSytavik.splashScreenShow) {
            lifecycleScope.launch {
                val userDetails = homeViewModel.getUserInfo().await()
                loadUserData(userDetails)
            }
        }
        // Token and topic registration both go through Firebase Messaging, so both are skipped on
        // devices without Google Play services.
        if (MyUtils.isGmsAvailable(this)) {
            setPushToken()
            setSubscribeToTopic()
        } else {
            Timber.d("TagTokenPush-NOGMS")
        }
        // registerNetwork assigns connectivityManager; onDestroy depends on that assignment having
        // happened.
        registerNetwork(this)
        checkRegionCityName()


        checkMentenanta()
        checkForceUpdate()
        // The launch intent is routed before navController is assigned. handleMyIntent looks the
        // controller up itself with findNavController, so it does not depend on that field.
        handleMyIntent(intent)
        loadConfigBanner()
        loadConfigCampaingUrl()
        shareFilterViewModel =
            ViewModelProvider(this)[ShareViewModelFilters::class.java]
        mainCoor = this.findViewById(R.id.mainCoordonativ)
        navView = this.findViewById(R.id.nav_view)
        navHost = this.findViewById(R.id.nav_host_fragment)

        navController = findNavController(R.id.nav_host_fragment)

        val appBarConfiguration = AppBarConfiguration(setOf(R.id.navigate_acasa))
        this.appBarConfiguration = appBarConfiguration
        // Selecting a bottom item navigates to the destination with the same id, and this activity
        // is told about every later destination change.
        navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(this)
        // The menu view is the first child of the BottomNavigationView, and the badge is inflated
        // into the item at index 3. Whichever menu item sits at that index gets the badge.
        val menuView =
            navView.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(3) as BottomNavigationItemView
        val notificationBadge = LayoutInflater.from(this)
            .inflate(R.layout.layout_badge, itemView, true)
        val fbText =
            notificationBadge.findViewById<TextView>(R.id.notifications_badge)
        // Seeds the view model with the count stored on user_2, so the badge shows a value before
        // onDestinationChanged fetches a fresh one. A null or 0 count hides the badge; a count of
        // 3 shows "3".
        homeViewModel.setCartItemsCount((application as AppSytavik).user_2.cartItems)
        homeViewModel.getCartItemCount.observe(this, Observer { count ->
            if (count == null || count == 0) {
                fbText.visibility = View.GONE
            } else {
                fbText.visibility = View.VISIBLE
                fbText.text = count.toString()
            }
        })
        // Must run after navController is assigned, because its observer navigates through that
        // field.
        initNoInternetErrorFragment()
    }

    private fun loadConfigBanner() {
        homeViewModel.getConfigBanner().observe(this, ConfigBannerObserver)
    }

    private fun loadConfigCampaingUrl() {
        homeViewModel.getConfig().observe(this, CampaignUrlObserver)
    }

    /**
     * Each parameter is trimmed by getFirst99Chars before use. The five utm fields are added only
     * when utm_source is non-empty. Because String?.toString() gives "null", a missing medium,
     * campaign, content or term is stored as that text.
     */
    private fun sendDeepLinkAnalitics(url: Uri?) {
        val utm_source = MyUtils.getFirst99Chars(url?.getQueryParameter("utm_source"))
        val utm_medium = MyUtils.getFirst99Chars(url?.getQueryParameter("utm_medium"))
        val utm_campaign = MyUtils.getFirst99Chars(url?.getQueryParameter("utm_campaign"))
        val utm_content = MyUtils.getFirst99Chars(url?.getQueryParameter("utm_content"))
        val utm_term = MyUtils.getFirst99Chars(url?.getQueryParameter("utm_term"))
        val google_click_identifier = MyUtils.getFirst99Chars(url?.getQueryParameter("gclid"))
        val campaign_click_identifier = MyUtils.getFirst99Chars(url?.getQueryParameter("aclid"))
        try {
            val bundle = Bundle()
            if (!utm_source.isNullOrEmpty()) {
                bundle.putString("source", utm_source.toString())
                bundle.putString("medium", utm_medium.toString())
                bundle.putString("campaign", utm_campaign.toString())
                bundle.putString("content", utm_content.toString())
                bundle.putString("term", utm_term.toString())
            }
            // The two click ids stand in for each other. With aclid=A and no gclid, the bundle
            // gets aclid=A and gclid=A. With only gclid=G, it gets gclid=G and aclid=G. With both
            // present, each keeps its own value, because the second block rewrites the same pair.
            if (!campaign_click_identifier.isNullOrEmpty()) {
                bundle.putString("aclid", campaign_click_identifier)
                bundle.putString("gclid", google_click_identifier ?: campaign_click_identifier)
            }
            if (!google_click_identifier.isNullOrEmpty()) {
                bundle.putString("gclid", google_click_identifier)
                bundle.putString("aclid", campaign_click_identifier ?: google_click_identifier)
            }
            // The event is logged even when the bundle is empty. Any exception from building or
            // logging it is swallowed, so routing continues.
            FirebaseAnalytics.getInstance(this).logEvent("deep_link_app_open", bundle)
        } catch (e: Exception) {
        }
    }

    // Routes an opened link or, without one, the notification extras to the matching screen
    private fun handleMyIntent(myIntent: Intent) {
        // The elvis below picks the branch. also returns the data Uri when there is one, so the
        // extras branch runs only for intents without data.
        Timber.d("home intent: ${myIntent?.data}    ${myIntent.extras}")
        myIntent.data?.also { mUri ->
            var url: Uri? = mUri
            // The whole URI is percent-decoded and reparsed so encoded path or query parts match
            // the checks below. URLDecoder also turns '+' into a space, and on a decoding error
            // url keeps the raw value.
            try {
                val decodedUrl = URLDecoder.decode(url.toString(), "UTF-8")
                url = Uri.parse(decodedUrl)
            } catch (e: Exception) {
            }
            // check for a dynamic link

            Firebase.dynamicLinks
                .getDynamicLink(myIntent)
                .addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
                    val deepLink = data?.link
                    // This listener runs later, after the synchronous routing below has already
                    // navigated. Analytics are sent, using the decoded url, only when Firebase
                    // finds no dynamic link or the lookup fails.
                    if (deepLink != null) {
                        Timber.d("intent_splash_d   $deepLink")
                    } else {
                        Timber.d("intent_splash_d   no deep")
                        sendDeepLinkAnalitics(url)

                    }
                }
                .addOnFailureListener(this) { e ->
                    Timber.d("intent_splash_d   fail")
                    sendDeepLinkAnalitics(url)
                }

            // Each path check below is independent. A path containing more than one marker
            // therefore navigates more than once, in the order written.
            var myUrl = url?.path ?: ""
            val myUrlQuery = url?.query
            // Keeps the query up to the last "&target_url". For "order=price&target_url=x",
            // replaceAfterLast gives "order=price&target_url" and replace then leaves
            // "order=price". Without the marker, replaceAfterLast returns the query unchanged, and
            // a null query stays null.
            val target_url = myUrlQuery
                ?.replaceAfterLast("&target_url", "")
                ?.replace("&target_url", "")

            // The lookbehinds keep the prefix out of the match. For example, the path
            // "/p/24253-357/shoe" yields "24253-357" and "/c/324/shoes" yields "324".
            val regexProductId =
                Regex("(?<=\\/p\\/)(\\d+-?)+") // Matches 24253-357 or 123456.
            val regexCategoryId = Regex("(?<=\\/c\\/)\\d+") // Matches 324


            if (myUrl.contains("/p/")) {
                // With no digits after /p/ the match is null, so a null sku is passed on. The name
                // argument is a fixed string.
                val idProduct: MatchResult? = regexProductId.find(myUrl)
                findNavController(R.id.nav_host_fragment)
                    .navigate(
                        R.id.action_global_productDetailsFragment, bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku" to idProduct?.value,
                            "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName" to "Sytavik"
                        )
                    )
            }

            if (myUrl.contains("/c/")) {
                val idCategory = regexCategoryId.find(myUrl)
                // The order comes from the query, and target_url carries the rest of the query, so
                // the link's list parameters reach the product list.
                val idCategoryOrder =
                    url?.getQueryParameter("order")
                findNavController(R.id.nav_host_fragment)
                    .navigate(
                        R.id.action_global_productListFragmentnew, bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to "Sytavik",
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to idCategory?.value,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder" to idCategoryOrder,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryextraparam" to target_url,

                            )
                    )
            }

            // Search links reuse the product list screen. The q term doubles as the title, with
            // the fixed name used when it is absent; the form flag is false and the hide-list flag
            // is true.
            if (myUrl.contains("/catalogsearch/result/v2")) {
                val searchTerm =
                    url?.getQueryParameter("q")
                val searchOrder =
                    url?.getQueryParameter("order")
                val searchCategory =
                    url?.getQueryParameter("category")

                findNavController(R.id.nav_host_fragment)
                    .navigate(
                        R.id.action_global_productListFragmentnew, bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to (searchTerm ?: "Sytavik"),
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to searchCategory,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm" to searchTerm,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder" to searchOrder,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform" to false,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to true,
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryextraparam" to target_url
                        )
                    )
            }

            if (myUrl.contains("/customer/account/confirm")) {
                // id2 takes precedence over id. Both an id and key are required; otherwise the
                // failure toast is shown straight away.
                var id =
                    url?.getQueryParameter("id2") ?: url?.getQueryParameter("id")
                val key =
                    url?.getQueryParameter("key")

                if (key != null && id != null) {
                    Timber.d("q=>>>>>  $id >>>>>$key")
                    // The confirmation result is observed for the activity's lifetime. Loading
                    // shows the overlay; GenericError hides it and shows the failure toast;
                    // Success hides it and opens the account screen.
                    homeViewModel.getUserConfirmation(key, id).observe(this,
                        object : Observer<ResultWrapper<*>> {
                            override fun onChanged(value: ResultWrapper<*>) {
                                if (value is ResultWrapper.Loading) {
                                    MyUtils.showActLoading()
                                } else if (value is ResultWrapper.GenericError) {
                                    MyUtils.hideActLoading()
                                    Toast.makeText(
                                        applicationContext,
                                        "Contul nu a putut fi confirmat.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else if (value is ResultWrapper.Success<*>) {
                                    MyUtils.hideActLoading()
                                    try {
                                        // The flag is set before navigating so the account screen
                                        // can tell it was reached from a confirmation link. If
                                        // navigation throws, a success toast is shown instead.
                                        homeViewModel.isFromConfirmationLink.value = true
                                        findNavController(R.id.nav_host_fragment)
                                            .navigate(
                                                R.id.navigation_cont, bundleOf(
                                                    "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fromconfirmlink" to true
                                                )
                                            )
                                    } catch (ex: Exception) {
                                        Toast.makeText(
                                            applicationContext,
                                            "Contul a fost confirmat cu succes.",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        }
                    )
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Contul nu a putut fi confirmat.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
            ?: myIntent.extras?.also { bnd ->
            val intent1 = bnd
            // Logs every extra as a string; getString yields null for values that are not strings.
            for (key in myIntent.extras?.keySet()!!) {
                Timber.d("intent1                       $key - ${myIntent.extras?.getString(key)}")
            }
            try {
                // The analytics value joins the notification type, device model and SDK level. For
                // type cms on SDK 33 it reads "cms:" + model + "--33", trimmed by getFirst99Chars.
                // Failures are ignored so routing still happens.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val bundle = Bundle()
                bundle.putString(
                    "notification_type",
                    MyUtils.getFirst99Chars("${intent1?.getString("type")}:${Build.MODEL}--${Build.VERSION.SDK_INT}")
                )
                mFirebaseAnalytics.logEvent("notification_date", bundle)
            } catch (e: Exception) {
            }
            Timber.d("intent1 ${intent1?.getString("type")} -")
            Timber.d("intent1 ${intent1?.getString("identifier")} -")
            Timber.d("intent1 ${intent1?.getString("order")} -")
            Timber.d("intent1 ${intent1?.getString("search_category_id")} -")



            // The type extra selects the screen, and identifier feeds a different argument for
            // each type. It is web view data for cms, a web view url for campaign and catalog, the
            // category id for category, and the search term for search. general, unknown and
            // missing types navigate nowhere.
            when (intent1?.getString("type")) {
                "cms" -> {
                    findNavController(R.id.nav_host_fragment).navigate(
                        R.id.action_global_webViewFragment, bundleOf(
                            "com.sytavik.mobile.android.ui.common.argwebviewdata" to intent1.getString("identifier")
                        )
                    )
                }
                "campaign" -> {
                    findNavController(R.id.nav_host_fragment).navigate(
                        R.id.action_global_campaignWebViewFragment, bundleOf(
                            "com.sytavik.mobile.android.ui.common.argwebviewurl" to intent1.getString("identifier")
                        )
                    )

                }
                "category" -> {
                    findNavController(R.id.nav_host_fragment).navigate(
                        R.id.action_global_productListFragmentnew, bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to (intent1.getString("name")
                                ?: "Sytavik"),
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to intent1.getString("identifier"),
                            "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder" to intent1.getString("order")
                        )
                    )
                }
                "catalog" ->{
                    // Unlike the other types, catalog navigates to the destination id directly
                    // instead of through a global action.
                    findNavController(R.id.nav_host_fragment).navigate(
                        R.id.catWebViewFragment, bundleOf(
                            "com.sytavik.mobile.android.ui.common.argwebviewurlcat" to intent1.getString("identifier")
                        )
                    )
                }
                "search" -> {
                    findNavController(R.id.nav_host_fragment)
                        .navigate(
                            R.id.action_global_productListFragmentnew, bundleOf(
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname" to (intent1.getString("name")
                                    ?: "Sytavik"),
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid" to intent1.getString("search_category_id"),
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm" to intent1.getString("identifier"),
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder" to intent1.getString("order"),
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform" to false,
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to true

                            )
                        )
                }
                "general" -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * Intents delivered to the running activity go through the same routing as the launch intent.
     * setIntent is not called, so getIntent still returns the original intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleMyIntent(intent)
        }
    }

    /**
     * The token request is asynchronous, and a failure is only logged with nothing stored. On
     * success the token is saved in PrefUtilsNotif and then sent, and the send result is observed
     * with this activity as owner.
     */
    private fun setPushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.d(
                        task.exception,
                        "Fetching FCM registration token failed TagTokenPush"
                    )
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                PrefUtilsNotif.pushToken = token
                homeViewModel.sendNotifData(token)
                    .observe(this@HomeActivity, PushTokenResultLogger)
                Timber.d("TagTokenPush: " + token)
            }
        )
    }

    private fun setSubscribeToTopic() {
        // The observer ignores the emitted value and compares preferences instead. An empty saved
        // source code means no store topic yet, so it subscribes. A saved code that differs from
        // PrefUtils.sourceCode means the store changed, so it unsubscribes and then resubscribes.
        // A null saved code does nothing.
        homeViewModel.getcurentStoreIDNotification().observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                if (PrefUtilsNotif.initSubscribeToTopic_SourceCode?.isEmpty() == true) {
                    storeIdSubscribe()
                } else if (PrefUtilsNotif.initSubscribeToTopic_SourceCode != null && PrefUtilsNotif.initSubscribeToTopic_SourceCode != PrefUtils.sourceCode) {
                     storeIdUnSubscribeAndSubscribe()
                }
            }
        })
        // Called only after the observer above is attached, with the current source code as text.
        homeViewModel.updateStoreTopic(PrefUtils.sourceCode.toString())

        // Each fixed topic is subscribed only until one attempt succeeds. The flag is set in the
        // completion callback, so a failed attempt is retried on the next onCreate.
        if (!PrefUtilsNotif.initSubscribeToTopic_Android)
            Firebase.messaging.subscribeToTopic("android")
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        PrefUtilsNotif.initSubscribeToTopic_Android = true
                    }
                })

        if (!PrefUtilsNotif.initSubscribeToTopic_Catalog)
            Firebase.messaging.subscribeToTopic("catalog")
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        PrefUtilsNotif.initSubscribeToTopic_Catalog = true
                    }
                })

        if (!PrefUtilsNotif.initSubscribeToTopic_General)
            Firebase.messaging.subscribeToTopic("general").addOnCompleteListener(
                OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        PrefUtilsNotif.initSubscribeToTopic_General = true
                    }
                }
            )


    }

    private fun storeIdUnSubscribeAndSubscribe() {
        // Unsubscribes from "store_id_" plus the saved code, and subscribes to the current store
        // only if that succeeds. A failed unsubscribe leaves the saved code unchanged, so the
        // switch is retried next time.
        Firebase.messaging.unsubscribeFromTopic("store_id_" + PrefUtilsNotif.initSubscribeToTopic_SourceCode)
            .addOnCompleteListener(
                object : OnCompleteListener<Void> {
                    override fun onComplete(result: Task<Void?>) {
                        if (result.isSuccessful) {
                            storeIdSubscribe()
                        }
                    }
                }
            )
    }

    private fun storeIdSubscribe() {
        // The saved code is updated only on success. That saved code is what stops the observer in
        // setSubscribeToTopic from subscribing again.
        Firebase.messaging.subscribeToTopic("store_id_" + PrefUtils.sourceCode)
            .addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    PrefUtilsNotif.initSubscribeToTopic_SourceCode = PrefUtils.sourceCode
                }
            })

    }


    private fun checkForceUpdate() {
        // The local flag, captured by the observer, lets the splash screen be launched at most
        // once per activity instance, even if more events arrive before finish takes effect. Setup
        // errors are reported to Crashlytics instead of being thrown.
        var canForceUpdateTrigger = true
        try {
            EventForceUpdate.eventLiveData.observe(this, object : Observer<Event<Boolean?>> {
                override fun onChanged(eventObj: Event<Boolean?>?) {
                    eventObj?.contentIfNotHandledOrReturnNull?.also { event ->
                        if (event && canForceUpdateTrigger) {
                            canForceUpdateTrigger = false
                            startActivity(Intent(this@HomeActivity, SplashScreenActivity::class.java))
                            finish()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("EventForceUpdate-Home")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun checkMentenanta() {
        // Uses the same one-shot flag as checkForceUpdate, but opens MentenantaActivity.
        var canMentenantaTriger = true
        try {
            EventMentenanta.eventLiveData.observe(this, object : Observer<Event<Boolean?>> {
                override fun onChanged(eventObj: Event<Boolean?>?) {
                    eventObj?.contentIfNotHandledOrReturnNull?.also { event ->
                        if (event && canMentenantaTriger) {
                            canMentenantaTriger = false
                            startActivity(Intent(this@HomeActivity, MentenantaActivity::class.java))
                            finish()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("EventMentenanta-Home")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    private fun checkRegionCityName() {
        try {
            // Region names are fetched only when none is saved. The city list is fetched only when
            // cityID is still -1 and a region id exists, so the 0 fallback only satisfies the
            // type. Any error is swallowed.
            if (PrefUtils.regionName.isNullOrEmpty()) {
                homeViewModel.getJudeteList().observe(this, RegionNameObserver)
            }
            if (PrefUtils.cityID == -1) {
                if (PrefUtils.regionID != null) {
                    homeViewModel.getLocalitatiList(PrefUtils.regionID ?: 0)
                        .observe(this, CityNameObserver)
                }
            }
        } catch (e: Exception) {
        }
    }


    private fun initNoInternetErrorFragment() {
        // When offline, the no-internet screen opens unless it is already shown, so repeated false
        // values do not stack it. When back online on that screen, it navigates to the last
        // recorded destination with its arguments. It pops up to and including that destination
        // when it is on the back stack, so the no-internet entry leaves the stack. With nothing
        // recorded, it goes to navigate_acasa the same way.
        homeViewModel.isInternet.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                if (!it) {
                    if (navController.currentDestination?.id != R.id.noInternetFragment) navController.navigate(
                        R.id.action_global_noInternetFragment, bundleOf(
                            "com.sytavik.mobile.android.ui.common.errorinternet" to true
                        )
                    )
                } else if (navController.currentDestination?.id == R.id.noInternetFragment) {
                    if (lastDestinatinExcludeError != null) {
                        navController.navigate(
                            lastDestinatinExcludeError?.id!!,
                            lastDestinatinBundleExcludeError,
                            NavOptions.Builder().setPopUpTo(lastDestinatinExcludeError?.id!!, true)
                                .build()
                        )
                    } else {
                        navController.navigate(
                            R.id.navigate_acasa, null,
                            NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, true).build()
                        )
                    }

                }

            }
        })
    }


    /**
     * Only logs the nav host's child view count and back stack size, then keeps the default back
     * handling.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        Timber.d(
            "backpress ${this.navHost.childCount}  ${navHostFragment?.childFragmentManager?.backStackEntryCount}"
        )
        super.onBackPressed()
    }

    /**
     * On the payment screen the up action is reported as unhandled, so navigateUp is never called
     * there. The looked-up fragment is used only in the log.
     */
    override fun onSupportNavigateUp(): Boolean {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.findFragmentById(R.id.paymentFragment)
        Timber.d("web onSupportNavigateUp ${navController.currentDestination?.id} ${R.id.paymentFragment}  ${fragment.toString()}")
        if (navController.currentDestination != null && navController.currentDestination?.id == R.id.paymentFragment)
            return false

        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    /**
     * Results reaching the activity are passed, after the default handling, to every fragment
     * attached to the nav host's child fragment manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
        navHostFragment?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        Timber.d("location activity $resultCode  $requestCode")
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Error and no-internet screens are not recorded, so the offline observer returns to
        // another screen.
        if (destination.id != R.id.errorFragment && destination.id != R.id.noInternetFragment) {
            lastDestinatinExcludeError = destination
            lastDestinatinBundleExcludeError = arguments
        }
        // Outside the error screen, every destination change requests a fresh cart count and
        // observes it with this activity as owner. A null count is stored as 0 both on user_2 and
        // in the view model, which drives the badge. Errors are ignored.
        if (destination.id != R.id.errorFragment) {
            try {
                Timber.d("mini---- 1")
                homeViewModel.loadCartItemCount()
                    .observe(
                        this,
                        object : Observer<ResultWrapper<Int?>> {
                            override fun onChanged(resultWrapper: ResultWrapper<Int?>) {
                                if (resultWrapper is ResultWrapper.Success<Int?>) {
                                    Timber.d("mini---- 2")
                                    resultWrapper.value?.also { mini ->
                                        (application as AppSytavik).user_2.cartItems = mini
                                    } ?: run { (application as AppSytavik).user_2.cartItems = 0 }
                                    homeViewModel.setCartItemsCount(resultWrapper.value ?: 0)
                                } else if (resultWrapper is ResultWrapper.GenericError) {
                                }
                            }
                        }
                    )
            } catch (e: Exception) {
            }

            // For logged-in users the wishlist is also reloaded, but only while isResume is false.
            if ((application as AppSytavik).user_2.isLogin) {
                if (!isResume) {
                    isResume=false
                    homeViewModel.loadWhisList().observe(this, DestinationChangedObserver(this))
                }
            }
        }

        Timber.d("destination acasa ---- ${destination.id} ${navController.currentDestination}")
    }

    /**
     * Receives the awaited user details from onCreate's coroutine and shows the loading overlay
     * first. Success, Mentenanta, ForceUpdate and the GenericError path with a saved cart id all
     * hide the overlay here.
     */
    suspend fun loadUserData(userDetails: ResultWrapper<Magento2UserDetails>) {
        MyUtils.showActLoading()
        Timber.d("home resume---  AppSytavik.splashScreenShow ")

        when (userDetails) {
            is ResultWrapper.Loading -> {
            }
            is ResultWrapper.GenericError -> {
                // A failed lookup logs the user out and clears the bearer token. Error code 101 in
                // the first general error also sets xAccesToken to "0". Without a saved cart id, a
                // new one is requested.
                MyUtils.logOut(this)
                PrefUtils.bearerToken = ""
                if (userDetails.error != null && userDetails.error.general_errors != null) {
                    val msgCode = userDetails.error.general_errors?.firstOrNull()?.code
                    if (msgCode == 101) {
                        PrefUtils.xAccesToken = "0"
                    }
                }
                if (PrefUtils.cartId.isNullOrEmpty()) {
                    homeViewModel.generateCartId()
                        .observe(this, CartIdObserver)
                } else {
                    MyUtils.hideActLoading()
                }
            }
            is ResultWrapper.Success -> {
                (application as AppSytavik).user_2.isLogin = true
                userDetails.value?.firstname?.also { firstname ->
                    (application as AppSytavik).user_2.firsName = firstname
                }
                userDetails.value?.lastname?.also { lastname ->
                    (application as AppSytavik).user_2.lastName = lastname
                }
                userDetails.value?.email?.also { email ->
                    (application as AppSytavik).user_2.email = email
                }
                // customer_alias takes the first matching attribute, while send_review_email below
                // takes the last. Matching ignores case, and only the value "1" turns
                // notifications on.
                userDetails.value?.custom_attributes?.find { userCustomAttribute ->
                    userCustomAttribute?.attribute_code.equals(
                        "customer_alias", ignoreCase = true
                    )
                }?.also { customer_alias ->
                    customer_alias.value?.also { publikname ->
                        (application as AppSytavik).user_2.publicName = publikname
                    }
                }
                userDetails.value?.gender?.also { gender ->
                    (application as AppSytavik).user_2.gender = gender
                }
                userDetails.value?.extension_attributes?.apply {
                    is_subscribed?.also {
                        (application as AppSytavik).user_2.subscribedNews = it
                    }
                }
                var sendReview: String? = null
                userDetails.value?.custom_attributes?.findLast { userCustomAttribute ->
                    userCustomAttribute?.attribute_code.equals(
                        "send_review_email", ignoreCase = true
                    )
                }?.also { send_reviews ->
                    sendReview = send_reviews.value
                }
                if (sendReview == "1") {
                    (application as AppSytavik).user_2.subscribedNotif = true
                }
                // The saved cart id is cleared after the user details load successfully.
                PrefUtils.cartId = ""
                Timber.d("xxxx-- finish")
                MyUtils.hideActLoading()

            }
            is ResultWrapper.Mentenanta -> {
                // Maintenance and force-update results replace this activity with the matching
                // screen and finish it.
                MyUtils.hideActLoading()
                startActivity(Intent(this, MentenantaActivity::class.java))
                finish()
            }
            is ResultWrapper.ForceUpdate -> {
                MyUtils.hideActLoading()
                startActivity(Intent(this, SplashScreenActivity::class.java))
                finish()
            }
            else -> {}
        }
    }

    /**
     * The home flag is set before super.onResume, and logged-in users get their session checked on
     * every resume.
     */
    override fun onResume() {
        Timber.d("Homeresume")
        (application as AppSytavik).setHomeActive(true)
        super.onResume()
        if ((application as AppSytavik).user_2.isLogin) {
            homeViewModel.checkUserActive().observe(this, SessionCheckObserver(this))
        }
    }

    override fun onPause() {
        Timber.d("HomePause")
        super.onPause()
    }

    override fun onDestroy() {
        Timber.d("HomeDestroy")
        AppSytavik.setAbonatNewslatter(false)
        // connectivityManager is lateinit, and unregistering an unknown callback throws. Both
        // cases land in the catch and are only logged.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            Timber.d("HomeDestroy connectman")
        } catch (e: Exception) {
            Timber.d("HomeDestroy connectman ex")
        }
        // Glide's memory cache is cleared and the home flag reset before super.onDestroy.
        GlideApp.get(this).clearMemory()
        (application as AppSytavik).setHomeActive(false)
        super.onDestroy()
    }

    /**
     * The request lists four transports, and a network offering any one of them satisfies it.
     * onAvailable therefore fires for cellular, Wi-Fi, Ethernet or VPN networks.
     */
    fun registerNetwork(homeActivity: HomeActivity) {
        connectivityManager =
            homeActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        val networkRequest = builder.build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }
}
