package com.sytavik.mobile.android

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.sytavik.mobile.android.utils.PrefUtils
import com.sytavik.mobile.android.utils.PrefUtilsNotif
import timber.log.Timber

/**
 * The application: holds the signed-in user in memory and the values loaded from the config
 * endpoints, and prepares preferences, logging and Firebase before any screen starts.
 */
class AppSytavik : Application() {

    val user_2 = User()
    val user get() = user_2

    private var homeActive = false

    fun setHomeActive(active: Boolean) {
        homeActive = active
    }

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        PrefUtils.init(this)
        PrefUtilsNotif.init(this)
        // Robolectric creates a new application for every test in the same process, so the tree
        // and the default FirebaseApp are set up only once.
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        if (FirebaseApp.getApps(this).isEmpty()) {
            // No google-services plugin here to generate these from google-services.json: the
            // project's own values go here. The key must be 39 characters starting with "A".
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApiKey("AIzaSyA00000000000000000000000000000000")
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("sytavik-mobile")
                    .build()
            )
        }
    }

    companion object {
        lateinit var mContext: Context

        /** Set to true by the splash screen once it has loaded the user, cart and wishlist. */
        var splashScreenShow = false

        /** True while store pickup is selected in the cart. */
        var ridicareMagazin = false

        var camp_list_url: String? = null
        var camp_prod_url: String? = null

        var productStatusSubtextOrder: String? = null
        var productStatusSubtextUnavailable: String? = null
        var productStatusSubtextExpiredPackage: String? = null
        var productStatusSubtextUnavailablePackage: String? = null
        var productStatusSubtextTempUnavailable: String? = null
        var productStatusSubtextTempUnavailablePackage: String? = null
        var productStatusSubtextRemoveFromCartMessage: String? = null

        var bannerActive = false

        // A field without accessors, so that it does not clash with getBannerContent() on the JVM.
        @JvmField
        var bannerContent: String = ""

        private var abonatNewslatter = false

        fun isBannerActive(): Boolean = bannerActive

        fun getBannerContent(): String = bannerContent

        fun setAbonatNewslatter(value: Boolean) {
            abonatNewslatter = value
        }
    }
}
