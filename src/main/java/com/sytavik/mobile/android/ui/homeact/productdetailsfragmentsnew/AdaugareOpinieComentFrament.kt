/*
 * Screen for posting a reply comment to an existing product review. onCreate reads the parent
 * review's title, text, author, stars, id and product sku from the arguments, and onViewCreated
 * shows them in the header. onViewCreated also adapts the form to whether the stored user is
 * logged in. The acceptance checkbox keeps its state in its contentDescription: its click listener
 * and a clickable span both toggle it, and the send button checks it first. Sending runs
 * clearError, then validate, then builds a ReviewItemRequest and observes the view model's
 * LiveData, which drives the loading overlay, success navigation and error display from each
 * emitted ResultWrapper.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentAdaugareOpinieComentFramentBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest
import com.sytavik.mobile.android.modelsMagento2.ReviewItemRequest
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Public argument keys for callers. Each holds the same string as one of the private ARG_ keys in
 * the companion object, which onCreate reads, so the two sets must stay identical or the fragment
 * falls back to defaults.
 */
const val ARG_PARAM_REVIES = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreview"

const val ARG_PARAM_TITLU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comenttitlu"

const val ARG_PARAM_REVIESSTAR = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewstar"

const val ARG_PARAM_REVIESCINE = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewcine"

const val ARG_PARAM_REVIESID = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewid"

const val ARG_PARAM_COMMENT_SKU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentsku"


class AdaugareOpinieComentFrament : Fragment() {
    private var reviewTitlu: String? = null
    private var review: String? = null
    private var reviewCine: String? = null
    private var reviewStars: Float = 0f
    /**
     * Id of the parent review, sent as parent_id. It stays -1 when the argument is missing or when
     * no arguments were passed at all.
     */
    private var reviewId: Int = -1
    private var sku: String? = null


    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    private val viewModel by viewModels<AdaugareOpinieViewModel>()


    private var _binding: FragmentAdaugareOpinieComentFramentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is built without arguments, as newInstance does, this block is skipped
        // and the fields keep their declared defaults. The text fields then stay null rather than
        // empty.
        arguments?.let {
            reviewTitlu = it.getString(ARG_TITLU, "")
            review = it.getString(ARG_REVIEW, "")
            reviewCine = it.getString(ARG_CINE, "")
            reviewStars = it.getFloat(ARG_STARS, 0.0f)
            reviewId = it.getInt(ARG_ID, -1)
            sku = it.getString(ARG_SKU, "")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAdaugareOpinieComentFramentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before navigating up so it does not stay open over the
            // previous screen.
            MyUtils.hideKeyboard(requireContext(), view)
            findNavController().navigateUp()
        }
        MyUtils.setCurentScreenData(
            "Pagini produs-comentariu",
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        )


        binding.toolbar.title = "Adauga un comentariu"


        binding.opiniiComentItemsTitle.text = reviewTitlu
        binding.opiniiComentItemRatingStarts.rating = reviewStars

        binding.opiniiComentTextNickNameDate.text = reviewCine
        binding.opiniiComentTextReview.text = review

        // contentDescription holds the state of the acceptance checkbox ("0" / "1")
        if (MyUtils.getUser(activity?.application!!).isLogin) {
            // Logged-in users see neither the name nor the email inputs, because their name is
            // taken from the stored user when sending. The email row is hidden in both branches.
            binding.opinieComentNumeEmailLinearlayout.visibility = View.GONE
            binding.opinieComentedittextemaillinear.visibility = View.GONE
            binding.opinieComentAnyRelativelayout.visibility = View.VISIBLE
            binding.opinieComentItemsCheck.contentDescription = "0"
            binding.numeTextComented.visibility = View.GONE
            binding.opinieComentedittextnumelayout.visibility = View.GONE
        } else {
            // Guests get the name and email block. Both branches start the acceptance checkbox as
            // unchecked.
            binding.opinieComentNumeEmailLinearlayout.visibility = View.VISIBLE
            binding.opinieComentedittextemaillinear.visibility = View.GONE
            binding.opinieComentAnyRelativelayout.visibility = View.VISIBLE
            binding.opinieComentItemsCheck.contentDescription = "0"


        }

        // initView must run before the first tap, since it installs the checkbox listener and the
        // spans that flip the state the send button checks.
        initView()

        initTextChange()
        binding.adaugaOpinieComentTrimite.setOnClickListener {
            // Errors from an earlier attempt are cleared first, so only the current attempt's
            // messages remain.
            clearError()
            // An unchecked acceptance stops the submit: the circle turns red, the error hint
            // appears and the form scrolls to its end.
            if (binding.opinieComentItemsCheck.contentDescription == "0") {

                binding.opinieComentItemsCheck.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_empty_red
                    )
                )
                binding.opinieComentItemsCheckError.visibility = View.VISIBLE
                binding.opinieComentScrool.fullScroll(View.FOCUS_DOWN)
            } else {


                // validate returns true when it found an error, so the request is built only when
                // it returns false.
                if (!validate()) {

                    var trimiteRequest = ReviewItemRequest()


                    // Guests send the typed nickname. Logged-in users, whose name field is hidden,
                    // send "lastName firsName" from the stored user. parent_id is the reviewId from
                    // the arguments, or -1 when it was absent.
                    if (!(MyUtils.getUser(activity?.application!!)).isLogin) {
                        trimiteRequest = ReviewItemRequest(
                            detail = binding.opinieEdittextOpinieComent.text.toString(),
                            nickname = binding.opinieComentedittextnume.text.toString(),
                            parent_id = reviewId

                        )

                    } else {

                        trimiteRequest = ReviewItemRequest(
                            detail = binding.opinieEdittextOpinieComent.text.toString(),
                            nickname = "${MyUtils.getUser(activity?.application!!).lastName} ${MyUtils.getUser(activity?.application!!).firsName}",
                            parent_id = reviewId

                        )

                    }

                    // Each tap creates a new LiveData and a new observer tied to the view
                    // lifecycle. The request starts once that observer is active, and the observer
                    // is removed when the view is destroyed.
                    viewModel.addReviewsComment(
                        sku.toString(),
                        Magento2ReviewRequest(review = trimiteRequest)
                    ).observe(viewLifecycleOwner) {
                        when (it) {
                            is ResultWrapper.Loading -> {
                                val loadingLayout: View =
                                    view.findViewById(R.id.layout_loading) as View
                                MyUtils.showTransparentLoadind(loadingLayout)
                                // The send button is hidden while loading so the request cannot be
                                // sent twice. It is shown again only on GenericError.
                                binding.adaugaOpinieComentTrimite.visibility = View.GONE
                            }
                            is ResultWrapper.Success -> {


                                // The snackbar is attached to the activity's coordinator layout
                                // rather than this fragment's view, so it stays visible after
                                // navigateUp removes this screen.
                                val objsnackbar = activity?.findViewById<CoordinatorLayout>(
                                    R.id.mainCoordonativ
                                ) as CoordinatorLayout
                                Snackbar.make(
                                    objsnackbar,
                                    "Comentariul a fost inregistrat cu succes!",
                                    Snackbar.LENGTH_LONG
                                ).show()


                                val loadingLayout: View =
                                    view.findViewById(R.id.layout_loading) as View
                                MyUtils.hideLoadind(loadingLayout)
                                findNavController().navigateUp()
                            }
                            is ResultWrapper.GenericError -> {
                                val loadingLayout: View =
                                    view.findViewById(R.id.layout_loading) as View
                                MyUtils.hideLoadind(loadingLayout)
                                binding.adaugaOpinieComentTrimite.visibility = View.VISIBLE
                                // A missing or empty server message gets a generic retry dialog.
                                // Otherwise the message is shown only when the first error
                                // parameter names the nickname field; for any other field the only
                                // visible change is the restored send button.
                                if (it.magento2Errors2?.message.isNullOrEmpty()) {
                                    AlertDialog.Builder(requireContext())
                                        .setMessage("A fost intampinata o eroare va rog sa reincercati")
                                        .setPositiveButton(
                                            "ok"
                                        ) { dialog, _ -> dialog.dismiss() }.show()
                                } else {
                                    // the server rejected the nickname field
                                    if (it.magento2Errors2?.parameters?.getOrNull(0)?.fieldName == "nickname") {
                                        binding.opinieComentedittextnumelayout.error =
                                            it.magento2Errors2?.message
                                                ?: "Sunt acceptate doar litere, spatii si caracterul -."
                                        binding.opinieComentedittextnumelayout.requestFocus()
                                    }


                                }
                            }
                            else -> {}
                        }
                    }
                }
            }


        }

    }

    /**
     * Builds the two clickable legal texts and wires the acceptance checkbox. The image listener
     * and acceptToggleSpan both act on the same contentDescription state.
     */
    private fun initView() {
        val termsLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // startActivity throws when no app can handle the link, and the catch turns that
                // into a toast.
                try {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.shop.example/ro/informatii-legale/termeni-si-conditii")
                    )
                    startActivity(i)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Nu s-a gasit aplicatie pentru afisarea url",
                        Toast.LENGTH_LONG
                    ).show()
                }
                binding.root.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Colors the link text and removes the underline that super.updateDrawState
                // applies.
                ds.color = ContextCompat.getColor(context!!, R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }

        // Initialize a new SpannableString object
        val termeniSpannable =
            SpannableString("Prin publicarea opiniei, esti de acord cu Termenii si conditiile Brikmax")


        // The offsets are fixed for the literal above: 42 is where "Termenii" begins and 72 is the
        // string's length, so the link runs from that word to the end. Changing the sentence means
        // recomputing both numbers.
        termeniSpannable.setSpan(termsLinkSpan, 42, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.opiniiTermenTest.text = termeniSpannable
        binding.opiniiTermenTest.movementMethod = LinkMovementMethod.getInstance()

        // Tapping the image flips the state between "0" and "1", swaps the icon and hides the
        // acceptance error. acceptToggleSpan repeats the same logic for taps on the text.
        binding.opinieComentItemsCheck.setOnClickListener(View.OnClickListener {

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
        })

        val privacyLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.shop.example/ro/informatii-legale/protectia-datelor/gdpr")
                    )
                    startActivity(i)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Nu s-a gasit aplicatie pentru afisarea url",
                        Toast.LENGTH_LONG
                    ).show()
                }
                binding.root.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context!!, R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }

        val acceptToggleSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                binding.opinieComentItemsCheckError.visibility = View.GONE
                if (binding.opinieComentItemsCheck.contentDescription == "0") {
                    binding.opinieComentItemsCheck.contentDescription = "1"
                    binding.opinieComentItemsCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_checkbox
                        )
                    )

                } else {
                    binding.opinieComentItemsCheck.contentDescription = "0"
                    binding.opinieComentItemsCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_circle_empty_gray
                        )
                    )
                }


                binding.root.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The toggle text uses DarkGray, unlike the two link spans, which use MainOrange.
                ds.color = ContextCompat.getColor(context!!, R.color.DarkGray)
                ds.isUnderlineText = false
            }
        }


        val termeni2Spannable = SpannableString(
            requireContext().getString(R.string.politica_confidentialitate_sytavik)
        )


        // The string resource must contain "politica". The privacy link runs from its last
        // occurrence to the end, and the toggle span runs from the start up to its first
        // occurrence. If the word is missing, both indices are -1 and setSpan throws. If it occurs
        // more than once, the text between the first and last occurrence belongs to neither span.
        termeni2Spannable.setSpan(
            privacyLinkSpan,
            termeni2Spannable.lastIndexOf("politica"),
            termeni2Spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termeni2Spannable.setSpan(
            acceptToggleSpan,
            0,
            termeni2Spannable.indexOf("politica"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.opinieComentItemsCheckTextFix.setText(termeni2Spannable)
        // LinkMovementMethod routes touches on the TextView to its ClickableSpans. Without it the
        // spans are drawn but do not react.
        binding.opinieComentItemsCheckTextFix.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * Each watcher clears the error of its own input layout as soon as that text changes, so a
     * message from validate or from the server disappears once the user edits the field.
     */
    private fun initTextChange() {
        binding.opinieComentedittextemail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.opinieComentedittextemaillayout.isErrorEnabled = false
                binding.opinieComentedittextemaillayout.error = null
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.opinieComentedittextnume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.opinieComentedittextnumelayout.isErrorEnabled = false
                binding.opinieComentedittextnumelayout.error = null
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.opinieEdittextOpinieComent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.opinieEdittextOpinieComentLayout.isErrorEnabled = false
                binding.opinieEdittextOpinieComentLayout.error = null
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * Resets all three input layouts, the email layout included, before each send attempt.
     */
    fun clearError() {
        binding.opinieComentedittextemaillayout.isErrorEnabled = false
        binding.opinieComentedittextemaillayout.error = null
        binding.opinieComentedittextnumelayout.isErrorEnabled = false
        binding.opinieComentedittextnumelayout.error = null
        binding.opinieEdittextOpinieComentLayout.isErrorEnabled = false
        binding.opinieEdittextOpinieComentLayout.error = null


    }

    /**
     * Returns true when any error was found, the opposite of a pass flag. The comment text is
     * checked after trimming trailing whitespace, so "  " counts as empty. For guests the name
     * field must also be non-blank. A name error returns at once, after any comment error is
     * already set, so focus ends on the name field.
     */
    fun validate(): Boolean {
        var isAnyError = false

        // Error display is switched on here because clearError and the text watchers switch it
        // off.
        binding.opinieComentedittextnumelayout.isErrorEnabled = true
        binding.opinieEdittextOpinieComentLayout.isErrorEnabled = true

        val nume = binding.opinieEdittextOpinieComent.text.toString().trimEnd()
        if (nume.isEmpty()) {
            binding.opinieEdittextOpinieComentLayout.error = "Acest camp este obligatoriu."
            binding.opinieEdittextOpinieComentLayout.requestFocus()
            isAnyError = true
        }
        if (!(MyUtils.getUser(activity?.application!!)).isLogin) {
            if (binding.opinieComentedittextnume.text.isNullOrEmpty()) {
                binding.opinieComentedittextnumelayout.error = "Acest camp este obligatoriu."
                binding.opinieComentedittextnumelayout.requestFocus()
                return true
            } else if (binding.opinieComentedittextnume.text.isNullOrBlank()) {
                binding.opinieComentedittextnumelayout.error = "Acest camp este obligatoriu."
                binding.opinieComentedittextnumelayout.requestFocus()
                return true
            }
        }



        return isAnyError
    }


    companion object {
        private const val ARG_SKU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentsku"
        private const val ARG_ID = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewid"
        private const val ARG_TITLU = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comenttitlu"
        private const val ARG_REVIEW = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreview"
        private const val ARG_CINE = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewcine"
        private const val ARG_STARS = "com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewstar"

        /**
         * Creates the fragment with no arguments, so every field keeps its default and reviewId
         * stays -1.
         */
        @JvmStatic
        fun newInstance() =
            AdaugareOpinieComentFrament()
    }

    override fun onPause() {
        super.onPause()
        // requireView throws when the view is already gone. The empty catch ignores that and any
        // exception from hideKeyboard.
        try {
            MyUtils.hideKeyboard(requireContext(), requireView())
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the destroyed view from being held, and binding must not
        // be read after this point.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Resize mode and the hidden bottom navigation are undone in onDestroy, not onStop, so
        // they stay in effect until this fragment itself is destroyed.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE

    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }


}
