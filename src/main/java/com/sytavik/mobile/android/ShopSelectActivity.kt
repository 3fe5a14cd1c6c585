/*
 * Hosts the store selection screen: the first creation adds ShopSelectFragmentNew to
 * shop_select_frame, and activity results are handed to whatever fragment sits in that frame. It
 * also listens to the shared Mentenanta and force-update events for as long as it lives. An
 * enabled event opens MentenantaActivity or goes back to SplashScreenActivity, and this screen
 * then finishes.
 */
package com.sytavik.mobile.android

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.sytavik.mobile.android.ui.common.ShopSelectFragmentNew
import com.sytavik.mobile.android.ui.homeact.MentenantaActivity
import com.sytavik.mobile.android.utils.EventForceUpdate
import com.sytavik.mobile.android.utils.EventMentenanta
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ShopSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_select)

        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again would stack a second copy in the frame.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.shop_select_frame, ShopSelectFragmentNew.newInstance())
                .commit()
        }

        // The lambda captures this local flag, so after the first launch further enabled events on
        // this instance do nothing.
        var canMentenantaTriger = true
        try {
            EventMentenanta.eventLiveData.observe(this, Observer {
                // A null from getContentIfNotHandledOrReturnNull skips the event, as does a false
                // value.
                it?.getContentIfNotHandledOrReturnNull()?.let { isEnabled ->
                    if (isEnabled && canMentenantaTriger) {
                        canMentenantaTriger = false
                        //launch Mentenanta

                        startActivity(
                            Intent(this, MentenantaActivity::class.java)
                        )

                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            // If registering the observer fails, the error goes to Crashlytics under this tag and
            // the screen opens without the listener.
            FirebaseCrashlytics.getInstance().log("EventMentenanta-Home")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        var canForceUpdateTrigger = true
        try {
            EventForceUpdate.eventLiveData.observe(this, Observer {
                it?.getContentIfNotHandledOrReturnNull()?.let { isEnabled ->
                    if (isEnabled && canForceUpdateTrigger) {
                        canForceUpdateTrigger = false
                        //launch splashscreen activity
                        startActivity(
                            Intent(this, SplashScreenActivity::class.java)
                        )
                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("EventForceUpdate-ShopSelect")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fragment in the frame gets the result before the activity's own handling runs.
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.shop_select_frame)
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
   }

}
