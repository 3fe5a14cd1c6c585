package com.sytavik.mobile.android.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MyUiUtils {

    /**
     * Always two decimals with a '.' separator, so callers can add " lei" or parse it back with
     * toDouble. Null counts as 0: 12.5 gives "12.50", null gives "0.00".
     */
    fun TwoDigitFormat(value: Double?): String {
        return String.format(Locale.US, "%.2f", value ?: 0.0)
    }

    /**
     * Rounded to two decimals, then trailing zeros and a trailing '.' are dropped: 2.50 gives
     * "2.5", 3.00 gives "3".
     */
    fun TwoDigitFormatWhitTrim(value: Double?): String {
        return TwoDigitFormat(value).trimEnd('0').trimEnd('.')
    }

    /**
     * Up to two decimals and none for whole numbers ("2.5", "3"); null gives "".
     */
    fun DigitFormatOrNothing(value: Double?): String {
        if (value == null) return ""
        return DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value)
    }

    /**
     * The unit shown after a price or quantity: base units M2 and M3 become "m²" and "m³", any
     * other unit shows its text in lower case (as MyCartUtils.baseUnity does). Null text gives "".
     */
    fun formatBaseUnitText(baseUnit: String?, text: String?): String {
        return when (baseUnit) {
            "M2" -> "m²"
            "M3" -> "m³"
            else -> text?.lowercase(Locale.getDefault()) ?: ""
        }
    }

    /**
     * Draws the spanned text in the medium web font of the app.
     */
    class CustomTypefaceSpanMediumWebfont(context: Context) : MetricAffectingSpan() {
        private val typeface: Typeface? =
            ResourcesCompat.getFont(context, R.font.neosansro_medium_webfont_webfont)

        override fun updateDrawState(tp: TextPaint) {
            applyTypeface(tp)
        }

        override fun updateMeasureState(tp: TextPaint) {
            applyTypeface(tp)
        }

        private fun applyTypeface(paint: TextPaint) {
            if (typeface != null) paint.typeface = typeface
        }
    }

    /**
     * For a horizontal list: draws the drawable between every two items, vertically centred, and
     * leaves room for it after every item but the last.
     */
    class HorizontalDrawableDecoration(context: Context?, @DrawableRes drawable: Int) : RecyclerView.ItemDecoration() {
        private val divider: Drawable? = context?.let { ContextCompat.getDrawable(it, drawable) }

        private fun isLast(parent: RecyclerView, view: View): Boolean {
            val position = parent.getChildAdapterPosition(view)
            return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val d = divider ?: return
            if (!isLast(parent, view)) outRect.right = d.intrinsicWidth
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val d = divider ?: return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (isLast(parent, child)) continue
                val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin
                val top = child.top + (child.height - d.intrinsicHeight) / 2
                d.setBounds(left, top, left + d.intrinsicWidth, top + d.intrinsicHeight)
                d.draw(c)
            }
        }
    }
}

/**
 * Parses a colour sent by the server as "#rrggbb" (or "#aarrggbb"; the '#' may be missing).
 * Anything that is not a colour, such as "null", gives black.
 */
fun getMyColor(hex: String): Int {
    return try {
        Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
    } catch (e: IllegalArgumentException) {
        Color.BLACK
    }
}
