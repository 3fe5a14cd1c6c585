/*
 * Backs a fragment state pager with an in-memory list of fragments: addFragment or addAll fill the
 * list, and getItem and getCount read it. Only the current page is resumed.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.slider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeSliderAdaptor(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var mFragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun addAll(fList: ArrayList<Fragment>) {
        // Replaces the list rather than appending to it. The pager sees the change only after
        // notifyDataSetChanged.
        mFragmentList.clear()
        mFragmentList.addAll(fList)
    }

    // Always report items as changed so the pager rebuilds its pages
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
