/*
 * Shows a dialog that lists instalment counts for a payment option, each with its per-instalment
 * price. newInstance packs the total, the counts, the option label and an optional info URL into
 * arguments. onCreateView reads them back before inflating, and onViewCreated fills in the title,
 * the list and the info link. Tapping a row passes the count string and its position to the
 * listener from setOnListItemSelectedListener, then dismisses the dialog. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutPaymentMethodRateListBinding
import com.sytavik.mobile.android.utils.MyUiUtils

class BillingDialogRate : DialogFragment() {
    companion object {
        const val ARG_RATES = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.rates"
        const val ARG_TOTAL = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.total"
        const val ARG_BANCA = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.banca"
        const val ARG_INFO = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3.info"

        /**
         * Each entry of lList must be a numeric string, because rows divide the total by it. banca
         * must not be null, and a null info becomes an empty string in onCreateView.
         */
        fun newInstance(total: Double,lList: ArrayList<String?>,banca:String,info:String?): BillingDialogRate {
            val fragment = BillingDialogRate()
            val args = Bundle()

            args.putStringArrayList(ARG_RATES, lList)
            args.putDouble(ARG_TOTAL, total)
            args.putString(ARG_BANCA, banca)
            args.putString(ARG_INFO, info)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These defaults hold until onCreateView copies values from the arguments. tot and rateList
     * are then given to the adapter.
     */
    private var tot:Double = 0.0
    private var viewModel: BillingViewModel? = null
    private var rateList: ArrayList<String> = arrayListOf()
    private var banca:String = "Plata in rate"
    private var info:String = ""
    private var _binding: LayoutPaymentMethodRateListBinding? = null
    /**
     * Reading this throws outside the view lifetime, because _binding is null before onCreateView
     * and after onDestroyView.
     */
    private val binding get() = _binding!!


    var mListener: OnListItemClickedListener? = null
    fun setOnListItemSelectedListener(listener: OnListItemClickedListener?) {
        mListener = listener
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
       return dialog
    }
    override fun onStart() {
        super.onStart()
        // The window is set in onStart, when it already exists, so the dialog spans the screen
        // width and its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments the field defaults are kept. With arguments, ARG_RATES and ARG_BANCA
        // must be present, or the !! throws.
        arguments?.let {
            rateList = it.getStringArrayList(ARG_RATES)!!
            tot = it.getDouble(ARG_TOTAL)
            banca = it.getString(ARG_BANCA)!!
            info = it.getString(ARG_INFO) ?: ""
        }

        _binding = LayoutPaymentMethodRateListBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Adapter rows call this. If no listener has been set, a click only closes the dialog.
     */
    private val itemSelectClickListener: (item: String, position: Int) -> Unit = { item, position ->
        mListener?.onItemClick(item, position)
        dialog?.dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewModalitate.text = banca
        binding.checkoutRecyclerModBilRate.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adaptor = BillingRatesLivrareRecyclerAdaptor(rateList,tot, itemSelectClickListener)
        binding.checkoutRecyclerModBilRate.adapter = adaptor

        // An empty info, including one that arrived as null, hides the link. Otherwise a tap opens
        // info as a URI with ACTION_VIEW.
        if(info.isEmpty()) {
            binding.checkoutInfoPlata.visibility = View.GONE
        } else {
            binding.checkoutInfoPlata.visibility = View.VISIBLE;
            binding.checkoutInfoPlata.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info))
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Nu s-a gasit aplicatie pentru afisarea url",
                        Toast.LENGTH_LONG
                    )
                        .show();
                }
                dialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Every row comes from one layout and is bound from the list of count strings. The adapter
     * keeps its own copy of the total for the price calculation, and clicks go to the lambda
     * passed in.
     */
    inner class BillingRatesLivrareRecyclerAdaptor(private val rateMethodList:ArrayList<String>, private val tot: Double, private val itemSelectClickListener: (item: String, position: Int) -> Unit) : RecyclerView.Adapter<BillingRatesLivrareRecyclerAdaptor.ViewHolder>() {
        var costLivrare:Double = 0.0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.layout_checkout_mod_payment_rate_item, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return rateMethodList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentItem = rateMethodList[position]
            holder.bind(currentItem)
            // position is captured at bind time, so the callback gets the index the row had when
            // it was last bound.
            holder.itemView.setOnClickListener {
                itemSelectClickListener(currentItem, position) // Use the stored listener
            }
        }
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(item: String) {
                itemView.findViewById<TextView>(R.id.checkouNrRate).text = "$item rate"
                itemView.findViewById<TextView>(R.id.checkoutRatePret).text = MyUiUtils.TwoDigitFormat(tot/item.toDouble())+" lei"
            }
        }
    }
}
