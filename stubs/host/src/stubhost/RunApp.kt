// Stand-in for the Android device: starts the replacement backend, launches the app's launcher
// activity under Robolectric pointed at it, follows the activities the app starts, and prints what
// each screen shows (activity, fragments, visible texts). Run it with the README's start command.
package stubhost

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class)
class RunApp {

    @Test
    fun run() {
        val server = StubServer().start()
        System.setProperty("sytavik.api.host", server.baseUrl)
        println("Backend: ${server.baseUrl}")
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        for (step in 1..3) {
            val next = settle(activity)
            show(activity)
            if (next == null) break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        server.stop()
    }

    /** Lets the screen load for a few seconds; returns the next activity it starts, if any. */
    private fun settle(activity: Activity): Intent? {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager, "  ")
        texts(activity.window.decorView)
    }

    private fun fragments(manager: FragmentManager, indent: String) {
        manager.fragments.forEach {
            println("${indent}fragment ${it.javaClass.simpleName}")
            fragments(it.childFragmentManager, "$indent  ")
        }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  \"${view.text.toString().trim()}\"")
        else if (view is TextView && !view.hint.isNullOrBlank()) println("  [${view.hint}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
