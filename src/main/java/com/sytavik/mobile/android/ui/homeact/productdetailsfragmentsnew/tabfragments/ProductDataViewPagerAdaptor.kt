/*
 * Feeds product images into a ViewPager, with one inflated page per Magento2Media entry. Each page
 * loads its image with Glide, shows a spinner in R.color.MainOrange while loading and
 * R.drawable.sytavik_logo_grey on error. The canClick flag chooses between the inline layout,
 * whose image navigates to action_global_productImageFull on tap, and the _full layout, which has
 * no tap handler. setData swaps the list in place, and getItemPosition then makes the pager
 * rebuild every page.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.request.RequestOptions
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2Media

class ProductDataViewPagerAdaptor(

    val context: Context,
    val imgUrl: ArrayList<Magento2Media>

) : PagerAdapter() {


    interface OnTouchListener {
        fun onTouch(isZoom: Boolean)
    }


    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * instantiateItem returns the page root, so both layouts need a RelativeLayout root or this
     * cast fails.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as RelativeLayout
    }

    override fun getCount(): Int {
        return imgUrl.size
    }

    /**
     * Read when each page is created, so disableClick affects only pages instantiated after the
     * call.
     */
    private var canClick = true

    fun disableClick() {
        canClick = false
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {


        // configurem loader-ul si optiunile default
        val circularProgressDrawable =
            CircularProgressDrawable(context)

        // CircularProgressDrawable takes these sizes in pixels.
        circularProgressDrawable.strokeWidth = 15f
        circularProgressDrawable.centerRadius = 60f

        circularProgressDrawable.setColorSchemeColors(
            ContextCompat.getColor(context, R.color.MainOrange))

        circularProgressDrawable.start()

        val options = RequestOptions()

        options.placeholder(circularProgressDrawable)
        options.error(R.drawable.sytavik_logo_grey)

        val mLayoutInflater: ViewGroup =
            if (canClick) { //product image


                inflater.inflate(R.layout.layout_produs_image, container, false) as ViewGroup
            } else { //dialog image
                inflater.inflate(R.layout.layout_produs_image_full,
                    container,
                    false) as ViewGroup

            }
        val zoomageView = mLayoutInflater.findViewById<ImageView>(R.id.pagerImage)
        GlideApp.with(context)
            .load(imgUrl[position].file)
            .apply(options)
            .centerInside()
            .into(zoomageView)

        if (canClick) {
           zoomageView.setOnClickListener{
               // Passes the tapped index and the whole image list so the destination can open on
               // the same image.
               it.findNavController().navigate(R.id.action_global_productImageFull, Bundle().apply {
                   putInt("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.poz", position)
                   putParcelableArrayList("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.list", imgUrl)
               } )


           }
        }
        container.addView(mLayoutInflater)
        return mLayoutInflater
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RelativeLayout)
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate all
     * pages, which setData needs in order to show new images.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setData(imgUrl: ArrayList<Magento2Media>) {

        this.imgUrl.clear()
        this.imgUrl.addAll(imgUrl)
        notifyDataSetChanged()
    }
}
