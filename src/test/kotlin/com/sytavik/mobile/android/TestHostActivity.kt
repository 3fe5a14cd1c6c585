package com.sytavik.mobile.android

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.sytavik.mobile.android.utils.MyUtils
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Hosts the app's nav graph as HomeActivity does: a NavHostFragment in nav_host_fragment inside
 * mainCoordonativ, and the activity loading view that screens hide through MyUtils. The screens of
 * the area under test ([realScreens]) are the real ones; other areas' destinations open as blank
 * fragments, as those tests check that they are reached, not what they show.
 */
class TestHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        supportFragmentManager.fragmentFactory = areaScreens
        super.onCreate(savedInstanceState)
        val root = CoordinatorLayout(this).apply { id = R.id.mainCoordonativ }
        root.addView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)
        MyUtils.setActivityLoadingView(View(this))
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
    }

    val navController: NavController get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    val current: Fragment? get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    companion object {
        /** Parts of the class names of the screens under test. */
        var realScreens: List<String> = emptyList()

        /** Makes the screens under test and a blank fragment for any other screen of the app. */
        val areaScreens = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (!className.startsWith("com.sytavik.") || realScreens.any { className.contains(it) })
                    super.instantiate(classLoader, className) else Fragment()
        }

        /** The host showing the nav graph from [start] with [args]; the screens named by [real] are the real ones. */
        fun launch(start: Int, args: Bundle?, vararg real: String): ActivityController<TestHostActivity> {
            realScreens = real.toList()
            val controller = Robolectric.buildActivity(TestHostActivity::class.java).setup()
            val nav = controller.get().navController
            val graph = nav.navInflater.inflate(R.xml.nav_graph)
            graph.startDestination = start
            nav.setGraph(graph, args)
            return controller
        }
    }
}
