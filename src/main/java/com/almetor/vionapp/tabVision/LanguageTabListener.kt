/*
 * Swaps the main frame's content each time a language tab is chosen. The tab's integer tag and its
 * label go into a new LanguageFragment's arguments, and that fragment replaces whatever
 * R.id.frameLayout holds. Unselect and reselect do nothing, so tapping the current tab keeps its
 * fragment as it is.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.almetor.vionapp.R
import com.almetor.vionapp.tabVision.fragments.LanguageFragment

class LanguageTabListener(private val activity: VisionActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            // Every tab must carry an Int tag, because a null or non-Int tag makes this cast
            // throw.
            val param1: Int = this.tag as Int
            val param2: String = this.text.toString()

            val fragment: Fragment = LanguageFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                    putString("param2", param2)
                }
            }

            // replace drops the fragment already in the frame, and with no back-stack entry, Back
            // does not return to the previous tab's fragment.
            fragmentTransaction.replace(R.id.frameLayout, fragment).commit()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
