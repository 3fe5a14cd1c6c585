/*
 * Shows cart lines in a RecyclerView, using one of two row layouts: a single-product layout, or a
 * layout that pairs an item with its first child. Each bind resets the row's views, fills text and
 * price fields through MyCartUtils, and wires the navigation, delete, plus, minus and
 * quantity-dialog controls. Every quantity change and every delete is reported through clickItem
 * as an id, a quantity string and a flag. A delete also removes the entry from itemList, the list
 * this adapter holds. Stock state from setDisponibil decides whether images load and whether price
 * and quantity controls stay visible.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutCosProductBundleBinding
import com.sytavik.mobile.android.databinding.LayoutCosProductPalletBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2CartItem
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import java.util.Locale
import timber.log.Timber

/**
 * itemList is mutated in place by the delete handlers, so whoever passed it in sees the removals.
 * The unavailable flag is passed on unchanged to the nested children adapters. clickItem receives
 * the id to act on, the new quantity text ("0" on delete) and whether the dededeal id was used.
 */
class M2CosSectionsRecyclerAdaptor (private val itemList: ArrayList<Magento2CartItem?>,
                                    private val unavailable: Boolean = false,
                                    val clickItem:((Int, String, Boolean)->Unit )
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned from the parent's context each time a holder is created.
     */
    private lateinit var mcontext:Context

    /**
     * View type 1 (see getItemViewType) inflates the pallet layout; every other value inflates the
     * bundle/simple layout. Each holder type therefore always gets the binding class that its bind
     * casts expect.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mcontext = parent.context
         return if(viewType == 1){
             val palletBinding = LayoutCosProductPalletBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
             ViewHolderPallet(palletBinding)
         }else{
             val binding = LayoutCosProductBundleBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
             ViewHolder(binding)
         }
    }

    override fun getItemCount(): Int {
        return itemList.size

    }

    /**
     * The holder casts rely on getItemViewType giving the same answer here as in
     * onCreateViewHolder. A null entry is not bound, but its delete listener is still attached.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = itemList[position]

        if(getItemViewType(position) == 1){
            holder as ViewHolderPallet
            if (items != null) {
                holder.bind(items, clickItem)
            }
            holder.binding.productCosDelete.setOnClickListener {
                // The row's place now, not the one it was bound at: an earlier removal may have
                // moved it, and a row already removed has none.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemList.removeAt(position)

                // notifyItemRemoved animates the removal. The range change rebinds the rows from
                // that index onward, so their listeners and captured items are refreshed.
                notifyItemRemoved(position)
                // notify item changed
                notifyItemRangeChanged(position, itemList.size)

                // items is the entry captured when this row was bound. When dededeal_qty is 0, the
                // item_id is sent with flag false. Any other value, including null, sends
                // dededeal_id with flag true.
                clickItem(if(items!!.dededeal_qty == 0) items.item_id!! else items.dededeal_id!!, "0", if(items.dededeal_qty == 0) false else true)
            }
        }else {

            holder as ViewHolder
            if (items != null) {
                holder.bind(items, clickItem)
            }


            // Same removal sequence as the pallet branch, with the same id and flag choice.
            holder.binding.productCosDelete.setOnClickListener {
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemList.removeAt(position)

                notifyItemRemoved(position)
                // notify item changed
                notifyItemRangeChanged(position, itemList.size)

                clickItem(if(items!!.dededeal_qty == 0) items.item_id!! else items.dededeal_id!!, "0", if(items.dededeal_qty == 0) false else true)

            }
        }


    }

    /**
     * A null entry or a null pallet_qty gives 1, so those rows use the pallet layout. Only an
     * explicit pallet_qty of 0 selects the simple layout. For example, pallet_qty = 2 gives 1 and
     * pallet_qty = 0 gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        val iteme = itemList[position]

        // 0 when pallet_qty is 0, otherwise 1 (pallet layout)
        return if (iteme?.pallet_qty != null && iteme.pallet_qty == 0) 0 else 1

    }


    /**
     * Binds a simple or bundle cart line. The quantity-step state lives in a local of bind, so
     * each rebind starts again from the item's qty.
     */
    inner class ViewHolder(val binding: LayoutCosProductBundleBinding ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Magento2CartItem, clickItem:((Int, String, Boolean)->Unit )) {

            // Recycled rows may still show the children section from another item. It is hidden
            // here and shown again below only when this item has children.
            binding.productCosDetailProdusExpand.visibility = View.GONE

            binding.produsCosPriceLayout.visibility = View.VISIBLE

            binding.produsCosItemCountLayout.visibility = View.VISIBLE

            // A recycled row may come from an item without an image or out of stock (hideView).
            binding.productCosImage.visibility = View.VISIBLE
            binding.productCosPrice.visibility = View.VISIBLE

            // Dededeal lines never navigate to product details. The else branch clears any
            // listener a recycled row might carry.
            if( item.is_clickable == true && item.is_dededeal != true){
                binding.layoutImageDescriere.setOnClickListener {
                    it.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply {
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.name)
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.sku)
                    })
                }
            } else binding.layoutImageDescriere.setOnClickListener(null)

            binding.layoutCosTextNume.text = item.name
            // getHumanSaleText returning null hides the sale-unit text instead of leaving the
            // previous row's text.
            MyCartUtils.getHumanSaleText(item.measurement, cartQty = item.qty)?.let {

                binding.layoutCosTextCantitate.visibility = View.VISIBLE
                binding.layoutCosTextCantitate.text = it
            } ?: kotlin.run {
                binding.layoutCosTextCantitate.visibility = View.GONE
            }
            // The stock box starts hidden, and setDisponibil shows it only when one of its stock
            // flags matches.
            binding.cosLayoutStocInsuficient.visibility = View.GONE


            // The image is hidden when there is no thumbnail, and also for any line with a
            // non-zero dededeal_id, even though Glide may still load into it below.
            if(item.thumbnail.isNullOrEmpty()){
                binding.productCosImage.visibility = View.GONE
            }

            if(item.dededeal_id ==null || item.dededeal_id == 0){
            }else{
                binding.productCosImage.visibility = View.GONE
            }

            // Unit price and unit label are passed with 0 for the multiplier. The row total comes
            // from priceTotalSpann, and an empty string is used when that returns null.
            binding.productCosPrice.text = MyCartUtils.priceSpann(item,MyCartUtils.baseUnity(item, 0))

            binding.productCosPriceTotal.text =MyCartUtils.priceTotalSpann(item)?: ""

            binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item, showPret = true)

            if(item.product_type!!.equals("simple")) {

            }else{
            }
            binding.productCosProductCantitate.text = "${item.qty.toString().trimEnd('0').trimEnd(*charArrayOf())}"

            // multi counts sale units: the cart qty divided by the measurement's sale_coefficient,
            // rounded. For example, qty 7.5 with coefficient 2.5 gives 3. A null qty starts at 1.
            var multi = when(item.qty != null){
                true -> Math.round((item.qty!! / item.measurement?.sale_coefficient?.toDouble()!!).toFloat())
                false -> 1
            }


            // A fresh dialog view and AlertDialog are built on every bind, so each row's dialog
            // writes to this binding and this item.
            val dialogView = LayoutInflater.from(binding.root.context).inflate(R.layout.layout_dialog_cantitate, null)


            val edittextDialog = dialogView.findViewById<EditText>(R.id.editText_cantitate)
            edittextDialog.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            // Selecting all on focus lets a typed value replace the prefilled quantity.
            edittextDialog.setSelectAllOnFocus(true)

            val qtyDialogBuilder = AlertDialog.Builder(binding.root.context)

            qtyDialogBuilder.setTitle("Introduceti cantitatea")
            qtyDialogBuilder.setView(dialogView)

            qtyDialogBuilder.setPositiveButton(
                "Aplica"
            ) { dialog, _ ->

                try {
                    multi = Math.round((edittextDialog.text.toString().toDouble().div(item.measurement?.sale_coefficient?.toDouble()!!)).toFloat())
                } catch (e: Exception) {
                    Timber.d("")
                }
                // Rounding can reach 0 for small entries, e.g. 0.5 / 2.5 = 0.2. The minimum is
                // forced to one sale unit.
                if (multi == 0) {
                    multi= 1
                }
                // The quantity string shown and sent is built from multi times sale_coefficient,
                // then passed through comma-to-dot replacement and trailing-zero trimming.
                val cantitate = String.format(Locale(""),"", multi*item.measurement?.sale_coefficient?.toDouble()!!).replace(',', '.').trimEnd('0').trimEnd(*charArrayOf())
                binding.layoutCosTextCantitate.text = MyCartUtils.getHumanSaleText(item.measurement, multi,item.qty)
                binding.productCosProductCantitate.text = "${cantitate}"
                binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item, multi, showPret = true)


                // This uses the same id and flag rule as the delete handler. The quantity is the
                // string just shown, so the UI and the callback agree.
                clickItem(if(item.dededeal_qty == 0) item.item_id!! else item.dededeal_id!!, "${cantitate}", item.dededeal_qty != 0)

                edittextDialog.clearFocus()
                dialog.dismiss()
            }

            val dialog = qtyDialogBuilder.create()

            // Opening the dialog prefills it with whatever quantity text the row currently shows,
            // including values set earlier by plus or minus.
            binding.productCosLayoutProductCantitate.setOnClickListener {
                edittextDialog.setText(binding.productCosProductCantitate.text)
                dialog.show()
            }

            binding.productCosMinusCantitate.setOnClickListener {

                // The minus button stops at one sale unit. Removing the line entirely is left to
                // the delete button.
                if (multi > 1) {
                    multi--

                    val cantitate = String.format(Locale(""),"", multi*item.measurement?.sale_coefficient!!.toDouble()).replace(',', '.').trimEnd('0').trimEnd(*charArrayOf())

                    binding.layoutCosTextCantitate.text = MyCartUtils.getHumanSaleText(item.measurement, multi,item.qty)
                    binding.productCosProductCantitate.text = cantitate
                    binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item,multi, showPret = true)


                    clickItem(if(item.dededeal_qty ==0) item.item_id!! else item.dededeal_id!!, "${cantitate}", item.dededeal_qty != 0)

                }
            }

            // The plus button has no upper bound. Each tap raises multi by one sale unit and
            // reports the new quantity at once.
            binding.productCosPlusCantitate.setOnClickListener {
                multi++
                val cantitate = String.format(Locale(""),"", multi*item.measurement?.sale_coefficient!!.toDouble()).replace(',', '.').trimEnd('0').trimEnd(*charArrayOf())

                binding.layoutCosTextCantitate.text = MyCartUtils.getHumanSaleText(item.measurement, multi,item.qty)
                binding.productCosProductCantitate.text = cantitate
                binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item, multi, showPret = true)


                clickItem(if(item.dededeal_qty == 0) item.item_id!! else item.dededeal_id!!, "${cantitate}", if(item.dededeal_qty == 0) false else true)

            }


            // setDisponibil returns false for blocking stock states, after hiding price and
            // quantity views. In that case the product image is not loaded and keeps the stop
            // drawable set by hideView.
            var disponibil = setDisponibil(itemView, item)
            if(disponibil){
                GlideApp.with(binding.root.context)
                    .load(item.thumbnail ?: item.small_image)
                    .apply(MyUtils.glideReqesutOption(binding.root.context, true))
                    .fitCenter()
                    .into(binding.productCosImage)
            }



            // Children get their own vertical list inside the row. A new LinearLayoutManager and
            // adapter are created on every bind.
            if( item.children.isNullOrEmpty() == false) {

                binding.productCosDetailProdusExpand.visibility = View.VISIBLE

                binding.productCosProduseInfoSuplimentarRecylerview.layoutManager = LinearLayoutManager(/* context = */ binding.root.context,/* orientation = */ LinearLayoutManager.VERTICAL,/* reverseLayout = */ false)
                var cosPachetInfoAdaptorProcuts : M2DetaliiComandaProdusExpandRecyclerAdaptor? = null

                // Bundle and dededeal types show per-package contents and pass the parent qty and
                // availability. Other types with children pass availability only as the
                // image-loading switch.
                if(item.product_type =="bundle" || item.product_type =="dededeal") {
                    cosPachetInfoAdaptorProcuts =
                            M2DetaliiComandaProdusExpandRecyclerAdaptor(
                                /* itemList = */ item.children,
                                /* produsUnitateCantitate = */ item.qty,
                                /* isDisponibil = */ disponibil,
                                /* unavailable = */ unavailable,
                                isDededeal = item.is_dededeal
                            )
                    binding.productCosDetailProdusTipSuplimentar.text = "Un pachet contine:"
                }
                else{

                    binding.productCosDetailProdusTipSuplimentar.text = binding.root.resources.getString(R.string.pachetul_mai_contine)

                    cosPachetInfoAdaptorProcuts =
                            M2DetaliiComandaProdusExpandRecyclerAdaptor(
                                /* itemList = */ item.children,
                                loadImg = disponibil,
                                unavailable = unavailable,
                                isDededeal = item.is_dededeal
                            )
                }

                binding.productCosProduseInfoSuplimentarRecylerview.adapter = cosPachetInfoAdaptorProcuts

            }
        }

    }


    /**
     * Binds a line shown together with its first child (palet), each with its own name, price,
     * quantity text and image. Quantity changes apply only to the main item.
     */
    inner class ViewHolderPallet(val binding: LayoutCosProductPalletBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Magento2CartItem, clickItem:((Int, String, Boolean)->Unit )) {

            // palet is null when children is null. Every later palet access is null-guarded,
            // except inside its click listener, which is set only when palet is non-null.
            var palet = item.children?.get(0)

            binding.produsCosPriceLayout.visibility = View.VISIBLE

            binding.produsCosItemCountLayout.visibility = View.VISIBLE

            binding.produsCosPriceLayoutPalet.visibility = View.VISIBLE

            binding.productCosLayoutProductCantitatePalet.visibility = View.VISIBLE

            binding.productCosPrice.visibility = View.VISIBLE

            binding.layoutImageDescrierePalet.visibility = View.VISIBLE

            // Unlike the simple holder, the main item's navigation here ignores is_dededeal and
            // checks only is_clickable.
            if( item.is_clickable == true){
                binding.layoutImageDescriere.setOnClickListener {
                    it.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply {
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.name)
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.sku)
                    })
                }
            } else binding.layoutImageDescriere.setOnClickListener(null)
            // The child has its own product-details target. It uses palet's name and sku, not the
            // parent's.
            if( palet?.is_clickable == true){
                binding.layoutImageDescrierePalet.setOnClickListener {
                    it.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply {
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", palet!!.name)
                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", palet!!.sku)
                    })
                }
            } else binding.layoutImageDescrierePalet.setOnClickListener(null)

            binding.cosLayoutStocInsuficient.visibility = View.GONE



            binding.layoutCosTextNume.text = item.name
            binding.layoutCosTextNumePalet.text = palet?.name
            binding.numePalet.text = "Pachet paletabil\n"


            MyCartUtils.getHumanSaleText(item.measurement, cartQty = item.qty)?.let {

                binding.layoutCosTextCantitate.visibility = View.VISIBLE
                binding.layoutCosTextCantitate.text = it
            } ?: kotlin.run {
                binding.layoutCosTextCantitate.visibility = View.GONE
            }

            // The child's conversion text is shown only when present. Otherwise its view is hidden
            // so recycled text does not remain.
            palet?.measurement?.conversion_text?.let {

                binding.layoutCosTextCantitatePalet.visibility = View.VISIBLE
                binding.layoutCosTextCantitatePalet.text = palet.measurement?.conversion_text
            } ?: kotlin.run {
                binding.layoutCosTextCantitatePalet.visibility = View.GONE
            }


            binding.productCosPrice.text = MyCartUtils.priceSpann(item,MyCartUtils.baseUnity(item, 0))
            binding.productCosPriceTotal.text = MyCartUtils.priceTotalSpann(item)?: ""
            binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item, showPret = true)


            binding.productCosPricePalet.text = MyCartUtils.priceSpann(palet,MyCartUtils.baseUnity(palet , 0))
            val paletPriceTotal = MyCartUtils.priceTotalSpann(palet )
            binding.productCosPriceTotalPalet.text = paletPriceTotal ?: ""
            // INVISIBLE, rather than GONE, keeps the child's price block taking up space when it
            // has no total.
            if(paletPriceTotal == null) binding.produsCosPriceLayoutPalet.visibility = View.INVISIBLE else binding.produsCosPriceLayoutPalet.visibility = View.VISIBLE

            binding.productCosProductCantitateUnitPalet.text = MyCartUtils.baseUnity(palet , showPret = true)


            if(item.product_type!!.equals("simple")) {

            }else{
            }
            binding.productCosProductCantitate.text = "${item.qty.toString().trimEnd('0').trimEnd(*charArrayOf())}"
            binding.productCosProductCantitatePalet.text = "${palet?.qty.toString().trimEnd('0').trimEnd(*charArrayOf())}"

            var multi = when(item.qty != null){
                true -> Math.round((item.qty!! / item.measurement?.sale_coefficient?.toDouble()!!).toFloat())
                false -> 1
            }


            val dialogView = LayoutInflater.from(binding.root.context).inflate(R.layout.layout_dialog_cantitate, null)


            val edittextDialog = dialogView.findViewById<EditText>(R.id.editText_cantitate)
            edittextDialog.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            edittextDialog.setSelectAllOnFocus(true)

            val qtyDialogBuilder = AlertDialog.Builder(binding.root.context)

            qtyDialogBuilder.setTitle("Introduceti cantitatea")
            qtyDialogBuilder.setView(dialogView)

            qtyDialogBuilder.setPositiveButton(
                "Aplica"
            ) { dialog, _ ->

                try {
                    multi = Math.round((edittextDialog.text.toString().toDouble().div(item.measurement?.sale_coefficient?.toDouble()!!)).toFloat())
                } catch (e: Exception) {
                    Timber.d("")
                }
                if (multi == 0) {
                    multi= 1
                }
                val cantitate = String.format(Locale(""),"", multi*item.measurement?.sale_coefficient?.toDouble()!!).replace(',', '.').trimEnd('0').trimEnd(*charArrayOf())
                binding.layoutCosTextCantitate.text = MyCartUtils.getHumanSaleText(item.measurement, multi,item.qty)
                binding.productCosProductCantitate.text = "${cantitate}"
                binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item, multi, showPret = true)


                // Unlike the simple holder, the id sent here is always item_id. The flag is still
                // true whenever dededeal_qty is not 0.
                clickItem(item.item_id!!, "${cantitate}", item.dededeal_qty != 0)

                edittextDialog.clearFocus()
                dialog.dismiss()
            }

            val dialog = qtyDialogBuilder.create()

            binding.productCosLayoutProductCantitate.setOnClickListener {
                edittextDialog.setText(binding.productCosProductCantitate.text)
                dialog.show()
            }

            binding.productCosMinusCantitate.setOnClickListener {

                if (multi > 1) {
                    multi--

                    val cantitate = String.format(Locale(""),"", multi*item.measurement?.sale_coefficient!!.toDouble()).replace(',', '.').trimEnd('0').trimEnd(*charArrayOf())

                    binding.layoutCosTextCantitate.text = MyCartUtils.getHumanSaleText(item.measurement, multi,item.qty)
                    binding.productCosProductCantitate.text = cantitate
                    binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item,multi, showPret = true)


                    clickItem(item.item_id!!, "${cantitate}", item.dededeal_qty != 0)

                }
            }

            binding.productCosPlusCantitate.setOnClickListener {
                multi++
                val cantitate = String.format(Locale(""),"", multi*item.measurement?.sale_coefficient!!.toDouble()).replace(',', '.').trimEnd('0').trimEnd(*charArrayOf())

                binding.layoutCosTextCantitate.text = MyCartUtils.getHumanSaleText(item.measurement, multi,item.qty)
                binding.productCosProductCantitate.text = cantitate
                binding.productCosProductCantitateUnit.text = MyCartUtils.baseUnity(item, multi, showPret = true)


                clickItem(item.item_id!!, "${cantitate}", item.dededeal_qty != 0)

            }


            // When available, both the main and child images are loaded. Each uses the thumbnail
            // first and falls back to small_image when the thumbnail is null.
            var disponibil = setDisponibil(itemView, item)
            if(disponibil){
                GlideApp.with(binding.root.context)
                    .load(item.thumbnail ?: item.small_image)
                    .apply(MyUtils.glideReqesutOption(binding.root.context, true))
                    .fitCenter()
                    .into(binding.productCosImage)

                GlideApp.with(binding.root.context)
                    .load(palet?.thumbnail ?: palet?.small_image)
                    .apply(MyUtils.glideReqesutOption(binding.root.context, true))
                    .fitCenter()
                    .into(binding.productCosImagePalet)

            }



        }

    }


    /**
     * Joins the non-empty labels in order, each followed by a newline. For example, ("A", null,
     * "C") gives "A\nC\n", and all null or empty gives "".
     */
    private fun getMessageTest(secondStockLabel: String?, inputItemLabel: String?, additionalInfo: String?): String {
        var message= ""
        secondStockLabel?.let {
            if(it.isNotEmpty()){
                message = message + it + "\n"
            }
        }
        inputItemLabel?.let {
            if(it.isNotEmpty()){
                message = message +it+ "\n"
            }
        }
        additionalInfo?.let {
            if(it.isNotEmpty()){
                message = message +  it + "\n"
            }

        }
        return message
    }

    /**
     * Fills the stock box from stock_information and reports whether the line can be bought. The
     * flags are checked in a fixed order. The first three non-blocking flags each overwrite the
     * label, so the last true one wins. check_quantity adds the message block. The first true
     * blocking flag returns false after hideView. A null stock_information, or no blocking flag,
     * returns true.
     */
    private fun setDisponibil(itemView: View, items: Magento2CartItem, ): Boolean {


        // The layout must have an ImageView at child 0 and a TextView at child 1. Every branch
        // below casts to those positions.
        val viewLayoutDisponibil = itemView.findViewById<LinearLayout>(R.id.cos_layout_stoc_insuficient)
        val productStatus2:String? = AppSytavik.productStatusSubtextRemoveFromCartMessage
        // Non-blocking states show the label plus an optional delivery suffix, in the server-given
        // colour, with the icon hidden.
        items.stock_information?.let {
            if (it.in_stock == true) {
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = it.stock_label
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(setDeliveryTime(items.delivery, (itemView.context)))
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.GONE
                viewLayoutDisponibil.visibility = View.VISIBLE
            }
        }
        items.stock_information?.let {
            if (it.limited_stock == true) {
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = it.stock_label
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(setDeliveryTime(items.delivery, (itemView.context)))
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.GONE
                viewLayoutDisponibil.visibility = View.VISIBLE

            }
        }
        items.stock_information?.let {
            if (it.temporary_limited_stock == true) {
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = it.stock_label
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(setDeliveryTime(items.delivery, (itemView.context)))
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.GONE
                viewLayoutDisponibil.visibility = View.VISIBLE

            }
        }
        // check_quantity shows the icon and appends the joined labels in the medium web font. It
        // does not return, so a later blocking flag can still replace the text.
        items.stock_information?.let{
            if (it.check_quantity == true) {
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = it.stock_label + "\n\n"
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                var message = getMessageTest(it.second_stock_label, it.input_item_label, it.additional_info)
                val bold = SpannableString(message)
                bold.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context), 0, bold.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(bold)

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.VISIBLE
                viewLayoutDisponibil.visibility = View.VISIBLE
            }
        }
        // From here on, each state replaces the text, shows the icon and blanks the price and
        // quantity areas. Only the first true one among temporary_out_of_stock, out_of_stock,
        // request_stock and expired takes effect.
        items.stock_information?.let{
            if (it.temporary_out_of_stock == true) {

                val title = it.stock_label
                val message = getMessageTest(it.second_stock_label, it.input_item_label, it.additional_info)
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = title + "\n\n"
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                val bold = SpannableString(message)
                bold.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context), 0, bold.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(bold)

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.VISIBLE
                viewLayoutDisponibil.visibility = View.VISIBLE
                // product_type is required here. It decides whether the child's views are hidden
                // too.
                hideView(itemView, items.product_type!!)
                return false
            }
        }
        items.stock_information?.let{
            if (it.out_of_stock == true) {

                val title = it.stock_label
                val message = getMessageTest(it.second_stock_label, it.input_item_label, it.additional_info)
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = title + "\n\n"
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                val bold = SpannableString(message)
                bold.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context), 0, bold.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(bold)

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.VISIBLE
                viewLayoutDisponibil.visibility = View.VISIBLE
                hideView(itemView, items.product_type!!)
                return false
            }
        }
        items.stock_information?.let{
            if (it.request_stock == true) {
                val title = it.stock_label
                val message = getMessageTest(it.second_stock_label, it.input_item_label, it.additional_info)
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = title + "\n\n"
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                val bold = SpannableString(message)
                bold.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context), 0, bold.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(bold)

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.VISIBLE
                viewLayoutDisponibil.visibility = View.VISIBLE
                hideView(itemView, items.product_type!!)
                return false
            }
        }
        items.stock_information?.let{
            if (it.expired == true) {
                val title = it.stock_label
                val message = getMessageTest(it.second_stock_label, it.input_item_label, it.additional_info)
                (viewLayoutDisponibil.getChildAt(1) as TextView).text = title + "\n\n"
                (viewLayoutDisponibil.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context, MyUtils.getColor(it.stock_label_color.toString())))

                val bold = SpannableString(message)
                bold.setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context), 0, bold.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (viewLayoutDisponibil.getChildAt(1) as TextView).append(bold)

                (viewLayoutDisponibil.getChildAt(0) as ImageView).visibility = View.VISIBLE
                viewLayoutDisponibil.visibility = View.VISIBLE
                hideView(itemView, items.product_type!!)
                return false
            }
        }
        // Reached when no blocking flag matched. The caller then loads images normally.
        return true
    }

    /**
     * Hides price, count and sale-text views by id and swaps the product image for the stop
     * drawable. Because these are plain visibility changes, bind must make the views visible again
     * on the next bind.
     */
    private fun hideView(itemView: View, type: String){
        itemView.findViewById<TextView>(R.id.product_cos_price).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.produs_cos_price_layout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.produs_cos_item_count_layout).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.layout_cos_text_cantitate).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.product_cos_image).setImageResource(R.drawable.ic_stop)
       // Only pallet-type lines also hide the child's description, price and quantity blocks. Any
       // exception from these lookups is caught, leaving whatever was already hidden in place.
       try {
           if(type == "pallet") {
               itemView.findViewById<ConstraintLayout>(R.id.layoutImageDescrierePalet).visibility =
                   View.GONE
               itemView.findViewById<LinearLayout>(R.id.produs_cos_price_layout_palet).visibility =
                   View.INVISIBLE
               itemView.findViewById<LinearLayout>(R.id.product_cos_layout_product_cantitate_palet).visibility =
                   View.GONE
           }
       }catch (e: Exception){

       }
    }

    /**
     * Builds the text appended after the stock label. For example, delivery "X" gives " | X",
     * coloured MainBlack across its whole length.
     */
    private fun setDeliveryTime(delivery: String?, context: Context): CharSequence {

        // A missing delivery value appends nothing, so the label stays as the server sent it.
        if (delivery.isNullOrEmpty()) return ""

        val testLabel = " | $delivery"

        val bold = SpannableString(testLabel)
        bold.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.MainBlack)), 0, bold.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return bold

    }

}
