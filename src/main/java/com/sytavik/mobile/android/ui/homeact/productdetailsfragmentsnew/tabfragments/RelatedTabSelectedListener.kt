package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Scrolls the list to the first product of the picked tab, unless the list already shows that tab
 * (then the pick came from scrolling). scrollSyncMap maps list positions to tab indices.
 */
class RelatedTabSelectedListener(
    private val scrollSyncMap: MutableMap<Int, Int>,
    private val recyclerView: RecyclerView
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val index = tab?.position ?: return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (scrollSyncMap[manager.findFirstVisibleItemPosition()] == index) return
        val position = scrollSyncMap.entries.filter { it.value == index }.minOfOrNull { it.key } ?: return
        manager.scrollToPositionWithOffset(position, 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        onTabSelected(tab)
    }
}
