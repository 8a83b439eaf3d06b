/*
 * Feeds a ViewPager2 from a list of ModelFrag entries. The page count is the list size, and each
 * position returns the fragment already stored at that index rather than building a new one.
 */
package com.almetor.vionapp.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val contentList: ArrayList<ModelFrag>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return contentList[position].fragment
    }

    override fun getItemCount(): Int {
        return contentList.size
    }
}
