/*
 * Shows a paged list of addresses in which one row at a time can be marked selected. The selected
 * row is stored as an adapter position in checkPozition. A click redraws the old and new rows and
 * passes the clicked address id to itemSelectClickListener. setPfTvaData supplies a flag and a
 * message template. While the flag is on, any address whose customer_type attribute is not 1 is
 * greyed out, disabled and shows the filled-in message. Neither setter refreshes rows, so call
 * them before rows bind.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutCheckoutAdreseItemBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.utils.MyUtils

class CheckoutAdreseRecyclerAdaptor(val itemSelectClickListener: (Int) -> Unit) :
    PagedListAdapter<Magento2Address, CheckoutAdreseRecyclerAdaptor.ViewHolder>(diff_callback) {

    companion object {
        /**
         * Rows are matched by address id, and a matched row is redrawn only when the two objects
         * are not equal.
         */
        val diff_callback = object : DiffUtil.ItemCallback<Magento2Address>() {
            override fun areItemsTheSame(oldItem: Magento2Address, newItem: Magento2Address): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Magento2Address, newItem: Magento2Address): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var pfTva: Boolean = false
    /**
     * Position of the selected row; -1 matches no position, so no row is drawn as selected.
     */
    private var checkPozition: Int = -1
    private var idAdr: Int = -1
    /**
     * Template whose "$(placeholder1)" and "$(placeholder2)" tokens are replaced in bind.
     */
    private var pfTvaMessage = ""

    inner class ViewHolder(val binding: LayoutCheckoutAdreseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are the layout's original colors, read when the holder is created, so bind can
         * restore them after a recycled, greyed row is reused.
         */
        private val numeColors = binding.checkoutAdreseItemsNume.textColors
        private val adresaColors = binding.checkoutAdreseItemsAdresa.textColors
        fun bind(adr: Magento2Address) {
            if (adapterPosition == checkPozition) {
                binding.checkoutAdreseItemsCheck.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_checkbox)
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.box_border_orange)
            } else {
                binding.checkoutAdreseItemsCheck.background =ContextCompat.getDrawable(binding.root.context,R.drawable.ic_circle_empty)
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.box_border_gray)
            }


            binding.checkoutAdreseItemsNume.text = "${adr.firstname} ${adr.lastname} • ${adr.telephone}"

            binding.checkoutAdreseItemsAdresa.text = MyUtils.createAdr(adr)
            // Holders are recycled, so the message, enabled state and colors are reset on every
            // bind before the check below may change them.
            binding.checkoutAdreseItemsMessage.visibility = View.GONE
            binding.root.isEnabled = true
            binding.checkoutAdreseItemsNume.setTextColor(numeColors)
            binding.checkoutAdreseItemsAdresa.setTextColor(adresaColors)

            val custom_attributes = adr.custom_attributes
            var customerType: Int? = null

            if (custom_attributes != null) {
                // The attribute code is matched ignoring case, and the first match is used.
                val attr = custom_attributes.firstOrNull { it.attribute_code?.equals("customer_type", true) == true }

                if (attr != null) {
                    // A non-numeric customer_type value counts as a missing one.
                    val customer_type = attr.value?.toIntOrNull()
                    customerType = customer_type
                }
            }

            // A customer_type of 1 shows normally. A value of 3 uses the PFA/ONG wording. A value
            // of 2, a missing value or a non-numeric one uses the Persoana Juridica wording.
            if (pfTva && customerType != 1) {
                binding.checkoutAdreseItemsMessage.visibility = View.VISIBLE

                val types = arrayOf("Persoana Fizica","Persoana Juridica", "PFA", "ONG")

                var placeholder1 = "Persoana Juridica"
                var placeholder2 = "Persoana Juridica"

                if (customerType == 3) {
                    placeholder1 = "PFA-uri si ONG-uri"
                    placeholder2 = "PFA sau ONG"
                }

                binding.checkoutAdreseItemsMessage.text = pfTvaMessage
                    .replace("\$(placeholder1)", placeholder1)
                    .replace("\$(placeholder2)", placeholder2)


                // A disabled view does not fire its click listener, so this row cannot be
                // selected.
                binding.root.isEnabled = false
                binding.checkoutAdreseItemsNume.setTextColor(ContextCompat.getColor(itemView.context, R.color.Gray))
                binding.checkoutAdreseItemsAdresa.setTextColor(ContextCompat.getColor(itemView.context, R.color.Gray))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutCheckoutAdreseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a row that has not loaded yet; such a row is left unbound.
        val item = getItem(position)

        item?.let {
            holder.bind(it)
        }

        holder.itemView.setOnClickListener {
            // For example, with row 2 selected, a click on row 5 redraws row 2 unchecked and row 5
            // checked. The callback fires even when the same row is clicked again.
            if (checkPozition != position) {
                notifyItemChanged(checkPozition)
                checkPozition = position
                notifyItemChanged(position)
            }

            itemSelectClickListener(item?.id!!)
        }
    }

    /**
     * The value is compared with adapter positions in bind, and no row is redrawn here.
     */
    fun setCheckPozition(id: Int) {
        checkPozition = id
    }

    /**
     * A null argument keeps the earlier value.
     */
    fun setPfTvaData(pf_tva: Boolean?, pf_tva_message: String?) {
        if (pf_tva != null) {
            pfTva = pf_tva
        }
        if (pf_tva_message != null) {
            pfTvaMessage = pf_tva_message
        }
    }
}
