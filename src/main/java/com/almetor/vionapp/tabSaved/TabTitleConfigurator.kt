package com.almetor.vionapp.tabSaved

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.common.ModelFrag

// TabLayoutMediator callback that sets each tab's text to the title of the fragment
// at that position. Both modes label the tabs the same way.
class TabTitleConfigurator(private val frags: ArrayList<*>, private val mode: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (mode == 0)
            // Every entry in frags must be a ModelFrag and position within its size, or this
            // throws.
            tab.setText((frags[position] as ModelFrag).title)
        else
            tab.setText((frags[position] as ModelFrag).title)
    }
}
