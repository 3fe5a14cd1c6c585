/*
 * Full-screen image gallery that reads a start index and a media list from its arguments in
 * onCreate, fills a ViewPager adapter with that list in onViewCreated and opens it at the start
 * index. Below the pager initDots draws one dot per image, and a page listener keeps exactly the
 * current page's dot drawn as active. The dots array is shared between initDots and that listener,
 * and is cleared with the binding in onDestroyView. Tapping the toolbar navigates up.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentProductImageFullBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2Media

class ProductImageFull : Fragment() {

    private var _binding: FragmentProductImageFullBinding? = null
    private val binding get() = _binding!!

    private var dots: Array<ImageView?>? = null

    /**
     * poz defaults to 0 when ARG_POZ is absent; urlList stays null when no arguments or no list
     * were passed.
     */
    private var poz: Int? = null
    private var urlList: ArrayList<Magento2Media>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            poz = it.getInt(com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ARG_POZ,0)
            urlList =it.getParcelableArrayList(com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments.ARG_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductImageFullBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dots = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarWhite.setOnClickListener {
            findNavController().navigateUp()
        }


        // The adapter starts with an empty list and receives the real media list through setData
        // just below.
        val adaptor = ProductDataViewPagerAdaptor(requireContext(), arrayListOf()).also {
            it.disableClick()
        }
        binding.produsViewpagerFull.adapter = adaptor
        adaptor.setData(urlList!!)
        // Set after the data is in the adapter so that the requested page exists.
        binding.produsViewpagerFull.currentItem =poz!!

        initDots(urlList?.size ?: 0)

        binding.produsViewpagerFull.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Resets every dot to inactive and then marks the selected one, e.g. moving from page
            // 0 to page 2 of three repaints all three and leaves only dot 2 active.
            override fun onPageSelected(position: Int) {

                for (i in dots!!.indices) {
                    dots!![i]?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_inactive) })
                }

                dots!![position]?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_active) })

            }
        })

    }

    /**
     * Rebuilds the dot row from scratch: removes old views, allocates one ImageView per image and
     * marks the dot at poz (0 when null) as active.
     */
    fun initDots(size: Int) {
        binding.produsSliderDotsFull.removeAllViews()
        dots = arrayOfNulls(size)

        for (i in 0 until size) {
            dots!![i] = ImageView(context)
            dots!![i]?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_inactive) })

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Margins are raw pixels, so the spacing between dots changes with screen density.
            params.setMargins(8, 0, 8, 0)

            binding.produsSliderDotsFull.addView(dots!![i], params)
        }

        dots!![poz?:0]?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_active) })


    }


}
