/*
 * Shows the products of one order in a RecyclerView, one row per Magento2UserOrderProdItem, with
 * the product name, its image and a price line that ends with the ordered quantity and unit. The
 * outer adapter inflates LayoutContProdusComandaItemBinding rows and fills them through its
 * ViewHolder.bind. For items whose is_visible is true, a row click navigates to the product
 * details destination with the product's name and sku in a Bundle. A nested adapter draws simpler
 * rows from the base layout: each name is prefixed with its quantity, divided by mainQty when one
 * is given, and visible items navigate the same way.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutContProdusComandaItemBaseBinding
import com.sytavik.mobile.android.databinding.LayoutContProdusComandaItemBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProdItem
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils

class DetaliiComandaProdusRecyclerAdaptor(
    val orderItems: List<Magento2UserOrderProdItem?>
) : RecyclerView.Adapter<DetaliiComandaProdusRecyclerAdaptor.ViewHolder>() {

    class ViewHolder(val binding: LayoutContProdusComandaItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds the price line as "Total: " plus the formatted price, followed by a dark gray,
         * medium-typeface span holding the quantity and unit, e.g. "Total: <price>(3 <unit>)".
         */
        fun bind(item: Magento2UserOrderProdItem) {
            binding.layoutContProdusComandaItemBase.layoutProductVerticalTextNume.text = item.featured_product?.name
            // Only item.price is formatted here; it is not multiplied by qty.
            val totalComanda = MyUiUtils.TwoDigitFormat(item.price)
            var spannableB = SpannableStringBuilder("")

            var cantitate: String?

            try {
                // The !! throws when qty is null, and any exception from the formatter also lands
                // in the catch, which falls back to qty's own string with ".00" removed.
                cantitate = MyUiUtils.DigitFormatOrNothing(item.qty?.toDouble()!!)
            } catch (e: Exception) {
                cantitate = item.qty?.toString()?.replace(".00", "")
            }

            // Singular unit when the ordered quantity equals the sale coefficient, plural otherwise
            var unitateInString: String? = ""
            if (item.featured_product?.sale_coefficient == item.qty) {
                // An empty unit string leaves the label empty; any other unit value, null
                // included, takes the singular form.
                if (item.featured_product?.base_unit?.unit == "")
                    unitateInString = ""
                else if (item.featured_product?.base_unit?.unit != "")
                    unitateInString = item.featured_product?.base_unit?.singular

                // Both branches build the same "(qty unit)" text and put the same two spans over
                // its whole length; only the unit form differs.
                val noOfItemsString = "(" + cantitate + " " + unitateInString + ")"
                spannableB = SpannableStringBuilder(noOfItemsString)

                spannableB.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.DarkGray)),
                    0,
                    spannableB.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableB.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context), 0, spannableB.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Same rule as the singular branch, using the plural form instead.
                if (item.featured_product?.base_unit?.unit == "")
                    unitateInString = ""
                else if (item.featured_product?.base_unit?.unit != "")
                    unitateInString = item.featured_product?.base_unit?.plural

                val noOfItemsString = "(" + cantitate + " " + unitateInString + ")"
                spannableB = SpannableStringBuilder(noOfItemsString)

                spannableB.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.DarkGray)),
                    0,
                    spannableB.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableB.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context), 0, spannableB.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            val textPlaceholder = "Total: "

            GlideApp.with(binding.root.context).load(item.featured_product?.image).apply(MyUtils.glideReqesutOption(binding.root.context, true)).into(binding.layoutContProdusComandaItemBase.productItemVerticalImage)

            // Rows are recycled, so the expand section is hidden again on every bind.
            binding.contComandaDetailProdusExpand.visibility = View.GONE

            val spannableTotal = SpannableStringBuilder("$textPlaceholder$totalComanda")

            // No separator is added between the price and the quantity span, so they appear back
            // to back.
            spannableTotal.append(spannableB)

            binding.layoutContProdusComandaItemBase.productItemVerticalPrice.text = spannableTotal
        }
    }

    /**
     * Entries of list2 may be null. When mainQty is set, every quantity shown is divided by it.
     */
    class DetaliiComandaProdusExpandRecyclerAdaptor(
        val list2: List<Magento2UserOrderProdItem?>,
        val mainQty : Double? = null
            ) : RecyclerView.Adapter<DetaliiComandaProdusExpandRecyclerAdaptor.ViewHolder>(){

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DetaliiComandaProdusExpandRecyclerAdaptor.ViewHolder {
            val binding = LayoutContProdusComandaItemBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list2.size
        }

        override fun onBindViewHolder(
            holder: DetaliiComandaProdusExpandRecyclerAdaptor.ViewHolder,
            position: Int
        ) {
            val item = list2[position]
            holder.bind(item)
            // Unlike the outer adapter, this sets a listener on every row and checks is_visible
            // only at click time, so rows that are not visible ignore taps.
            holder.itemView.setOnClickListener { view->
                item?.let {
                    if (item.is_visible == true) {
                        val navController  = view.findNavController()
                        val bundle = Bundle()
                        bundle.apply {
                            // Name and sku are read from featured_product at click time, so either
                            // extra can be null.
                            putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.featured_product?.name)
                            putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.featured_product?.sku)
                        }
                        navController.navigate(R.id.action_global_productDetailsFragment, bundle)
                    }
                }
            }
        }


        /**
         * Declared inner so that bind can read the adapter's mainQty.
         */
        inner class ViewHolder(val binding: LayoutContProdusComandaItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Magento2UserOrderProdItem?) {
                // Example: qty 6.0 with mainQty 2.0 gives 3.0, and "3.0" trims to "3". The name
                // then follows with no space between them.
                mainQty?.let { mainQty ->
                    val newQty: Double? = item?.qty?.div(mainQty)
                    binding.layoutProductVerticalTextNume.text = newQty.toString().trimEnd('0').trimEnd('.') + "" + item?.featured_product?.name
                } ?: run {
                    // Without mainQty the raw qty is trimmed the same way, so 2.5 stays "2.5" and
                    // 4.0 becomes "4".
                    binding.layoutProductVerticalTextNume.text = item?.qty?.toString()?.trimEnd('0')?.trimEnd('.') + "" + item?.featured_product?.name
                }
                GlideApp.with(binding.root.context).load(item?.featured_product?.image).apply(MyUtils.glideReqesutOption(binding.root.context, true)).into(binding.productItemVerticalImage)
                // Nested rows show no price, so the base layout's price field is hidden.
                binding.productItemVerticalPrice.visibility = View.GONE
            }
        }
    }


    override fun getItemCount(): Int = orderItems.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: LayoutContProdusComandaItemBinding =
            LayoutContProdusComandaItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every entry bound here must be non-null, because the !! throws on a null entry.
            val item : Magento2UserOrderProdItem = orderItems[position]!!
            holder.bind(item)
            // The listener is set only for visible items, so the product details screen opens only
            // from those rows.
            if (item.is_visible == true) {
                holder.itemView.setOnClickListener {
                    val navController  = it.findNavController()
                    val bundle = Bundle()
                    bundle.apply {
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.featured_product?.name)
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.featured_product?.sku)
                    }

                    navController.navigate(R.id.action_global_productDetailsFragment, bundle)
                }
            } else holder.itemView.setOnClickListener(null)
    }
}
