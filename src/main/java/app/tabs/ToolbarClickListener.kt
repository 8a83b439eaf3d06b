package app.tabs

import android.view.View

/**
 * Click listener that forwards one of several actions, chosen by [action],
 * to the owner's tab manager.
 */
class ToolbarClickListener(
    private val owner: ScrollableTabs,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 closes the current tab by its index; any action outside 0 to 3 reloads.
        when (action) {
            0 -> owner.tabManager.closeTab(owner.tabManager.currentTab().index())
            1 -> owner.tabManager.newTab()
            2 -> owner.tabManager.goBack()
            3 -> owner.tabManager.goForward()
            else -> owner.tabManager.reload()
        }
    }
}
