/*
 * Runs one action on a held target when posted as a Runnable, chosen by a numeric code: relayout a
 * carousel, signal that ads initialization is complete, close drawers, or switch the saved
 * screen's pager.
 */
package app.dispatch

import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.carousel.CarouselLayoutManager
import com.unity3d.ads.IUnityAdsInitializationListener
import com.almetor.vionapp.tabSaved.SavedActivity

/** Runnable whose action on [target] is selected by [kind]. */
class RunnableDispatcher(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        // Any other code does nothing, and a target of the wrong class fails at its cast.
        when (kind) {
            5 -> (target as CarouselLayoutManager).requestLayout()
            21 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            22 -> (target as DrawerLayout).closeDrawers()
            23 -> {
                val savedActivity = target as SavedActivity
                // Page 1 is the Movies tab.
                savedActivity.binding.pager.currentItem = 1
            }
        }
    }
}
