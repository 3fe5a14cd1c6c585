/*
 * Runs a guest newsletter sign-up form that collects a name and an e-mail, requires a consent
 * checkbox, and submits the address through a view model. onViewCreated calls initNewslaterData,
 * which wires the field hints, the text watchers, the two clickable parts of the consent text and
 * the submit button. On submit, clearError, the checkbox test and validate run in that order, and
 * only a ticked and valid form reaches the view model. Its LiveData result drives a loading
 * overlay, a success snackbar with back navigation, or field and dialog errors. The checkbox state
 * is kept as "0" or "1" in the image's contentDescription.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.AbonareNewsGuestFragmentBinding
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Fragment class that show Abonare Guest Newslater
 */
@Deprecated("Mutat HomePage")
class AbonareNewsGuestFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read while no
     * view exists.
     */
    private var _binding: AbonareNewsGuestFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does, across view
     * recreations.
     */
    private val viewModel: AbonareNewsGuestViewModel by viewModels()

    companion object {
        fun newInstance() = AbonareNewsGuestFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AbonareNewsGuestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the current screen in analytics under the name "Homepage".
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        MyUtils.setCurentScreenData("Homepage", null, mFirebaseAnalytics)

        binding.toolbar.title = "Abonare la newsletter"
        // The toolbar back arrow pops this destination off the navigation stack.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        initNewslaterData()
    }

    //Define Newslater data
    private fun initNewslaterData() {
        // With hint animation off, the hints set on the inner fields below show as plain text
        // inside the boxes.
        binding.homePageNewslaterNumelayout.isHintAnimationEnabled = false
        binding.homePageNewslaterNume.hint = "Nume si prenume"

        binding.homePageNewslaterEmaillayout.isHintAnimationEnabled = false
        binding.homePageNewslaterEmail.hint = "E-mail"

        // The watchers and checkbox listener must be attached before the user types, so that edits
        // clear stale error messages.
        initTextChange()

        // Covers the privacy-policy words of the consent text and opens the policy page in
        // whatever app handles the VIEW intent.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.shop.example/ro/informatii-legale/protectia-datelor/gdpr")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Nu s-a gasit aplicatie pentru afisarea url",
                        Toast.LENGTH_LONG
                    ).show()
                }
                binding.root.invalidate()
            }

            // Draws the link in the main orange colour without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }

        // Makes the text before the policy words act like the checkbox itself, with the same
        // toggle as the listener on the image in initTextChange.
        val clickableSpanCheckbox = object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.opinieComentItemsCheckError.visibility = View.GONE
                // "0" means unticked; any other value is treated as ticked, so the first tap on a
                // "0" box turns it into "1" with the checked icon.
                if (binding.opinieComentItemsCheck.contentDescription == "0") {
                    binding.opinieComentItemsCheck.contentDescription = "1"
                    binding.opinieComentItemsCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_checkbox
                        )
                    )
                } else {
                    binding.opinieComentItemsCheck.contentDescription = "0"
                    binding.opinieComentItemsCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_circle_empty_gray
                        )
                    )
                }
                binding.root.invalidate()
            }

            // Keeps this clickable span looking like ordinary dark gray text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.DarkGray)
                ds.isUnderlineText = false
            }
        }

        val string =
            SpannableString(getString(R.string.politica_confidentialitate_sytavik))
        // The resource string must contain "politica", otherwise indexOf returns -1 and setSpan
        // throws; e.g. for a 40-character text with "politica" at 17, characters 0–17 toggle the
        // box and 17–40 open the link.
        string.setSpan(
            clickableSpan,
            string.lastIndexOf("politica"),
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // If "politica" occurs more than once, the text between the first and the last occurrence
        // gets no span.
        string.setSpan(
            clickableSpanCheckbox,
            0,
            string.indexOf("politica"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.opinieComentItemsCheckTextFix.text = string
        // LinkMovementMethod is needed for the ClickableSpans to receive taps at all.
        binding.opinieComentItemsCheckTextFix.movementMethod = LinkMovementMethod.getInstance()

        binding.homePageNewslaterAbomareButton.setOnClickListener {
            // Wipes errors from a previous attempt, including server messages, before the form is
            // checked again.
            clearError()
            // An unticked box paints the empty circle red, shows the consent error and scrolls to
            // the bottom so the error is on screen; no request is sent.
            if (binding.opinieComentItemsCheck.contentDescription == "0") {
                binding.opinieComentItemsCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_empty_red
                    )
                )
                binding.opinieComentItemsCheckError.visibility = View.VISIBLE
                binding.newsNestedscroolview.fullScroll(View.FOCUS_DOWN)
            } else if (!validate()) {
                // Only the e-mail text is passed; each tap starts a new request and observes its
                // own LiveData, bound to the view lifecycle.
                viewModel.abonareGuestNewslatter(binding.homePageNewslaterEmail.text.toString())
                    .observe(viewLifecycleOwner) { result ->
                        if (result is ResultWrapper.Loading) {
                            MyUtils.showTransparentLoadind(binding.layoutLoading.root)
                        } else if (result is ResultWrapper.Success) {
                            // The activity layout must contain mainCoordonativ, since the !! below
                            // throws if it is missing.
                            val mainCoordonativ =
                                activity?.findViewById<CoordinatorLayout>(R.id.mainCoordonativ)
                            Snackbar.make(
                                mainCoordonativ!!,
                                "Ai fost abonat cu succes.",
                                Snackbar.LENGTH_LONG
                            ).show()
                            MyUtils.hideLoadind(binding.layoutLoading.root)
                            // The snackbar is attached to the activity's layout, so it stays
                            // visible after this screen is popped.
                            findNavController().navigateUp()
                        } else if (result is ResultWrapper.GenericError) {
                            MyUtils.hideLoadind(binding.layoutLoading.root)
                            try {
                                // For a 400 response, each validation error whose field is "email"
                                // or "name" is shown under the matching input; other fields are
                                // ignored.
                                if (result.headerCode == 400) {
                                    val headError = result.error
                                    if (headError != null) {
                                        val valid = headError.validation_errors
                                        if (valid != null)
                                            for (item in valid) {
                                                if (item.field == "email") {
                                                    binding.homePageNewslaterEmaillayout.isErrorEnabled =
                                                        true
                                                    binding.homePageNewslaterEmaillayout.error =
                                                        item.message
                                                } else if (item.field == "name") {
                                                    binding.homePageNewslaterNumelayout.isErrorEnabled =
                                                        true
                                                    binding.homePageNewslaterNumelayout.error =
                                                        item.message
                                                }
                                            }
                                    }

                                } else
                                    MyErrorUtils.errroDialog(requireContext(), result)
                            } catch (e: Exception) {
                                // Any exception while reading the error body falls back to the
                                // same generic error dialog as non-400 codes.
                                MyErrorUtils.errroDialog(requireContext(), result)
                            }
                        }
                    }
            }

        }
    }

    private fun initTextChange() {
        binding.homePageNewslaterNume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit of the name clears its error message, whether it came from validate or from
            // the server.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.homePageNewslaterNumelayout.isErrorEnabled = false
                binding.homePageNewslaterNumelayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.homePageNewslaterEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.homePageNewslaterEmaillayout.isErrorEnabled = false
                binding.homePageNewslaterEmaillayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Tapping the image toggles the same "0"/"1" state and icon as the span over the leading
        // text.
        binding.opinieComentItemsCheck.setOnClickListener {
            binding.opinieComentItemsCheckError.visibility = View.GONE
            if (binding.opinieComentItemsCheck.contentDescription == "0") {
                binding.opinieComentItemsCheck.contentDescription = "1"
                binding.opinieComentItemsCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_checkbox
                    )
                )
            } else {
                binding.opinieComentItemsCheck.contentDescription = "0"
                binding.opinieComentItemsCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_empty_gray
                    )
                )
            }
        }
    }

    /**
     * Public so it can be called from outside; it resets both input layouts to having no error.
     */
    fun clearError() {
        binding.homePageNewslaterEmaillayout.isErrorEnabled = false
        binding.homePageNewslaterEmaillayout.error = null
        binding.homePageNewslaterNumelayout.isErrorEnabled = false
        binding.homePageNewslaterNumelayout.error = null
    }

    /**
     * Returns true when at least one field is invalid, so both checks always run and both errors
     * can show together.
     */
    fun validate(): Boolean {
        var cancel = false
        // Enables error display on both layouts up front, since clearError turned it off.
        binding.homePageNewslaterNumelayout.isErrorEnabled = true
        binding.homePageNewslaterEmaillayout.isErrorEnabled = true
        // Check for a valid email address.
        if (binding.homePageNewslaterEmail.text == null || binding.homePageNewslaterEmail.text?.isEmpty()!!) {
            binding.homePageNewslaterEmaillayout.error = "Te rugam sa introduci adresa de e-mail."
            binding.homePageNewslaterEmaillayout.requestFocus()
            cancel = true
        } else if (!MyUtils.isEmailValid(binding.homePageNewslaterEmail.text.toString())) {
            binding.homePageNewslaterEmaillayout.error = " Te rugam sa introduci o adresa de e-mail valida."
            binding.homePageNewslaterEmaillayout.requestFocus()
            cancel = true
        }
        // Check for a valid full name.
        if (binding.homePageNewslaterNume.text == null || binding.homePageNewslaterNume.text?.isEmpty()!!) {
            binding.homePageNewslaterNumelayout.error = "Te rugam sa introduci numele si prenumele."
            binding.homePageNewslaterNumelayout.requestFocus()
            cancel = true
        } else if (!MyUtils.NameValidGuest(binding.homePageNewslaterNume.text.toString())) {
            binding.homePageNewslaterNumelayout.error = "Te rugam sa introduci numele si prenumele complet."
            binding.homePageNewslaterNumelayout.requestFocus()
            cancel = true
        }
        return cancel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so this fragment does not hold on to a destroyed view
        // hierarchy.
        _binding = null
    }


    //fix de navigationView conflics and  keyboard fix
    override fun onStart() {
        super.onStart()
        // ADJUST_RESIZE shrinks the window above the keyboard so the form fields stay reachable
        // while typing.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // The bottom navigation is hidden on every start, because the activity's bar stays visible
        // between fragments otherwise.
        val nav = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        nav?.visibility = View.GONE
    }

    // when leaving, reveal the nav bar
    override fun onDestroy() {
        super.onDestroy()
        // Restores pan mode and the bottom bar only when the fragment is destroyed, not when it
        // merely stops, so a stopped instance leaves them changed.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        val nav = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        nav?.visibility = View.VISIBLE
    }


}
