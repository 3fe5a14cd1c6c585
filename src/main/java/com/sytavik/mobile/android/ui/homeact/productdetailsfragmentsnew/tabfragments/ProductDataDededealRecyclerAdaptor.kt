/*
 * Binds deal products into horizontal list rows. Each row shows the catalog name, a Glide
 * thumbnail, an optional star rating and, when a base unit exists, a quantity and price line.
 * onBindViewHolder hands drawing to ViewHolder.bind and then adds a click listener that navigates
 * to action_global_productDetailsFragment with the product name and SKU. setData replaces the rows
 * in place and redraws the whole list.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutProductDededealItemOrizonzontalBinding
import com.sytavik.mobile.android.models.BlocksPageDededeal
import com.sytavik.mobile.android.modelsMagento2.Magento2DededealProduct
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils

class ProductDataDededealRecyclerAdaptor(
    val itemList: ArrayList<Magento2DededealProduct>
) : RecyclerView.Adapter<ProductDataDededealRecyclerAdaptor.ViewHolder>() {

    class ViewHolder(val binding: LayoutProductDededealItemOrizonzontalBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * Every branch sets visibility explicitly, because a recycled row can still carry the
         * state of the product it showed before.
         */
        fun bind(item: Magento2DededealProduct){

            val context = binding.root.context

            binding.layoutProductOrizontalTextNumeDededeal.text = item.catalog_product?.name

            //product img
            GlideApp.with(context)
                .load(item.product_thumbnail)
                .centerInside()
                .apply(MyUtils.glideReqesutOption(context, true))
                .into(binding.productItemOrizontalImageDededeal)

            //rating
            if(item.rating != null){
                binding.productItemOrizontalRatingDededeal.visibility = View.VISIBLE
                // A rating of zero keeps the bar visible but empty and hides the review count.
                if(item.rating != 0){
                    binding.productItemOrizontalRatingTextDededeal.visibility = View.VISIBLE
                    binding.productItemOrizontalRatingTextDededeal.text = String.format("(%s)", item.reviews)
                    // The rating is divided by 20 for the bar; for example, a rating of 80 gives
                    // 4.0.
                    binding.productItemOrizontalRatingDededeal.rating = item.rating?.toFloat()?.div(20) ?: 0.0F
                }else{
                    binding.productItemOrizontalRatingTextDededeal.visibility = View.GONE
                    binding.productItemOrizontalRatingDededeal.rating = 0.0F
                }
            }else{
                binding.productItemOrizontalRatingTextDededeal.visibility = View.GONE
                binding.productItemOrizontalRatingDededeal.visibility = View.GONE
            }

            //nr prod
            if(item.base_unit == null){
                binding.productItemOrizontalRatingOldPriceDededeal.visibility = View.GONE
                binding.productItemOrizontalPriceDededeal.visibility = View.GONE
                binding.productItemNrProdDededeal.visibility = View.GONE

            }else{
                //price
                val actualPrice = MyUiUtils.TwoDigitFormat(item.price!!)
                val oldPrice = item.catalog_product?.price?.let { MyUiUtils.TwoDigitFormat(it) }


                val textUnitOrUM = MyUiUtils.formatBaseUnitText(item.base_unit?.unit, item.base_unit!!.singular)!!

                // The singular label is used only when the quantity is exactly 1.0, so qty 2 uses
                // the plural label.
                binding.productItemNrProdDededeal.text = if(item.qty?.toDouble() == 1.0){
                    MyUiUtils.DigitFormatOrNothing(item.qty!!.toDouble()) + " " + item.base_unit!!.singular
                }else {
                    MyUiUtils.DigitFormatOrNothing(item.qty?.toDouble()!!) + " " + item.base_unit!!.plural
                }


                // The catalog price is shown when present, with the deal price as the fallback.
                val sText = SpannableString((oldPrice ?: actualPrice) + " lei/" + textUnitOrUM)
                // Shrinks everything after the first dot: in "12.50 lei/kg" the dot is at index 2,
                // so "50 lei/kg" from index 3 is drawn at 65%. With no dot, indexOf gives -1 and
                // the whole text shrinks.
                sText.setSpan(RelativeSizeSpan(0.65f),sText.indexOf('.')+1,sText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.productItemOrizontalPriceDededeal.text = sText
                binding.productItemOrizontalPriceDededeal.visibility = View.VISIBLE
                binding.productItemNrProdDededeal.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the old-price view's space in the layout.
                binding.productItemOrizontalRatingOldPriceDededeal.visibility = View.INVISIBLE

            }
        }

        /**
         * True only when all four second-unit fields are present.
         */
        private fun checkSecondUnit(details: BlocksPageDededeal.ItemDededeal.ChildrenDededeal.Details): Boolean {
            return details.second_coefficient != null && details.second_unit != null && details.second_unit_text != null && details.second_unit_text_plural != null
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProductDededealItemOrizonzontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.bind(item)
        val sku = MyUtils.getSku(item.catalog_product?.sku)
        //click item
        holder.itemView.setOnClickListener { it ->
            if(item.is_clickable == true) {
                it.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply {
                    putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.catalog_product?.name.toString())
                    putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", sku)
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Clears and refills the adapter's own list instead of swapping it, so the list given to the
     * constructor changes too. notifyDataSetChanged then rebinds every row.
     */
    fun setData(productList: ArrayList<Magento2DededealProduct>){
        itemList.clear()
        itemList.addAll(productList)
        notifyDataSetChanged()
    }
}
