/*
 * Full-screen no-internet screen. While it is active, back finishes the host activity instead of
 * navigating. onStart hides the activity's bottom navigation and switches the keyboard mode to
 * resize, and onDestroy restores pan mode and shows the navigation again, so the two methods must
 * stay paired.
 */
package com.sytavik.mobile.android.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.homeact.HomeActivityViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

class NoInternetFragment : Fragment() {
    private val homeViewModel: HomeActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as owner, so the callback is active only while the
        // fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_error_no_internet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Eroare"
    }

    override fun onStart() {
        super.onStart()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // If the activity has no nav_view, findViewById returns null and the safe call skips the
        // visibility change.
        val navView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        navView?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restored in onDestroy rather than onStop, so the hidden navigation and resize mode last
        // as long as this fragment instance exists.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val navView = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        navView?.visibility = View.VISIBLE
    }

}
