package com.almetor.vionapp.tabVision.search

import com.google.android.material.tabs.TabLayout
import com.almetor.vionapp.R

class SearchTabListener(private val activity: SearchActivity) :
    com.google.android.material.tabs.c {
    /**
     * Shows a fragment for the tab's a value; a non-Int value makes the cast throw.
     */
    override fun a(tab: TabLayout.a_2?) {
        if (tab == null) return
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_activity_search, SearchFragment.newInstance(tab.a as Int))
            .commit()
    }
}
