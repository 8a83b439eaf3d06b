/*
 * Labels each tab of a TabLayoutMediator with the title of the ModelFrag at that position. Every
 * kind value does the same.
 */
package com.almetor.vionapp.tabSaved

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.common.ModelFrag

class TabConfigurator(val fragments: ArrayList<ModelFrag>, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                // position must be a valid index into fragments.
                tab.text = fragments[position].title


            }

            else -> {
                tab.text = fragments[position].title
            }
        }
    }
}
