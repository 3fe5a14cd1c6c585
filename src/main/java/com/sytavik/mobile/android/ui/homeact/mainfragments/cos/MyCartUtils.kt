package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.sytavik.mobile.android.modelsMagento2.Magento2CartItem
import com.sytavik.mobile.android.modelsMagento2.Magento2CartMeasurement
import com.sytavik.mobile.android.utils.MyUiUtils
import java.util.Locale

object MyCartUtils {
    /**
     * A non-empty conversion_text is returned verbatim. Null comes back for a null item or an
     * empty singular or plural sale-unit text. mult 0 means the count is derived from cartQty.
     */
    fun getHumanSaleText(item: Magento2CartMeasurement?, mult: Int = 0, cartQty: Double?): String? {
        val me = item ?: return  null
        if (!me.conversion_text.isNullOrEmpty())
            return me.conversion_text.toString()
        var newMult = mult

        @Suppress("LocalVariableName")
        var _1 = me.sale_unit_text
        @Suppress("LocalVariableName")
        var _2 = me.sale_unit_text_plural
        if (_1.isNullOrEmpty() || _2.isNullOrEmpty())
            return null

        // Drop a leading conversion prefix ending in "= 1 " or "= 2 "
        if (_1.contains('=')) {
            // The greedy match removes everything up to the last "= 1 " or "= 2 ". Example: "1 box
            // = 2 pieces" becomes "pieces".
            _1 = _1.replace(Regex(".*=\\s+(1|2)\\s"), "")
        }
        if (_2.contains('=')) {
            _2 = _2.replace(Regex(".*=\\s+(1|2)\\s"), "")
        }


        if (newMult == 0) {
            // cartQty and sale_coefficient must be non-null here, or this throws. Example: 7.5 /
            // 2.5 rounds to 3.
            newMult = Math.round((cartQty!! / me.sale_coefficient!!.toDouble()).toFloat())
        }

        val elo = MyUiUtils.DigitFormatOrNothing(newMult * me.sale_coefficient!!.toDouble())
        // Without a complete second unit the text is two-part. It is null when the sale unit
        // equals the base unit, which would repeat itself.
        if (checkSecondUnit(me)){
            if (_1 == me.base_unit_text){
                return null
            }
            return "$elo ${if (elo.toDouble() == 1.0) me.base_unit_text else me.base_unit_text_plural} = $newMult ${if (newMult == 1) _1 else _2}"
        }

        if (newMult == 0) {
                        newMult = Math.round((cartQty!! / me.sale_coefficient!!.toDouble()).toFloat())
                }
                // second_coefficient is non-null here because checkSecondUnit returned false.
                val elo2 = MyUiUtils.DigitFormatOrNothing((newMult * me.sale_coefficient!!.toDouble()) * me.second_coefficient!!)

// If the sale unit equals the base unit, the base part is left out of the chain.
if (_1 == me.base_unit_text){
    return "$newMult ${if (newMult == 1) _1 else _2} = $elo2 ${if (elo2.toDouble() == 1.0) me.second_unit_text else me.second_unit_text_plural}"
}

        return "$elo ${if (elo.toDouble() == 1.0) me.base_unit_text else me.base_unit_text_plural} = $elo2 ${if (elo2.toDouble() == 1.0) me.second_unit_text else me.second_unit_text_plural} = $newMult ${if (newMult == 1) _1 else _2}"
    }

    // True when the measurement has no complete second unit
    private fun checkSecondUnit(details: Magento2CartMeasurement): Boolean {
    return details.second_coefficient == null || details.second_unit == null || details.second_unit_text == null || details.second_unit_text_plural == null
    }

  fun priceSpann(items: Magento2CartItem?, baseUnit: CharSequence?): SpannableStringBuilder {
if (items?.price == null)
    return SpannableStringBuilder("")
      val helvar = ("${MyUiUtils.TwoDigitFormat(items.price)} lei/$baseUnit")
      // Both branches leave a '.' in helvar2, so the span start below is never -1.
      val helvar2 = if (helvar.indexOf('.') == -1){
        "${items.price}.00 lei/$baseUnit"
      }else{
          "${MyUiUtils.TwoDigitFormat(items.price)} lei/$baseUnit"
      }

      val startIndexBigPriceStr: Int = helvar2.indexOf('.')
     val _spannableBigText = SpannableStringBuilder(
              helvar2
      )

      // Everything from the decimal point onward, unit included, is drawn at 65% size.
      _spannableBigText.setSpan(
              RelativeSizeSpan(0.65f),
              startIndexBigPriceStr,
              helvar2.length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      return _spannableBigText!!

  }

       /**
        * Null measurement gives "". M2 and M3 always give the superscript symbol. Other units are
        * plural when qty exceeds sale_coefficient. Example: newQty 2 with coefficient 2.5 gives
        * qty 5.0, so plural.
        */
       fun baseUnity(items: Magento2CartItem?,newQty:Int? = null, showPret:Boolean = false): CharSequence? {
           if (items?.measurement == null)
               return ""
           var baseUnitText = items.measurement?.base_unit_text
           if (showPret && items.measurement?.sale_coefficient?.toDouble() != 1.0){
               baseUnitText = items.measurement?.base_unit_text_plural
           }
                    val qty:Double = if (newQty == null) items.qty!! else newQty * items.measurement?.sale_coefficient?.toDouble()!!
                    return if (items.measurement?.base_unit == "M2"){
                        "m²"
                    } else if (items.measurement?.base_unit == "M3"){
            "m³"
                    }else{
                    if (items.measurement?.sale_coefficient?.toDouble()!! < qty){
                        try {
                            items.measurement?.base_unit_text_plural?.lowercase(Locale.getDefault()
                            )
                        }catch (e:Exception){
                            baseUnitText
                        }

                    }else{
                        try {
                          baseUnitText?.lowercase(Locale.getDefault())
                        }catch (e:Exception){
                            baseUnitText
                        }
                    }
                }
                }

  /**
   * Same layout as priceSpann without the unit. Returns null, not an empty builder, when row_total
   * is missing.
   */
  fun priceTotalSpann(items: Magento2CartItem?): SpannableStringBuilder? {
    if (items?.row_total == null)
      return null
    val helvar = ("${MyUiUtils.TwoDigitFormat(items.row_total)} lei")
    val helvar2 = if (helvar.indexOf('.') == -1){
      "${items.row_total}.00 lei"
    }else{
      "${MyUiUtils.TwoDigitFormat(items.row_total)} lei"
    }

    val startIndexBigPriceStr: Int = helvar2.indexOf('.')
    val _spannableBigText = SpannableStringBuilder(
      helvar2
    )

    _spannableBigText.setSpan(
      RelativeSizeSpan(0.65f),
      startIndexBigPriceStr,
      helvar2.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return _spannableBigText!!

  }
}
