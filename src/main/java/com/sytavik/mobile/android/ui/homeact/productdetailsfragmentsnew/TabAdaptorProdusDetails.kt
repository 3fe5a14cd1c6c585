/*
 * Serves the product detail tab pages from two parallel lists, where page i and title i share an
 * index. addFragment does not call notifyDataSetChanged, so pages added after the adapter is
 * attached are not picked up by the pager on their own.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Tab pages in the order they are added; each title is the label setupWithViewPager gives its tab.
 */
class TabAdaptorProdusDetails(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    /**
     * Only addFragment writes to this list and mFragmentTitleList, adding to both together, so
     * their indices stay aligned.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }
}
