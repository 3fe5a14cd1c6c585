/*
 * Shows the account settings screen and sends each entry to its own navigation action. When the
 * view is created, it logs the screen to Firebase Analytics, sets the toolbar title and makes the
 * back arrow navigate up. Every click handler calls navigateSafe with the settings destination id.
 * The two address entries use the same action and bundle key and differ only in the TipAdres
 * integer they pass.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe
import com.google.firebase.analytics.FirebaseAnalytics

class SetariFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, because the fragment host adds the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_setari, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen name and path are sent to analytics each time the view is created, not just
        // once per fragment instance.
        MyUtils.setCurentScreenData("Pagini cont", "/account/settings", FirebaseAnalytics.getInstance(requireContext()))

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Setari"
        // The toolbar arrow goes up one level in the navigation graph.
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Entries that need no arguments pass only the action and the settings destination id.
        view.findViewById<TextView>(R.id.cont_setari_informatii_cont).setOnClickListener {
            navigateSafe(R.id.action_setariFragment_to_informatiiContFragment,
                currentDestinationId = R.id.setariFragment)
        }

        view.findViewById<TextView>(R.id.cont_setari_schimba_parola).setOnClickListener {
            navigateSafe(R.id.action_setariFragment_to_schimbaParolaFragment,
                currentDestinationId = R.id.setariFragment)
        }

        view.findViewById<TextView>(R.id.cont_setari_abonari).setOnClickListener {
            navigateSafe(R.id.action_setariFragment_to_abonariFragment,
                currentDestinationId = R.id.setariFragment)
        }

        view.findViewById<TextView>(R.id.cont_setari_adrese_livrare).setOnClickListener {
            val bundle = Bundle().apply {
                // This is the same action and key as the billing entry below; only the TipAdres
                // integer differs, and it tells the delivery list apart from the billing list.
                putInt("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keytipadrese",TipAdres.LIVRARE.tip)
            }

            navigateSafe(R.id.action_setariFragment_to_adreseUserFragment, bundle,
                currentDestinationId = R.id.setariFragment)
        }
        view.findViewById<TextView>(R.id.cont_setari_adrese_facturare).setOnClickListener {
            val bundle = Bundle().apply {
                putInt("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.keytipadrese",TipAdres.FACTURARE.tip)
            }

            navigateSafe(R.id.action_setariFragment_to_adreseUserFragment, bundle,
                currentDestinationId = R.id.setariFragment)
        }


        // Deletion only opens its own screen with no arguments; this handler does not delete
        // anything.
        view.findViewById<Button>(R.id.cont_setari_sterge_cont).setOnClickListener {
            navigateSafe(R.id.action_setariFragment_to_stergeContFragment,
                currentDestinationId = R.id.setariFragment)
        }


        view.findViewById<TextView>(R.id.cont_setari_cards).setOnClickListener {
            navigateSafe(R.id.action_setariFragment_to_cardList,
                currentDestinationId = R.id.setariFragment)
        }

    }
}
