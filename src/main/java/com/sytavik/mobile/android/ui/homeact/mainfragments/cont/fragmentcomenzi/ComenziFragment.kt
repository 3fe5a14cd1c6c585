/*
 * Shows a toolbar above two swipeable tabs, each holding a child fragment, and reports the screen
 * to analytics once the view exists. onViewCreated sets the toolbar title and up-navigation, then
 * builds the pager adapter, adds the two pages in tab order, attaches it to the pager and links
 * the tab strip to that pager.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.TabAdaptorProdusDetails
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

class ComenziFragment : Fragment() {

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout

    companion object {
        fun newInstance() = ComenziFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_comenzi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyUtils.setCurentScreenData("Pagini cont", "/account/history", FirebaseAnalytics.getInstance(requireContext()))

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = "Comenzile mele"
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        viewPager = view.findViewById(R.id.cont_comenzi_viewpager)
        tabLayout = view.findViewById(R.id.cont_comenzi_tablayout)

        // Passing childFragmentManager ties the page fragments to this fragment's lifecycle, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        val adapter = TabAdaptorProdusDetails(childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.addFragment(ComenziActiveFragment.newInstance(), "Comenzi active")
        adapter.addFragment(ComenziAnterioareFragment.newInstance(), "Comenzi anterioare")
        viewPager.adapter = adapter
        // There are only two pages, so a limit of 4 keeps both alive instead of destroying the
        // off-screen one.
        viewPager.offscreenPageLimit = 4
        // This comes after the adapter is set so the tab strip is filled from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager)

    }

}
