package com.sytavik.mobile.android.orders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AreaTestEnv
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.TestHostActivity
import com.sytavik.mobile.android.utils.PrefUtils

/** One stub server per test, the seeded customer signed in, and the screens in a host. */
class OrdersTestEnv : AreaTestEnv(".cont.fragmentcomenzi.", ".cont.fragmentfovarite.", ".cont.fragmenopinii.") {

    init {
        PrefUtils.sourceCode = "BUC1"
        PrefUtils.bearerToken = call("POST", "V1/customers/login",
            """{"email":"test@example.com","password":"Parola123!"}""", token = null).second.trim('"')
        app.user_2.isLogin = true
    }

    val customer get() = server.store.customers[1]!!

    /** The host on the home destination, then [dest] opened with [args] as the app opens it. */
    fun open(dest: Int, args: Bundle? = null): TestHostActivity {
        launch(R.id.navigate_acasa)
        go(dest, args)
        return activity
    }

    val args: Bundle? get() = activity.navController.currentBackStackEntry?.arguments

    /** Item views made by a list's own adapter, bound as the list would bind them, able to navigate. */
    fun rows(list: RecyclerView): List<View> = boundRows(list).onEach {
        Navigation.setViewNavController(it, activity.navController)
        // Attached under the activity's coordinator, as snackbars of the rows look for it.
        activity.findViewById<ViewGroup>(R.id.mainCoordonativ).addView(it, ViewGroup.LayoutParams(0, 0))
    }
}
