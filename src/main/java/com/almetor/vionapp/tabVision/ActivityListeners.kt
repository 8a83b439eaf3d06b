/*
 * Supplies three framework callbacks (cast state, window insets and tab titles) from one object
 * built around an activity. Each callback casts that activity to a different concrete type, so
 * each one works only when it is registered from that activity type, and any other type throws
 * ClassCastException.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ActivityListeners(private val activity: AppCompatActivity) : CastStateListener,
    OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Titles each tab with the title of the fragment at the same position in ShowDetailActivity's
     * fragments list, so that list must hold at least as many entries as the mediator has tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (activity as ShowDetailActivity).fragments[position].title
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Merges system bar and display cutout insets into a single Insets, and pads the root of
        // DirectLinkChooseActivity's binding by them.
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        // Apply the insets paddings to the view.
        (activity as DirectLinkChooseActivity).binding.root.setPadding(
            insets.left, insets.top, insets.right, insets.bottom)

        // Return CONSUMED if you don't want want the window insets to keep passing
        // down to descendant views.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Passes each new cast state straight to MovieDetailActivity so it can update its route
     * button.
     */
    override fun onCastStateChanged(state: Int) { (activity as MovieDetailActivity).updateRouteButton(state) }
}
