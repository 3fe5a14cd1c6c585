/*
 * Lets the signed-in user turn the general newsletter and the review-and-opinion notifications on
 * or off. Initial switch states and texts come from user_2 on the AppSytavik application object,
 * so the screen shows whatever that shared object holds when the view is created. A tap on a
 * switch calls the matching AbonariViewModel method and observes the LiveData it returns. Loading
 * shows an overlay, Success rewrites the title and description to match the switch, and
 * GenericError flips the switch back and shows a red Snackbar. Views are reached through binding,
 * which is valid only between onCreateView and onDestroyView.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentAbonariBinding
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

class AbonariFragment : Fragment() {

    private var _binding: FragmentAbonariBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The observers below run on
     * viewLifecycleOwner, so they touch it only while the view exists.
     */
    private val binding: FragmentAbonariBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, so the view model outlives view recreation and configuration
     * changes but not the fragment itself.
     */
    private val viewModel by viewModels<AbonariViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentAbonariBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Records this screen for Firebase Analytics under a fixed name and path every time the
        // view is created.
        MyUtils.setCurentScreenData("Pagini cont", "/account/settings", mFirebaseAnalytics)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.title = "Abonari"

        // hide the notification subscription controls
        binding.abonareLinearTextNot.visibility = View.GONE
        // Only the views are hidden: the switch state and its click listener are still set up
        // below.
        binding.abonareSwichNot.visibility = View.GONE

        // A null activity or an application that is not AppSytavik makes this cast throw, so this
        // must run while attached.
        val subNews = (activity?.application as AppSytavik).user_2.subscribedNews
        // Setting isChecked from code does not fire the click listeners registered below, so
        // restoring the saved state sends no request.
        binding.abonareSwichNews.isChecked = subNews
        if (subNews) {
            binding.abonariNewsTitlu.text = "Abonat la Newsletter-ul General"
            binding.abonariNewsDescriere.text = "Daca nu vrei sa mai primesti pe e-mail ofertele Sytavik si nici produsele disponibile, apasa butonul de dezabonare"
        } else {
            binding.abonariNewsTitlu.text = "Aboneaza-te la Newsletter-ul General"
            binding.abonariNewsDescriere.text = "Aboneaza-te la newsletter-ul Sytavik pentru a primi saptamanal cele mai bune oferte si cele mai noi produse disponibile in magazinele Sytavik."
        }
        // notification subscription state
        val subNot = (activity?.application as AppSytavik).user_2.subscribedNotif
        binding.abonareSwichNot.isChecked = subNot
        if (subNot) {
            binding.abonariNotTitlu.text = "Abonat la Notificari recenzii si opinii"
            binding.abonariNotDescriere.text = "Daca nu vrei sa mai primesti pe e-mail recomandarile si opiniile referitoare la produsele pe care le-ai achizitionat, apasa butonul de dezabonare"
        } else {
            binding.abonariNotTitlu.text = "Aboneaza-te la Notificari recenzii si opinii"
            binding.abonariNotDescriere.text = "Daca vrei sa fii la curent cu recomandarile si opiniile referitoare la produsele pe care le-ai achizitionat, aboneaza-te la notificarile noastre pentru recenzii si opinii."
        }


        binding.abonareSwichNews.setOnClickListener {

            // The switch has already toggled by the time the click listener runs, so isChecked is
            // the requested state: checked sends 1 and unchecked sends 2. Each tap registers
            // another observer, tied to viewLifecycleOwner, on the LiveData this call returns.
            viewModel.subNews(if (binding.abonareSwichNews.isChecked) 1 else 2)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                        is ResultWrapper.Success -> {

                            // The texts follow the switch rather than the response. The newsletter
                            // flag on user_2 is also updated here, so the next onViewCreated
                            // starts from the new state.
                            if (binding.abonareSwichNews.isChecked) {
                                binding.abonariNewsTitlu.text = "Abonat la Newsletter-ul General"
                                binding.abonariNewsDescriere.text = "Daca nu vrei sa mai primesti pe e-mail ofertele Sytavik si nici produsele disponibile, apasa butonul de dezabonare"
                                (activity?.application as AppSytavik).user_2.subscribedNews = true
                            } else {
                                binding.abonariNewsTitlu.text = "Aboneaza-te la Newsletter-ul General"
                                binding.abonariNewsDescriere.text = "Aboneaza-te la newsletter-ul Sytavik pentru a primi saptamanal cele mai bune oferte si cele mai noi produse disponibile in magazinele Sytavik."
                                (activity?.application as AppSytavik).user_2.subscribedNews = false
                            }

                            MyUtils.hideLoadind(binding.loadingLayout.root)

                            // Anchored on the activity's mainCoordonativ view, and the cast throws
                            // if that view is missing or is not a CoordinatorLayout. A null server
                            // message shows an empty Snackbar.
                            Snackbar.make(
                                requireActivity().findViewById(R.id.mainCoordonativ) as CoordinatorLayout,
                                it.value.message ?: "", Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(binding.loadingLayout.root)
                            // Inverting undoes the toggle the tap made. Being a programmatic
                            // change, it triggers no further click or request. Example: the switch
                            // is off, a tap turns it on, the request fails, and the switch goes
                            // back off.
                            binding.abonareSwichNews.isChecked = !binding.abonareSwichNews.isChecked
                            val snackbar = Snackbar.make(
                                requireActivity().findViewById(R.id.mainCoordonativ) as CoordinatorLayout,
                                "Eroare: ${MyErrorUtils.errorHandle(it)}", Snackbar.LENGTH_LONG
                            )
                            snackbar.view.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.MainRed)
                            )
                            snackbar.show()
                        }
                        else -> {}
                    }
                }

        }
        binding.abonareSwichNot.setOnClickListener {
            // Unlike the newsletter switch, unchecked sends 0 here, while checked still sends 1.
            viewModel.subNot(if (binding.abonareSwichNot.isChecked) 1 else 0)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                        is ResultWrapper.Success -> {
                            // Success here only rewrites the texts. Unlike the newsletter branch,
                            // no flag on user_2 is set.
                            if (binding.abonareSwichNot.isChecked) {
                                binding.abonariNotTitlu.text = "Abonat la Notificari recenzii si opinii"
                                binding.abonariNotDescriere.text = "Daca nu vrei sa mai primesti pe e-mail recomandarile si opiniile referitoare la produsele pe care le-ai achizitionat, apasa butonul de dezabonare"
                            }else{
                                binding.abonariNotTitlu.text = "Aboneaza-te la Notificari recenzii si opinii"
                                binding.abonariNotDescriere.text = "Daca vrei sa fii la curent cu recomandarile si opiniile referitoare la produsele pe care le-ai achizitionat, aboneaza-te la notificarile noastre pentru recenzii si opinii."
                            }
                            MyUtils.hideLoadind(binding.loadingLayout.root)
                            Snackbar.make(
                                requireActivity().findViewById(R.id.mainCoordonativ) as CoordinatorLayout,
                                it.value.message ?: "", Snackbar.LENGTH_SHORT
                            ).show()


                        }
                        is ResultWrapper.GenericError -> {
                            // Same rollback as the newsletter switch, done before the overlay is
                            // hidden.
                            binding.abonareSwichNot.isChecked = !binding.abonareSwichNot.isChecked
                            MyUtils.hideLoadind(binding.loadingLayout.root)
                            val snackbar = Snackbar.make(
                                requireActivity().findViewById(R.id.mainCoordonativ) as CoordinatorLayout,
                                "Eroare: ${MyErrorUtils.errorHandle(it)}", Snackbar.LENGTH_LONG
                            )
                            snackbar.view.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.MainRed)
                            )
                            snackbar.show()

                        }
                        else -> {}
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // remains, for example on the back stack.
        _binding = null
    }


}
