/*
 * Shows a product's reviews tab: a list of reviews driven by ProductOpiniiViewModel, plus
 * navigation to the forms for adding a review or a reply. The parent fragment's shared view model
 * delivers the SKU as a one-shot event, and each new SKU is passed to the local view model
 * followed by refresh. The result of that refresh fills the adapter and shows or hides the
 * empty-list layout. The same shared view model sends canPostReview events, and two of its flags
 * choose what each event does; each flag is cleared here once it is acted on. onCommentClicked
 * keeps its bundle in commentDataBundle so the reply navigation can run again later.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.M2ProductProductPage
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProdusDetailsShareViewModel
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.State
import com.sytavik.mobile.android.utils.navigateSafe
import timber.log.Timber

class ProductOpiniiFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so this tab shares one instance with the parent and its other
     * children; requireParentFragment throws if the fragment is not nested.
     */
    private val produsShareViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(ProdusDetailsShareViewModel::class.java)
    }

    /**
     * Scoped to this fragment only; lazy, so it is created on first use after the fragment is
     * attached.
     */
    private val opiniiViewModel by lazy {
        ViewModelProvider(this).get(ProductOpiniiViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; it stays null before that.
     */
    private var opiniiListRecycle: RecyclerView? = null


    /**
     * Given to the adapter. The five review fields and paramSku go into a bundle under fully
     * qualified keys, and that bundle is stored before navigating so the canPostReview observer
     * can replay it. paramSku is null when no "sku" argument was set.
     */
    val onCommentClicked = { comTitlu: String, comReview: String, comReviewCine: String, comReviewStar: Float, comReviewId: Int ->
        run {
            commentDataBundle = Bundle().apply {
                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comenttitlu", comTitlu)
                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreview", comReview)
                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewcine", comReviewCine)
                putFloat("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewstar", comReviewStar)
                putInt("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentreviewid", comReviewId)
                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.comentsku", paramSku)
            }
            navigateSafe(R.id.action_global_adaugareOpinieComentFrament, commentDataBundle!!, currentDestinationId = R.id.productDetailsFragment)
        }
    }

    private var commentDataBundle: Bundle? = null

    // This page's product; set from the fragment arguments
    private var paramSku: String? = null

    /**
     * Reads the key written by newInstance; without arguments paramSku stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramSku = it.getString("sku")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product_opinii, container, false)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers detach with the view and are
     * added again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textProcentOpiniiText: TextView = view.findViewById(R.id.opinii_text_rating)
        val nr_opinii: TextView = view.findViewById(R.id.opinii_nr_opinii)

        val opiniiRatingBar: RatingBar = view.findViewById(R.id.opinii_rating_starts)
        val opiniiProgressBar1: ProgressBar = view.findViewById(R.id.opinii_progress_bar_1)
        val opiniiProgressBar2: ProgressBar = view.findViewById(R.id.opinii_progress_bar_2)
        val opiniiProgressBar3: ProgressBar = view.findViewById(R.id.opinii_progress_bar_3)
        val opiniiProgressBar4: ProgressBar = view.findViewById(R.id.opinii_progress_bar_4)
        val opiniiProgressBar5: ProgressBar = view.findViewById(R.id.opinii_progress_bar_5)

        val opiniiLinearNoComment: LinearLayout = view.findViewById(R.id.opinii_linear_layout_no_items)


        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.recycler_divider, null))


        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        opiniiListRecycle = view.findViewById(R.id.opiniiRecyclerView)

        opiniiListRecycle!!.layoutManager = linearLayoutManager

        val loadingProgressBar: ProgressBar = view.findViewById(R.id.loading_opinii)


        val adaptor = ProductOpiniiRecyclerAdaptor(linearLayoutManager, opiniiViewModel, onCommentClicked)


        opiniiListRecycle!!.adapter = adaptor

        // Any emission of order re-runs refresh with the view model's current settings.
        opiniiViewModel.order.observe(viewLifecycleOwner) { ref ->
            Timber.d("ref--- $ref")
            opiniiViewModel.refresh()


        }

        // Each state arrives as a one-shot event, and getContentIfNotHandledOrReturnNull yields it
        // only the first time. Only LOADING shows the spinner; every other state hides it.
        opiniiViewModel.getState().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandledOrReturnNull()?.also { state ->
                when (state) {
                    State.LOADING -> {
                        loadingProgressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        loadingProgressBar.visibility = View.GONE
                    }
                }
            }
        }


        // Each SKU event is consumed once; setProductSku must come before refresh so the request
        // uses the new SKU.
        produsShareViewModel.getProductSku().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.also { prSku ->

                opiniiViewModel.setProductSku(prSku)
                opiniiViewModel.refresh()
            }
        }

        opiniiViewModel.getOpiniiSku.observe(viewLifecycleOwner) { result ->

            when (result) {

                is ResultWrapper.Loading -> {
                    Timber.d("ljkljk opinii")


                }
                is ResultWrapper.Success -> {
                    adaptor.updateData(result.value!!)
                    // An empty items list shows the no-comments layout; any other list hides it.
                    if (result.value?.items!!.isEmpty()) {
                        opiniiLinearNoComment.visibility = VISIBLE

                    } else {
                        opiniiLinearNoComment.visibility = GONE
                    }
                    Timber.d("ljkljk  succes")
                    // Each Success would add another observer, so the old ones from this view are
                    // removed first, leaving one.
                    opiniiViewModel.yourDataList.removeObservers(viewLifecycleOwner)
                    opiniiViewModel.yourDataList.observe(viewLifecycleOwner, { list ->
                        adaptor!!.submitList(null)
                        adaptor!!.submitList(list)
                    })
                }
                is ResultWrapper.GenericError -> {
                    // Looked up only when an error arrives; nothing in this fragment sets it back
                    // to GONE.
                    val layoutError: LinearLayout = view.findViewById(R.id.layout_error_simple)
                    layoutError.visibility = VISIBLE
                }


                else -> {}
            }


        }


        // Each event is handled once. Its boolean picks between the form and the dialog when the
        // review flag is set. The reply flag is checked on its own, so one event can trigger both
        // actions.
        produsShareViewModel.canPostReview.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { canPostReview ->


                if (produsShareViewModel.canPostReviewGoToLogin.value == true) {
                    // Cleared before acting, so one setting of the flag leads to at most one
                    // navigation or dialog.
                    produsShareViewModel.canPostReviewGoToLogin.value = false
                    // Needs an attached activity, because activity and its application are
                    // force-unwrapped.
                    if (MyUtils.getUser(application = activity?.application!!).isLogin) {
                        if (canPostReview) {
                            // The form gets the product name, thumbnail and url from prDetails,
                            // and the SKU through peekContent, which reads the event without
                            // consuming it.
                            val cartCurier = Bundle().apply {
                                // If prDetails holds null, the safe call stores null. A non-null
                                // value of another type makes the cast throw.
                                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.descriere", (produsShareViewModel.prDetails.value as M2ProductProductPage?)?.name)
                                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.img", (produsShareViewModel.prDetails.value as M2ProductProductPage?)?.thumbnail)
                                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.sku", produsShareViewModel.getProductSku().value?.peekContent())
                                putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.nameskufirebase", (produsShareViewModel.prDetails.value as M2ProductProductPage?)?.url)
                            }
                            navigateSafe(R.id.action_productDetailsFragment_to_adaugareOpinieFragment, cartCurier, currentDestinationId = R.id.productDetailsFragment)


                        } else {//neFacturate
                            // Shown when posting is not allowed; its only button, the neutral one,
                            // just dismisses it.
                            val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogErrorTheme)
                            dialogBuilder.setTitle("Nu am identificat acest produs in lista achizitiilor tale")
                            dialogBuilder.setMessage("Poti plasa opinii doar la produsele achizitionate online de pe site-ul www.magazin.example sau din aplicatia Magazin")

                            dialogBuilder.setNeutralButton("Anulare") { dialog, which ->
                                dialog.dismiss()
                            }
                            dialogBuilder.show()
                        }


                    }
                }
                if (produsShareViewModel.canPostCommentGoToLogin.value == true) {
                    // Cleared first for the same reason as the review flag.
                    produsShareViewModel.canPostCommentGoToLogin.value = false
                    // Reuses the bundle from the last onCommentClicked in this instance; if no
                    // comment was clicked yet, nothing happens.
                    if (MyUtils.getUser(application = activity?.application!!).isLogin && commentDataBundle != null) {

                        navigateSafe(R.id.action_global_adaugareOpinieComentFrament, commentDataBundle!!, currentDestinationId = R.id.productDetailsFragment)


                    }
                }


            }
        }


    }


    companion object {

        /**
         * Stores the SKU under "sku", the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(sku: String) =
                ProductOpiniiFragment().apply {
                    arguments = Bundle().apply {
                        putString("sku", sku)

                    }
                }
    }
}
