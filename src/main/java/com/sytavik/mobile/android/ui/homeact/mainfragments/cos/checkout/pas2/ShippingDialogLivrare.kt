/*
 * Shows a list of shipping methods in a full-width dialog and reports the user's choice to a view
 * model shared with the parent fragment. newInstance puts the list and an index into the arguments
 * bundle. onCreateView reads them back and gets the view model, and onViewCreated sets up a
 * vertical RecyclerView whose adapter draws one row per method. Tapping a usable row calls the
 * dialog's listener, which posts a CurierData with the summed price, code, address id and stored
 * index, then closes the dialog. The view model is looked up from the parent fragment, so this
 * dialog must be shown as a child fragment.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutCheckoutModLivrareItemBinding
import com.sytavik.mobile.android.databinding.LayoutShippingMethodListBinding
import com.sytavik.mobile.android.models.ShippingMethod
import com.sytavik.mobile.android.utils.MyUiUtils

@Deprecated("not in use")
class ShippingDialogLivrare : DialogFragment() {

    /**
     * Receives the price already summed with the shipping fee: a price of 15.0 with a fee of 5.0
     * arrives as 20.0. postValue hands the value to observers on the main thread later rather than
     * right away. idx is read when the click happens, so it holds the value set in onCreateView.
     */
    private val itemSelectClickListener:((nume_curier:String,
                                          cost_livrare:Double, curier_code:String, addressId:String) -> Unit) =
        { nume_curier , cost_livrare , curier_code , addressId ->

            viewModel.curierData.postValue(
                CurierData(
                    price = cost_livrare,
                    numeCurier = null,
                    code = curier_code,
                    adrId = addressId,
                    priceShipDescarcare = null, index = idx
                )
            )
            dialog?.dismiss()
        }
    /**
     * Filled from ARG_LIVRARE in onCreateView.
     */
    private var livrareList = ArrayList<ShippingMethod>()
    /**
     * Index from ARG_INDEX, sent back unchanged in every CurierData this dialog posts.
     */
    private var idx: Int = 0

    private var _binding: LayoutShippingMethodListBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private var livrareRecyclerView: RecyclerView? = null

    /**
     * Set in onCreateView. The listener only runs after the rows exist, so it never reads this
     * before it is assigned.
     */
    private lateinit var viewModel: ShippingViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so this is where it is widened to the full screen
        // width while its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if the arguments lack the list, so the dialog has to be built through
        // newInstance.
        arguments?.let {
            livrareList = it.getParcelableArrayList(ARG_LIVRARE)!!
            idx = it.getInt(ARG_INDEX)
        }

        _binding = LayoutShippingMethodListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Scoped to the parent fragment, so the choice lands in the same ShippingViewModel
        // instance the parent holds. requireParentFragment throws when the dialog has no parent
        // fragment.
        viewModel =
            ViewModelProvider(requireParentFragment())[ShippingViewModel::class.java]

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contDetaliiStatusClose.setOnClickListener {
            dialog?.dismiss()
        }


        binding.checkoutRecyclerModLivrare.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

        // Reads the list from the same bundle key that filled livrareList.
        binding.checkoutRecyclerModLivrare.adapter =
            ShippingLivrareRecyclerAdaptor(arguments?.getParcelableArrayList(ARG_LIVRARE)!!, itemSelectClickListener)
    }

    inner class ShippingLivrareRecyclerAdaptor(
        private val shipMethodList: ArrayList<ShippingMethod>,
        private val itemSelectClickListener:(nume_curier:String, cost_livrare:Double, curier_code:String, addressId:String)->Unit
    ) :
        RecyclerView.Adapter<ShippingLivrareRecyclerAdaptor.ViewHolder>() {

        /**
         * Set to the base price, without the fee, on each row click.
         */
        var costLivrare:Double=0.0

        inner class ViewHolder(val binding: LayoutCheckoutModLivrareItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Saved once when the holder is created, before bind changes any colour. A reused
             * holder that last showed an unavailable method gets its normal title colour back from
             * this.
             */
            private val defaultTitleColors = binding.checkouNumeCurier.textColors

            fun bind(item: ShippingMethod) {
                val context = binding.root.context

                // Only an explicit false takes this branch. A null can_be_used is drawn as usable,
                // but onBindViewHolder attaches a click handler only when the value is true.
                if (item.can_be_used == false) {
                    binding.checkouNumeCurier.text = item.carrier_title
                    binding.checkouNumeCurier.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.Gray
                        )
                    )
                    binding.checkoutPretCurier.text = "Indisponibil"
                    binding.checkoutPretCurier.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.MainRed
                        )
                    )
                    // The delivery-term line is hidden only when extra text exists. The usable
                    // branch makes it visible again for reused holders.
                    if (item.additional_text != null) {
                        binding.checkouTermenLivCurier.visibility = View.GONE
                    }
                    binding.checkouDescriereLivCurier.text = item.additional_text
                } else {
                    // A null carrier makes the safe call return null, and the !! then throws a
                    // NullPointerException.
                    if (item.carrier?.equals("flatrate")!!) {
                        binding.checkouTermenLivCurier.text =
                            "Termen pregatire marfa (dupa confirmarea platii): " + item.delivery_time
                    } else {
                        binding.checkouTermenLivCurier.text =
                            "Termen de livrare: " + item.delivery_time
                    }


                    binding.checkouNumeCurier.text =
                        item.carrier_title
                    // Both the colour and the visibility are reset here because holders are reused
                    // across rows.
                    binding.checkouNumeCurier.setTextColor(defaultTitleColors)
                    binding.checkouTermenLivCurier.visibility = View.VISIBLE
                    // Only an exact 0.0 shows the free label. Any other price shows price plus
                    // fee, with a missing fee counted as 0.0.
                    if (item.price == 0.0) {
                        binding.checkoutPretCurier.text = "Gratuit"
                        binding.checkoutPretCurier.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.MainGreen
                            )
                        )
                    } else {
                        // Example: a price of 12.5 with a fee of 7.0 formats 19.5 and adds " lei".
                        // A null price throws on !!, and the catch leaves the earlier text in
                        // place.
                        try {
                            binding.checkoutPretCurier.text =
                                MyUiUtils.TwoDigitFormat(item.price!! + (item.shipping_fee ?: 0.0)) + " lei"
                            binding.checkoutPretCurier.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainOrange
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                    // When a fee label exists, the description becomes two styled blocks: one for
                    // the method and one for the fee.
                    if (item.shipping_fee_label != null) {

                        try {
                            // Each block has the shape "title-amount lei\nextra". All the span
                            // ranges below are found from the first '-' and the first "lei" in
                            // that text.
                            var spannablestring = SpannableString(item.method_title + "-" +
                                    MyUiUtils.TwoDigitFormat(item.price!!) + " " +
                                    "lei" + "\n" + item.additional_description)
                            var spannablestring2 = SpannableString(item.shipping_fee_label + "-" +
                                    MyUiUtils.TwoDigitFormat(item.shipping_fee!!) + " " +
                                    "lei" + "\n" + item.additional_download_info)
                            // Black colour for the title, from index 0 up to the first '-'. For
                            // "Curier-20.00 lei", the first '-' is at 6, so this covers "Curier".
                            // A '-' inside the title would cut the range short at that point.
                            spannablestring.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainBlack
                                    )
                                ), 0, spannablestring.indexOf('-'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannablestring.setSpan(
                                StyleSpan(Typeface.BOLD), 0, spannablestring.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Orange for the amount, from just after the '-' up to "lei". In
                            // "Curier-20.00 lei" that is 7 to 13, which is "20.00 ".
                            spannablestring.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainOrange
                                    )
                                ), spannablestring.indexOf('-') + 1, spannablestring.indexOf("lei"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannablestring.setSpan(
                                StyleSpan(Typeface.BOLD), spannablestring.indexOf('-') + 1, spannablestring.indexOf("lei"),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The same black-then-orange styling is applied to the fee block, with
                            // its ranges worked out from its own text.
                            spannablestring2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainBlack
                                    )
                                ), 0, spannablestring2.indexOf('-'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannablestring2.setSpan(
                                StyleSpan(Typeface.BOLD), 0, spannablestring2.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannablestring2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainOrange
                                    )
                                ), spannablestring2.indexOf('-') + 1, spannablestring2.indexOf("lei"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannablestring2.setSpan(
                                StyleSpan(Typeface.BOLD), spannablestring2.indexOf('-') + 1, spannablestring2.indexOf("lei"),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // concat keeps the spans of both blocks and joins them with a blank
                            // line.
                            binding.checkouDescriereLivCurier.text =
                                TextUtils.concat(spannablestring, "\n\n", spannablestring2)
                        } catch (e: Exception) {
                        }

                    } else {
                        // With no fee label, the plain service description is shown without
                        // styling.
                        binding.checkouDescriereLivCurier.text = item.service_description
                    }


                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_checkout_mod_livrare_item, parent, false)
            // The holder is built from the generated binding, which wraps the row layout.
            val binding =
                LayoutCheckoutModLivrareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
                return shipMethodList.size
        }

        /**
         * The click handler is set again on every bind, so a reused holder never keeps the handler
         * from an earlier item.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val obj = shipMethodList[position]
            holder.bind(obj)

            if (obj.can_be_used == true) {
                // Passes the title, price plus fee, code and address id. The id goes through
                // toString, so a null id would arrive as the text "null". The !! calls throw if
                // the title, price or code is null.
                holder.itemView.setOnClickListener { view: View ->
                    costLivrare=obj.price!!
                    itemSelectClickListener.invoke(
                        obj.carrier_title!!,
                        obj.price!!+(obj.shipping_fee ?: 0.0),
                        obj.code!!,
                        obj.address_id.toString()
                    )

                }
            } else {
                // Removes any handler left over from a usable item this holder showed before.
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    companion object {
        /**
         * Bundle keys, read back in onCreateView and onViewCreated.
         */
        const val ARG_LIVRARE = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.livrare"
        const val ARG_INDEX = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.index"

        /**
         * Builds the dialog with the list and index already in its arguments, which both view
         * callbacks rely on.
         */
        fun newInstance(index: Int, lList: ArrayList<ShippingMethod>) =
            ShippingDialogLivrare().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_LIVRARE, lList)
                    putInt(ARG_INDEX, index)
                }
            }
    }

}
