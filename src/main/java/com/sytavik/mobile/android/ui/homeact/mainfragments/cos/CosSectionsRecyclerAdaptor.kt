/*
 * Builds the shopping-cart list as a RecyclerView adapter that shows each cart entry either as a
 * product or bundle row or as a pallet row, which pairs a product with its pallet, chosen by
 * product_type. Each bind fills in names, prices, unit labels and a sale-unit conversion text. It
 * then wires minus, plus and a quantity dialog that report the new quantity through clickItem, and
 * a delete button that removes the row and reports "0". After the controls are wired,
 * setDisponibil checks stock; on a blocking status it writes a red message and hideView strips the
 * price and quantity controls, and images load only for items that pass. Bundle children are
 * listed by the nested adapter.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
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
import com.sytavik.mobile.android.databinding.LayoutContProdusComandaItemBaseBinding
import com.sytavik.mobile.android.databinding.LayoutCosProductBundleBinding
import com.sytavik.mobile.android.databinding.LayoutCosProductPalletBinding
import com.sytavik.mobile.android.models.AvailabilityStatusCos
import com.sytavik.mobile.android.models.ItemCartDetails
import com.sytavik.mobile.android.models.ItemCartDetailsDetails
import com.sytavik.mobile.android.models.StockCos
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.getMyColor
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

/**
 * itemList is changed in place by the delete buttons, so removals happen on the list object passed
 * in. clickItem receives the cart item id and the new quantity as text, where "0" means the row
 * was deleted.
 */
class CosSectionsRecyclerAdaptor(private val itemList: ArrayList<ItemCartDetails>,val clickItem:(itemId :String, qty:String)->Unit):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var mcontext : Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        mcontext = parent.context

        // viewType 1 comes from getItemViewType for pallets; every other type gets the bundle
        // layout, and onBindViewHolder casts the holder on the same rule.
        val holder = if (viewType == 1){ViewHolderPallet(LayoutCosProductPalletBinding.inflate(LayoutInflater.from(parent.context),parent,false))}
            else{ViewHolder(LayoutCosProductBundleBinding.inflate(LayoutInflater.from(parent.context),parent,false))}
        return holder
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        if (getItemViewType(position) == 1 ) {
            (holder as ViewHolderPallet).bind(item,clickItem)
            // The listener captures the position from this bind. notifyItemRangeChanged rebinds
            // the rows after it so their listeners capture the shifted positions; without it a
            // later delete would remove the wrong index. Example: deleting row 1 of 4 rebinds old
            // rows 2 and 3 as rows 1 and 2.
            holder.binding.productCosDelete.setOnClickListener {
                itemList.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position,itemList.size)
                // The removal is reported only after the list and the RecyclerView are updated,
                // using the item captured before removeAt.
                clickItem(item.item_id!!,"0")

            }
        }
        else {
            (holder as ViewHolder).bind(item,clickItem)

                // Same delete flow as the pallet branch: remove, notify the moved range, then
                // report quantity "0".
                holder.binding.productCosDelete.setOnClickListener {

                    itemList.removeAt(position)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position,itemList.size)
                    clickItem(item.item_id!!,"0")

                }

        }
    }
    /**
     * Only an exact "pallet" gives type 1; any other value, null included, gives 0.
     * onCreateViewHolder and onBindViewHolder both rely on this mapping.
     */
    override fun getItemViewType(position: Int): Int {
        val returnVal :Int
        val details = itemList[position]
        // pallets use their own layout
        returnVal = if (details.product_type == "pallet") 1 else 0
        return returnVal
    }
    /**
     * Lists the children of a cart row inside its expand section. When mainQty is given, each
     * child quantity is divided by it. loadImg mirrors whether the parent passed the stock check.
     */
    class DetaliiComandaProdusExpandRecyclerAdaptor(val list2 :List<ItemCartDetails>,val mainQty:Double?=null,val loadImg:Boolean):RecyclerView.Adapter<DetaliiComandaProdusExpandRecyclerAdaptor.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
            return ViewHolder(LayoutContProdusComandaItemBaseBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun getItemCount(): Int {
            return list2.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val details = list2[position]
            holder.bind(details)

            // Tapping a child opens product details only when its visibility flag is true, passing
            // its name and sku as navigation arguments.
            holder.itemView.setOnClickListener {

                if(details.visibility==true){
                    val d = Bundle().apply { putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName",details.name);putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku",details.sku) }
                    it.findNavController().navigate(R.id.action_global_productDetailsFragment,d)
                }
            }
        }


        inner class ViewHolder(val binding: LayoutContProdusComandaItemBaseBinding): RecyclerView.ViewHolder(binding.root) {


            fun bind(items:ItemCartDetails){

                // The quantity is the Double's string form with trailing '0' characters trimmed,
                // written directly before the name. Example: child qty 5.0 with mainQty 2.0 gives
                // 2.5, shown as "2.5" followed by the name.
                if (mainQty != null)
                    binding.layoutProductVerticalTextNume.text =
                        "${(items.qty?.div(mainQty)).toString().trimEnd('0')}${items.name}"
                else binding.layoutProductVerticalTextNume.text =
                    "${items.qty.toString().trimEnd('0')}${items.name}"

                // Loads the thumbnail, or small_image when the thumbnail is null; unavailable
                // parents show the stop drawable instead.
                if(loadImg)
                GlideApp.with(binding.root.context).load((items.thumbnail)?:(items.small_image)).apply(
                    MyUtils.glideReqesutOption(binding.root.context,true)).into(binding.productItemVerticalImage)
                else
                    binding.productItemVerticalImage.setImageResource(R.drawable.ic_stop)

                // Child rows never show a price in this list.
                binding.productItemVerticalPrice.visibility = View.GONE
            }
        }
    }

    /**
     * Row for every non-pallet cart item: a simple product, a bundle or a deal package with
     * optional children.
     */
    inner class ViewHolder(val binding: LayoutCosProductBundleBinding) :

        RecyclerView.ViewHolder(binding.root) {
        fun bind(items: ItemCartDetails, clickItem: (itemId: String, qty: String) -> Unit) {

            // Holders are recycled, so the expand section is hidden first and reopened below only
            // when this item has children.
            binding.productCosDetailProdusExpand.visibility = View.GONE
            // Number of sale units for this row. It is captured by the dialog, minus and plus
            // handlers, so all three read and change the same count for this binding.
            var    multi = 0

            // hideView may have hidden these layouts on a previous item bound to this holder, so
            // they are shown again before the stock check runs.
            binding.produsCosPriceLayout.visibility = View.VISIBLE
            binding.produsCosItemCountLayout.visibility = View.VISIBLE

            if (items.visibility == true)
            {
                binding.layoutImageDescriere.setOnClickListener {view->
                    view.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply { putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName",items.name);putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku",items.sku) })
                }
            }

            // Passing 0 makes getHumanSaleText derive the unit count from the stored qty; a null
            // result hides the conversion text.
            getHumanSaleText(items,0).let {
                if (it==null) { binding.layoutCosTextCantitate.visibility=View.GONE }
                else {  binding.layoutCosTextCantitate.visibility=View.VISIBLE
                    binding.layoutCosTextCantitate.text =it
                }
            }
            // The stock banner starts hidden; setDisponibil shows it again when any stock flag
            // applies.
            binding.cosLayoutStocInsuficient.visibility = View.GONE
            if (items.thumbnail.isNullOrEmpty())
                binding.productCosImage.visibility=View.GONE
            binding.layoutCosTextNume.text = items.name

            // baseUnity with newQty 0 computes a quantity of 0, so "sale_coefficient < qty" fails
            // and the singular unit is used, giving a per-unit price label.
            binding.productCosPrice.text = priceSpann(items, baseUnity(items, 0))
            binding.productCosPriceTotal.text = priceTotalSpann(items)

            // With pluralCheck and newQty left null, the label uses the stored qty. Example:
            // coefficient 2.0 and qty 6.0 gives the plural form, because 2.0 < 6.0.
            binding.productCosProductCantitateUnit.text = baseUnity(items,pluralCheck = true)

            // productOrPack only changes the wording of the unavailability messages in
            // setDisponibil.
            val productOrPack = if(items.product_type?.equals("simple")!!) "produs" else "pachet"
            binding.productCosProductCantitate.text = items.qty.toString().trimEnd('0')
            // Rounds qty over sale_coefficient to whole sale units, e.g. qty 6.0 with coefficient
            // 1.5 gives 4. A null qty falls back to 1.
            multi = Math.round(items.qty?.div(items.sale_coefficient!!)?.toFloat() ?: 1.0F)

            // The dialog view is built once per bind and reused on every tap; the field is
            // refilled with the displayed quantity each time it opens.
            val view = LayoutInflater.from(binding.root.context).inflate(R.layout.layout_dialog_cantitate,null)
            val text = view.findViewById<EditText>(R.id.editText_cantitate)
            text.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            text.setSelectAllOnFocus(true)

            val builder = AlertDialog.Builder(binding.root.context)
            builder.setTitle("Introduceti cantitatea")
            builder.setView(view)
            builder.setPositiveButton("Aplica"){d,i->
                try {
                    // The entered base quantity is turned into sale units, e.g. 5 with coefficient
                    // 1.5 gives 3.33, rounded to 3. If parsing fails, multi keeps its previous
                    // value.
                    multi = Math.round((text.text.toString().toDouble() / items.sale_coefficient!!).toFloat())
                } catch (e: Exception) {
                    Timber.d("")
                }

                // A result of zero is raised to one sale unit, so the dialog never deletes the
                // item; only the delete button reports "0".
                if(multi==0)multi=1
                // qtyText is multi times the coefficient, shown in the row and sent to clickItem;
                // commas become dots and trailing zeros are trimmed.
                val qtyText = String.format(Locale(""),"",multi*items.sale_coefficient!!).replace(',','.').trimEnd('0')

                binding.layoutCosTextCantitate.text= getHumanSaleText(items,multi)
                binding.productCosProductCantitate.text = qtyText
                binding.productCosProductCantitateUnit.text = baseUnity(items,multi,true)

                // The same item_id and text go out for the dialog, minus and plus paths.
                clickItem(items.item_id!!,qtyText)
                text.clearFocus()
                d.dismiss()
            }
            val dialog=  builder.create()
            binding.productCosLayoutProductCantitate.setOnClickListener {
                text.setText(binding.productCosProductCantitate.text)
                dialog.show()
            }
            // Minus stops at one sale unit, so the quantity cannot reach zero from here.
            binding.productCosMinusCantitate.setOnClickListener {

                if (multi>1){
                    multi--
                    val qtyText = String.format(Locale(""),"",multi*items.sale_coefficient!!).replace(',','.').trimEnd('0')
                    binding.layoutCosTextCantitate.text= getHumanSaleText(items,multi)
                    binding.productCosProductCantitate.text = qtyText
                    binding.productCosProductCantitateUnit.text = baseUnity(items,multi,true)
                    clickItem(items.item_id!!,qtyText)

                }
            }
            // Plus has no upper bound in this adapter; each step adds one sale_coefficient to the
            // reported quantity.
            binding.productCosPlusCantitate.setOnClickListener {
                multi++
                val qtyText = String.format(Locale(""),"",multi*items.sale_coefficient!!).replace(',','.').trimEnd('0')
                binding.layoutCosTextCantitate.text= getHumanSaleText(items,multi)
                binding.productCosProductCantitate.text = qtyText
                binding.productCosProductCantitateUnit.text = baseUnity(items,multi,true)
                clickItem(items.item_id!!,qtyText)

            }

            // Runs after all handlers are wired. When it returns false, hideView has already
            // hidden the price and quantity controls and set the stop image, so the product image
            // is loaded only for available items.
            val isAvailable = setDisponibil(binding.root,items,productOrPack)
            if (isAvailable) {

                GlideApp.with(binding.root.context).load((items.thumbnail)?:(items.small_image)).apply(
                    MyUtils.glideReqesutOption(binding.root.context,true)).fitCenter().into(binding.productCosImage)

            }

            // Children fill the nested list; its header and quantity scaling depend on
            // product_type.
            if (!items.children.isNullOrEmpty())
            {

                binding.productCosDetailProdusExpand.visibility = View.VISIBLE
                binding.productCosProduseInfoSuplimentarRecylerview.layoutManager = LinearLayoutManager(binding.root.context,LinearLayoutManager.VERTICAL, false)

                val adaptor2: DetaliiComandaProdusExpandRecyclerAdaptor

                // For plain packs, child quantities are shown as stored. For "bundle" and
                // "dededeal" they are divided by the parent qty, showing the amount per single
                // pack.
                if(items.product_type != "bundle" && items.product_type != "dededeal")
                {
                    binding.productCosDetailProdusTipSuplimentar.text = binding.root.resources.getString(R.string.pachetul_mai_contine)
                    adaptor2 = DetaliiComandaProdusExpandRecyclerAdaptor(items.children!!,loadImg = isAvailable)
                }
                else
                {
                    adaptor2 = DetaliiComandaProdusExpandRecyclerAdaptor(items.children!!,items.qty,isAvailable)
                    binding.productCosDetailProdusTipSuplimentar.text = "Un pachet contine:"
                }

                binding.productCosProduseInfoSuplimentarRecylerview.adapter = adaptor2

            }
        }
    }
    /**
     * Row for a pallet entry, whose children are the product and the pallet. Quantity controls act
     * on the product child only; the pallet quantity is display-only.
     */
    inner class ViewHolderPallet(val binding:LayoutCosProductPalletBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(items: ItemCartDetails, clickItem:(itemId :String, qty:String)->Unit) {
            var produs:ItemCartDetails?
            var palet:ItemCartDetails?
            var multi=0

            // The child with a non-null pallets_parent_id is taken as the pallet and the other as
            // the product, whichever index each one sits at.
            try {
                produs = if(items.children?.get(0)?.pallets_parent_id!=null)
                    items.children?.get(1)
                else items.children?.get(0)

                palet = if(items.children?.get(0)?.pallets_parent_id!=null)
                    items.children?.get(0)
                else items.children?.get(1)
            } catch (e: Exception) {
                produs = items.children?.get(0)
                palet = items.children?.get(1)
            }


            // Shows again the product and pallet layouts that hideView hides for pallet rows,
            // since holders are recycled.
            binding.produsCosPriceLayout.visibility = View.VISIBLE
            binding.produsCosItemCountLayout.visibility = View.VISIBLE
            binding.produsCosPriceLayoutPalet.visibility = View.VISIBLE
            binding.productCosLayoutProductCantitatePalet.visibility=View.VISIBLE

            if (produs?.visibility == true)
            {
                binding.layoutImageDescriere.setOnClickListener {view->
                    view.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply { putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName",produs?.name);putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku",produs?.sku) })

                }
            }
            if (palet?.visibility == true)
            {
                binding.layoutImageDescrierePalet.setOnClickListener {view->
                    view.findNavController().navigate(R.id.action_global_productDetailsFragment, Bundle().apply { putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName",palet?.name);putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku",palet?.sku) })

                }
            }

            binding.cosLayoutStocInsuficient.visibility = View.GONE
            binding.layoutCosTextNume.text = produs?.name
            binding.layoutCosTextNumePalet.text = palet?.name
            binding.numePalet.text = items.name



            // The conversion text and the unit counts below come from the product child, not from
            // the parent pallet entry.
            getHumanSaleText(produs!!,0).let {
                if (it==null) { binding.layoutCosTextCantitate.visibility=View.GONE }
                else {  binding.layoutCosTextCantitate.visibility=View.VISIBLE
                    binding.layoutCosTextCantitate.text =it

                }
            }
            baseUnity(produs!!)
            // Product and pallet each get their own unit price and row total, formatted by
            // priceSpann and priceTotalSpann.
            binding.productCosPrice.text = priceSpann(produs!!, baseUnity(produs, 0))
            binding.productCosPriceTotal.text = priceTotalSpann(produs!!)
            binding.productCosProductCantitateUnit.text = baseUnity(items,pluralCheck = true)


            baseUnity(palet!!)
            binding.productCosPricePalet.text = priceSpann(palet!!, baseUnity(palet, 0))
            binding.productCosPriceTotalPalet.text = priceTotalSpann(palet!!)
            binding.productCosProductCantitateUnitPalet.text = baseUnity(palet,pluralCheck = true)

            // Message wording follows the parent type, so a pallet entry is worded as a package.
            val productOrPack = if(items.product_type?.equals("simple")!!) "produs" else "pachet"
            binding.productCosProductCantitate.text = produs!!.qty.toString().trimEnd('0')

            // The pallet quantity is only displayed; none of the handlers below change it.
            binding.productCosProductCantitatePalet.text = palet!!.qty.toString().trimEnd('0')

            // multi counts sale units of the product child, using the same rounding as in the
            // bundle row.
            multi = Math.round(produs!!.qty?.div(produs?.sale_coefficient!!)?.toFloat() ?: 1.0F)

            val view = LayoutInflater.from(binding.root.context).inflate(R.layout.layout_dialog_cantitate,null)
            val text = view.findViewById<EditText>(R.id.editText_cantitate)
            text.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            text.setSelectAllOnFocus(true)

            val builder = AlertDialog.Builder(binding.root.context)
            builder.setTitle("Introduceti cantitatea")
            builder.setView(view)
            builder.setPositiveButton("Aplica"){d,i->
                try {
                    multi = Math.round((text.text.toString().toDouble() / produs?.sale_coefficient!!).toFloat())
                } catch (e: Exception) {
                    Timber.d("")
                }

                if(multi==0)multi=1
                val qtyText = String.format(Locale(""),"",multi*produs?.sale_coefficient!!).replace(',','.').trimEnd('0')

                binding.layoutCosTextCantitate.text= getHumanSaleText(produs!!,multi)
                binding.productCosProductCantitate.text = qtyText
                binding.productCosProductCantitateUnit.text = baseUnity(produs!!,multi,true)

                // Reports the product child's item_id, not the parent pallet's, with the new
                // quantity text.
                clickItem(produs?.item_id!!,qtyText)
                text.clearFocus()
                d.dismiss()
            }
            val dialog=  builder.create()

            binding.productCosLayoutProductCantitate.setOnClickListener {
                text.setText(binding.productCosProductCantitate.text)
                dialog.show()
            }
            binding.productCosMinusCantitate.setOnClickListener {

                if (multi>1){
                    multi--
                    val qtyText = String.format(Locale(""),"",multi*produs!!.sale_coefficient!!).replace(',','.').trimEnd('0')
                    binding.layoutCosTextCantitate.text= getHumanSaleText(produs!!,multi)
                    binding.productCosProductCantitate.text = qtyText
                    binding.productCosProductCantitateUnit.text = baseUnity(produs!!,multi,true)
                    clickItem(produs?.item_id!!,qtyText)

                }
            }
            binding.productCosPlusCantitate.setOnClickListener {

                multi++
                val qtyText = String.format(Locale(""),"",multi*produs?.sale_coefficient!!).replace(',','.').trimEnd('0')
                binding.layoutCosTextCantitate.text= getHumanSaleText(produs!!,multi)
                binding.productCosProductCantitate.text = qtyText
                binding.productCosProductCantitateUnit.text = baseUnity(produs!!,multi,true)
                clickItem(produs?.item_id!!,qtyText)

            }
            // Stock flags are read from the parent entry, and the availability status is read from
            // both the parent and the product child. Both images load only when the check passes.
            if(setDisponibil( binding.root,items,productOrPack,produs)) {

                GlideApp.with(binding.root.context).load((produs?.thumbnail) ?: (produs?.small_image)).apply(
                    MyUtils.glideReqesutOption(binding.root.context,true)).fitCenter().into(binding.productCosImage)

                GlideApp.with(binding.root.context).load((palet?.thumbnail) ?: (palet?.small_image)).apply(
                    MyUtils.glideReqesutOption(binding.root.context,true)).fitCenter().into(binding.productCosImagePalet)
            }
        }
    }

    /**
     * Builds a conversion line between base, sale and optional second units, such as "N base units
     * = M sale units". It returns null when the item has no details, or when it has no second unit
     * and the sale unit matches the base unit. multArg 0 means the count is derived from qty.
     */
    private fun getHumanSaleText(items:ItemCartDetails, multArg:Int=0):String?{
        val details = items.details ?: return null

        var saleUnitText = details.sale_unit_text
        // Unit labels that contain '=' are rewritten with a regex replace before use; the plural
        // label gets the same treatment.
        if (saleUnitText?.contains('=')!!) { saleUnitText = "".toRegex().replace(saleUnitText!!,"") }

        var saleUnitTextPlural = details.sale_unit_text_plural
        if (saleUnitTextPlural?.contains('=')!!) { saleUnitTextPlural = "".toRegex().replace(saleUnitTextPlural!!,"") }


        // The count is derived with details.sale_coefficient, not the item's own coefficient.
        // Example: qty 4.5 with coefficient 1.5 gives 3.
        val mult = if (multArg==0) Math.round(items.qty?.div(details.sale_coefficient?.toDouble()!!)?.toFloat()!!) else multArg

        val nBaseUnit = MyUiUtils.DigitFormatOrNothing(mult*details.sale_coefficient?.toDouble()!!)

        // checkSecondUnit returns true when the second unit is missing, so this branch handles
        // items with only base and sale units.
        return if (checkSecondUnit(details)){
            // colac paine sau nu are a doua unitate
            if(saleUnitText==details.base_unit_text) return null else
                return "${nBaseUnit} ${if(nBaseUnit.toDouble()==1.0) details.base_unit_text else details.base_unit_text_plural} = $mult ${if (mult==1) saleUnitText else saleUnitTextPlural}"

        }else{
            // Pachet //cos //cutie //set etc (are a doua unitate)
            val secondUnit = MyUiUtils.DigitFormatOrNothing((mult*details.sale_coefficient?.toDouble()!!)*details.second_coefficient!!)
            // Example: mult 2, coefficient 1.5 and second_coefficient 0.5 give a base amount of 3
            // and a second amount of 1.5. The first form drops the base part when the sale and
            // base unit texts are equal.
            return if(saleUnitText==details.base_unit_text) "$mult ${if(mult==1) saleUnitText else saleUnitTextPlural} = ${secondUnit} ${if(secondUnit.toDouble()==1.0) details.second_unit_text else details.second_unit_text_plural}"
            else return "${nBaseUnit} ${if(nBaseUnit.toDouble()==1.0) details.base_unit_text else details.base_unit_text_plural} = ${secondUnit} ${if(secondUnit.toDouble()==1.0) details.second_unit_text else details.second_unit_text_plural} = $mult ${if (mult==1) saleUnitText else saleUnitTextPlural}"
        }


    }

    /**
     * True when any of the four second-unit fields is null; only a fully described second unit
     * counts as present.
     */
    private fun checkSecondUnit(details: ItemCartDetailsDetails):Boolean{
        return (details.second_coefficient == null || details.second_unit == null
                || details.second_unit_text == null
                || details.second_unit_text_plural == null)
    }


    /**
     * Formats row_total with the decimal part at 65% size, e.g. "12.50" shows ".50" smaller. When
     * the two-digit format has no dot, it falls back to the raw row_total text.
     */
    private fun priceTotalSpann(items: ItemCartDetails): SpannableStringBuilder {
        var priceStr = "${MyUiUtils.TwoDigitFormat(items.row_total?.toDouble()!!)}"

        if (priceStr.indexOf('.')==-1) {priceStr = "${items.row_total}"}
        val indexOfDot = priceStr.indexOf('.')
        val string = SpannableStringBuilder(priceStr)
        val sizeSpan = RelativeSizeSpan(0.65f)
        // The span runs from the dot to the end of the text, so everything after the integer part
        // is shrunk.
        string.setSpan(sizeSpan,indexOfDot,priceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }
    /**
     * Same decimal shrinking as priceTotalSpann, but the unit text is appended after the price, so
     * it falls inside the smaller span too.
     */
    private fun priceSpann(items: ItemCartDetails, baseUnity:CharSequence?): SpannableStringBuilder {
        var priceStr = "${MyUiUtils.TwoDigitFormat(items.price?.toDouble()!!)}${(baseUnity)}"

        if (priceStr.indexOf('.')==-1) {priceStr = "${items.price}${(baseUnity)}"}
        val indexOfDot = priceStr.indexOf('.')

        val string = SpannableStringBuilder(priceStr)
        val sizeSpan = RelativeSizeSpan(0.65f)
        string.setSpan(sizeSpan,indexOfDot,priceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (items.sale_unit_text?.length==1){
        }

        return string
    }

    /**
     * Returns the lowercased unit label for a quantity. newQty counts sale units and is multiplied
     * by sale_coefficient; null means the stored qty is used. pluralCheck starts from the plural
     * label whenever the coefficient is not 1.0.
     */
    private fun baseUnity(items:ItemCartDetails?, newQty:Int?=null,pluralCheck:Boolean=false):CharSequence? {
        var baseUnit :String? = items?.base_unit_text
        if (pluralCheck && items!!.sale_coefficient!=1.0)
            baseUnit = items?.base_unit_text_plural

        // Example: newQty 3 with coefficient 0.5 gives 1.5. Since 0.5 < 1.5, the plural label is
        // returned.
        val qty= if (newQty==null) items!!.qty!! else newQty * items!!.sale_coefficient!!

        // A base_unit matching the compared literal blanks the label. Otherwise a quantity above
        // one coefficient returns the plural label, and anything else returns the label chosen
        // above, lowercased.
        if (items?.base_unit=="") baseUnit = ""
        else if (items?.base_unit=="") baseUnit = ""
        else if (items!!.sale_coefficient!! < qty) return try { items.base_unit_text_plural?.lowercase(Locale.getDefault()) } catch (e:Exception){
            items.base_unit_text_plural } else try { return baseUnit?.lowercase(Locale.getDefault()) } catch (e:Exception){}

        return baseUnit
    }

    /**
     * Stock-banner variant driven by a server status object: its text, hex color, extra message
     * and icon fill the banner. It then applies the same blocking checks as setDisponibil and
     * returns false when the row must be reduced.
     */
    private fun setDisponibilNew(itemView:View,items:ItemCartDetails,productOrPack:String,palerProd:ItemCartDetails?=null,avaStatus: AvailabilityStatusCos?):Boolean{

        // The banner layout is expected to hold the icon ImageView at child 0 and the message
        // TextView at child 1.
        val layout :LinearLayout = itemView.findViewById(R.id.cos_layout_stoc_insuficient)
        var stockCosvar:StockCos? = avaStatus?.stock
        (layout.getChildAt(1) as TextView).text = stockCosvar?.text
        (layout.getChildAt(1) as TextView).setTextColor((getMyColor((stockCosvar?.hex).toString())))

        if(stockCosvar?.additional_message!=null){
            //add a new line
           (layout.getChildAt(1) as TextView).append("\n\n")

            //add status.additionalMessage
            (layout.getChildAt(1) as TextView).append(SpannableString(stockCosvar?.additional_message).apply { setSpan(
                MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
        }

        if (stockCosvar?.icon!=null){
            (layout.getChildAt(0) as ImageView).setImageResource(MyUtils.getIcon(stockCosvar?.icon))
            (layout.getChildAt(0) as ImageView).visibility = View.VISIBLE
        }
        else (layout.getChildAt(0) as ImageView).visibility = View.GONE

        layout.visibility = View.VISIBLE



        val deliveryTime = items.delivery_time
        if(!deliveryTime.isNullOrEmpty()) {
            val deliveryText =  " | Livrare in ${items.delivery_time}"
            val string = SpannableString(deliveryText)
            val color = ContextCompat.getColor(itemView.context,R.color.MainBlack)
            string.setSpan(ForegroundColorSpan(color),0,deliveryText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (layout.getChildAt(1) as TextView).append(string)
        }

        // Out-of-stock, temporarily out-of-stock and request-only items, and expired "dededeal"
        // packages, are hidden without any extra text, since the status text was already set.
        if (items.temporary_out_of_stock == 1
            || items.out_of_stock == 1
            || items.request_stock == 1
        ) {
            hideView(itemView,items.product_type!!);return false
        }


        else if ( items.product_type== "dededeal"){
            if(items.expired==true)
            {hideView(itemView,items.product_type!!);return false}
        }

        // Status "3" on the paired product or on the item itself blocks the row.
        if ( (palerProd?.product_availability_status?.contains("3") == true)
            || (items.product_availability_status?.contains("3") == true)) {
            hideView(itemView,items.product_type!!);return false

        }

        try
        {
            // When a paired product is given, only its status is checked here; otherwise the
            // item's own status is checked. "3" or "4" hides both the banner and the controls.
            if (palerProd!=null)
            {
                if (palerProd.product_availability_status?.contains("3") == true
                    || palerProd.product_availability_status?.contains("4") == true){
                    layout.visibility = View.GONE
                    hideView(itemView,items.product_type!!); return false}
            }
            else
            {
                if (items.product_availability_status?.contains("3") == true
                    || items.product_availability_status?.contains("4") == true) {
                    layout.visibility = View.GONE
                    hideView(itemView,items.product_type!!); return false}
            }
        }
        catch (e:Exception)
        {
        }

        return true
    }



    /**
     * Writes the stock banner for an item and returns whether it can still be ordered.
     * Informational flags set the text and keep the row; blocking flags write a red removal
     * message, call hideView and return false.
     */
    private fun setDisponibil(itemView:View,items:ItemCartDetails,productOrPack:String,palerProd:ItemCartDetails?=null):Boolean{

        // Child 0 of this layout must be the icon ImageView and child 1 the message TextView;
        // every branch below casts them by index.
        val layout :LinearLayout = itemView.findViewById(R.id.cos_layout_stoc_insuficient)

        // The removal hint comes from the application object when it is set, otherwise from this
        // built-in Romanian text.
        val productStatusSubtextRemoveFromCartMessage =  AppSytavik.productStatusSubtextRemoveFromCartMessage ?: "Pentru a putea finaliza comanda online, te rugam sa il elimini din cosul de cumparaturi."


        // The informational branches each replace the text, so when several flags are set the last
        // matching one wins. None of them return.
        if (items.in_stock == 1) {//in stock
            (layout.getChildAt(1) as TextView).text = "In stoc"

            val deliveryTime = items.delivery_time
            if(!deliveryTime.isNullOrEmpty()) {
                val deliveryText =  " | Livrare in ${items.delivery_time}"
                val string = SpannableString(deliveryText)
                val color = ContextCompat.getColor(itemView.context,R.color.MainBlack)
                string.setSpan(ForegroundColorSpan(color),0,deliveryText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Only the in-stock branch checks has_delivery_time; null counts as showing the
                // delivery time.
                if (items.has_delivery_time != false) {
                    (layout.getChildAt(1) as TextView).append(string)
                }

            }
            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainGreen))
            (layout.getChildAt(0) as ImageView).visibility = View.GONE
            layout.visibility = View.VISIBLE


        }
        // Limited stock uses orange text and always appends the delivery time when there is one.
        if (items.limited_stock == 1) {
            (layout.getChildAt(1) as TextView).text = "Stoc limitat"

            val deliveryTime = items.delivery_time
            if(!deliveryTime.isNullOrEmpty()) {
                val deliveryText =  " | Livrare in ${items.delivery_time}"
                val string = SpannableString(deliveryText)
                val color = ContextCompat.getColor(itemView.context,R.color.MainBlack)
                string.setSpan(ForegroundColorSpan(color),0,deliveryText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (layout.getChildAt(1) as TextView).append(string)
            }
            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainOrange))
            (layout.getChildAt(0) as ImageView).visibility = View.GONE
            layout.visibility = View.VISIBLE


        }

        if (items.temporary_limited_stock == 1) {

            (layout.getChildAt(1) as TextView).text = "Stoc limitat temporar"

            val deliveryTime = items.delivery_time
            if(!deliveryTime.isNullOrEmpty()) {
                val deliveryText =  " | Livrare in ${items.delivery_time}"
                val string = SpannableString(deliveryText)
                val color = ContextCompat.getColor(itemView.context,R.color.MainBlack)
                string.setSpan(ForegroundColorSpan(color),0,deliveryText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (layout.getChildAt(1) as TextView).append(string)
            }
            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainOrange))
            (layout.getChildAt(0) as ImageView).visibility = View.GONE
            layout.visibility = View.VISIBLE


        }
        // Example: in_stock 1 and check_quantity 1 end with the red insufficient-stock text and a
        // visible icon. The row still returns true, so the quantity controls stay usable.
        if (items.check_quantity == 1) {
            (layout.getChildAt(1) as TextView).text = "Stoc insuficient.\n\n"
            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainRed))
            (layout.getChildAt(1) as TextView).append(SpannableString("Te rugam sa micsorezi cantitatea.").apply {
                setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
            (layout.getChildAt(0) as ImageView).visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
        }


        // The blocking checks start here, in this order: temporary out of stock, out of stock,
        // request only, expired deal, then availability status "3".
        if (items.temporary_out_of_stock == 1) {

            // productOrPack containing "prod" selects the product wording; otherwise the package
            // wording is used, each with a built-in fallback.
            val m  = if(productOrPack.contains("prod")) AppSytavik.productStatusSubtextTempUnavailable ?: "Momentan, acest $productOrPack nu mai face parte din oferta Casaro." else  AppSytavik.productStatusSubtextTempUnavailablePackage ?: "Momentan, acest $productOrPack nu mai face parte din oferta Casaro."
            (layout.getChildAt(1) as TextView).text = "${m}\n\n"
            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainRed))
            (layout.getChildAt(1) as TextView).append(SpannableString(productStatusSubtextRemoveFromCartMessage).apply { setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
            (layout.getChildAt(0) as ImageView).visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
            hideView(itemView,items.product_type!!)
            return false
        }

        if (items.out_of_stock == 1 ) {
            val m  = if(productOrPack.contains("prod")) AppSytavik.productStatusSubtextUnavailable ?: "Acest $productOrPack nu mai face parte din oferta Casaro." else AppSytavik.productStatusSubtextUnavailablePackage ?: "Acest $productOrPack nu mai face parte din oferta Casaro."
            (layout.getChildAt(1) as TextView).text = "${m}\n\n"
            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainRed))
            (layout.getChildAt(1) as TextView).append(SpannableString(productStatusSubtextRemoveFromCartMessage).apply { setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
            (layout.getChildAt(0) as ImageView).visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
            hideView(itemView,items.product_type!!)
            return false
        }

        // Request-only items cannot be bought online; the row shows the store-only message and the
        // removal hint.
        if (items.request_stock == 1) {
            (layout.getChildAt(1) as TextView).text = "Acest $productOrPack nu poate fi achizitionat online, dar poate fi gasit in cel mai apropiat magazin Casaro.\n\n"

            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainRed))
            (layout.getChildAt(1) as TextView).append(SpannableString(productStatusSubtextRemoveFromCartMessage).apply { setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })

            (layout.getChildAt(0) as ImageView).visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
            hideView(itemView,items.product_type!!)
            return false}

        // Only "dededeal" items are checked for expiry.
        if ( items.product_type== "dededeal"){
            if(items.expired==true){

                val m = AppSytavik.productStatusSubtextExpiredPackage ?: "Pachetul promotional a expirat."
                (layout.getChildAt(1) as TextView).text = "${m}\n\n"
                (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainRed))
                (layout.getChildAt(1) as TextView).append(SpannableString(productStatusSubtextRemoveFromCartMessage).apply { setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
                (layout.getChildAt(0) as ImageView).visibility = View.VISIBLE
                layout.visibility = View.VISIBLE
                hideView(itemView,items.product_type!!)
                return false
            }
        }


        // Status "3" on either the paired product or the item gives the store-only message.
        if ( (palerProd?.product_availability_status?.contains("3") == true) ||
            ( items.product_availability_status?.contains("3") == true) ) {
            (layout.getChildAt(1) as TextView).text = "Acest $productOrPack nu poate fi achizitionat online, dar poate fi gasit in cel mai apropiat magazin Casaro.\n\n"

            (layout.getChildAt(1) as TextView).setTextColor(ContextCompat.getColor(itemView.context,R.color.MainRed))
            (layout.getChildAt(1) as TextView).append(SpannableString(productStatusSubtextRemoveFromCartMessage).apply { setSpan(MyUiUtils.CustomTypefaceSpanMediumWebfont(itemView.context),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
            (layout.getChildAt(0) as ImageView).visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
            hideView(itemView,items.product_type!!)
            return false
        }

        // Status "3" has already returned above, so this block adds the "4" case. That case hides
        // the banner entirely instead of explaining.
        try
        {
            if (palerProd!=null)
            {
                if (palerProd.product_availability_status?.contains("3") == true
                    || palerProd.product_availability_status?.contains("4") == true){
                    layout.visibility = View.GONE
                    hideView(itemView,items.product_type!!); return false}
            }
            else
            {
                if (items.product_availability_status?.contains("3") == true
                    || items.product_availability_status?.contains("4") == true) {
                    layout.visibility = View.GONE
                    hideView(itemView,items.product_type!!); return false}
            }
        }
        catch (e:Exception)
        {
        }

        // Reached when no blocking rule matched; if no informational flag was set either, the
        // banner stays hidden as bind left it.
        return true
    }



    /**
     * Removes price and quantity controls from a row that cannot be ordered and shows the stop
     * image. The bind methods show these layouts again on the next bind, since holders are
     * recycled.
     */
    private fun hideView(itemView: View,type:String) {
        itemView.findViewById<TextView>(R.id.product_cos_price).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.produs_cos_price_layout).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.produs_cos_item_count_layout).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.layout_cos_text_cantitate).visibility = (View.GONE)
        itemView.findViewById<ImageView>(R.id.product_cos_image).setImageResource(R.drawable.ic_stop)
        try {
            // Pallet rows also lose the pallet description, price and quantity layouts; type is
            // the parent item's product_type.
            if(type=="pallet") {
                itemView.findViewById<ConstraintLayout>(R.id.layoutImageDescrierePalet).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.produs_cos_price_layout_palet).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.product_cos_layout_product_cantitate_palet).visibility = (View.GONE)
            }
        } catch (e: Exception) { }
    }

}
