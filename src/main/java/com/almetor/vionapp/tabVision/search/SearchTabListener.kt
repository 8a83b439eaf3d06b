/*
 * Swaps the search screen's content when a tab is selected, putting a SearchFragment built from
 * the tab's tag into nav_host_fragment_activity_search.
 */
package com.almetor.vionapp.tabVision.search

import com.google.android.material.tabs.TabLayout
import com.almetor.vionapp.R

class SearchTabListener(private val activity: SearchActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val fragmentManager = activity.supportFragmentManager
        // The tab's tag must be an Int, or the cast throws.
        fragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_activity_search, SearchFragment.newInstance(tab.tag as Int))
            .commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
