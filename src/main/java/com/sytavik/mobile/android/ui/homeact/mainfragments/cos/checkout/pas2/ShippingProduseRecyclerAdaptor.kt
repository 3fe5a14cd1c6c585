/*
 * Shows each cart item as one RecyclerView row of quantity, name and price, with the price
 * coloured and set in a custom typeface. The adapter keeps a single list: getItemCount and
 * onBindViewHolder read it, and setData replaces its contents in place. Each ViewHolder builds its
 * styled text from the item passed to bind.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutSimpleItemPretBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2CartItem
import com.sytavik.mobile.android.utils.MyUiUtils

class ShippingProduseRecyclerAdaptor(
    private val shipItemsList : ArrayList<Magento2CartItem>
) : RecyclerView.Adapter<ShippingProduseRecyclerAdaptor.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutSimpleItemPretBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: Magento2CartItem) {
            val context = binding.root.context

            // Trailing zeros are stripped first and then a dangling dot, so a qty printing as
            // "2.0" becomes "2." and then "2", while "1.5" stays as it is.
            val cartItemText = item.qty.toString().trimEnd('0').trimEnd('.') + " x " + item.name  + " - "

            val spannableStringBuilder = SpannableStringBuilder(cartItemText)
            // base_row_total must be non-null; otherwise the !! throws NullPointerException.
            val priceString = MyUiUtils.TwoDigitFormat(item.base_row_total!!)+" lei"
            val priceSpan: Spannable = SpannableString(priceString)
            val orange_sytavik = ContextCompat.getColor(context, R.color.MainOrange);

            // Both spans cover the whole price text, from 0 to its length, and they stay on it
            // when it is appended to the builder.
            priceSpan.setSpan(ForegroundColorSpan(orange_sytavik), 0, priceSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceSpan.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(context), 0, priceSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.append(priceSpan)

            binding.itemCantitateAndNume.setText(spannableStringBuilder)


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutSimpleItemPretBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shipItemsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shipItemsList[position]
        holder.bind(item)
    }

    /**
     * Changes the constructor's list in place. Passing that same list would clear it before the
     * copy and leave it empty. notifyDataSetChanged then rebinds every row.
     */
    fun setData(data : ArrayList<Magento2CartItem>){
        shipItemsList.clear()
        shipItemsList.addAll(data)
        notifyDataSetChanged()
    }

}
