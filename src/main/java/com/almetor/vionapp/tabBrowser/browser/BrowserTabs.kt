/*
 * Keeps tabs in insertion order. The current tab is set only to a tab in the list; removing it
 * selects the last remaining tab, or null when none is left.
 */
package com.almetor.vionapp.tabBrowser.browser

import android.content.Context
import com.almetor.vionapp.tabBrowser.view.LightningView

/**
 * The tabs of one host screen and the one shown ([currentTab]). Every change is reported to the
 * tab's host.
 */
class BrowserTabs(val context: Context) {
    private val tabList = ArrayList<LightningView>()

    var currentTab: LightningView? = null
        private set

    val size: Int
        get() = tabList.size

    /**
     * The first tab added is selected even when select is false, because currentTab is null at
     * that point.
     */
    fun add(tab: LightningView, select: Boolean) {
        tabList.add(tab)
        tab.cWindowStateListener.onTabCreated(tab)
        if (select || currentTab == null) switchToTab(tab)
        notifyChanged(tab)
    }

    fun switchToTab(tab: LightningView) {
        // A tab that was never added through add is ignored, and the selection stays unchanged.
        if (!tabList.contains(tab)) return
        currentTab = tab
        tab.cWindowStateListener.onTabSelected(tab)
    }

    fun remove(tab: LightningView) {
        if (!tabList.remove(tab)) return
        tab.cWindowStateListener.onTabClosed(tab)
        if (currentTab === tab) {
            currentTab = null
            tabList.lastOrNull()?.let { switchToTab(it) }
        }
        notifyChanged(tab)
    }

    private fun notifyChanged(tab: LightningView) {
        tab.cWindowStateListener.onTabsChanged()
        tab.cWindowStateListener.onTabCountChanged(tabList.size)
    }
}
