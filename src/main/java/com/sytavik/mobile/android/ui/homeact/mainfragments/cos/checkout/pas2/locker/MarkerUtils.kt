/*
 * Turns a courier name plus favourite and selected flags into a locker map-marker bitmap, and
 * builds bitmaps for marker clusters. getLockerIcon picks one of four drawables per courier, or a
 * default set, and passes its resource id to getLockerIconBitmap. That helper returns the bitmap
 * of a bitmap resource directly and rasterises vector resources onto a new canvas.
 * generateClusterIcon draws a dot background on a square bitmap and centres a text bitmap from
 * IconGenerator on it. The object holds no state, so calls can come in any order.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.MyUtils
import com.google.maps.android.ui.IconGenerator
import java.util.Locale

object MarkerUtils {

    /**
     * The courier is lowercased with Locale.ROOT, so "DPD" and "dpd" choose the same set on any
     * device locale, and unmatched names use the default pins. Within each courier the
     * favourite-and-selected branch must come first, because either flag alone would otherwise
     * match a later branch. Example: "GLS" with favourite true and selected false lowercases to
     * "gls", misses the first branch and returns ic_pin_gls_round_heart.
     */
    fun getLockerIcon(context: Context, shippingMethod: String, isFavorite: Boolean, isSelected: Boolean = false): Bitmap {
        return when (shippingMethod.lowercase(Locale.ROOT)) {
            "cargus" -> when {
                isFavorite && isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_cargus_heart)
                isFavorite -> getLockerIconBitmap(context, R.drawable.ic_pin_cargus_round_heart)
                isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_cargus)
                else -> getLockerIconBitmap(context, R.drawable.ic_pin_cargus_round)
            }
            "dpd" -> when {
                isFavorite && isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_dpd_heart)
                isFavorite -> getLockerIconBitmap(context, R.drawable.ic_pin_dpd_round_heart)
                isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_dpd)
                else -> getLockerIconBitmap(context, R.drawable.ic_pin_dpd_round)
            }
            "gls" -> when {
                isFavorite && isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_gls_heart)
                isFavorite -> getLockerIconBitmap(context, R.drawable.ic_pin_gls_round_heart)
                isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_gls)
                else -> getLockerIconBitmap(context, R.drawable.ic_pin_gls_round)
            }
            "fancourier" -> when {
                isFavorite && isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_fanbox_heart)
                isFavorite -> getLockerIconBitmap(context, R.drawable.ic_pin_fanbox_round_heart)
                isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_fanbox)
                else -> getLockerIconBitmap(context, R.drawable.ic_pin_fanbox_round)
            }
            else -> when {
                isFavorite && isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_default_heart)
                isFavorite -> getLockerIconBitmap(context, R.drawable.ic_pin_default_round_heart)
                isSelected -> getLockerIconBitmap(context, R.drawable.ic_pin_default)
                else -> getLockerIconBitmap(context, R.drawable.ic_pin_default_round)
            }
        }
    }

    /**
     * Only BitmapDrawable and VectorDrawable are converted. A null result or any other drawable
     * type falls to the else branch, which loads ic_pin_default_png and casts it to
     * BitmapDrawable.
     */
    private fun getLockerIconBitmap(context: Context, drawableId: Int): Bitmap {
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
        return when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            is VectorDrawable -> {
                // A vector drawable has no pixel buffer, so it is rendered at its intrinsic size
                // into an ARGB_8888 bitmap, with bounds set to the whole canvas so it fills it.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
            else -> {
                (ContextCompat.getDrawable(context, R.drawable.ic_pin_default_png) as BitmapDrawable).bitmap
            }
        }
    }
    /**
     * IconGenerator's background is cleared and its padding zeroed so that makeIcon returns only
     * the styled text. That text is then laid over the dot drawable on a square of side
     * MyUtils.topx(14)*3.
     */
    fun generateClusterIcon(context: Context, text: String): Bitmap {
        val iconGenerator = IconGenerator(context)
        val size = MyUtils.topx(14)*3
        iconGenerator.setTextAppearance(R.style.ClusterTextAppearance)
        iconGenerator.setContentPadding(0, 0, 0, 0)
        var background = ContextCompat.getDrawable(context, R.drawable.ic_cluster_dot)
        iconGenerator.setBackground(null)
        // Create a bitmap for the cluster icon
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Draw the background
        background?.setBounds(0, 0, size, size)
        background?.draw(canvas)

        // Generate and draw the text
        val textIcon = iconGenerator.makeIcon(text)
        // Each offset is half the leftover space: with size 126 and a text bitmap 40 pixels wide,
        // textX is (126 - 40) / 2 = 43.
        val textX = (size - textIcon.width) / 2f
        val textY = (size - textIcon.height) / 2f
        canvas.drawBitmap(textIcon, textX, textY, null)

        return bitmap
    }

}
