/*
 * Turns cart item data into display text: a unit conversion line, a unit label and lei prices.
 * getHumanSaleText prefers a ready conversion_text, otherwise derives the number of sale units and
 * converts it to base and, if complete, second units. baseUnity picks the unit label, and both
 * price methods shrink the text from the decimal point on.
 */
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
     * With mult 0, cartQty must be non-null. Without conversion_text, sale_coefficient must be
     * non-null. Returns null when the measurement or either sale unit text is missing.
     */
    fun getHumanSaleText(item: Magento2CartMeasurement?, mult: Int = 0, cartQty: Double?): String? {
        val measurement = item ?: return  null
        if (!measurement.conversion_text.isNullOrEmpty())
            return measurement.conversion_text.toString()
        var newMult = mult

        var saleUnit = measurement.sale_unit_text
        var saleUnitPlural = measurement.sale_unit_text_plural
        if (saleUnit.isNullOrEmpty() || saleUnitPlural.isNullOrEmpty())
            return null

        // Drop a leading conversion prefix ending in "= 1 " or "= 2 "
        if (saleUnit.contains('=')) {
            saleUnit = saleUnit.replace(Regex(".*=\\s+(1|2)\\s"), "")
        }
        if (saleUnitPlural.contains('=')) {
            saleUnitPlural = saleUnitPlural.replace(Regex(".*=\\s+(1|2)\\s"), "")
        }


        if (newMult == 0) {
            // Rounds to whole sale units, e.g. cartQty 7 with coefficient 2.5 gives 2.8, so 3.
            newMult = Math.round((cartQty!! / measurement.sale_coefficient!!.toDouble()).toFloat())
        }

        val baseQtyText = MyUiUtils.DigitFormatOrNothing(newMult * measurement.sale_coefficient!!.toDouble())
        // Without a complete second unit, a sale unit equal to the base unit leaves nothing to
        // convert. Otherwise it shows base quantity = sale units, singular only for a count of
        // exactly 1.
        if (checkSecondUnit(measurement)){
            if (saleUnit == measurement.base_unit_text){
                return null
            }
            return "$baseQtyText ${if (baseQtyText.toDouble() == 1.0) measurement.base_unit_text else measurement.base_unit_text_plural} = $newMult ${if (newMult == 1) saleUnit else saleUnitPlural}"
        }

        if (newMult == 0) {
                        newMult = Math.round((cartQty!! / measurement.sale_coefficient!!.toDouble()).toFloat())
                }
                // second_coefficient is non-null here because checkSecondUnit returned false. E.g.
                // 3 sale units, coefficient 2, second coefficient 0.5 give 6 × 0.5 = 3.
                val secondQtyText = MyUiUtils.DigitFormatOrNothing((newMult * measurement.sale_coefficient!!.toDouble()) * measurement.second_coefficient!!)

// When the sale unit is the base unit, the base count would repeat the sale count, so only sale
// and second units are shown.
if (saleUnit == measurement.base_unit_text){
    return "$newMult ${if (newMult == 1) saleUnit else saleUnitPlural} = $secondQtyText ${if (secondQtyText.toDouble() == 1.0) measurement.second_unit_text else measurement.second_unit_text_plural}"
}

        return "$baseQtyText ${if (baseQtyText.toDouble() == 1.0) measurement.base_unit_text else measurement.base_unit_text_plural} = $secondQtyText ${if (secondQtyText.toDouble() == 1.0) measurement.second_unit_text else measurement.second_unit_text_plural} = $newMult ${if (newMult == 1) saleUnit else saleUnitPlural}"
    }

    // True when the measurement has no complete second unit
    private fun checkSecondUnit(details: Magento2CartMeasurement): Boolean {
    return details.second_coefficient == null || details.second_unit == null || details.second_unit_text == null || details.second_unit_text_plural == null
    }

  /**
   * Returns an empty builder, not null, when the item or its price is missing.
   */
  fun priceSpann(items: Magento2CartItem?, baseUnit: CharSequence?): SpannableStringBuilder {
if (items?.price == null)
    return SpannableStringBuilder("")
      val priceText = ("${MyUiUtils.TwoDigitFormat(items.price)} lei/$baseUnit")
      // Both branches leave a '.' in priceWithDecimals, so the span start below is never -1.
      val priceWithDecimals = if (priceText.indexOf('.') == -1){
        "${items.price}.00 lei/$baseUnit"
      }else{
          "${MyUiUtils.TwoDigitFormat(items.price)} lei/$baseUnit"
      }

      val startIndexBigPriceStr: Int = priceWithDecimals.indexOf('.')
     val _spannableBigText = SpannableStringBuilder(
              priceWithDecimals
      )

      // The span runs from the first '.' to the end, so in "12.50 lei/kg" the part ".50 lei/kg" is
      // drawn at 65%.
      _spannableBigText.setSpan(
              RelativeSizeSpan(0.65f),
              startIndexBigPriceStr,
              priceWithDecimals.length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      return _spannableBigText!!

  }

       /**
        * M2 and M3 map to m² and m³. Otherwise it uses the lowercased plural when the quantity
        * exceeds one sale coefficient, else the base text, which showPret turns plural when the
        * coefficient is not 1.0.
        */
       fun baseUnity(items: Magento2CartItem?,newQty:Int? = null, showPret:Boolean = false): CharSequence? {
           if (items?.measurement == null)
               return ""
           var baseUnitText = items.measurement?.base_unit_text
           if (showPret && items.measurement?.sale_coefficient?.toDouble() != 1.0){
               baseUnitText = items.measurement?.base_unit_text_plural
           }
                    // newQty counts sale units, e.g. 3 × 2.5 = 7.5. Without it, the item's qty
                    // must be non-null.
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
   * Formats row_total like priceSpann but with no unit suffix, and returns null when the total is
   * missing.
   */
  fun priceTotalSpann(items: Magento2CartItem?): SpannableStringBuilder? {
    if (items?.row_total == null)
      return null
    val priceText = ("${MyUiUtils.TwoDigitFormat(items.row_total)} lei")
    val priceWithDecimals = if (priceText.indexOf('.') == -1){
      "${items.row_total}.00 lei"
    }else{
      "${MyUiUtils.TwoDigitFormat(items.row_total)} lei"
    }

    val startIndexBigPriceStr: Int = priceWithDecimals.indexOf('.')
    val _spannableBigText = SpannableStringBuilder(
      priceWithDecimals
    )

    _spannableBigText.setSpan(
      RelativeSizeSpan(0.65f),
      startIndexBigPriceStr,
      priceWithDecimals.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return _spannableBigText!!

  }
}
