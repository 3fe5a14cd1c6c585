/*
 * Keeps a TabLayout in step with a scrolling RecyclerView: on each scroll it looks up the first
 * visible position in scrollSyncMap and selects that tab.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Selects the tab of the first visible product; scrollSyncMap maps list positions to tab indices.
 */
class RelatedScrollListener(
    private val scrollSyncMap: MutableMap<Int, Int>,
    private val tabLayout: TabLayout
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Stops early when the layout manager is not linear or the position has no tab, leaving
        // the current tab selected.
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val tab = scrollSyncMap[first] ?: return
        // Selecting only on a change avoids firing the tab listeners on every scroll event.
        if (tabLayout.selectedTabPosition != tab) {
            tabLayout.getTabAt(tab)?.select()
        }
    }
}
